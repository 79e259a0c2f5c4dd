package emission;

import reactive.AsyncResult;
import reactive.Disposable;
import reactive.Observer;
import reactive.SourceAction;

/** Stand-in: RxJava's ObservableCreate (Observable.create) under a renamed name. */
public class CreatedSource extends AsyncResult {
    public final SourceAction action;

    public CreatedSource(SourceAction action) {
        this.action = action;
    }

    /** Emitter handed to the action; events after disposal or termination are dropped. */
    public interface Emitter {
        void onNext(Object value);

        void onError(Throwable error);

        void onComplete();

        boolean isDisposed();
    }

    protected CreateEmitter newEmitter(Observer observer) {
        return new CreateEmitter(observer);
    }

    protected void run(CreateEmitter emitter) throws Exception {
        action.subscribe(emitter);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        CreateEmitter emitter = newEmitter(observer);
        observer.onSubscribe(emitter);
        try {
            run(emitter);
        } catch (Throwable t) {
            emitter.onError(t);
        }
    }

    public static class CreateEmitter implements Emitter, Disposable {
        private final Observer observer;
        private volatile boolean disposed;

        public CreateEmitter(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onNext(Object value) {
            if (value == null) {
                onError(new NullPointerException("onNext called with null"));
                return;
            }
            if (!disposed) {
                observer.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            // An error after disposal is dropped here, where RxJava hands it to
            // RxJavaPlugins.onError; a null error also goes on as null, where RxJava substitutes a
            // NullPointerException.
            if (!disposed) {
                try {
                    observer.onError(error);
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                try {
                    observer.onComplete();
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
