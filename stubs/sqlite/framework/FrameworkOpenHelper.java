// Stand-in for androidx SQLite internals (a library branch of app/billing the app never reaches): only the members the code uses.
package sqlite.framework;

public class FrameworkOpenHelper extends sqlite.OpenHelper {
    public FrameworkOpenHelper(android.content.Context context, String name, Callback callback, boolean useNoBackup, boolean allowDataLoss) {}
}
