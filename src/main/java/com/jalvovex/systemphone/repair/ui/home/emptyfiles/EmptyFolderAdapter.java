/*
 * Adapter that shows each FileEntry as a row with its path and a checkbox. It keeps the caller's
 * list, so the row count and contents follow that list. Each holder gets a row click listener tied
 * to the item listener, and each bind gives the checkbox a listener with the adapter, entry and
 * holder.
 */
package com.jalvovex.systemphone.repair.ui.home.emptyfiles;

import filelist.CheckChangeListener;
import filelist.FileEntry;
import filelist.ItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;

import java.util.ArrayList;

public final class EmptyFolderAdapter extends RecyclerView.Adapter<EmptyFolderAdapter.EmptyItemHolder> {


    public final ArrayList<FileEntry> items;


    public final ItemListener listener;


    /**
     * Accepts an EmptyFolderListener but stores it only as the general ItemListener type.
     */
    public EmptyFolderAdapter(ArrayList<FileEntry> items, EmptyFolderListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final EmptyItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_folder, parent, false);
        return new EmptyItemHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(EmptyItemHolder holder, int position) {
        FileEntry item = items.get(position);
        String pathText = item.path;

        holder.nameText.setText(pathText);

        CompoundButton checkBox = holder.checkBox;
        boolean checked = item.checked;
        // Removing the old listener first keeps setChecked on a recycled row from firing the
        // listener bound to its previous entry.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.checked);
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, item, holder));
    }

    @Override
    public final int getItemCount() {
        // Follows the shared list's size, so an empty list shows no rows.
        return items.size();
    }

    public static final class EmptyItemHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;


        public final CheckBox checkBox;


        /**
         * The row click listener is attached once when the holder is created, not again on each
         * bind.
         */
        public EmptyItemHolder(View view, EmptyFolderAdapter.ItemListener listener) {
            super(view);
            this.nameText = view.findViewById(R.id.name_text);
            this.checkBox = view.findViewById(R.id.checkbox);
            // Set item click listener
            view.setOnClickListener(new ItemClickListener(this, listener));
        }
    }

    /**
     * Declares no methods, so it serves only as a type for the listener passed to holders.
     */
    public interface ItemListener {

    }

}
