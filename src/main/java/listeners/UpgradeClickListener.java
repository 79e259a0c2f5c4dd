/*
 * Starts SubscriptionActivity with an explicit Intent from the held MainActivity; nothing here
 * finishes the main screen, so it stays beneath on the back stack.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.jalvovex.systemphone.repair.ui.MainActivity;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;

/** The main screen's upgrade button opens the subscription screen. */
public final class UpgradeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public UpgradeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
    }
}
