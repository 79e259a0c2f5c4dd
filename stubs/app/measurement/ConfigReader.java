// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class ConfigReader {
    public boolean isEnabled(String p0, ConfigFlag p1) { return false; }
    public boolean isAlwaysOn() { return false; }
    public Object readFlag(String p0, Object p1) { return null; }
    public Object readSecondaryFlag(String p0, Object p1) { return null; }
}
