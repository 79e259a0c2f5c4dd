/*
 * Clears all three sample lists before the first download, because the success listeners count
 * list sizes to decide when each phase ends. It sets testRunning, disables start and back until
 * stopRun enables them again, and then calls runDownloadTest directly on the UI thread.
 */
package app.speedtest;

import android.view.View;

import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/** Start button: clears the samples of the last run, locks the buttons and starts the download phase. */
public final class StartTestClickListener implements View.OnClickListener {
    public final SpeedTestActivity activity;

    public StartTestClickListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.testRunning = true;
        activity.downloadSamples.clear();
        activity.uploadSamples.clear();
        activity.latencySamples.clear();
        activity.startButton.setEnabled(false);
        activity.backButton.setEnabled(false);
        activity.resultTextView.setText("");
        activity.statusTextView.setText("");
        activity.animationView.playAnimation();
        activity.runDownloadTest();
    }
}
