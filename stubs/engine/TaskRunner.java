package engine;

/** Stand-in: an unidentified library's job runner (a library branch of app/booster the app never reaches). */
public class TaskRunner {
    public JobQueue queue;

    public class Job {
    }

    public static class Trigger {
        public TaskRunner outer;
    }
}
