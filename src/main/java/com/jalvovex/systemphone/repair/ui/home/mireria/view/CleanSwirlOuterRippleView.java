/*
 * Draws a thin translucent white ring centred in the view by filling an outer disc and then
 * erasing a smaller disc inside it. onSizeChanged sets the centre and both radii from the width,
 * and onDraw depends on that drawing order.
 */
package com.jalvovex.systemphone.repair.ui.home.mireria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public class CleanSwirlOuterRippleView extends View {
    public final Paint clearPaint;
    public final Paint haloPaint;
    public float centerX;
    public float centerY;
    public float outerRadius;
    public float innerRadius;

    public CleanSwirlOuterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int haloColor = Color.parseColor("#40FFFFFF");
        haloPaint = new Paint();
        haloPaint.setColor(haloColor);
        haloPaint.setAntiAlias(true);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // An offscreen layer keeps CLEAR to this view's own pixels, so the window shows through
        // the ring's centre.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(centerX, centerY);
        canvas.drawCircle(0, 0, outerRadius, haloPaint);
        // This must follow the halo draw, because CLEAR wipes everything inside innerRadius and
        // leaves only the band between the two radii.
        canvas.drawCircle(0, 0, innerRadius, clearPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        // For w=500, w/2 is 250, giving outer 140 and inner 120, a ring 20 pixels wide. Integer
        // division drops the half pixel for odd widths.
        outerRadius = (w / 2) * 0.56f;
        innerRadius = (w / 2) * 0.48000002f;
    }
}
