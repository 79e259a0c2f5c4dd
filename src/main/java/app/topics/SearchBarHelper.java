/*
 * Offsets a SearchBar's handwriting bounds horizontally only: f is the left offset, f2 the right,
 * and top and bottom stay zero.
 */
package app.topics;

import com.google.android.material.search.SearchBar;

public final class SearchBarHelper {
    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0f, f2, 0f);
    }
}
