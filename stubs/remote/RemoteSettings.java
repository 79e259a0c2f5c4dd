package remote;

import remoteconfig.RemoteConfig;

/** Stand-in: the remote-config service under another name; fetch() = fetchAndActivate. */
public class RemoteSettings extends RemoteConfig {
    public static RemoteSettings getInstance() {
        return (RemoteSettings) RemoteConfig.getInstance();
    }

    public tasks.Task fetch() {
        return fetchAndActivate();
    }
}
