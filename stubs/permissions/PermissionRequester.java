package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stand-in: androidx.core.app.ActivityCompat.requestPermissions under another renamed name. */
public class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
