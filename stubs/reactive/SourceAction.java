package reactive;

import emission.CreatedSource;

/** Stand-in: RxJava's ObservableOnSubscribe under a renamed name (the body of Observable.create). */
public interface SourceAction {
    void subscribe(CreatedSource.Emitter emitter) throws Exception;
}
