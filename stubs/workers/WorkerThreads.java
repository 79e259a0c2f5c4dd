// Stand-in: RxJava's Schedulers.io() under a renamed name (work on background threads).
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import reactive.Scheduler;

public class WorkerThreads {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "io-worker");
        t.setDaemon(true);
        return t;
    });

    public static final Scheduler IO = new Scheduler() {
        @Override
        public void execute(Runnable work) {
            POOL.execute(work);
        }
    };
}
