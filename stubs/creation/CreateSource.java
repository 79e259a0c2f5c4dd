// Stand-in: RxJava's ObservableCreate under another renamed name (same as emission.CreatedSource).
package creation;

import emission.CreatedSource;
import reactive.Observer;
import reactive.SourceOnSubscribe;

public class CreateSource extends CreatedSource {
    public final SourceOnSubscribe task;

    public CreateSource(SourceOnSubscribe task) {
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
