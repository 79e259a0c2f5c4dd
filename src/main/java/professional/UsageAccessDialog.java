/*
 * Builds a two-button alert each time the dialog is created. Allow opens the system's general
 * usage-access list, and Cancel has no listener, so it only closes the dialog.
 */
package professional;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.jalvovex.systemphone.repair.R;

/** Asks for usage access and sends the user to the usage-access settings. */
public class UsageAccessDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity() throws IllegalStateException instead of returning null when the
        // fragment has no activity.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.usage_access_title)
                .setMessage(R.string.usage_access_message)
                .setPositiveButton(R.string.usage_access_allow, (dialog, which) ->
                        startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)))
                .setNegativeButton(R.string.usage_access_cancel, null)
                .create();
    }
}
