/*
 * Click listener that chooses its action by kind. Kind 0 restarts the app from the crash error
 * screen using the CrashConfig passed as extra; every other kind toggles a detail row in the
 * app-details list between shown and hidden.
 */
package app.ui.click;

import android.view.View;

import app.config.CrashConfig;
import app.crash.CrashHandler;

import com.jalvovex.systemphone.repair.ui.tools.AppUpdater2;
import com.developer.crashx.activity.DefaultErrorActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        final Object target = this.target;
        switch (this.kind) {
            case 0:
                int errorId = DefaultErrorActivity.DEFAULT_STATE;
                DefaultErrorActivity activity = (DefaultErrorActivity) target;
                activity.getClass();
                // Here target must be the DefaultErrorActivity and extra its CrashConfig; a
                // mismatched type fails with ClassCastException at click time.
                CrashHandler.restartApp(activity, (CrashConfig) extra);
                return;
            default:
                ((AppUpdater2.AppDetailAdapter) target).getClass();
                // Here extra must be the row's DetailViewHolder; target is only type-checked by
                // the cast above.
                View layout = ((AppUpdater2.AppDetailAdapter.DetailViewHolder) extra).detailsLayout;
                // Toggle between VISIBLE and GONE.
                layout.setVisibility(layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
        }
    }
}
