/*
 * Forwards every toolbar navigation click, with the clicked view, to the activity's
 * onBackButtonClick, so all back handling stays in that one activity method.
 */
package netinfo;

import android.view.View;

import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;

/** Toolbar navigation of the network info screen. */
public final class NavigationClickListener implements View.OnClickListener {
    public final NetworkInfoActivity activity;

    public NavigationClickListener(NetworkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackButtonClick(view);
    }
}
