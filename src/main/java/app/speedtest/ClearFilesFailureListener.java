/*
 * Writes a warning with the exception to the SpeedTest log. No state changes and no retry follows.
 */
package app.speedtest;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Cleanup could not list the test files. */
public final class ClearFilesFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.w("SpeedTest", "Could not list test files", e);
    }
}
