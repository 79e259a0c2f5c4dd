package app.booster;

import android.content.DialogInterface;

/**
 * Closes the dialog whichever button is pressed; nothing else happens.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
