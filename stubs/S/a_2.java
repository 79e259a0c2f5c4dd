package S;

import android.content.Context;

/** Stand-in: androidx.core.content.ContextCompat.checkSelfPermission under its obfuscated name (same as perms.PermissionStatus.check). */
public class a_2 {
    public static int a(Context context, String permission) {
        return perms.PermissionStatus.check(context, permission);
    }
}
