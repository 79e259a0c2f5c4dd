// Stand-in: RxJava's Observable under its obfuscated name (e = subscribeOn, a = observeOn, c = subscribe(observer), b = subscribe()); works through reactive.Source.
package S8;

import reactive.Disposable;
import reactive.Observer;
import reactive.Source;

public abstract class b_2 extends Source {
    public final b_2 e(Object scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final b_2 a(Object scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final void c(Object observer) {
        subscribe(observer);
    }

    /** Subscribes with an observer that ignores every event and returns it as the subscription. */
    public final Disposable b() {
        observers.ResultObserver observer = new observers.ResultObserver() {
            @Override
            public void onNext(Object value) {
            }

            // Errors are dropped here, unlike RxJava's subscribe(), which passes them to
            // RxJavaPlugins.onError as OnErrorNotImplementedException.
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        };
        subscribe(observer);
        return observer;
    }

    static b_2 wrap(final Source source) {
        return new b_2() {
            @Override
            protected void subscribeActual(Observer observer) {
                source.subscribe(observer);
            }
        };
    }
}
