/*
 * View click listener that dispatches on kind. Kind 0 closes the crash screen and ends the
 * process. Kind 1 opens the privacy policy page from the subscription screen. Kind 2 forwards to a
 * ClickHandler. Kind 3 resets EmptyFolder and starts a background rescan. Any other kind
 * null-checks the target and calls its q0 method. The target is cast per kind, so a mismatched
 * pairing throws ClassCastException.
 */
package app.ui.click;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.booster.DeferredTask;
import kotlin.jvm.internal.Intrinsics;
import app.config.CrashConfig;
import app.crash.CrashHandler;
import app.widget.ClickHandler;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolder;
import com.developer.crashx.activity.DefaultErrorActivity;
import com.facebook.login.k_2;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This form always uses kind 0, the close-and-exit action, on the given error activity.
     */
    public MultiActionClickListener(DefaultErrorActivity defaultErrorActivity, CrashConfig config) {
        this.kind = 0;
        this.target = defaultErrorActivity;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) target;
                int errorId = DefaultErrorActivity.DEFAULT_STATE;
                defaultErrorActivity.getClass();
                Application application = CrashHandler.application;
                // Close the error screen and terminate the process.
                defaultErrorActivity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                // System.exit runs only if killProcess has not already ended the process, so the
                // process ends either way.
                System.exit(10);
                return;
            case 1:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                int defaultState = SubscriptionActivity.DEFAULT_STATE;
                subscriptionActivity.getClass();
                // The page opens in whichever app handles ACTION_VIEW for the URL. With no such
                // app installed, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://privacy-policy.example/"));
                subscriptionActivity.startActivity(intent);
                return;
            case 2:
                ((ClickHandler) target).handleClick();
                return;
            case 3:
                EmptyFolder folder = (EmptyFolder) target;
                // Entries and selection are cleared before the adapter is notified, so the list
                // shows empty while the scan runs.
                folder.entries.clear();
                folder.selectedPaths.clear();
                folder.adapter.notifyDataSetChanged();
                folder.statusText.setText(R.string.scanning_junk);
                // Disabling the scan button stops it from starting a second scan while this one is
                // running.
                folder.scanButton.setEnabled(false);
                // The delete button stays hidden until results arrive.
                folder.deleteButton.setVisibility(View.GONE);
                // The scan runs on a new thread via DeferredTask kind 2, so the click returns at
                // once. All the UI changes above happen before it starts.
                new Thread(new DeferredTask(2, folder)).start();
                return;
            default:
                k_2 owner = (k_2) target;
                // A null owner throws NullPointerException before q0 is called.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.q0();
                return;
        }
    }
}
