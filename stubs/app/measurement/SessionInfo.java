// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class SessionInfo {
    public String appId;
    public String packageName;
}
