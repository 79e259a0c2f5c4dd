package requests;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stand-in: androidx.core.app.ActivityCompat.requestPermissions under a renamed name. */
public class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
