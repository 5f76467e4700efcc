/*
 * Draws a vertical memory gauge: a rounded background rectangle filling the view, and a rounded
 * foreground rectangle rising from the bottom in proportion to memory over maxMemory, with the
 * memory value as centred text from a string resource. onSizeChanged and setMemory compute the
 * foreground rect and its horizontal gradient. A zero value gets a thin fixed band and the cleared
 * colours; any other value gets the need-clear colours. setMaxMemory recomputes only the rect, and
 * onDraw only paints the stored rects, so it needs onSizeChanged to have run first.
 */
package com.teltator.security.antivirus.milatro.presentation.custom.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.teltator.security.antivirus.milatro.R;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryProgressBar extends View {
    public Paint backgroundPaint;
    public Paint foregroundPaint;
    public Paint memoryTextPaint;
    public int memory;
    public int maxMemory;
    public int backgroundColor;
    /**
     * Gradient colours for a non-zero memory value; clearedColors is used only when memory is 0.
     */
    public int[] needClearColors;
    public int[] clearedColors;
    /**
     * Set only from the textSize attribute; without it the field keeps Java's default of 0.
     */
    public float textSize;
    public RectF backgroundRect;
    public RectF foregroundRect;

    public MemoryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.memory = 30;
        this.maxMemory = 100;
        this.backgroundColor = Color.GREEN;
        this.needClearColors = ArraysKt.toIntArray(new Integer[]{Color.parseColor("#FD8551"), Color.parseColor("#FF3062")});
        this.clearedColors = ArraysKt.toIntArray(new Integer[]{Color.parseColor("#56CF00"), Color.parseColor("#04AD1C")});

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MemoryProgressBar, 0, 0);

        Intrinsics.checkNotNullExpressionValue(a, "context.theme.obtainStyl\u2026           0, 0\n        )");
        try {
            // Attributes absent from XML keep the defaults set above; recycle runs in finally even
            // if a read throws.
            this.textSize = a.getDimension(R.styleable.MemoryProgressBar_android_textSize, this.textSize);
            this.backgroundColor = a.getColor(R.styleable.MemoryProgressBar_android_backgroundTint, this.backgroundColor);
            this.memory = a.getInt(R.styleable.MemoryProgressBar_memory, this.memory);
            this.maxMemory = a.getInt(R.styleable.MemoryProgressBar_maxMemory, this.maxMemory);
        } finally {
            a.recycle();
        }
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint1 = new Paint();
        this.memoryTextPaint = paint1;
        paint1.setTextSize(this.textSize);
        paint1 = this.memoryTextPaint;
        if (paint1 != null) {
            paint1.setTextAlign(Paint.Align.CENTER);
            paint1 = this.memoryTextPaint;
            if (paint1 != null) {
                paint1.setColor(Color.WHITE);
                paint1 = this.memoryTextPaint;
                if (paint1 != null) {
                    paint1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                    Paint backgroundPaint = this.backgroundPaint;
                    if (backgroundPaint != null) {
                        backgroundPaint.setColor(this.backgroundColor);
                        // Only the background colour is set here; the foreground gets its shader
                        // once the size is known.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundPaint");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("memoryTextPaint");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("memoryTextPaint");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("memoryTextPaint");
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        RectF rectF = this.backgroundRect;
        if (rectF != null) {
            Paint paint1 = this.backgroundPaint;
            if (paint1 != null) {
                // Corner radius for both rounded rects; x is reused below as the horizontal text
                // centre.
                float x = 10.0f;
                canvas.drawRoundRect(rectF, x, x, paint1);
                RectF rectF1 = this.foregroundRect;
                if (rectF1 != null) {
                    Paint paint2 = this.foregroundPaint;
                    if (paint2 != null) {
                        canvas.drawRoundRect(rectF1, x, x, paint2);
                        // These are integer halves of the canvas size; with the centre-aligned
                        // text paint, this puts the text's middle at the view's centre
                        // horizontally.
                        x = (float) (canvas.getWidth() / 2);
                        float y = (float) (canvas.getHeight() / 2);
                        paint2 = this.memoryTextPaint;
                        if (paint2 != null) {
                            float descent = paint2.descent();
                            paint2 = this.memoryTextPaint;
                            if (paint2 != null) {
                                float ascent = paint2.ascent();
                                // ascent is negative, so subtracting the mean of descent and
                                // ascent lowers the baseline until the text is vertically centred
                                // on y.
                                y -= (descent + ascent) / 2;
                                // The memory value is formatted through the memory_size string
                                // resource, so its wording and units come from there.
                                String text = this.getContext().getString(R.string.memory_size, this.memory);
                                paint2 = this.memoryTextPaint;
                                if (paint2 != null) {
                                    canvas.drawText(text, x, y, paint2);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("memoryTextPaint");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("memoryTextPaint");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("memoryTextPaint");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("foregroundRect");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("backgroundPaint");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("backgroundRect");
        throw null;
    }

    private final void setForegroundShader(int[] colors) {
        // The gradient runs horizontally over the left half only, and CLAMP carries the last
        // colour across the right half. It reads getWidth, so before layout it spans zero width
        // until onSizeChanged builds it again.
        float width = (float) this.getWidth() / 2.0f;
        Paint foregroundPaint = this.foregroundPaint;
        if (foregroundPaint != null) {
            LinearGradient gradient = new LinearGradient(0.0f, 0.0f, width, 0.0f, colors, null, Shader.TileMode.CLAMP);
            foregroundPaint.setShader(gradient);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
        throw null;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.backgroundRect = new RectF(0.0f, 0.0f, (float) this.getWidth(), (float) this.getHeight());
        float rectTop;
        int[] rectColors;
        // Zero memory draws a band over the bottom 5% of the height in the cleared colours rather
        // than an empty bar: 10 px of a 200 px view.
        if (this.memory == 0) {
            rectTop = (float) this.getHeight() * 0.95f;
            this.foregroundRect = new RectF(0.0f, rectTop, (float) this.getWidth(), (float) this.getHeight());
            rectColors = this.clearedColors;
            if (rectColors != null) {
                setForegroundShader(rectColors);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("clearedColors");
            throw null;
        }

        // Fill top = (1 - memory/maxMemory) * height: memory 30, max 100 and height 200 give 140,
        // so the fill covers the bottom 60 px. Memory above maxMemory gives a negative top, which
        // the view's bounds cut off.
        rectTop = (1.0f - (float) this.memory / (float) this.maxMemory) * (float) this.getHeight();
        this.foregroundRect = new RectF(0.0f, rectTop, (float) this.getWidth(), (float) this.getHeight());
        rectColors = this.needClearColors;
        if (rectColors != null) {
            setForegroundShader(rectColors);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("needClearColors");
        throw null;
    }

    public final void setMaxMemory(int maxMemory) {
        this.maxMemory = maxMemory;
        // Zero is accepted as a max and only negatives throw; the value is stored before this
        // check, so after a throw the field still holds the negative value.
        if (this.maxMemory >= 0) {
            // Only the rect is recomputed, by the same rules as onSizeChanged, so zero memory keeps
            // its band; the gradient stays whichever set the current memory chose.
            float rectTop = this.memory == 0 ? (float) this.getHeight() * 0.95f
                    : (1.0f - (float) this.memory / (float) this.maxMemory) * (float) this.getHeight();
            this.foregroundRect = new RectF(0.0f, rectTop, (float) this.getWidth(), (float) this.getHeight());
            this.invalidate();
            return;
        }

        throw new RuntimeException("MemoryProgressBar: max memory cannot be negative");
    }

    /**
     * Follows the two cases of onSizeChanged for rect and gradient, then invalidates so the new
     * fill is drawn. Called before layout, it computes with a zero size, and the next
     * onSizeChanged recomputes both from the stored memory.
     */
    public final void setMemory(int memory) {
        this.memory = memory;
        float rectTop;
        int[] rectColors;
        if (this.memory == 0) {
            rectTop = (float) this.getHeight() * 0.95f;
            this.foregroundRect = new RectF(0.0f, rectTop, (float) this.getWidth(), (float) this.getHeight());
            rectColors = this.clearedColors;
            if (rectColors != null) {
                setForegroundShader(rectColors);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clearedColors");
                throw null;
            }
        } else {
            rectTop = (1.0f - (float) this.memory / (float) this.maxMemory) * (float) this.getHeight();
            this.foregroundRect = new RectF(0.0f, rectTop, (float) this.getWidth(), (float) this.getHeight());
            rectColors = this.needClearColors;
            if (rectColors != null) {
                setForegroundShader(rectColors);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("needClearColors");
                throw null;
            }
        }

        this.invalidate();
    }
}
