/*
 * Each instance belongs to one upload and holds that upload's start time, payload and reference.
 * On success it records and shows the rate and passes the uploaded reference to fetchMetadata. It
 * then posts either another runUploadTest or, after UPLOAD_RUNS samples, UiTaskRunner kind 5 to
 * testHandler.
 */
package app.speedtest;

import app.booster.UiTaskRunner;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.k_2;
import com.google.firebase.storage.r_2;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/**
 * One upload finished: its Mbps, from the payload size and the time since the start, is kept and
 * shown and the uploaded object deleted; the next upload follows, and after the last one the
 * result is stored (UiTaskRunner 5).
 */
public final class UploadSuccessListener implements OnSuccessListener<r_2.Snapshot> {
    public static final int UPLOAD_RUNS = 5;
    public final SpeedTestActivity activity;
    public final long startMillis;
    public final byte[] payload;
    public final k_2 uploadRef;
    public final String path;

    public UploadSuccessListener(SpeedTestActivity activity, long startMillis, byte[] payload, k_2 uploadRef, String path) {
        this.activity = activity;
        this.startMillis = startMillis;
        this.payload = payload;
        this.uploadRef = uploadRef;
        this.path = path;
    }

    @Override
    public void onSuccess(r_2.Snapshot snapshot) {
        double seconds = Math.max(1L, System.currentTimeMillis() - startMillis) / 1000.0d;
        // The rate uses the payload length, not the snapshot's byte count. For example, a
        // 1,000,000-byte payload in 0.8 s gives 10.00 Mbps.
        double mbps = payload.length * 8L / seconds / 1000000.0d;
        activity.uploadSamples.add(mbps);
        activity.statusTextView.setText(String.format(" %.2f Mbps", mbps));
        // fetchMetadata is called before the running check, so an upload that finishes after a
        // stop still has its reference handed on.
        activity.fetchMetadata(uploadRef, path);
        // A stop from either failure listener ends the chain here, but this sample is already
        // stored.
        if (!activity.testRunning) {
            return;
        }
        if (activity.uploadSamples.size() < UPLOAD_RUNS) {
            activity.testHandler.post(activity::runUploadTest);
        } else {
            activity.testHandler.post(new UiTaskRunner(5, activity));
        }
    }
}
