// Stand-in: RxJava's ObservableOnSubscribe under another renamed name (body of rxcreate.CreateSource).
package rxsource;

import rxcreate.CreateSource;

public interface EmitterTask {
    void subscribe(CreateSource.Emitter emitter) throws Exception;
}
