// Stand-in for ConstraintLayout's BasicMeasure (renamed package): only the members the code uses.
package constraintlayout.analyzer;

import constraintlayout.widgets.ConstraintWidget;

public class BasicMeasure {
    public static class Measure {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int measuredBaseline;
    }

    public interface Measurer {
        void measure(ConstraintWidget widget, Measure measure);
    }
}
