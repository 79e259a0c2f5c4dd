package result;

import androidx.activity.result.ActivityResultCallback;

/** Stand-in: androidx.activity.result.ActivityResultCallback under a renamed name. */
public interface OutcomeCallback extends ActivityResultCallback<Object> {
    void onOutcome(Object result);

    @Override
    default void onActivityResult(Object result) {
        onOutcome(result);
    }
}
