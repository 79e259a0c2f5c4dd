package R;

import android.app.Activity;

/** Stand-in: androidx.core.app.ActivityCompat.requestPermissions under its obfuscated name (same as requests.PermissionRequester.request). */
public class b_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        requests.PermissionRequester.request(activity, permissions, requestCode);
    }
}
