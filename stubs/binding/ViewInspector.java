// Stand-in for Facebook SDK view-hierarchy helper: only the members the code uses.
package binding;

public class ViewInspector {
    /**
     * Always null here; the SDK returns the view's current touch listener.
     */
    public static android.view.View.OnTouchListener getExistingTouchListener(android.view.View p0) { return null; }
}
