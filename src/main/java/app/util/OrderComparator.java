/*
 * Compares b against a, so larger Integers sort first (7 before 3). Arguments that are not
 * Integers throw ClassCastException.
 */
package app.util;

import java.util.Comparator;

/**
 * Orders Integer values; kind 1 puts the largest first.
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Integer) b).compareTo((Integer) a);
    }
}
