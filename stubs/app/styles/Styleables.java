// Stand-in for the renamed styleable table: the progress helper reads ConstraintLayout's MotionHelper attributes.
package app.styles;

public class Styleables {
    public static final int[] PROGRESS_HELPER = androidx.constraintlayout.widget.R.styleable.MotionHelper;
}
