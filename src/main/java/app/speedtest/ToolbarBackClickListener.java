/*
 * Forwards the toolbar's navigation tap, with its view, to the activity's onBackButtonClick, so
 * the toolbar takes the same path as that handler.
 */
package app.speedtest;

import android.view.View;

import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/** Toolbar navigation of the speed test screen. */
public final class ToolbarBackClickListener implements View.OnClickListener {
    public final SpeedTestActivity activity;

    public ToolbarBackClickListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackButtonClick(view);
    }
}
