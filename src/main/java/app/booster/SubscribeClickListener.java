/*
 * Handles the subscribe button on SubscriptionActivity. When adConfig reports that the trial has
 * not been used, it opens a confirmation dialog. The dialog text is built from the activity's
 * priceText, periodText and introPriceText, and a DialogActionListener of type 1 is set as
 * params.h. Otherwise it calls launchSubscription straight away.
 */
package app.booster;

import android.view.View;

import alert.AlertController;

import app.ui.click.DialogActionListener;
import concat.ConcatUtil;
import strings.BuilderUtil;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;

public final class SubscribeClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscribeClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.activity;
        if (!subscriptionActivity.adConfig.hasUsedTrial()) {
            // This check repeats the outer one with the same call. Its else branch runs only if
            // hasUsedTrial gives a different answer between the two calls.
            if (!subscriptionActivity.adConfig.hasUsedTrial()) {
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(subscriptionActivity);
                AlertController.b_2 params = builder.a;
                params.d = "Confirm Subscription";
                String str = subscriptionActivity.priceText;
                String str2 = subscriptionActivity.periodText;
                String str3 = subscriptionActivity.introPriceText;
                params.f = ConcatUtil.finish(BuilderUtil.start("By continuing, you agree to start a ", str,
                        " free trial.\nAfter the trial, you'll be charged ", str2, " per "), str3,
                        " unless you cancel before the trial ends.");
                DialogActionListener dialogActionListener = new DialogActionListener(subscriptionActivity, 1);
                params.g = params.a.getText(2131951655);
                params.h = dialogActionListener;
                params.i = params.a.getText(2131951700);
                params.j = null;
                androidx.appcompat.app.b_2 dialog = builder.a();
                dialog.show();
                dialog.G.k.setBackgroundColor(subscriptionActivity.getColor(android.R.color.holo_green_light));
            } else {
                subscriptionActivity.launchSubscription();
            }
        } else {
            subscriptionActivity.launchSubscription();
        }
    }
}
