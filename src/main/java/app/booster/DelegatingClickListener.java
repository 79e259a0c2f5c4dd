/*
 * Forwards a click and its view to a handler on the host activity. Type 0 calls onNavigationClick
 * on a SubscriptionActivity2, and any other type calls onBackButtonClick on an AppUpdater2.
 */
package app.booster;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity2;
import com.jalvovex.systemphone.repair.ui.tools.AppUpdater2;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity host;

    public DelegatingClickListener(AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity host = this.host;
        switch (this.type) {
            case 0:
                // The host must match the type chosen at construction, or the cast throws
                // ClassCastException on click.
                int defaultState = SubscriptionActivity2.DEFAULT_STATE;
                ((SubscriptionActivity2) host).onNavigationClick(view);
                return;
            default:
                int zeroValue = AppUpdater2.ZERO_VALUE;
                ((AppUpdater2) host).onBackButtonClick(view);
                return;
        }
    }
}
