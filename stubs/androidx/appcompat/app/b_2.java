package androidx.appcompat.app;

import android.content.Context;
import android.widget.Button;

import alert.AlertController;

/**
 * Stand-in: androidx.appcompat's AlertDialog under its obfuscated name; a_2 = its Builder
 * (a = the params, a() = create), G.k = the positive button once shown. Hands on to the real AlertDialog.
 */
public class b_2 extends AlertDialog {
    public final Controller G = new Controller();

    public b_2(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        G.k = getButton(BUTTON_POSITIVE);
    }

    public static class Controller {
        /** the positive button */
        public Button k;
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        public b_2 a() {
            AlertController.b_2 p = this.a;
            b_2 dialog = new b_2(p.a);
            if (p.d != null)
                dialog.setTitle(p.d);
            if (p.f != null)
                dialog.setMessage(p.f);
            if (p.q != null)
                dialog.setView(p.q);
            if (p.g != null)
                dialog.setButton(BUTTON_POSITIVE, p.g, p.h);
            if (p.i != null)
                dialog.setButton(BUTTON_NEGATIVE, p.i, p.j);
            if (p.k != null)
                dialog.setButton(BUTTON_NEUTRAL, p.k, p.l);
            return dialog;
        }
    }
}
