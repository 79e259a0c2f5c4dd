// Stand-in for androidx SQLite internals (a library branch of app/billing the app never reaches): only the members the code uses.
package sqlite;

public class OpenHelper {
    public interface Factory {
        OpenHelper create(Configuration configuration);
    }
    public static class Configuration {
        public Callback callback;
        public String name;
    }
    public static class Callback {
    }
}
