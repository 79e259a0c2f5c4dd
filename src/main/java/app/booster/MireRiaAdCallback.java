/*
 * Ad initialization callback shared by FastRepairJunkActivity and RepairActivity, with the type
 * picking the branch that runs.
 */
package app.booster;

import adsinit.InitListener;
import adsinit.InitStatus;

import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

public final class MireRiaAdCallback implements InitListener {
    public final int type;

    public MireRiaAdCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onInitialized(InitStatus status) {
        // Both branches only read a static constant and return, so the initialization status has
        // no effect.
        switch (this.type) {
            case 0:
                int defaultState = FastRepairJunkActivity.DEFAULT_STATE;
                return;
            default:
                int defaultProgress = RepairActivity.DEFAULT_PROGRESS;
                return;
        }
    }
}
