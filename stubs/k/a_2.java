package k;

import android.content.Intent;

/** Stand-in: androidx.activity.result.ActivityResult under its obfuscated name (same as result.ActivityOutcome). */
public class a_2 extends result.ActivityOutcome {
    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
