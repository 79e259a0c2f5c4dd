/*
 * Tests FirstActivity's agreement flow: the notification permission request made on creation, the
 * warning that the checkbox toggles, the continue button that needs the checkbox, and the privacy
 * link. Every test builds a fresh activity in setUp. setUp also consumes the permission-request
 * intent, so later getNextStartedActivity calls see only the intents the test caused.
 */
package com.jalvovex.systemphone.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.jalvovex.systemphone.repair.ui.FirstActivity;
import com.jalvovex.systemphone.repair.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SplashPrefs;

/** The agreement screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFirstActivityTest {
    private android.app.Application app;
    private FirstActivity activity;
    private Intent permissionRequest;

    @Before
    public void setUp() {
        // SplashPrefs is a static singleton; clearing it makes each test read preferences from the
        // current application instead of an earlier test's.
        SplashPrefs.instance = null;
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        permissionRequest = shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void asksForTheNotificationPermission() {
        // Robolectric records requestPermissions as a started activity with this action, which is
        // why setUp could pop it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", permissionRequest.getAction());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.POST_NOTIFICATIONS", asked[0]);
    }

    @Test
    public void checkboxHidesAndShowsTheWarning() {
        CheckBox box = activity.findViewById(R.id.agreeCheckBox);
        View warning = activity.findViewById(R.id.warningTextView);
        box.setChecked(true);
        // INVISIBLE rather than GONE, so the warning keeps its space and the layout does not
        // shift.
        assertEquals(View.INVISIBLE, warning.getVisibility());
        box.setChecked(false);
        assertEquals(View.VISIBLE, warning.getVisibility());
    }

    @Test
    public void continueNeedsTheAgreement() {
        activity.findViewById(R.id.continueButton).performClick();
        assertEquals("To continue, please agree to our terms", ShadowToast.getTextOfLatestToast());
        // Without agreement no activity starts and the screen stays open; only the toast reacts.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        ((CheckBox) activity.findViewById(R.id.agreeCheckBox)).setChecked(true);
        activity.findViewById(R.id.continueButton).performClick();
        assertTrue(app.getSharedPreferences("app_data", Context.MODE_PRIVATE).getBoolean("agreekey", false));
        // The splash screen reads this same "first" flag and, when it is true, routes to
        // MainActivity instead of FirstActivity.
        assertTrue(app.getSharedPreferences("splash_screen_pref", Context.MODE_PRIVATE).getBoolean("first", false));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyLinkOpensTheBrowser() {
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The privacy link starts a browser intent with a fixed address rather than opening an
        // in-app screen.
        assertEquals("https://privacy-policy.example/policy", view.getDataString());
    }
}
