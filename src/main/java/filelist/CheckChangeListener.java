/*
 * On every checkbox change it writes the state into the row's FileEntry and updates EmptyFolder's
 * selectedPaths with the holder's adapter position. It reaches the activity by casting
 * adapter.listener to EmptyFolderListener, so the adapter's listener must be that type.
 */
package filelist;

import android.view.View;
import android.widget.CompoundButton;

import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolder;
import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolderAdapter;
import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolderListener;

/**
 * Keeps a row's entry and the activity's selection (row positions) in step with its checkbox.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EmptyFolderAdapter adapter;
    public final FileEntry entry;
    public final EmptyFolderAdapter.EmptyItemHolder holder;

    public CheckChangeListener(EmptyFolderAdapter adapter, FileEntry entry, EmptyFolderAdapter.EmptyItemHolder holder) {
        this.adapter = adapter;
        this.entry = entry;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        entry.checked = isChecked;
        EmptyFolder folder = ((EmptyFolderListener) adapter.listener).owner;
        // Boxed so that, if selectedPaths is a List, remove takes the value rather than an index.
        Integer position = Integer.valueOf(holder.getAdapterPosition());
        if (isChecked) {
            folder.selectedPaths.add(position);
            // Any check shows the delete button; unchecking does not hide it in this listener.
            folder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            folder.selectedPaths.remove(position);
        }
    }
}
