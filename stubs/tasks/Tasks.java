// Stand-in for the Tasks library internals (a library branch of app/billing the app never reaches): only the members the code uses.
package tasks;

public class Tasks {
    /**
     * Returns an already finished task and ignores its argument, while the library's whenAll
     * finishes only after every given task has.
     */
    public static Task whenAll(Task[] tasks) { return Task.forResult(null); }
    public static Task forResult(Object result) { return Task.forResult(result); }
}
