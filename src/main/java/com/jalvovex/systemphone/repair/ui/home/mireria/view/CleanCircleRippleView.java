/*
 * Draws concentric filled circles that spread outward from the view's centre and fade as they near
 * a maximum radius. onSizeChanged must run first: it lays out five rings one spacing apart.
 * setProgress then moves every ring outward by the same amount and requests a redraw, and onDraw
 * paints the rings with an alpha that falls with radius. ProgressListener lets an integer
 * ValueAnimator drive setProgress.
 */
package com.jalvovex.systemphone.repair.ui.home.mireria.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class CleanCircleRippleView extends View {


    public final Paint ringPaint;
    public float centerX, centerY;
    public float maxRadius;
    public float ringSpacing;
    public final ArrayList<Ring> rings = new ArrayList<>();
    public ValueAnimator animator;
    public final float maxProgress = 1000;
    /**
     * A progress of 100 moves each ring outward by exactly one ringSpacing.
     */
    public final long progressSteps = 100;
    public float progressScale;

    public CleanCircleRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int ringColor = Color.parseColor("#ffdece");
        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(centerX, centerY);
        // The loop starts at index 3, so of the five rings from onSizeChanged only the two
        // outermost are painted.
        for (int i = 3; i < rings.size(); i++) {
            Ring ring = rings.get(i);
            int radius = ring.radius;
            float part = (float) radius / maxRadius;
            // fades out towards the edge, starting at 30% opacity
            int alpha =  (int)((1 - part) * 76.5f);

            // Alpha goes negative once a ring passes maxRadius and is clamped to 0 here. For
            // example, w=500 gives maxRadius 200, and ring 4 at progress 100 reaches 205.
            if (alpha < 0) {
                ringPaint.setAlpha(0);
            } else {
                ringPaint.setAlpha(alpha);
            }
            canvas.drawCircle(0, 0, radius, ringPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        maxRadius = 0.8f * (w / 2f);
        // For w=500: maxRadius is 200, ringSpacing is 41 and progressScale is 0.41.
        ringSpacing = 1 + (maxRadius / 5);
        progressScale = ringSpacing / progressSteps;
        rings.clear();
        for (int i = 0; i <= 4; i++) {
            Ring ring = new Ring();
            // The cast applies to ringSpacing before the multiply, so start radii are whole
            // multiples: 41 gives 0, 41, 82, 123, 164.
            ring.radius = ring.startRadius = (int) ringSpacing * i;
            rings.add(ring);
        }
    }

    public void setProgress(int progress) {
        for (Ring ring : rings) {
            ring.radius = (int) (ring.startRadius + progressScale * progress);
        }
        postInvalidate();
    }

    public static final class Ring {
        public int radius;
        public int startRadius;
    }

    public final class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            // The cast needs Integer animated values, as produced by ValueAnimator.ofInt.
            int progress = (Integer) valueAnimator.getAnimatedValue();
            setProgress(progress);
        }
    }

}
