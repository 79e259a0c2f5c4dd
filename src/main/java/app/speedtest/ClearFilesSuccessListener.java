/*
 * Walks the listed items and calls the activity's fetchMetadata with each item whose name starts
 * with upload_, along with that item's path.
 */
package app.speedtest;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.k_2;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/** Cleanup: deletes the uploaded test files listed under speedtest/ (the download file stays). */
public final class ClearFilesSuccessListener implements OnSuccessListener<ListResult> {
    public final SpeedTestActivity activity;

    public ClearFilesSuccessListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResult result) {
        for (k_2 item : result.getItems()) {
            // The match is a case-sensitive prefix test, so a name such as test_upload_1 is
            // skipped.
            if (item.getName().startsWith("upload_")) {
                activity.fetchMetadata(item, item.getPath());
            }
        }
    }
}
