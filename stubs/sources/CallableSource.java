// Stand-in: RxJava's ObservableCreate under another renamed name (same as emission.CreatedSource).
package sources;

import reactive.SourceAction;

public class CallableSource<T> extends emission.CreatedSource {
    public CallableSource(SourceAction action) {
        super(action);
    }
}
