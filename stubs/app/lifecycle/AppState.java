// Stand-in for the outside SDK's app-state holder that app.lifecycle.ActivityTracker updates.
package app.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class AppState {
    public static Object monitor = new Object();
    public static WeakReference<Activity> currentActivity;
    public static boolean inForeground;
}
