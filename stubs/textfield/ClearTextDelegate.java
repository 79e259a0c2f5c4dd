package textfield;

import android.view.View;

/** Stand-in: Material's ClearTextEndIconDelegate internals: only the members the code uses. */
public class ClearTextDelegate {
    public View endIconView;

    /**
     * Sets the visibility at once, while Material's delegate animates the icon in and out.
     */
    public void animateIcon(boolean show) {
        if (endIconView != null) endIconView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
