/*
 * Contract for an operation that can be cancelled or given a timeout in milliseconds.
 */
package app.callbacks;

public interface Cancellable {
    void cancel();
    void setTimeout(long timeoutMs);
}
