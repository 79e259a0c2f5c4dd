/*
 * Finishes the stored FastRepairJunkActivity whichever dialog button is pressed, without
 * dismissing the dialog itself or looking at the button index.
 */
package app.booster;

import android.content.DialogInterface;

import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;

/** OnClickListener used by FastRepairJunkActivity dialogs to finish the activity */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final FastRepairJunkActivity activity;

    public FinishOnClickListener(FastRepairJunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
