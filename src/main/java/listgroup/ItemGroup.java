/*
 * items is a raw List, so children may be of any type; ExpandableGroupList reads only its size.
 */
package listgroup;

import java.util.List;

/**
 * A titled group of child rows in an expandable list.
 */
public class ItemGroup {
    public final String title;
    public final List items;

    public ItemGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
