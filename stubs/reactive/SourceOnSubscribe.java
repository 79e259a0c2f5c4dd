// Stand-in: RxJava's ObservableOnSubscribe under another renamed name (body of creation.CreateSource).
package reactive;

import creation.CreateSource;

public interface SourceOnSubscribe {
    void subscribe(CreateSource.Emitter emitter) throws Exception;
}
