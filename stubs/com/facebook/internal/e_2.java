// Stand-in for Facebook SDK internal class (obfuscated name, R8 merged lambdas): only the kind the code uses,
// the activity-result callback of professional.ProfessionalFragment's launcher (kind 3), whose body is not in the tree: it does nothing.
package com.facebook.internal;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public class e_2 implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
