/*
 * Draws a horizontal battery gauge: a filled body with a tip on the right, an inner gradient well,
 * a level fill clipped to the percentage, and the percentage as centred text. The constructor
 * reads colours, level and sizes from XML attributes and builds the paints. onSizeChanged
 * recomputes the tip width from the view width and rebuilds both gradient shaders, which depend on
 * the size. setBatteryLevel picks the fill gradient by level and invalidates, and onDraw
 * recomputes every rectangle from the current size on each pass, using buildRoundedPath for shapes
 * rounded on chosen corners only.
 */
package com.teltator.security.antivirus.milatro.presentation.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.teltator.security.antivirus.milatro.R;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryViewPro extends View {
    public int emptyColor;
    public int fullColor;
    public int bodyColor;
    public float strokeWidth;
    public float textSize;
    /**
     * Percentage shown as text and used for the fill; levels above 100 - padding spill into the
     * tip. It is not clamped, so values outside 0..100 are drawn as given.
     */
    public int batteryLevel;
    public RectF bodyRect;
    public Paint backgroundPaint;
    public Paint foregroundPaint;
    public final Paint bodyPaint;
    public final Paint textPaint;
    public final float cornerRadius;
    /**
     * Tip width: 30 until the first onSizeChanged, then 5/95 of the view width.
     */
    public float tipWidth;
    public final float tipCornerRadius;
    /**
     * Percentage of the level that fills the tip: levels up to 100 - padding fill the body and the
     * rest fills the tip. The same value sets the tip width ratio in onSizeChanged.
     */
    public final int padding;

    public BatteryViewPro(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.emptyColor = Color.GRAY;
        this.fullColor = Color.GREEN;
        this.bodyColor = Color.LTGRAY;
        this.strokeWidth = 20.0f;
        this.textSize = 20.0f;
        this.batteryLevel = 40;
        this.bodyRect = new RectF();
        this.bodyPaint = new Paint();
        this.textPaint = new Paint();
        this.cornerRadius = 60.0f;
        this.tipWidth = 30.0f;
        this.tipCornerRadius = 20.0f;
        this.padding = 5;
        // The attribute array is recycled in finally even if a read throws; any attribute absent
        // from XML keeps the default assigned just above.
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.BatteryViewPro, 0, 0);

        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl\u2026           0, 0\n        )");

        try {
            this.emptyColor = typedArray.getColor(R.styleable.BatteryViewPro_batteryEmptyColor, this.emptyColor);
            this.fullColor = typedArray.getColor(R.styleable.BatteryViewPro_fullColor, this.fullColor);
            this.bodyColor = typedArray.getColor(R.styleable.BatteryViewPro_outlineColor, this.bodyColor);
            this.batteryLevel = typedArray.getInt(R.styleable.BatteryViewPro_batteryLevel, this.batteryLevel);
            this.strokeWidth = typedArray.getDimension(R.styleable.BatteryViewPro_outlineWidth, this.strokeWidth);
            this.textSize = typedArray.getDimension(R.styleable.BatteryViewPro_android_textSize, this.textSize);
        } finally {
            typedArray.recycle();
        }

        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Both shaders depend on the current width and height, which are 0 here, so
        // onSizeChanged rebuilds both at the view's size, and setBatteryLevel rebuilds the
        // foreground shader for the level.
        this.backgroundPaint.setShader(this.getGradientBackground());
        this.foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.foregroundPaint.setShader(this.createGradientShader(R.array.green_gradient));

        // The body is a solid fill; the visible outline, strokeWidth thick, is the part of it left
        // uncovered once onDraw paints the inner well inset by strokeWidth.
        this.bodyPaint.setColor(this.bodyColor);
        this.bodyPaint.setStrokeWidth(this.strokeWidth);
        this.bodyPaint.setStyle(Paint.Style.FILL);
        this.bodyPaint.setAntiAlias(true);

        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setTextAlign(Paint.Align.CENTER);

        this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Log.d("LOG_DEBUG", "onDraw: height = " + this.getHeight());
        Log.d("LOG_DEBUG", "onDraw: width = " + this.getWidth());
        // The body spans the full height and stops tipWidth short of the right edge, leaving room
        // for the tip.
        this.bodyRect = new RectF(0.0f, 0.0f, (float) this.getWidth() - this.tipWidth, (float) this.getHeight());
        canvas.drawRoundRect(this.bodyRect, this.cornerRadius, this.cornerRadius, this.bodyPaint);
        // This only reassigns bodyRect, which this method does not read again; the tip is drawn
        // from tipRect.
        this.bodyRect = new RectF(((float) this.getWidth()) - this.tipWidth * 1.5f, ((float) this.getHeight()) / 3.0f, (float) this.getWidth(), ((float) this.getHeight()) * 2.0f / 3.0f);
        RectF tipRect = new RectF(((float) this.getWidth()) - this.tipWidth, ((float) this.getHeight()) / 3.0f, (float) this.getWidth(), ((float) this.getHeight()) * 2.0f / 3.0f);
        // battery tip: only the right-hand corners are rounded
        Path tipPath = this.buildRoundedPath(tipRect.left, tipRect.top, tipRect.right, tipRect.bottom, this.tipCornerRadius, this.tipCornerRadius, false, true, true, false);
        canvas.drawPath(tipPath, this.bodyPaint);
        RectF innerRect = new RectF(this.strokeWidth, this.strokeWidth, (float) this.getWidth() - this.strokeWidth - this.tipWidth, (float) this.getHeight() - this.strokeWidth);
        Paint paint = this.backgroundPaint;
        if (paint != null) {
            canvas.drawRoundRect(innerRect, this.cornerRadius, this.cornerRadius, paint);
            // The inner tip well starts at the inner well's right edge, stops half a tip width
            // short of the view's right edge, and sits half a tip width inside the middle third
            // vertically. With width 380, height 100, strokeWidth 20 and tipWidth 20 it spans x
            // 340..370 and y about 43.3..56.7.
            float left = ((float) this.getWidth()) - this.tipWidth - this.strokeWidth;
            float top = ((float) this.getHeight()) / 3.0f + this.tipWidth / 2.0f;
            float right = ((float) this.getWidth()) - this.tipWidth / 2.0f;
            float bottom = ((float) this.getHeight()) * 2.0f / 3.0f - this.tipWidth / 2.0f;
            float tipCornerRadius = this.tipCornerRadius / 3.0f;
            Path rightBatteryPath = this.buildRoundedPath(left, top, right, bottom, tipCornerRadius, tipCornerRadius, false, true, true, false);
            Paint paint1 = this.backgroundPaint;
            if (paint1 != null) {
                canvas.drawPath(rightBatteryPath, paint1);
                float left1 = this.strokeWidth;
                float top1 = this.strokeWidth;
                float right1 = (((float) this.getWidth()) - this.strokeWidth) - this.tipWidth;
                float bottom1 = ((float) this.getHeight()) - this.strokeWidth;
                float height = (float) this.getHeight();
                int padding = this.padding;
                // Levels above 95 fill the whole body and part of the tip; lower levels fill only
                // a clipped share of the body.
                if (this.batteryLevel > 100 - padding) {
                    RectF clipRect = new RectF(left1, top1, right1, bottom1);
                    float left2 = ((float) this.getWidth()) - this.tipWidth - this.strokeWidth;
                    float top2 = height / 3.0f + this.tipWidth / 2.0f;
                    // The inner tip fill grows over the last five percent: right edge = width -
                    // tipWidth/2 - tipWidth*(100 - level)/5. At level 100 it meets the inner tip
                    // well's edge; at 98 with tipWidth 20 it ends 8 px short of it.
                    float right2 = (((float) this.getWidth()) - this.tipWidth / 2.0f) - this.tipWidth * (float) (100 - this.batteryLevel) / (float) padding;
                    float bottom2 = ((float) this.getHeight()) * 2.0f / 3.0f - this.tipWidth / 2.0f;
                    Path leftBatteryPath = this.buildRoundedPath(left2, top2, right2, bottom2, tipCornerRadius, tipCornerRadius, false, true, true, false);
                    // The clip is the whole inner rect, so the rounded fill is drawn in full;
                    // restoring before the tip path lets the tip fill draw outside that clip.
                    canvas.save();
                    canvas.clipRect(clipRect);
                    Paint paint2 = this.foregroundPaint;
                    if (paint2 != null) {
                        canvas.drawRoundRect(left1, top1, right1, bottom1, this.cornerRadius, this.cornerRadius, paint2);
                        canvas.restore();
                        // This save is balanced by the restore that follows both branches.
                        canvas.save();
                        Paint paint3 = this.foregroundPaint;
                        if (paint3 != null) {
                            canvas.drawPath(leftBatteryPath, paint3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                        throw null;
                    }
                } else {
                    // The clip's right edge scales right1 by level over 95. With right1 500 and
                    // level 40 it is 40*500/95, about 210.5, so the rounded fill shows only up to
                    // there, and level 95 shows it whole. The scale counts from x 0, not from
                    // strokeWidth.
                    RectF clipRect = new RectF(left1, top1, (float) this.batteryLevel * right1 / (100 - padding), ((float) this.getHeight()) - this.strokeWidth);
                    canvas.save();
                    canvas.clipRect(clipRect);
                    Paint paint2 = this.foregroundPaint;
                    if (paint2 != null) {
                        canvas.drawRoundRect(left1, top1, right1, bottom1, this.cornerRadius, this.cornerRadius, paint2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                        throw null;
                    }
                }

                // Balances the save of whichever branch ran, so the text is drawn without a clip.
                canvas.restore();
                // The canvas height is halved in integer maths. Because ascent is negative,
                // subtracting the mean of descent and ascent lowers the baseline until the text's
                // middle sits on centerY.
                float centerY = (float) (canvas.getHeight() / 2);
                float textOffset = (this.textPaint.descent() + this.textPaint.ascent()) / 2.0f;
                String text = this.batteryLevel + "%";
                canvas.drawText(text, (float) this.getWidth() / 2.0f, centerY - textOffset, this.textPaint);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("backgroundPaint");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("backgroundPaint");
        throw null;
    }

    /**
     * Diagonal gradient over the inner well, from its top-left to its bottom-right corner. The
     * resource colours are spaced evenly (null positions), and CLAMP extends the end colours past
     * both ends. It reads the current size, so a shader built before layout is stale.
     */
    private final Shader getGradientBackground() {
        float strokeWidth = this.strokeWidth;
        float right = (float) this.getWidth() - this.strokeWidth - this.tipWidth;
        float height = (float) this.getHeight();
        float bottom = height - this.strokeWidth;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int[] intArray = context.getResources()
                .getIntArray(R.array.battery_view_background_gradient);
        return new LinearGradient(strokeWidth, strokeWidth, right, bottom, intArray, null, Shader.TileMode.CLAMP);
    }

    /**
     * Builds a closed rectangle outline whose corners are each either a quadratic curve or square,
     * chosen by flag: leftCorner is top-left, rightCorner top-right, rightCornerBottom
     * bottom-right and leftCornerBottom bottom-left. Radii are clamped to between 0 and half the
     * side: for a 40x20 rect with radius 15, crx stays 15, cry drops to 10, and the straight top
     * and bottom runs are 40 - 30 = 10 long.
     */
    public final Path buildRoundedPath(float startX, float startY, float endX, float endY, float cornerRadiusX, float cornerRadiusY, boolean leftCorner, boolean rightCorner, boolean rightCornerBottom, boolean leftCornerBottom) {
        Path path = new Path();
        float crx = cornerRadiusX < 0.0f ? 0.0f : cornerRadiusX;
        float cry = cornerRadiusY < 0.0f ? 0.0f : cornerRadiusY;
        float rectWidth = endX - startX;
        float rectHeight = endY - startY;
        float maxRadiusX = rectWidth / 2.0f;
        if (crx > maxRadiusX) {
            crx = maxRadiusX;
        }
        float maxRadiusY = rectHeight / 2.0f;
        if (cry > maxRadiusY) {
            cry = maxRadiusY;
        }
        float cropWidth = rectWidth - 2.0f * crx;
        float cropHeight = rectHeight - 2.0f * cry;
        // The outline starts on the right edge just below the top and runs top-right, top-left,
        // bottom-left, bottom-right, then back up the right edge. Each square corner uses two
        // straight segments of the same lengths as a curve, so the relative moves stay in step
        // whatever the flags.
        path.moveTo(endX, startY + cry);
        if (rightCorner) {
            // Quadratic curve whose control point is the corner itself, approximating a corner
            // rounded by crx and cry.
            path.rQuadTo(0.0f, -cry, -crx, -cry);
        } else {
            path.rLineTo(0.0f, -cry);
            path.rLineTo(-crx, 0.0f);
        }

        path.rLineTo(-cropWidth, 0.0f);
        if (leftCorner) {
            path.rQuadTo(-crx, 0.0f, -crx, cry);
        } else {
            path.rLineTo(-crx, 0.0f);
            path.rLineTo(0.0f, cry);
        }

        path.rLineTo(0f, cropHeight);
        if (leftCornerBottom) {
            path.rQuadTo(0.0f, cry, crx, cry);
        } else {
            path.rLineTo(0.0f, cry);
            path.rLineTo(crx, 0.0f);
        }

        path.rLineTo(cropWidth, 0.0f);
        if (rightCornerBottom) {
            path.rQuadTo(crx, 0.0f, crx, -cry);
        } else {
            path.rLineTo(crx, 0.0f);
            path.rLineTo(0.0f, -cry);
        }

        path.rLineTo(0.0f, -cropHeight);
        path.close();
        return path;
    }

    /**
     * Same geometry as getGradientBackground but with any colour array resource; setBatteryLevel
     * uses it for the red, orange and green fills.
     */
    public final Shader createGradientShader(int gradientRes) {
        float strokeWidth = this.strokeWidth;
        float right = (float) this.getWidth() - this.strokeWidth - this.tipWidth;
        float height = (float) this.getHeight();
        float bottom = height - this.strokeWidth;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int[] intArray = context.getResources()
                .getIntArray(gradientRes);
        return new LinearGradient(strokeWidth, strokeWidth, right, bottom, intArray, null, Shader.TileMode.CLAMP);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The tip is 5/95 of the width, so a width of 380 gives a 20 px tip. It is set before the
        // shaders are rebuilt because both gradients end tipWidth short of the right edge.
        this.tipWidth = ((float) this.padding) / 95.0f * (float) this.getWidth();
        this.backgroundPaint.setShader(this.getGradientBackground());
        // Re-applying the current level rebuilds the foreground shader at the new size and
        // invalidates.
        this.setBatteryLevel(this.batteryLevel);
    }

    public final void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
        Paint paint;
        // Below 40 the fill is red, 40 through 79 orange, and 80 and above green, so 39 is red and
        // 80 is green.
        if (this.batteryLevel < 40) {
            Paint paint1 = this.foregroundPaint;
            if (paint1 != null) {
                paint1.setShader(this.createGradientShader(R.array.red_gradient));
                this.invalidate();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                throw null;
            }
        } else if (40 <= this.batteryLevel && 79 >= this.batteryLevel) {
            Paint paint2 = this.foregroundPaint;
            if (paint2 != null) {
                paint2.setShader(this.createGradientShader(R.array.orange_gradient));
                this.invalidate();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                throw null;
            }
        } else {
            paint = this.foregroundPaint;
            if (paint != null) {
                paint.setShader(this.createGradientShader(R.array.green_gradient));
                this.invalidate();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                throw null;
            }
        }
    }
}
