package taskrunner;

/** Stand-in: the Tasks library's call(Executor, Callable) under another name; the same as taskutil.TaskCalls. */
public class TaskRunner extends taskutil.TaskCalls {
}
