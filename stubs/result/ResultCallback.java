package result;

import androidx.activity.result.ActivityResultCallback;

/** Stand-in: androidx.activity.result.ActivityResultCallback under another renamed name. */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
