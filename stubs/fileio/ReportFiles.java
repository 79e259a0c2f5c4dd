// Stand-in for Facebook SDK internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fileio;

public class ReportFiles {
    public static void write(String name, String content) {}
}
