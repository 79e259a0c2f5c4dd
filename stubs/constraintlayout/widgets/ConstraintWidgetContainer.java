// Stand-in for ConstraintLayout's root widget container (renamed package): only the member the code uses.
package constraintlayout.widgets;

import constraintlayout.analyzer.BasicMeasure;

public class ConstraintWidgetContainer extends WidgetContainer {
    public BasicMeasure.Measurer measurer;
}
