// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.work;

public interface ScheduledWork {
    void execute();
}
