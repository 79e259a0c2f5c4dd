// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class Event {
    public String name;
    public EventParams params;
    public String origin;
    public long timestamp;
    public Event(String p0, EventParams p1, String p2, long p3) {}
}
