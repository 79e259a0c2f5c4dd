/*
 * Logs the failure with its exception, then hands the message to UploadFailureListener.stopRun.
 * That call clears testRunning, shows the text, re-enables both buttons and pauses the animation.
 */
package app.speedtest;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/** A download failed: the run stops and the buttons are free again. */
public final class DownloadFailureListener implements OnFailureListener {
    public final SpeedTestActivity activity;

    public DownloadFailureListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("SpeedTest", "Download failed", e);
        UploadFailureListener.stopRun(activity, "Download failed: " + e.getMessage());
    }
}
