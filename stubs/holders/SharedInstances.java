// Stand-in: the app-wide holder of running subscriptions under another name (MainActivity's).
package holders;

import cleanup.DisposableGroup;

public class SharedInstances {
    public static DisposableGroup group;
}
