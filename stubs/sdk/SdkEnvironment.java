// Stand-in for Facebook SDK core class: only the members the code uses.
package sdk;

public class SdkEnvironment {
    public static android.content.Context getApplicationContext() { return null; }
    public static java.util.concurrent.Executor getExecutor() { return null; }
}
