// Stand-in: RxJava's ObservableCreate (Observable.create) under its obfuscated name; runs the task through rxcreate.CreateSource.
package Z8;

import reactive.Observer;
import rxcreate.CreateSource;
import rxsource.EmitterTask;

public class b_2<T> extends S8.b_2 {
    public final CreateSource source;

    public b_2(EmitterTask task) {
        source = new CreateSource(task);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(observer);
    }
}
