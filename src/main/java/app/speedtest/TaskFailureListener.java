/*
 * The failure half of a delete on ref. It writes a warning naming fullPath, with the exception, to
 * the SpeedTest log. The test run is neither stopped nor changed, so a leftover object shows up
 * only in the log.
 */
package app.speedtest;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.k_2;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/** A test object could not be deleted. */
public final class TaskFailureListener implements OnFailureListener {
    public final SpeedTestActivity activity;
    public final k_2 ref;
    public final String fullPath;

    public TaskFailureListener(SpeedTestActivity activity, k_2 ref, String fullPath) {
        this.activity = activity;
        this.ref = ref;
        this.fullPath = fullPath;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("SpeedTest", "Could not delete " + fullPath, e);
    }
}
