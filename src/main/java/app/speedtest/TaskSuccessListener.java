/*
 * The success half of a delete. It writes a debug line naming fullPath to the SpeedTest log and
 * changes no state. The result is never inspected, which is why the listener accepts any type.
 */
package app.speedtest;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.k_2;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/** A test object was deleted. */
public final class TaskSuccessListener implements OnSuccessListener<Object> {
    public final SpeedTestActivity activity;
    public final String fullPath;
    public final k_2 ref;
    public final int kind;

    public TaskSuccessListener(SpeedTestActivity activity, String fullPath, k_2 ref, int kind) {
        this.activity = activity;
        this.fullPath = fullPath;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("SpeedTest", "Deleted " + fullPath);
    }
}
