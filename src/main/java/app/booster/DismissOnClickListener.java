package app.booster;

import android.content.DialogInterface;

/** OnClickListener used to simply dismiss dialogs */
public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every button just closes the dialog, whatever which is.
        dialog.dismiss();
    }
}
