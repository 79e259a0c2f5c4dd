/*
 * A widget that owns a list of child widgets and passes reset, solver-variable reset and layout
 * down to them. layout recurses only into children that are themselves containers and leaves plain
 * widgets untouched.
 */
package constraintlayout.widgets;

import constraintlayout.solver.SolverCache;

import java.util.ArrayList;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        // The children are cleared before the inherited reset runs, so after reset the container
        // refers to no child.
        children.clear();
        super.reset();
    }

    @Override
    public final void resetVariables(SolverCache cache) {
        super.resetVariables(cache);
        int size = children.size();
        // Each child resets its variables against the same solver cache as this container.
        for (int i = 0; i < size; i++) {
            children.get(i).resetVariables(cache);
        }
    }

    public void layout() {
        ArrayList<ConstraintWidget> childList = children;
        if (childList == null) {
            return;
        }
        int size = childList.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof WidgetContainer) {
                ((WidgetContainer) widget).layout();
            }
        }
    }
}
