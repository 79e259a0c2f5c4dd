package perms;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in: androidx.core.content.ContextCompat.checkSelfPermission under a renamed name. */
public class PermissionStatus {
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
