// Stand-in for androidx.work internal class: only the members the code uses.
package workscheduling;

public class DelayedScheduler {
    public static String TAG;
    public DelayedScheduler.Scheduler scheduler;
    public interface Scheduler {
        void schedule(workspec.WorkItem p0);
    }
}
