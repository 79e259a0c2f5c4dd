// Stand-in for Firebase Storage's ListResult: the objects and sub-folders directly under a prefix.
package com.google.firebase.storage;

import java.util.List;

/**
 * There is no page token here, unlike Firebase's ListResult, which has getPageToken.
 */
public class ListResult {
    private final List<k_2> items;
    private final List<k_2> prefixes;

    public ListResult(List<k_2> items, List<k_2> prefixes) {
        this.items = items;
        this.prefixes = prefixes;
    }

    public List<k_2> getItems() {
        return items;
    }

    public List<k_2> getPrefixes() {
        return prefixes;
    }
}
