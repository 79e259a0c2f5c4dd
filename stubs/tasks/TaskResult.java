// Stand-in for the Tasks library's Task under another name: the same type as tasks.PendingTask.
package tasks;

public interface TaskResult extends PendingTask {
}
