// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public abstract class ScheduledTask {
    public ScheduledTask(TaskHost p0) {}
    public abstract void execute();
    public void cancel() {}
}
