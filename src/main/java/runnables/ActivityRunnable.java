/*
 * Runs one of two UI updates on whatever thread executes it, picked by kind: 2 hides
 * NetworkInfoActivity's progress bar, and every other kind is handled as the subscription price
 * fill.
 */
package runnables;

import android.view.View;

import app.dispatch.ProductDetails;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;

import java.util.List;

/**
 * Kind 2: ends the network screen's download estimate, hiding the progress bar that UiTaskRunnable
 * kind 5 showed when it started. Kind 4: fills the subscription screen's price texts from the
 * product found, in the order the confirm dialog reads them: the trial length, the price, the
 * billing period.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((NetworkInfoActivity) target).progressBar.setVisibility(View.GONE);
            return;
        }
        SubscriptionActivity activity = (SubscriptionActivity) target;
        List offers = activity.billingListener.subscriptionOfferDetails;
        // A missing or empty offer list leaves the three texts as they were, and only the first
        // offer is ever read.
        if (offers == null || offers.isEmpty())
            return;
        List<ProductDetails.PricingPhase> phases = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).pricingPhases;
        if (phases == null || phases.isEmpty())
            return;
        // The first phase is taken as the trial and the last as the regular price. With a single
        // phase both refer to the same phase, so the trial length equals the regular billing
        // period.
        ProductDetails.PricingPhase trial = phases.get(0);
        ProductDetails.PricingPhase regular = phases.get(phases.size() - 1);
        activity.priceText = SubscriptionActivity.formatPeriod(trial.billingPeriod);
        activity.periodText = regular.formattedPrice;
        activity.introPriceText = SubscriptionActivity.formatPeriod(regular.billingPeriod);
    }
}
