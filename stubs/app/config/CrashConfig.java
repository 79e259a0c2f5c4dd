// Stand-in: the crash library's configuration under another renamed name; the instances the library makes are of this class.
package app.config;

public class CrashConfig extends crashconfig.CrashConfig {
}
