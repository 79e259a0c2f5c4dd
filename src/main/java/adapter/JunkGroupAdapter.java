/*
 * Drives a RecyclerView over an ExpandableGroupList, which flattens the categories and their
 * visible rows into adapter positions. Every position is mapped back through
 * getUnflattenedPosition to a group index and a child index, and that one lookup decides both the
 * view type and what gets bound. GroupController flips a group's entry in expandedGroups and then
 * reports the inserted or removed range. Check changes write JunkGroup.checked directly, and the
 * checked total is then recomputed over the whole list and pushed to the MireRiaActivity that was
 * passed in as the context.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import java.util.List;

import app.model.ValueHolder;
import expandable.ExpandableGroupList;
import formatting.SizeFormatter;
import grouping.GroupPosition;
import listgroup.ItemGroup;
import model.AppJunkGroup;
import model.JunkGroup;

/**
 * Expandable junk result list: one row per category (title, size, check box that checks all its
 * rows), followed by its rows (icon, name, size, check box) while it is expanded. Tapping a
 * category row expands or collapses it. Each check change shows the checked rows' size on the
 * junk screen.
 */
public final class JunkGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view types returned by getItemViewType. onCreateViewHolder switches on them:
     * category rows inflate item_junk_category and child rows inflate item_junk_row.
     */
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    public final Context context;
    public final ExpandableGroupList groupData;
    public final GroupController groupController;

    public JunkGroupAdapter(Context context, List<AppJunkGroup> groups) {
        this.context = context;
        this.groupData = new ExpandableGroupList(groups);
        // The controller shares this same list object, so its expand flags are what getItemCount
        // and onBindViewHolder read next.
        this.groupController = new GroupController(groupData);
    }

    /** Expands and collapses groups of the list and tells the adapter which rows came or went. */
    public final class GroupController {
        public final ExpandableGroupList expandableList;

        public GroupController(ExpandableGroupList expandableList) {
            this.expandableList = expandableList;
        }

        /**
         * flatPos must be the category row's own adapter position, because its rows are assumed to
         * start at flatPos + 1. For example, a collapsed category at position 3 with 4 rows
         * reports rows 4 to 7 as inserted, and toggling it again removes those same four.
         */
        public void toggleGroup(int flatPos) {
            int group = expandableList.getUnflattenedPosition(flatPos).groupIndex;
            int children = expandableList.groups.get(group).items.size();
            boolean expanded = expandableList.expandedGroups.get(group);
            expandableList.expandedGroups.put(group, !expanded);
            // An empty category has no rows to insert or remove, so only its flag changes.
            if (children > 0) {
                if (expanded) {
                    notifyItemRangeRemoved(flatPos + 1, children);
                } else {
                    notifyItemRangeInserted(flatPos + 1, children);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return groupData.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // A negative child index marks the category row itself, and every other value marks one of
        // its rows.
        return groupData.getUnflattenedPosition(position).childIndex < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            return new GroupHolder(inflater.inflate(R.layout.item_junk_category, parent, false));
        }
        return new ChildHolder(inflater.inflate(R.layout.item_junk_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupPosition pos = groupData.getUnflattenedPosition(position);
        // The cast assumes every group is an AppJunkGroup whose items are JunkGroup rows.
        AppJunkGroup category = (AppJunkGroup) groupData.groups.get(pos.groupIndex);
        if (pos.childIndex < 0) {
            GroupHolder groupHolder = (GroupHolder) holder;
            groupHolder.title.setText(category.title);
            groupHolder.size.setText(sizeText(category.size));
            // The old listener is cleared before setChecked, so restoring a recycled box's state
            // cannot fire a callback left over from an earlier binding.
            groupHolder.check.setOnCheckedChangeListener(null);
            // The box shows checked only when every row is checked. An empty category counts as
            // all checked.
            groupHolder.check.setChecked(allChecked(category));
            // A click listener is used here, not a check-change listener, so only a user tap
            // copies the box's new state to all rows. The setChecked call during binding never
            // triggers it.
            groupHolder.check.setOnClickListener(v -> {
                for (Object item : category.items) {
                    ((JunkGroup) item).checked = groupHolder.check.isChecked();
                }
                // The full refresh redraws the category's row boxes with the state just written.
                notifyDataSetChanged();
                showCheckedSize();
            });
            // The position is read at tap time because the bound position goes stale once
            // categories above this one expand or collapse.
            groupHolder.itemView.setOnClickListener(v -> groupController.toggleGroup(groupHolder.getAdapterPosition()));
        } else {
            ChildHolder childHolder = (ChildHolder) holder;
            JunkGroup group = (JunkGroup) category.items.get(pos.childIndex);
            childHolder.icon.setImageDrawable(group.icon);
            childHolder.name.setText(group.name);
            childHolder.size.setText(sizeText(group.size));
            childHolder.check.setOnCheckedChangeListener(null);
            childHolder.check.setChecked(group.checked);
            // Each change is written straight into the JunkGroup, so both the total below and
            // later rebinds see it.
            childHolder.check.setOnCheckedChangeListener((button, checked) -> {
                group.checked = checked;
                showCheckedSize();
            });
        }
    }

    /**
     * Sums the size of every checked row in every category, collapsed ones included. For example,
     * checked rows of 2,000,000 and 500,000 bytes pass 2,500,000 to showJunkSize. Any context
     * other than MireRiaActivity throws ClassCastException here.
     */
    void showCheckedSize() {
        long size = 0L;
        for (ItemGroup category : groupData.groups) {
            for (Object item : category.items) {
                if (((JunkGroup) item).checked) {
                    size += ((JunkGroup) item).size;
                }
            }
        }
        ((MireRiaActivity) context).showJunkSize(size);
    }

    static boolean allChecked(AppJunkGroup category) {
        for (Object item : category.items) {
            if (!((JunkGroup) item).checked) {
                return false;
            }
        }
        return true;
    }

    /**
     * Concatenates the formatter's scale and label fields with no separator.
     */
    static String sizeText(long size) {
        ValueHolder value = SizeFormatter.format(size);
        return value.scale + value.label;
    }

    static final class GroupHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView size;
        final CheckBox check;

        GroupHolder(View view) {
            super(view);
            title = view.findViewById(R.id.junk_category_title);
            size = view.findViewById(R.id.junk_category_size);
            check = view.findViewById(R.id.junk_category_check);
        }
    }

    static final class ChildHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView size;
        final CheckBox check;

        ChildHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.junk_row_icon);
            name = view.findViewById(R.id.junk_row_name);
            size = view.findViewById(R.id.junk_row_size);
            check = view.findViewById(R.id.junk_row_check);
        }
    }
}
