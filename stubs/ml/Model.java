// Stand-in for Facebook on-device model internals (a library branch of app/billing the app never reaches): only the members the code uses.
package ml;

public class Model {
    public static java.util.HashMap keyMapping = new java.util.HashMap();
    public Model(java.util.Map weights) {}
}
