package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (the library is not served here): keeps the data it is
 * given and draws each data set as a polyline scaled to the data bounds.
 */
public class LineChart extends View {
    public final J3.a_2 T = new J3.a_2(animation -> invalidate());
    private final Description description = new Description();
    private final L3.h_2 xAxis = new L3.h_2();
    private final L3.i_2 axisLeft = new L3.i_2();
    private final L3.i_2 axisRight = new L3.i_2();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private M3.g_2 data;
    /**
     * Only stored here; the library pans, zooms and draws grids by these.
     */
    private boolean touchEnabled, dragEnabled, scaleEnabled, pinchZoom, drawGridBackground, drawBorders;
    private float borderWidth, extraLeftOffset, extraRightOffset;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }
    public L3.h_2 getXAxis() { return xAxis; }
    public L3.i_2 getAxisLeft() { return axisLeft; }
    public L3.i_2 getAxisRight() { return axisRight; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setBorderWidth(float width) { borderWidth = width; }
    public void setExtraLeftOffset(float offset) { extraLeftOffset = offset; }
    public void setExtraRightOffset(float offset) { extraRightOffset = offset; }

    public void setData(M3.g_2 data) {
        this.data = data;
    }

    public M3.g_2 getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = extraLeftOffset, right = getWidth() - extraRightOffset, top = 0, bottom = getHeight();
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(0xFF000000);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (description.a && description.f != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(xAxis.d);
            canvas.drawText(description.f, left + 4, bottom - 4, paint);
        }
        // Nothing more is drawn without data; the library draws its no-data text instead.
        if (data == null || data.i.isEmpty()) {
            return;
        }
        float xSpan = Math.max(data.c - data.d, 1f), ySpan = Math.max(data.a - data.b, 1f);
        float width = (right - left) * T.phaseX;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        // Each set is drawn as plain width-3 segments in its first color; the library's axes,
        // labels, circles and line settings are not drawn.
        for (Object o : data.i) {
            M3.h_2 set = (M3.h_2) o;
            paint.setColor(set.a == null || set.a.isEmpty() ? 0xFF000000 : set.a.get(0));
            List<M3.f_2> entries = set.getEntries();
            for (int k = 1; k < entries.size(); k++) {
                M3.f_2 p = entries.get(k - 1), q = entries.get(k);
                canvas.drawLine(left + (p.x - data.d) / xSpan * width, bottom - (p.y - data.b) / ySpan * (bottom - top),
                        left + (q.x - data.d) / xSpan * width, bottom - (q.y - data.b) / ySpan * (bottom - top), paint);
            }
        }
    }
}
