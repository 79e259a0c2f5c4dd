// Stand-in for Firebase Remote Config internals (a library branch of app/billing the app never reaches): only the members the code uses.
package config;

public class Flags {
    public Store activatedConfigs;
    public Store defaultConfigs;
    public java.util.concurrent.Executor executor;
    public static class Store {
        public tasks.Task load() { return tasks.Task.forResult(null); }
    }
}
