package reactive;

/** Stand-in: RxJava's Observable under a renamed package: subscribeOn, observeOn and subscribe. */
public abstract class Source {
    protected abstract void subscribeActual(Observer observer);

    /**
     * The argument is cast to Observer, so anything else, such as a Consumer, throws
     * ClassCastException here; RxJava's subscribe also has overloads that take consumers.
     */
    public void subscribe(Object observer) {
        subscribeActual((Observer) observer);
    }

    /** Subscribes to this source on the scheduler's thread. */
    public AsyncResult subscribeOn(Object scheduler) {
        final Scheduler on = (Scheduler) scheduler;
        final Source upstream = this;
        return new AsyncResult() {
            @Override
            protected void subscribeActual(Observer observer) {
                final Forward parent = new Forward(observer);
                observer.onSubscribe(parent);
                on.execute(() -> {
                    if (!parent.isDisposed()) {
                        upstream.subscribe(parent);
                    }
                });
            }
        };
    }

    /** Delivers the events of this source on the scheduler's thread, in order. */
    public AsyncResult observeOn(Object scheduler) {
        final Scheduler on = (Scheduler) scheduler;
        final Source upstream = this;
        return new AsyncResult() {
            @Override
            protected void subscribeActual(Observer observer) {
                upstream.subscribe(new Forward(observer) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        downstream.onSubscribe(this);
                    }

                    @Override
                    public void onNext(Object value) {
                        // Each event becomes its own scheduler task, so order holds only if the
                        // scheduler runs tasks in the order given; RxJava's observeOn queues
                        // events and drains them on one worker.
                        on.execute(() -> super.onNext(value));
                    }

                    @Override
                    public void onError(Throwable error) {
                        on.execute(() -> super.onError(error));
                    }

                    @Override
                    public void onComplete() {
                        on.execute(() -> super.onComplete());
                    }
                });
            }
        };
    }

    /** Passes events on to the downstream observer until disposed; disposing also disposes the upstream. */
    static class Forward implements Observer, Disposable {
        final Observer downstream;
        private Disposable upstream;
        private volatile boolean disposed;

        Forward(Observer downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            synchronized (this) {
                upstream = disposable;
            }
            if (disposed) {
                disposable.dispose();
            }
        }

        @Override
        public void onNext(Object value) {
            if (!disposed) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!disposed) {
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                downstream.onComplete();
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
}
