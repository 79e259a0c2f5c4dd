// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package analytics;

public class ConsentPrecedence {
    public static boolean canOverride(int p0, int p1) { return false; }
}
