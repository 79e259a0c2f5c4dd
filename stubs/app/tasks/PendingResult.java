// Stand-in for the Tasks library's Task as the IPC client hands it out: the same class as tasks.Task.
package app.tasks;

public class PendingResult extends tasks.Task implements tasks.TaskResult {
    public PendingResult() {
        super(false, null, null);
    }
}
