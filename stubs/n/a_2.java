package n;

import androidx.appcompat.app.ActionBar;

/** Stand-in: androidx.appcompat.app.ActionBar under its obfuscated name; hands on to the real action bar. */
public class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayShowHomeEnabled(true) */
    public void n() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowTitleEnabled(true) */
    public void o() {
        actionBar.setDisplayShowTitleEnabled(true);
    }
}
