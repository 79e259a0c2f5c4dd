// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class StateParcel {
    public StateParcel(String p0, StateParams p1, String p2, long p3) {}
}
