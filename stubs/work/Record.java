// Stand-in for androidx.work internal class: only the members the code uses.
package work;

public class Record {
    public String id;
    public int generation;
}
