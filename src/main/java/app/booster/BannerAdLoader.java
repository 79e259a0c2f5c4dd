/*
 * Loads a banner ad once an earlier task finishes, and collapses the banner container when that
 * task or the load fails. On success it builds a default request and hands it to the banner. Both
 * failure paths log the problem and hide the container.
 */
package app.booster;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import ads.AdRequest;
import ads.AdViewBanner;
import ads.AdViewBase;
import tasks.Task;
import tasks.TaskListener;

import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;

public final class BannerAdLoader implements TaskListener {
    public final AdViewBanner adRequester;
    public final LinearLayout bannerView;

    public BannerAdLoader(AdViewBanner adViewBanner, LinearLayout linearLayout) {
        this.adRequester = adViewBanner;
        this.bannerView = linearLayout;
    }

    @Override
    public final void onComplete(Task task) {
        AdViewBase adViewBase = this.adRequester;
        int defaultState = FastRepairActivity.DEFAULT_STATE;
        if (task.isSuccessful()) {
            AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
            AdRequest request = new AdRequest(builder);
            try {
                // An IllegalStateException from the load is caught here, so the screen carries on
                // without the banner instead of crashing.
                adViewBase.loadAd(request);
            } catch (IllegalStateException e) {
                Log.e("AdBanner", "Failed to load ad: " + e.getMessage());
                // GONE rather than INVISIBLE, so the empty slot takes no layout space.
                this.bannerView.setVisibility(View.GONE);
            }
        } else {
            Log.e("AdBanner", "Failed to fetch remote config", task.getException());
            this.bannerView.setVisibility(View.GONE);
        }
    }
}
