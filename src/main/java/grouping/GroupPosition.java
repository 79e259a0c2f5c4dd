/*
 * Immutable pair returned by ExpandableGroupList.getUnflattenedPosition; a childIndex of 0 or more
 * indexes into that group's items.
 */
package grouping;

/**
 * A flat list position split into its group and, for a child row, the child's index (-1 for the
 * group row itself).
 */
public final class GroupPosition {
    public final int groupIndex;
    public final int childIndex;

    public GroupPosition(int groupIndex, int childIndex) {
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }
}
