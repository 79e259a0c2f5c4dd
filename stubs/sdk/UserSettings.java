// Stand-in for Facebook SDK core class: only the members the code uses.
package sdk;

public class UserSettings {
    public static UserSettings INSTANCE;
    public static UserSettings.Setting autoLogSetting;
    public void ensureInitialized() {}
    public static class Setting {
        public boolean isEnabled() { return false; }
    }
}
