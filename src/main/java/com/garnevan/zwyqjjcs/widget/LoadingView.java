/*
 * Draws a spinner of dotCount lines with rounded ends, turned around the center, whose colors run
 * from light to dark and shift by one step each frame. While the view is attached, tickRunnable
 * runs every 80 ms, raises frame and redraws. onDraw uses frame to pick each line's color, and
 * onSizeChanged works out the line geometry from the measured size.
 */
package com.garnevan.zwyqjjcs.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class LoadingView extends View {
    public float centerX;
    public float centerY;
    public final int dotCount;
    public float halfWidth;
    /**
     * Only grows; onDraw turns it into a color step with abs and modulo dotCount.
     */
    public int frame = 0;
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // One tick: advance the frame, redraw, and come back in 80 ms.
            frame++;
            invalidate();
            postDelayed(this, 80L);
        }
    };
    public float leftX;
    public final Paint paint;
    public float spacing;
    public float strokeWidth;
    public final ArgbEvaluator argbEvaluator;
    public final float angleStep;
    public final int startColor;
    public final int endColor;
    public float rightX;

    public LoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        int count = 10;
        this.dotCount = count;
        this.strokeWidth = 2.0f;
        // 360 / 10 gives 36 degrees between lines.
        this.angleStep = 360.0f / count;
        this.startColor = Color.parseColor("#EEEEEE");
        this.endColor = Color.parseColor("#111111");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
        this.argbEvaluator = new ArgbEvaluator();
        // Converts 2 dp to pixels; at density 3 this is 6 px.
        float strokeWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.strokeWidth, context.getResources().getDisplayMetrics());
        this.strokeWidth = strokeWidthPx;
        paint.setStrokeWidth(strokeWidthPx);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first means a view attached again keeps one tick loop, not two running at twice
        // the rate.
        removeCallbacks(this.tickRunnable);
        postDelayed(this.tickRunnable, 80L);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the tick loop so a detached view stops redrawing.
        removeCallbacks(this.tickRunnable);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.dotCount;
        for (int i = count - 1; i >= 0; i--) {
            // Gives values from 0.1 to 1.0. With frame 3: i = 0 gives (3 + 1) / 10 = 0.4, i = 6
            // gives 1.0, the end color, and i = 7 wraps to 0.1.
            float fraction = ((Math.abs(this.frame + i) % count + 1) * 1.0f) / count;
            int color = (Integer) this.argbEvaluator.evaluate(fraction, Integer.valueOf(this.startColor), Integer.valueOf(this.endColor));
            Paint paint = this.paint;
            paint.setColor(color);
            canvas.drawLine(this.leftX, this.centerY, this.rightX, this.centerY, paint);
            // Circles with radius half the stroke round off both ends of the line.
            canvas.drawCircle(this.leftX, this.centerY, this.strokeWidth / 2.0f, paint);
            canvas.drawCircle(this.rightX, this.centerY, this.strokeWidth / 2.0f, paint);
            // Rotations add up over the loop; ten steps of 36 degrees make a full turn, so the
            // canvas ends where it began.
            canvas.rotate(this.angleStep, this.centerX, this.centerY);
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With width 100: half is 50, spacing 20, leftX 70, and rightX 70 + 50 / 3, about 86.7, so
        // each line sits out from the center.
        float half = getMeasuredWidth() / 2.0f;
        this.halfWidth = half;
        this.spacing = half / 2.5f;
        this.centerX = getMeasuredWidth() / 2.0f;
        this.centerY = getMeasuredHeight() / 2.0f;
        // Recomputed from 2 dp, the same value the constructor set.
        float strokeWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, getContext().getResources().getDisplayMetrics());
        this.strokeWidth = strokeWidthPx;
        this.paint.setStrokeWidth(strokeWidthPx);
        float centerX = this.centerX;
        float spacing = this.spacing;
        this.leftX = centerX + spacing;
        this.rightX = centerX + spacing + (this.halfWidth / 3.0f);
    }
}
