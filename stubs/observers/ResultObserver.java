package observers;

import reactive.Disposable;
import reactive.Observer;

/** Stand-in: RxJava's DisposableObserver under a renamed name (an observer that is its own subscription). */
public abstract class ResultObserver implements Observer, Disposable {
    private Disposable upstream;
    private volatile boolean disposed;

    @Override
    public void onSubscribe(Disposable disposable) {
        boolean kept;
        synchronized (this) {
            kept = upstream == null;
            if (kept) {
                upstream = disposable;
            }
        }
        // Unlike RxJava, a second upstream is disposed with no error report, and no onStart()
        // runs.
        if (!kept || disposed) {
            disposable.dispose();
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable d;
        synchronized (this) {
            d = upstream;
        }
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
