/*
 * Each instance belongs to one download and carries that download's start time. On success it
 * computes the rate, appends it to downloadSamples and shows it. It then posts either another
 * runDownloadTest or, once DOWNLOAD_RUNS samples exist, runUploadTest to testHandler.
 */
package app.speedtest;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.r_2;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/**
 * One download finished: its Mbps, from the bytes read and the time since the start, is kept and
 * shown; the next download follows, and after the last one the upload phase.
 */
public final class DownloadSuccessListener implements OnSuccessListener<r_2.Snapshot> {
    public static final int DOWNLOAD_RUNS = 5;
    public final SpeedTestActivity activity;
    public final long startMillis;

    public DownloadSuccessListener(SpeedTestActivity activity, long startMillis) {
        this.activity = activity;
        this.startMillis = startMillis;
    }

    @Override
    public void onSuccess(r_2.Snapshot snapshot) {
        // The elapsed time is at least 1 ms, so the divisor is never zero.
        double seconds = Math.max(1L, System.currentTimeMillis() - startMillis) / 1000.0d;
        // The rate is bytes times 8, divided by seconds, divided by one million. For example,
        // 2,500,000 bytes in 2 s gives 10.00 Mbps.
        double mbps = snapshot.getTotalByteCount() * 8 / seconds / 1000000.0d;
        activity.downloadSamples.add(mbps);
        activity.resultTextView.setText(String.format(" %.2f Mbps", mbps));
        // The count comes from the list the start button clears, so each test runs exactly five
        // downloads before the upload phase.
        if (activity.downloadSamples.size() < DOWNLOAD_RUNS) {
            activity.testHandler.post(activity::runDownloadTest);
        } else {
            activity.testHandler.post(activity::runUploadTest);
        }
    }
}
