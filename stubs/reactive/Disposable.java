package reactive;

/** Stand-in: RxJava's Disposable under a renamed package (a subscription that can be cancelled). */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
