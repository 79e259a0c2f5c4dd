// Stand-in: RxJava's Schedulers.io() under another renamed name (same as workers.WorkerThreads.IO).
package schedulers;

import reactive.Scheduler;

public class BackgroundSchedulers {
    public static final Scheduler io = workers.WorkerThreads.IO;
}
