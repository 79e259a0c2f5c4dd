package result;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in: androidx.activity.result.ActivityResultLauncher under another renamed name (same as OutcomeLauncher). */
public class ResultLauncher extends OutcomeLauncher {
    public ResultLauncher(ActivityResultLauncher<Object> launcher) {
        super(launcher);
    }
}
