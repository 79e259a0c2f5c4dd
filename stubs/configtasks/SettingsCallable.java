package configtasks;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;

/** Stand-in: the "set config settings" task under another name; the same as ApplySettingsCallable. */
public class SettingsCallable extends ApplySettingsCallable {
    public SettingsCallable(RemoteConfig config, int kind, ConfigSettings settings) {
        super(config, kind, settings);
    }
}
