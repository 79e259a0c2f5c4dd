/*
 * Closes FastRepairActivity when a button of its dialog is pressed. The button index is ignored,
 * so every button finishes the activity.
 */
package app.booster;

import android.content.DialogInterface;

import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final FastRepairActivity activity;

    public FinishActivityListener(FastRepairActivity fastRepairActivity) {
        this.activity = fastRepairActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FastRepairActivity fastRepairActivity = this.activity;
        fastRepairActivity.getClass();
        fastRepairActivity.finish();
    }
}
