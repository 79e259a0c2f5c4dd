/*
 * Implements q4.b_2 with an empty a, so the value passed in is ignored whatever the kind.
 */
package listeners;

/**
 * Ads initialization listener of the app manager; the result needs no action.
 */
public final class InitListener implements q4.b_2 {
    public final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(q4.a_2 status) {
    }
}
