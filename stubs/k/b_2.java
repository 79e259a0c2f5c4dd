package k;

import androidx.activity.result.ActivityResultCallback;

/** Stand-in: androidx.activity.result.ActivityResultCallback under its obfuscated name. */
public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
