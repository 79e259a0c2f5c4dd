// Stand-in for androidx.work internal class: only the members the code uses.
package work;

public class WorkQueue {
    public static class Entry {
    }
}
