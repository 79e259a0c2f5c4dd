// Stand-in for androidx.work internal class: only the members the code uses.
package work;

public class RecordKey {
    public RecordKey(String p0, int p1) {}
}
