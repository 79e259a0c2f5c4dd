package result;

import android.content.Intent;

/** Stand-in: androidx.activity.result.ActivityResult under a renamed name (result code + data of a started activity). */
public class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
