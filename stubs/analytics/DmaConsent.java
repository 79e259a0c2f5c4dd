// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package analytics;

public class DmaConsent {
    public Integer source;
    public String serialized;
    public static DmaConsent parse(String p0) { return null; }
}
