// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package analytics;

public class PreferenceStore {
    public void verifyState() {}
    public android.content.SharedPreferences preferences() { return null; }
}
