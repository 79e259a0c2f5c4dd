// Stand-in for the Tasks library internals (a library branch of app/billing the app never reaches): only the members the code uses.
package tasks;

public interface TaskContinuation {
    /** SuccessContinuation form; an implementer that only has the Continuation form gets its result as a finished task. */
    default Task then(Object value) { return Task.forResult(then((Task) value)); }
    /** Continuation form (then(Task) returns the result); by default the SuccessContinuation form is called. */
    default Object then(Task task) { return then((Object) task); }
}
