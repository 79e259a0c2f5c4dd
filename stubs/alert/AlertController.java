package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in: androidx.appcompat's AlertController (package-private in the real library) under the
 * name the dialog code uses; b_2 = its AlertParams (obfuscated fields).
 */
public class AlertController {
    public static class b_2 {
        /** context */
        public final Context a;
        /** title */
        public CharSequence d;
        /** message */
        public CharSequence f;
        /** positive button text and listener */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** negative button text and listener */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** neutral button text and listener */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** custom view */
        public View q;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
