package engine;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: an unidentified library's default job queue. */
public class DefaultJobQueue implements JobQueue {
    public final List<TaskRunner.Job> jobs = new ArrayList<>();

    public void submit(TaskRunner.Job job) {
        jobs.add(job);
    }
}
