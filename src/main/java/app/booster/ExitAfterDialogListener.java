package app.booster;

import android.content.DialogInterface;

import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

public final class ExitAfterDialogListener implements DialogInterface.OnClickListener {
    public final RepairActivity activity;

    public ExitAfterDialogListener(RepairActivity repairActivity) {
        this.activity = repairActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RepairActivity repairActivity = this.activity;
        repairActivity.getClass();
        // Resets stage to 0 before the activity finishes. The index of the pressed button is
        // ignored.
        repairActivity.stage = 0;
        repairActivity.finish();
    }
}
