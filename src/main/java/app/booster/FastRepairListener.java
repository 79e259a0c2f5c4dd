/*
 * Ad initialization callback for FastRepairActivity that ignores the status it receives and has no
 * effect.
 */
package app.booster;

import adsinit.InitListener;
import adsinit.InitStatus;

import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;

public final class FastRepairListener implements InitListener {
    @Override
    public final void onInitialized(InitStatus status) {
        int defaultState = FastRepairActivity.DEFAULT_STATE;
    }
}
