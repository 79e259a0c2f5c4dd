/*
 * Logs the failed upload and ends the run through stopRun, which DownloadFailureListener also
 * calls. stopRun reverses what the start button set: testRunning goes false, start and back are
 * enabled again and the animation pauses.
 */
package app.speedtest;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/** An upload failed: the run stops and the buttons are free again. */
public final class UploadFailureListener implements OnFailureListener {
    public final SpeedTestActivity activity;

    public UploadFailureListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("SpeedTest", "Upload failed", e);
        stopRun(activity, "Upload failed: " + e.getMessage());
    }

    static void stopRun(SpeedTestActivity activity, String message) {
        activity.testRunning = false;
        // The sample lists are left as they are, because the next start clears them.
        activity.statusTextView.setText(message);
        activity.startButton.setEnabled(true);
        activity.backButton.setEnabled(true);
        activity.animationView.pauseAnimation();
    }
}
