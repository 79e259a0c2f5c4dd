package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;

/** Stand-in for the Tasks library's call(Executor, Callable): runs the callable, returns its completed task. */
public class TaskCalls {
    /**
     * Builds the task as soon as execute returns, so an executor that runs the callable later
     * gives a task with a null result and no error; the library's task completes when the callable
     * finishes.
     */
    public static Task call(Executor executor, Callable callable) {
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        executor.execute(() -> {
            try {
                result[0] = callable.call();
            } catch (Exception e) {
                error[0] = e;
            }
        });
        return new Task(error[0] == null, result[0], error[0]);
    }
}
