// Stand-in for Facebook on-device model internals (a library branch of app/billing the app never reaches): only the members the code uses.
package ml;

public class ModelFiles {
    public static final ModelFiles INSTANCE = new ModelFiles();
    public static java.io.File getDirectory() { return null; }
}
