// Stand-in for the Tasks library internals (a library branch of app/billing the app never reaches): only the members the code uses.
package tasks;

public class TaskSignal {
    public void signal() {}
}
