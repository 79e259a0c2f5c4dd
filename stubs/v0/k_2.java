package v0;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in: androidx.activity.result.ActivityResultLauncher under its obfuscated name (same as result.OutcomeLauncher). */
public class k_2 extends result.OutcomeLauncher {
    public k_2(ActivityResultLauncher<Object> launcher) {
        super(launcher);
    }

    /** launch */
    public final void a(Object input) {
        launch(input);
    }
}
