package disposal;

import java.util.ArrayList;
import java.util.List;

import reactive.Disposable;

/** Stand-in: RxJava's CompositeDisposable under a renamed name. Adding to a disposed bag disposes the item. */
public class DisposableBag implements Disposable {
    public volatile boolean disposed;
    private List<Disposable> items = new ArrayList<>();

    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    items.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = items;
            items = null;
        }
        // A throwing item stops this loop and leaves later items undisposed; RxJava's
        // CompositeDisposable disposes all, then rethrows.
        for (Disposable d : list) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
