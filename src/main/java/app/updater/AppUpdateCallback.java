package app.updater;

import com.jalvovex.systemphone.repair.ui.tools.AppUpdater2;

/**
 * Implements q4.b_2. Holds no state and keeps nothing it receives.
 */
public final class AppUpdateCallback implements q4.b_2 {
    @Override
    public final void a(q4.a_2 state) {
        // Only reads AppUpdater2's static value; the received state is not used
        int zeroValue = AppUpdater2.ZERO_VALUE;
    }
}
