// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class SessionEntry {
    public SessionEntry(long p0, String p1, String p2) {}
}
