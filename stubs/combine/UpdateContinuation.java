// Stand-in for Firebase Remote Config internals (a library branch of app/billing the app never reaches): only the members the code uses.
package combine;

public class UpdateContinuation implements tasks.TaskContinuation {
    public UpdateContinuation(config.Flags flags, tasks.Task activated, tasks.Task defaults) {}
    public tasks.Task then(Object value) { return tasks.Task.forResult(null); }
}
