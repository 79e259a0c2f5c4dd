// Stand-in: RxJava's ObservableCreate under another renamed name (same as emission.CreatedSource).
package rxcreate;

import emission.CreatedSource;
import reactive.Observer;
import rxsource.EmitterTask;

/**
 * Passes null to CreatedSource and instead hands each subscriber's TaskEmitter to the stored
 * EmitterTask when run.
 */
public class CreateSource extends CreatedSource {
    public final EmitterTask task;

    public CreateSource(EmitterTask task) {
        super(null);
        this.task = task;
    }

    public interface Emitter extends CreatedSource.Emitter {
    }

    static final class TaskEmitter extends CreateEmitter implements Emitter {
        TaskEmitter(Observer observer) {
            super(observer);
        }
    }

    @Override
    protected CreateEmitter newEmitter(Observer observer) {
        return new TaskEmitter(observer);
    }

    @Override
    protected void run(CreateEmitter emitter) throws Exception {
        task.subscribe((Emitter) emitter);
    }
}
