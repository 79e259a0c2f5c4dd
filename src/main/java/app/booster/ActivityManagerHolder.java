/*
 * Holds one ActivityManager in a static instance that the process scanner creates on first use and
 * reuses afterwards.
 */
package app.booster;

import android.app.ActivityManager;

public final class ActivityManagerHolder
{
    public ActivityManager activityManager;

    public static ActivityManagerHolder instance;
}
