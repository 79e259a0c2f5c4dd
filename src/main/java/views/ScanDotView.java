/*
 * View that paints one anti-aliased white circle of fixed radius at its own centre.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A small white dot that ScanBgView places around its centre.
 */
public class ScanDotView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;

    public ScanDotView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        // The radius is 3 dp in pixels; at density 2.0 it is 6 px, and a view narrower or lower
        // than twice that clips the dot.
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
