/*
 * Reacts to completion of an i_2 task in one of two ways chosen by kind at construction: kind 0
 * treats host as an InfoMobile and data as an AdConfig and, when p() returns true, adds an h_2
 * view to the activity and loads it; any other kind passes data as an Intent to host's G.
 */
package app.status;

import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.LinearLayout;

import com.jalvovex.systemphone.repair.ui.home.information.InfoMobile;

import l4.h_2;

import app.billing.AdConfig;

import t5.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCallback implements t5.d_2 {
    public final int kind;
    public final ContextWrapper host;
    public final Object data;

    /**
     * Argument order differs from field order; kind alone decides how host and data are cast
     * later.
     */
    public TaskCallback(ContextWrapper host, Object data, int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    // kind picks which of the completion callbacks this instance stands for
    @Override
    public final void a(i_2 task) {
        switch (kind) {
            case 0:
                // Both casts run before p() is checked, so a wrong host or data type throws a
                // ClassCastException even when p() is false.
                InfoMobile infoMobile = (InfoMobile) host;
                AdConfig adConfig = (AdConfig) data;
                Intrinsics.checkNotNullParameter(infoMobile, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.p()) {
                    // Banner ad added to the activity once the task succeeded
                    l4.j_2 adView = new h_2(infoMobile);
                    adView.setAdUnitId(adConfig.adUnitId);
                    adView.setAdSize(l4.g_2.i);
                    ((LinearLayout) infoMobile.findViewById(2131361923)).addView(adView);
                    l4.f_2.a_2 builder = new l4.f_2.a_2();
                    adView.a(new l4.f_2(builder));
                    return;
                }
                task.k();
                return;
            default:
                ((t7.h_2) host).G((Intent) data);
                return;
        }
    }
}
