package app.booster;

import android.view.View;

import compat.CompatActivity;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity2;
import com.jalvovex.systemphone.repair.ui.tools.AppUpdater2;

/**
 * Routes clicks by type: 0 goes to SubscriptionActivity2.onNavigationClick and any other value to
 * AppUpdater2.onBackButtonClick. The host must match or the cast throws.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final int type;
    public final CompatActivity host;

    public DelegatingClickListener(CompatActivity host2, int i) {
        this.type = i;
        this.host = host2;
    }

    @Override
    public final void onClick(View view) {
        CompatActivity host2 = this.host;
        switch (this.type) {
            case 0:
                int i = SubscriptionActivity2.DEFAULT_STATE;
                ((SubscriptionActivity2) host2).onNavigationClick(view);
                return;
            default:
                int i2 = AppUpdater2.ZERO_VALUE;
                ((AppUpdater2) host2).onBackButtonClick(view);
                return;
        }
    }
}
