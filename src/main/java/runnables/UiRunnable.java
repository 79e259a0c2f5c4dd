/*
 * Refreshes EmptyFolder after its scan: the adapter redraws and scanning is enabled again. The
 * entry count then chooses between the empty message and a visible list with its count and the
 * delete button.
 */
package runnables;

import android.view.View;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolder;

/**
 * Posted to the main thread when a background step ends; kind 2 shows the empty-folder scan result.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind is not checked; every run casts the target to EmptyFolder.
        EmptyFolder folder = (EmptyFolder) target;
        folder.adapter.notifyDataSetChanged();
        folder.scanButton.setEnabled(true);
        if (folder.entries.isEmpty()) {
            folder.recyclerView.setVisibility(View.GONE);
            folder.statusText.setText(R.string.no_junk_found);
        } else {
            folder.recyclerView.setVisibility(View.VISIBLE);
            // The count is boxed and passed as the format argument of junk_found_count; for
            // example, three entries give that string filled with 3.
            folder.statusText.setText(folder.getString(R.string.junk_found_count, Integer.valueOf(folder.entries.size())));
            folder.deleteButton.setVisibility(View.VISIBLE);
        }
    }
}
