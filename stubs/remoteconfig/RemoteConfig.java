package remoteconfig;

import java.util.concurrent.Executor;

import tasks.Task;

/**
 * Stand-in for the remote-config service (not rebuilt). No network: a fetch completes at once,
 * successfully, with no new values activated (Boolean.FALSE), and its listeners then run.
 * w7.d_2 and remote.RemoteSettings are the same class under other names.
 */
public class RemoteConfig {
    public static RemoteConfig instance;
    public final Executor executor = Runnable::run;
    public ConfigSettings settings;

    public static RemoteConfig getInstance() {
        synchronized (RemoteConfig.class) {
            if (instance == null)
                instance = new w7.d_2();
        }
        return instance;
    }

    public Task applyDefaults() {
        return Task.forResult(null);
    }

    public Task fetchAndActivate() {
        return Task.forResult(Boolean.FALSE);
    }

    public Task refresh() {
        return applyDefaults();
    }

    public Task activateTask() {
        return fetchAndActivate();
    }
}
