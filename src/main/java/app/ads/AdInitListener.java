/*
 * Implements the q4.b_2 callback with an empty a method, so the status passed to it is dropped.
 */
package app.ads;

/**
 * Ads initialization listener of the app updater; the result needs no action.
 */
public final class AdInitListener implements q4.b_2 {
    public final int kind;

    public AdInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(q4.a_2 status) {
    }
}
