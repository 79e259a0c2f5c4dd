package v0;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/** Stand-in: androidx.fragment.app.FragmentActivity under its obfuscated name (the activity aliases extend it); hands on to the real activity. */
public class s_2 extends AppCompatActivity {
    /** getSupportFragmentManager */
    public final FragmentManager K() {
        return getSupportFragmentManager();
    }

    /** onSupportInvalidateOptionsMenu of the fragment host */
    public final void R() {
        supportInvalidateOptionsMenu();
    }
}
