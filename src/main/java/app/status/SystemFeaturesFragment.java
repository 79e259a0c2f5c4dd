/*
 * Builds a screen that reports, for a fixed list of hardware and software feature names, whether
 * the host activity's PackageManager declares each one. Everything runs in onCreateView in one
 * pass: it inflates the layout, looks up one TextView per feature and stores them in the public
 * fields, fetches the PackageManager once into a field, then runs 22 checks of identical shape.
 * Each check sets its view to one of the same two string resources, one for true and one for
 * false. Nothing updates the views after creation, so the text reflects the feature set at the
 * time the view was built.
 */
package app.status;

import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only view references and the PackageManager, all assigned in onCreateView and exposed as
 * public fields; they keep pointing at the old views until the next onCreateView call replaces
 * them.
 */
public final class SystemFeaturesFragment extends Fragment {
    /**
     * Each TextView field is filled by findViewById in onCreateView and stays null if the inflated
     * layout has no view with that id; every setText below is guarded, so a missing view only
     * leaves that row unset.
     */
    public TextView bluetoothStatus;
    public TextView bluetoothLeStatus;
    public TextView gpsStatus;
    public TextView cameraFlashStatus;
    public TextView frontCameraStatus;
    public TextView microphoneStatus;
    public TextView nfcStatus;
    public TextView multitouchStatus;
    public TextView lowLatencyAudioStatus;
    public TextView audioOutputStatus;
    public TextView proAudioStatus;
    public TextView consumerIrStatus;
    public TextView gamepadStatus;
    public TextView hifiSensorsStatus;
    public TextView printStatus;
    public TextView cdmaStatus;
    public TextView gsmStatus;
    public TextView fingerprintStatus;
    public TextView appWidgetsStatus;
    public TextView sipStatus;
    public TextView sipVoipStatus;
    /**
     * Stays null when getActivity() returns null, and then every check below gets a null Boolean.
     */
    public PackageManager packageManager;
    /**
     * Declared after packageManager but looked up first and checked first in onCreateView, so its
     * check is the one where a null PackageManager fails, before any text is written.
     */
    public TextView wifiDirectStatus;

    // Shows for each system feature whether the device has it
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws before any inflation if the inflater is null, so no field is touched in that
        // case.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing the container as parent with attachToRoot false lets the layout root take its
        // layout params from the container while leaving attachment to the fragment machinery,
        // which adds the returned view itself.
        View inflate = layoutInflater.inflate(2131558532, viewGroup, false);
        // All 22 lookups finish before any feature check runs, so by the first setText every view
        // field already holds its view or null; reordering lookups among themselves changes
        // nothing, but moving one below its check would leave that check writing to a stale or
        // null field.
        this.wifiDirectStatus = (TextView) inflate.findViewById(2131362811);
        this.bluetoothStatus = (TextView) inflate.findViewById(2131362784);
        this.bluetoothLeStatus = (TextView) inflate.findViewById(2131362785);
        this.gpsStatus = (TextView) inflate.findViewById(2131362794);
        this.cameraFlashStatus = (TextView) inflate.findViewById(2131362786);
        this.frontCameraStatus = (TextView) inflate.findViewById(2131362787);
        this.microphoneStatus = (TextView) inflate.findViewById(2131362800);
        this.nfcStatus = (TextView) inflate.findViewById(2131362803);
        this.multitouchStatus = (TextView) inflate.findViewById(2131362801);
        this.lowLatencyAudioStatus = (TextView) inflate.findViewById(2131362782);
        this.audioOutputStatus = (TextView) inflate.findViewById(2131362783);
        this.proAudioStatus = (TextView) inflate.findViewById(2131362805);
        this.consumerIrStatus = (TextView) inflate.findViewById(2131362790);
        this.gamepadStatus = (TextView) inflate.findViewById(2131362793);
        this.hifiSensorsStatus = (TextView) inflate.findViewById(2131362796);
        this.printStatus = (TextView) inflate.findViewById(2131362804);
        this.cdmaStatus = (TextView) inflate.findViewById(2131362788);
        this.gsmStatus = (TextView) inflate.findViewById(2131362795);
        this.fingerprintStatus = (TextView) inflate.findViewById(2131362792);
        this.appWidgetsStatus = (TextView) inflate.findViewById(2131362781);
        this.sipStatus = (TextView) inflate.findViewById(2131362807);
        this.sipVoipStatus = (TextView) inflate.findViewById(2131362808);
        // getActivity returns null when the fragment is not attached to an activity; onCreateView
        // normally runs while attached, but the code still carries the null branch.
        ContextWrapper s = getActivity();
        // Fetched once and kept in the field; every check below rereads this field rather than
        // calling getActivity again, so all 22 checks see the same PackageManager or the same
        // null.
        this.packageManager = s != null ? s.getPackageManager() : null;
        PackageManager packageManager2 = this.packageManager;
        // hasSystemFeature returns true only when the device declares that exact feature name;
        // boxing into Boolean is what lets the null case pass through here to the check on the
        // next line.
        Boolean hasSystemFeature = packageManager2 != null ? Boolean.valueOf(packageManager2.hasSystemFeature("android.hardware.wifi.direct")) : null;
        // A null Boolean makes this throw a NullPointerException, so without an activity the
        // method stops at this first check, writes no text and returns no view.
        Intrinsics.checkNotNull(hasSystemFeature);
        // True selects string 2131951672 and false selects 2131952114; the same pair is used for
        // every feature, so a change to either resource changes all 22 rows at once.
        if (hasSystemFeature.booleanValue()) {
            TextView textView = this.wifiDirectStatus;
            // The null guard skips only this one write; the checks that follow still run and fill
            // their own views.
            if (textView != null) {
                textView.setText(getString(2131951672));
            }
        } else {
            TextView textView2 = this.wifiDirectStatus;
            if (textView2 != null) {
                textView2.setText(getString(2131952114));
            }
        }
        // Each block from here on repeats the Wi-Fi Direct one with a different feature name and
        // target view; adding a feature takes a field, its findViewById above and another block of
        // this shape.
        PackageManager packageManager3 = this.packageManager;
        // Every check reads this.packageManager afresh into a local, and the local is used for
        // both the null test and the call, so the two always agree within one check.
        Boolean hasSystemFeature2 = packageManager3 != null ? Boolean.valueOf(packageManager3.hasSystemFeature("android.hardware.bluetooth")) : null;
        Intrinsics.checkNotNull(hasSystemFeature2);
        if (hasSystemFeature2.booleanValue()) {
            TextView textView3 = this.bluetoothStatus;
            if (textView3 != null) {
                textView3.setText(getString(2131951672));
            }
        } else {
            TextView textView4 = this.bluetoothStatus;
            if (textView4 != null) {
                textView4.setText(getString(2131952114));
            }
        }
        PackageManager packageManager4 = this.packageManager;
        // Queried independently of the classic Bluetooth check above, so the two rows are set from
        // separate answers and can differ.
        Boolean hasSystemFeature3 = packageManager4 != null ? Boolean.valueOf(packageManager4.hasSystemFeature("android.hardware.bluetooth_le")) : null;
        Intrinsics.checkNotNull(hasSystemFeature3);
        if (hasSystemFeature3.booleanValue()) {
            TextView textView5 = this.bluetoothLeStatus;
            if (textView5 != null) {
                textView5.setText(getString(2131951672));
            }
        } else {
            TextView textView6 = this.bluetoothLeStatus;
            if (textView6 != null) {
                textView6.setText(getString(2131952114));
            }
        }
        PackageManager packageManager5 = this.packageManager;
        // Asks for GPS specifically, not location in general, so a device that locates by other
        // means can still show the false text here.
        Boolean hasSystemFeature4 = packageManager5 != null ? Boolean.valueOf(packageManager5.hasSystemFeature("android.hardware.location.gps")) : null;
        Intrinsics.checkNotNull(hasSystemFeature4);
        if (hasSystemFeature4.booleanValue()) {
            TextView textView7 = this.gpsStatus;
            if (textView7 != null) {
                textView7.setText(getString(2131951672));
            }
        } else {
            TextView textView8 = this.gpsStatus;
            if (textView8 != null) {
                textView8.setText(getString(2131952114));
            }
        }
        PackageManager packageManager6 = this.packageManager;
        // Flash and front camera are two separate feature names, each answered on its own; neither
        // check looks at whether the device has a camera at all.
        Boolean hasSystemFeature5 = packageManager6 != null ? Boolean.valueOf(packageManager6.hasSystemFeature("android.hardware.camera.flash")) : null;
        Intrinsics.checkNotNull(hasSystemFeature5);
        if (hasSystemFeature5.booleanValue()) {
            TextView textView9 = this.cameraFlashStatus;
            if (textView9 != null) {
                textView9.setText(getString(2131951672));
            }
        } else {
            TextView textView10 = this.cameraFlashStatus;
            if (textView10 != null) {
                textView10.setText(getString(2131952114));
            }
        }
        PackageManager packageManager7 = this.packageManager;
        Boolean hasSystemFeature6 = packageManager7 != null ? Boolean.valueOf(packageManager7.hasSystemFeature("android.hardware.camera.front")) : null;
        Intrinsics.checkNotNull(hasSystemFeature6);
        if (hasSystemFeature6.booleanValue()) {
            TextView textView11 = this.frontCameraStatus;
            if (textView11 != null) {
                textView11.setText(getString(2131951672));
            }
        } else {
            TextView textView12 = this.frontCameraStatus;
            if (textView12 != null) {
                textView12.setText(getString(2131952114));
            }
        }
        PackageManager packageManager8 = this.packageManager;
        // The field is not reassigned between checks, so only the first checkNotNull can meet a
        // null; the later ones pass whenever the first one did.
        Boolean hasSystemFeature7 = packageManager8 != null ? Boolean.valueOf(packageManager8.hasSystemFeature("android.hardware.microphone")) : null;
        Intrinsics.checkNotNull(hasSystemFeature7);
        if (hasSystemFeature7.booleanValue()) {
            TextView textView13 = this.microphoneStatus;
            if (textView13 != null) {
                textView13.setText(getString(2131951672));
            }
        } else {
            TextView textView14 = this.microphoneStatus;
            if (textView14 != null) {
                textView14.setText(getString(2131952114));
            }
        }
        PackageManager packageManager9 = this.packageManager;
        Boolean hasSystemFeature8 = packageManager9 != null ? Boolean.valueOf(packageManager9.hasSystemFeature("android.hardware.nfc")) : null;
        Intrinsics.checkNotNull(hasSystemFeature8);
        if (hasSystemFeature8.booleanValue()) {
            TextView textView15 = this.nfcStatus;
            if (textView15 != null) {
                textView15.setText(getString(2131951672));
            }
        } else {
            TextView textView16 = this.nfcStatus;
            if (textView16 != null) {
                textView16.setText(getString(2131952114));
            }
        }
        PackageManager packageManager10 = this.packageManager;
        // The multitouch name is checked by itself, without consulting the plain touchscreen
        // feature.
        Boolean hasSystemFeature9 = packageManager10 != null ? Boolean.valueOf(packageManager10.hasSystemFeature("android.hardware.touchscreen.multitouch")) : null;
        Intrinsics.checkNotNull(hasSystemFeature9);
        if (hasSystemFeature9.booleanValue()) {
            TextView textView17 = this.multitouchStatus;
            if (textView17 != null) {
                textView17.setText(getString(2131951672));
            }
        } else {
            TextView textView18 = this.multitouchStatus;
            if (textView18 != null) {
                textView18.setText(getString(2131952114));
            }
        }
        PackageManager packageManager11 = this.packageManager;
        // The three audio checks (low latency, output, pro) each make their own query; the code
        // draws no relation between their answers.
        Boolean hasSystemFeature10 = packageManager11 != null ? Boolean.valueOf(packageManager11.hasSystemFeature("android.hardware.audio.low_latency")) : null;
        Intrinsics.checkNotNull(hasSystemFeature10);
        if (hasSystemFeature10.booleanValue()) {
            TextView textView19 = this.lowLatencyAudioStatus;
            if (textView19 != null) {
                textView19.setText(getString(2131951672));
            }
        } else {
            TextView textView20 = this.lowLatencyAudioStatus;
            if (textView20 != null) {
                textView20.setText(getString(2131952114));
            }
        }
        PackageManager packageManager12 = this.packageManager;
        Boolean hasSystemFeature11 = packageManager12 != null ? Boolean.valueOf(packageManager12.hasSystemFeature("android.hardware.audio.output")) : null;
        Intrinsics.checkNotNull(hasSystemFeature11);
        if (hasSystemFeature11.booleanValue()) {
            TextView textView21 = this.audioOutputStatus;
            if (textView21 != null) {
                textView21.setText(getString(2131951672));
            }
        } else {
            TextView textView22 = this.audioOutputStatus;
            if (textView22 != null) {
                textView22.setText(getString(2131952114));
            }
        }
        PackageManager packageManager13 = this.packageManager;
        Boolean hasSystemFeature12 = packageManager13 != null ? Boolean.valueOf(packageManager13.hasSystemFeature("android.hardware.audio.pro")) : null;
        Intrinsics.checkNotNull(hasSystemFeature12);
        if (hasSystemFeature12.booleanValue()) {
            TextView textView23 = this.proAudioStatus;
            if (textView23 != null) {
                textView23.setText(getString(2131951672));
            }
        } else {
            TextView textView24 = this.proAudioStatus;
            if (textView24 != null) {
                textView24.setText(getString(2131952114));
            }
        }
        PackageManager packageManager14 = this.packageManager;
        Boolean hasSystemFeature13 = packageManager14 != null ? Boolean.valueOf(packageManager14.hasSystemFeature("android.hardware.consumerir")) : null;
        Intrinsics.checkNotNull(hasSystemFeature13);
        if (hasSystemFeature13.booleanValue()) {
            TextView textView25 = this.consumerIrStatus;
            if (textView25 != null) {
                textView25.setText(getString(2131951672));
            }
        } else {
            TextView textView26 = this.consumerIrStatus;
            if (textView26 != null) {
                textView26.setText(getString(2131952114));
            }
        }
        PackageManager packageManager15 = this.packageManager;
        // Each feature string must match the platform's name exactly; a misspelled name raises no
        // error and simply yields false, showing the second string.
        Boolean hasSystemFeature14 = packageManager15 != null ? Boolean.valueOf(packageManager15.hasSystemFeature("android.hardware.gamepad")) : null;
        Intrinsics.checkNotNull(hasSystemFeature14);
        if (hasSystemFeature14.booleanValue()) {
            TextView textView27 = this.gamepadStatus;
            if (textView27 != null) {
                textView27.setText(getString(2131951672));
            }
        } else {
            TextView textView28 = this.gamepadStatus;
            if (textView28 != null) {
                textView28.setText(getString(2131952114));
            }
        }
        PackageManager packageManager16 = this.packageManager;
        Boolean hasSystemFeature15 = packageManager16 != null ? Boolean.valueOf(packageManager16.hasSystemFeature("android.hardware.sensor.hifi_sensors")) : null;
        Intrinsics.checkNotNull(hasSystemFeature15);
        if (hasSystemFeature15.booleanValue()) {
            TextView textView29 = this.hifiSensorsStatus;
            if (textView29 != null) {
                textView29.setText(getString(2131951672));
            }
        } else {
            TextView textView30 = this.hifiSensorsStatus;
            if (textView30 != null) {
                textView30.setText(getString(2131952114));
            }
        }
        PackageManager packageManager17 = this.packageManager;
        // Names starting with android.software go through the same hasSystemFeature call as
        // hardware names, so the block shape does not change.
        Boolean hasSystemFeature16 = packageManager17 != null ? Boolean.valueOf(packageManager17.hasSystemFeature("android.software.print")) : null;
        Intrinsics.checkNotNull(hasSystemFeature16);
        if (hasSystemFeature16.booleanValue()) {
            TextView textView31 = this.printStatus;
            if (textView31 != null) {
                textView31.setText(getString(2131951672));
            }
        } else {
            TextView textView32 = this.printStatus;
            if (textView32 != null) {
                textView32.setText(getString(2131952114));
            }
        }
        PackageManager packageManager18 = this.packageManager;
        // CDMA and GSM are checked separately, so a device can show the true text on both rows, on
        // one, or on neither.
        Boolean hasSystemFeature17 = packageManager18 != null ? Boolean.valueOf(packageManager18.hasSystemFeature("android.hardware.telephony.cdma")) : null;
        Intrinsics.checkNotNull(hasSystemFeature17);
        if (hasSystemFeature17.booleanValue()) {
            TextView textView33 = this.cdmaStatus;
            if (textView33 != null) {
                textView33.setText(getString(2131951672));
            }
        } else {
            TextView textView34 = this.cdmaStatus;
            if (textView34 != null) {
                textView34.setText(getString(2131952114));
            }
        }
        PackageManager packageManager19 = this.packageManager;
        Boolean hasSystemFeature18 = packageManager19 != null ? Boolean.valueOf(packageManager19.hasSystemFeature("android.hardware.telephony.gsm")) : null;
        Intrinsics.checkNotNull(hasSystemFeature18);
        if (hasSystemFeature18.booleanValue()) {
            TextView textView35 = this.gsmStatus;
            if (textView35 != null) {
                textView35.setText(getString(2131951672));
            }
        } else {
            TextView textView36 = this.gsmStatus;
            if (textView36 != null) {
                textView36.setText(getString(2131952114));
            }
        }
        PackageManager packageManager20 = this.packageManager;
        Boolean hasSystemFeature19 = packageManager20 != null ? Boolean.valueOf(packageManager20.hasSystemFeature("android.hardware.fingerprint")) : null;
        Intrinsics.checkNotNull(hasSystemFeature19);
        if (hasSystemFeature19.booleanValue()) {
            TextView textView37 = this.fingerprintStatus;
            if (textView37 != null) {
                textView37.setText(getString(2131951672));
            }
        } else {
            TextView textView38 = this.fingerprintStatus;
            if (textView38 != null) {
                textView38.setText(getString(2131952114));
            }
        }
        PackageManager packageManager21 = this.packageManager;
        Boolean hasSystemFeature20 = packageManager21 != null ? Boolean.valueOf(packageManager21.hasSystemFeature("android.software.app_widgets")) : null;
        Intrinsics.checkNotNull(hasSystemFeature20);
        if (hasSystemFeature20.booleanValue()) {
            TextView textView39 = this.appWidgetsStatus;
            if (textView39 != null) {
                textView39.setText(getString(2131951672));
            }
        } else {
            TextView textView40 = this.appWidgetsStatus;
            if (textView40 != null) {
                textView40.setText(getString(2131952114));
            }
        }
        PackageManager packageManager22 = this.packageManager;
        // sip and sip.voip are the last two checks; a new block appended after them leaves the
        // behavior of the existing rows unchanged.
        Boolean hasSystemFeature21 = packageManager22 != null ? Boolean.valueOf(packageManager22.hasSystemFeature("android.software.sip")) : null;
        Intrinsics.checkNotNull(hasSystemFeature21);
        if (hasSystemFeature21.booleanValue()) {
            TextView textView41 = this.sipStatus;
            if (textView41 != null) {
                textView41.setText(getString(2131951672));
            }
        } else {
            TextView textView42 = this.sipStatus;
            if (textView42 != null) {
                textView42.setText(getString(2131952114));
            }
        }
        PackageManager packageManager23 = this.packageManager;
        // sip.voip is its own feature name and is queried on its own, not derived from the sip
        // answer above.
        Boolean hasSystemFeature22 = packageManager23 != null ? Boolean.valueOf(packageManager23.hasSystemFeature("android.software.sip.voip")) : null;
        Intrinsics.checkNotNull(hasSystemFeature22);
        if (hasSystemFeature22.booleanValue()) {
            TextView textView43 = this.sipVoipStatus;
            if (textView43 != null) {
                textView43.setText(getString(2131951672));
            }
        } else {
            TextView textView44 = this.sipVoipStatus;
            if (textView44 != null) {
                textView44.setText(getString(2131952114));
            }
        }
        // The same inflated view whose children were just filled is returned, and the fields keep
        // references into it after return.
        return inflate;
    }
}
