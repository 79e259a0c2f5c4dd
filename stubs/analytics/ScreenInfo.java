// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package analytics;

public class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
