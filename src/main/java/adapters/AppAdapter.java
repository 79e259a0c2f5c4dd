/*
 * Binds a list of AppInfo entries to item_app_manager rows for AppManagerActivity. Selection lives
 * in AppInfo.selected as 1 or 0 rather than in the views, so a recycled row takes its check state
 * from the data on every bind. After each toggle the activity is asked to refresh its totals.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.appmanager.ui.AppManagerActivity;

import app.model.ValueHolder;
import formatting.SizeFormatter;
import models.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * App manager rows (icon, name, size, checkbox); a tap toggles the app's selection and refreshes
 * the activity's totals.
 */
public final class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppHolder> {
    public final AppManagerActivity activity;
    public final List<AppInfo> items;

    public AppAdapter(AppManagerActivity activity, ArrayList<AppInfo> items) {
        this.activity = activity;
        // The list is held as given, not copied, so a caller that changes it must then call
        // notifyDataChanged.
        this.items = items;
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_manager, parent, false));
    }

    @Override
    public final void onBindViewHolder(final AppHolder holder, int position) {
        final AppInfo app = items.get(position);
        holder.icon.setImageDrawable(app.icon);
        holder.label.setText(app.label);
        ValueHolder size = SizeFormatter.format(app.size);
        holder.size.setText(size.scale + size.label);
        // Only the value 1 counts as selected, and any other value shows as unchecked.
        holder.checkBox.setChecked(app.selected == 1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips 1 to 0 and any other value to 1. The box is then set directly so the row
                // updates without waiting for a rebind.
                app.selected = app.selected == 1 ? 0 : 1;
                holder.checkBox.setChecked(app.selected == 1);
                activity.refreshTotals(false);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class AppHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;
        public final TextView size;
        public final CheckBox checkBox;

        public AppHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon);
            label = view.findViewById(R.id.app_label);
            size = view.findViewById(R.id.app_size);
            checkBox = view.findViewById(R.id.checkbox);
            // With the box not clickable, taps fall through to the row's click listener, which
            // makes that listener the only path that changes selection.
            checkBox.setClickable(false);
        }
    }
}
