// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class Constants {
    public static String SOURCE_NAME;
    public static String TARGET_NAME;
}
