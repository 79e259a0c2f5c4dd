// Stand-in for androidx.work internal class: only the members the code uses.
package workspec;

public class WorkItem {
    public String id;
}
