/*
 * Holds one Listener, checked with Preconditions.checkNotNull before it is stored in a final
 * field.
 */
package app.measurement;

import common.Preconditions;

/**
 * Holder for a listener.
 */
public final class ListenerHolder {
    public final Listener listener;

    public ListenerHolder(Listener listener) {
        Preconditions.checkNotNull(listener);
        this.listener = listener;
    }

    public interface Listener {
    }
}
