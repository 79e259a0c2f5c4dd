/*
 * Application subclass whose onCreate runs the base setup, then AppSetup.init, swallowing any
 * exception so that startup continues.
 */
package com.jalvovex.systemphone.repair;

import appbase.AppSetup;
import appbase.BaseApplication;

public class App extends BaseApplication {
    public static final int DEFAULT_FLAG = 0x0;
    @Override
    public final void onCreate() {
        super.onCreate();
        getApplicationContext();
        try {
            AppSetup.init(this);
        } catch (Exception ignored) {
        }
    }
}
