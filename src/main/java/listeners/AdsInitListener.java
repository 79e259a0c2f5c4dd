/*
 * The empty onInitialized drops the reported InitStatus whatever it holds; the type given to the
 * constructor does not change this.
 */
package listeners;

import adsinit.InitListener;
import adsinit.InitStatus;

/** No-op initialization listener passed to MobileAds; nothing waits on the status. */
public final class AdsInitListener implements InitListener {
    public final int type;

    public AdsInitListener(int type) {
        this.type = type;
    }

    @Override
    public final void onInitialized(InitStatus status) {
    }
}
