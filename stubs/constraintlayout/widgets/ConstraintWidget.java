// Stand-in for ConstraintLayout's solver widget (renamed package): only the members the code uses.
package constraintlayout.widgets;

import constraintlayout.solver.SolverCache;

public class ConstraintWidget {
    public ConstraintWidget parent;
    public boolean inLayoutGroup;
    public boolean hasBaseline;
    public int width;
    public int height;
    public int baselineDistance;

    public enum DimensionBehaviour { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }

    /**
     * Only clears parent; ConstraintLayout's reset also clears anchors, sizes and other layout
     * state.
     */
    public void reset() {
        parent = null;
    }

    public void resetVariables(SolverCache cache) {
    }

    public void setWidth(int w) {
        width = w;
    }

    public void setHeight(int h) {
        height = h;
    }

    public void setBaselineDistance(int d) {
        baselineDistance = d;
    }
}
