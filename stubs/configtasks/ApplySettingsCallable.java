package configtasks;

import java.util.concurrent.Callable;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;

/** Stand-in for the remote-config "set config settings" task: stores the settings on the config. */
public class ApplySettingsCallable implements Callable<Object> {
    public final RemoteConfig config;
    public final int kind;
    public final ConfigSettings settings;

    public ApplySettingsCallable(RemoteConfig config, int kind, ConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.settings = settings;
        return null;
    }
}
