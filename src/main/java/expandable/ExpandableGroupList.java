/*
 * Both methods walk the groups in index order and count each group as one header row plus its
 * children when expandedGroups marks it, so the two agree on the flat layout.
 */
package expandable;

import android.util.SparseBooleanArray;

import java.util.List;

import grouping.GroupPosition;
import listgroup.ItemGroup;

/**
 * Groups and which of them are expanded; maps flat list positions to groups and children.
 */
public final class ExpandableGroupList {
    public final List<? extends ItemGroup> groups;
    /**
     * Keyed by group index; an unset key reads false, so every group starts collapsed.
     */
    public final SparseBooleanArray expandedGroups = new SparseBooleanArray();

    public ExpandableGroupList(List<? extends ItemGroup> groups) {
        this.groups = groups;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            // Example: two groups of 3 and 2 items with only group 0 expanded give 1 + 3 + 1 = 5
            // rows.
            count += 1 + (expandedGroups.get(i) ? groups.get(i).items.size() : 0);
        }
        return count;
    }

    /**
     * With that layout, flat 0 is (0, -1), 1 to 3 are (0, 0) to (0, 2), 4 is (1, -1), and 5 runs
     * past every group to the exception.
     */
    public GroupPosition getUnflattenedPosition(int flatPos) {
        int pos = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            if (pos == 0) {
                return new GroupPosition(i, -1);
            }
            pos--;
            int children = expandedGroups.get(i) ? groups.get(i).items.size() : 0;
            if (pos < children) {
                return new GroupPosition(i, pos);
            }
            pos -= children;
        }
        throw new IndexOutOfBoundsException("position " + flatPos);
    }
}
