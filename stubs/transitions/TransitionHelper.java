package transitions;

import android.app.Activity;

/** Stand-in: the activity-transition helper library (also b5.TransitionHelper); plays a framework animation between screens. */
public class TransitionHelper {
    public static void applyTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void animateExit(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
