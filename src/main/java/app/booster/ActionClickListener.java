/*
 * Routes a button click to one of two host activities, chosen by the type given at construction.
 * Type 0 opens the store's subscription management page in a viewer activity from a
 * SubscriptionActivity host. Any other type makes an EmptyFolder host act as if Back was pressed.
 */
package app.booster;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolder;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity host;

    public ActionClickListener(AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity host = this.host;
        switch (this.type) {
            case 0:
                int defaultState = SubscriptionActivity.DEFAULT_STATE;
                // The host must really be a SubscriptionActivity for type 0, or this cast throws
                // ClassCastException when the button is clicked.
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) host;
                subscriptionActivity.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions"));
                subscriptionActivity.startActivity(intent);
                return;
            default:
                String rootPath = EmptyFolder.rootPath;
                ((EmptyFolder) host).onBackPressed();
                return;
        }
    }
}
