// Stand-in for a Firebase Analytics (measurement) SDK internal class under another name: the same class as app.measurement.TaskDispatcher.
package measurement;

public class TaskDispatcher extends app.measurement.TaskDispatcher {
}
