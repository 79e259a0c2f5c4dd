/*
 * Gives the Robolectric device fixed memory and storage figures through the ActivityManager and
 * StatFs shadows; tests call it in @Before so that every activity they build sees them.
 */
package com.jalvovex.systemphone.repair.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** A device with memory and storage, as the home tab reads them (its totals must not be 0). */
final class TestDevice {
    static void withMemoryAndStorage() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // 8L << 30 is 8 GiB total, and 2L << 30 below is 2 GiB available, a quarter of it.
        mi.totalMem = 8L << 30;
        mi.availMem = 2L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
        // 1000 blocks in total, 400 free and 250 available to the app.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 250);
    }
}
