/*
 * Base for helper widgets that lay out their own children. It holds padding and measured-size
 * fields, and it measures a child by filling one shared BasicMeasure.Measure with the requested
 * behaviours and sizes, passing it to the measurer and copying the measured width, height,
 * baseline flag and baseline distance back onto the child. markWidgets flags every non-null child
 * as belonging to a layout group.
 */
package constraintlayout.widgets;

import androidx.constraintlayout.widget.ConstraintLayout;

import constraintlayout.analyzer.BasicMeasure;

public class ConstraintLayoutState extends HelperWidget {
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public boolean needsMeasure = false;
    public int measureWidthMode = 0;
    public int measureHeightMode = 0;
    /**
     * This single Measure is reused by every measureWidget call, so each call overwrites the
     * previous results, which must already have been copied out.
     */
    public final BasicMeasure.Measure measureResult = new BasicMeasure.Measure();
    public BasicMeasure.Measurer measurer = null;

    @Override
    public final void markWidgets() {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = children[i];
            if (widget != null) {
                widget.inLayoutGroup = true;
            }
        }
    }

    public void onLayout(int left, int top, int right, int bottom) {
    }

    public final void measureWidget(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour widthMode, int widthSize, ConstraintWidget.DimensionBehaviour heightMode, int heightSize) {
        // The measurer is taken from the parent container the first time it is needed
        while (measurer == null && parent != null) {
            ConstraintWidget parentWidget = parent;
            // The parent must be a ConstraintWidgetContainer; any other parent type throws
            // ClassCastException here.
            ConstraintWidgetContainer container = (ConstraintWidgetContainer) parentWidget;
            measurer = container.measurer;
        }
        BasicMeasure.Measure measure = measureResult;
        measure.horizontalBehavior = widthMode;
        measure.verticalBehavior = heightMode;
        measure.horizontalDimension = widthSize;
        measure.verticalDimension = heightSize;
        // The measurer reads the behaviours and dimensions set just above and writes the measured
        // values back into the same object.
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.setBaselineDistance(measure.measuredBaseline);
    }
}
