/*
 * Groups JunkGroup rows under a title for the junk list, passing both to ItemGroup and keeping the
 * group's total byte size and its type beside them.
 */
package model;

import java.util.List;

import listgroup.ItemGroup;

/**
 * A category of the junk result list; type 0 to 3 decides how JunkCleaner removes its rows.
 */
public final class AppJunkGroup extends ItemGroup {
    public final long size;
    public final int type;

    public AppJunkGroup(String title, List<JunkGroup> items, long size, int type) {
        super(title, items);
        this.size = size;
        this.type = type;
    }
}
