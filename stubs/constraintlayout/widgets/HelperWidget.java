// Stand-in for ConstraintLayout's helper widget (renamed package): only the members the code uses.
package constraintlayout.widgets;

public class HelperWidget extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount;

    public void markWidgets() {
    }
}
