package reactive;

/** Stand-in: RxJava's Observer under a renamed package. */
public interface Observer {
    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
