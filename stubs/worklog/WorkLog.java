// Stand-in for androidx.work logger: only the members the code uses.
package worklog;

public class WorkLog {
    /**
     * Returns null, while androidx.work's Logger.get always returns a logger.
     */
    public static WorkLog get() { return null; }
    public void debug(String p0, String p1) {}
}
