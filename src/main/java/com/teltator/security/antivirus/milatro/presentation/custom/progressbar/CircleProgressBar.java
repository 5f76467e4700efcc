/*
 * Draws a circular progress ring: a full circle in the background colour, with a round-capped arc
 * on top whose sweep is progress over max of a full turn, starting at twelve o'clock and running
 * clockwise. onMeasure forces a square of the smaller side and fits the ring's rectangle inside
 * it. setProgress stores the value and invalidates so onDraw redraws the arc. Thickness, progress,
 * colours and range come from XML attributes read once in the constructor.
 */
package com.teltator.security.antivirus.milatro.presentation.custom.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.teltator.security.antivirus.milatro.R;

import kotlin.jvm.internal.Intrinsics;

public final class CircleProgressBar extends View {
    public float progress;
    public float strokeWidth;
    /**
     * Degrees in the canvas convention, where 0 is three o'clock and angles grow clockwise, so -90
     * starts the arc at the top.
     */
    public final int startAngle;
    public int max;
    public int foregroundColor;
    public int backgroundColor;
    public int min;
    public RectF rectF;
    public Paint backgroundPaint;
    public Paint foregroundPaint;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.strokeWidth = 4.0f;
        this.max = 100;
        this.startAngle = -90;
        this.foregroundColor = Color.RED;
        this.backgroundColor = Color.RED;
        this.rectF = new RectF();

        // Attributes missing from XML keep the defaults set just above; the array is recycled in
        // finally even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);

        Intrinsics.checkNotNullExpressionValue(a, "context.theme.obtainStyl\u2026           0, 0\n        )");
        try {
            this.strokeWidth = a.getDimension(R.styleable.CircleProgressBar_progressBarThickness, this.strokeWidth);
            this.progress = a.getFloat(R.styleable.CircleProgressBar_progress, this.progress);
            this.foregroundColor = a.getInt(R.styleable.CircleProgressBar_progressbarColor, this.foregroundColor);
            this.backgroundColor = a.getInt(R.styleable.CircleProgressBar_progressbarBackgroundColor, this.backgroundColor);
            this.min = a.getInt(R.styleable.CircleProgressBar_min, this.min);
            this.max = a.getInt(R.styleable.CircleProgressBar_max, this.max);
        } finally {
            a.recycle();
        }
        // Both paints stroke at the same width, so the arc lies exactly over the background
        // circle.
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(this.backgroundColor);
        Paint paint = this.backgroundPaint;
        if (paint != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint = this.backgroundPaint;
            if (paint != null) {
                paint.setStrokeWidth(this.strokeWidth);
                this.foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.foregroundPaint.setColor(this.foregroundColor);
                paint = this.foregroundPaint;
                if (paint != null) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint = this.foregroundPaint;
                    if (paint != null) {
                        // Round caps make both arc ends semicircular, reaching half the stroke
                        // width past the sweep.
                        paint.setStrokeCap(Paint.Cap.ROUND);
                        paint = this.foregroundPaint;
                        if (paint != null) {
                            paint.setStrokeWidth(this.strokeWidth);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("backgroundPaint");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("backgroundPaint");
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        RectF rectF = this.rectF;
        if (rectF != null) {
            Paint paint = this.backgroundPaint;
            if (paint != null) {
                canvas.drawOval(rectF, paint);
                // The sweep is progress/max of 360 degrees: progress 25 with max 100 gives 90, a
                // quarter ring from twelve to three o'clock. Progress is not clamped, and a max of
                // 0 yields an infinite or NaN sweep in float maths rather than an exception.
                float sweepAngle = 360.0f * this.progress / (float) this.max;
                RectF rectF1 = this.rectF;
                if (rectF1 != null) {
                    Paint paint1 = this.foregroundPaint;
                    if (paint1 != null) {
                        canvas.drawArc(rectF1, this.startAngle, sweepAngle, false, paint1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("foregroundPaint");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rectF");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundPaint");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rectF");
            throw null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize returns the spec's size for exact or at-most specs and the suggested
        // minimum when unspecified. The smaller side becomes both sides, so a 300x200 offer yields
        // 200x200.
        int desiredHeight = View.getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        int desiredWidth = View.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int desiredDimension = desiredWidth < desiredHeight ? desiredWidth : desiredHeight;
        this.setMeasuredDimension(desiredDimension, desiredDimension);
        RectF rectF = this.rectF;
        if (rectF != null) {
            // The rect is inset by half the stroke because strokes are centred on the path: with
            // 200 px and stroke 4 it runs 2..198, so the whole ring stays inside the view.
            float left = 0.0f + this.strokeWidth / 2.0f;
            float top = 0.0f + this.strokeWidth / 2.0f;
            float right = (float) desiredDimension - this.strokeWidth / 2.0f;
            float bottom = (float) desiredDimension - this.strokeWidth / 2.0f;
            rectF.set(left, top, right, bottom);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rectF");
            throw null;
        }
    }

    /**
     * There is no clamping or range check; the value takes effect on the next draw, which
     * invalidate schedules.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }
}
