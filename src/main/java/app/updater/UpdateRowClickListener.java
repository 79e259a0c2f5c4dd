/*
 * Keeps a single selected row in the adapter: a click makes the clicked row the selected position
 * and redraws both the old and the new row.
 */
package app.updater;

import android.view.View;

import com.jalvovex.systemphone.repair.ui.tools.AppUpdater;

public final class UpdateRowClickListener implements View.OnClickListener {
    public final AppUpdater.AppAdapter owner;

    public final AppUpdater.AppAdapter.AppViewHolder item;

    public UpdateRowClickListener(AppUpdater.AppAdapter appAdapter, AppUpdater.AppAdapter.AppViewHolder appViewHolder) {
        this.owner = appAdapter;
        this.item = appViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Saved before overwriting so the old row can be redrawn unselected.
        int selectedPosition = owner.selectedPosition;
        // If the holder is no longer bound this is -1, the same value that means no selection.
        owner.selectedPosition = item.getAdapterPosition();
        // Refresh the previously selected row, then the newly selected one
        if (selectedPosition != -1) {
            owner.notifyItemChanged(selectedPosition);
        }
        owner.notifyItemChanged(owner.selectedPosition);
    }
}
