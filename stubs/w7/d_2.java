package w7;

import remoteconfig.RemoteConfig;

/** Stand-in: the remote-config service under its obfuscated name, b() = getInstance, a() = fetchAndActivate. */
public class d_2 extends remote.RemoteSettings {
    public static d_2 b() {
        return (d_2) RemoteConfig.getInstance();
    }

    public tasks.Task a() {
        return fetchAndActivate();
    }
}
