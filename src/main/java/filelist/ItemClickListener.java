/*
 * Turns a tap anywhere on the row into a checkbox toggle. Toggling changes the checked state,
 * which fires the checkbox's change listener, so a row tap and a direct tick take the same path.
 */
package filelist;

import android.view.View;

import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolderAdapter;

/**
 * A tap on a row toggles its checkbox.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final EmptyFolderAdapter.EmptyItemHolder holder;
    public final EmptyFolderAdapter.ItemListener listener;

    public ItemClickListener(EmptyFolderAdapter.EmptyItemHolder holder, EmptyFolderAdapter.ItemListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        holder.checkBox.toggle();
    }
}
