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
 * One row per feature string, showing whether the device declares that feature through
 * PackageManager. Every row shows one of the same two string resources, the first when the feature
 * is declared and the second when it is not. The fields keep the bound views and the
 * PackageManager after the view is built.
 */
public final class SystemFeaturesFragment extends Fragment {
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
    public TextView wifiDirectStatus;

    // Shows for each system feature whether the device has it
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so viewGroup only supplies layout parameters and the inflated
        // view is returned instead of being added here.
        View rootView = layoutInflater.inflate(2131558532, viewGroup, false);
        // findViewById returns null for an id that this layout lacks. Every setText below is
        // guarded, so such a row is left unset rather than failing. Binding order does not matter;
        // wifiDirectStatus comes first only because its check runs first.
        this.wifiDirectStatus = rootView.findViewById(2131362811);
        this.bluetoothStatus = rootView.findViewById(2131362784);
        this.bluetoothLeStatus = rootView.findViewById(2131362785);
        this.gpsStatus = rootView.findViewById(2131362794);
        this.cameraFlashStatus = rootView.findViewById(2131362786);
        this.frontCameraStatus = rootView.findViewById(2131362787);
        this.microphoneStatus = rootView.findViewById(2131362800);
        this.nfcStatus = rootView.findViewById(2131362803);
        this.multitouchStatus = rootView.findViewById(2131362801);
        this.lowLatencyAudioStatus = rootView.findViewById(2131362782);
        this.audioOutputStatus = rootView.findViewById(2131362783);
        this.proAudioStatus = rootView.findViewById(2131362805);
        this.consumerIrStatus = rootView.findViewById(2131362790);
        this.gamepadStatus = rootView.findViewById(2131362793);
        this.hifiSensorsStatus = rootView.findViewById(2131362796);
        this.printStatus = rootView.findViewById(2131362804);
        this.cdmaStatus = rootView.findViewById(2131362788);
        this.gsmStatus = rootView.findViewById(2131362795);
        this.fingerprintStatus = rootView.findViewById(2131362792);
        this.appWidgetsStatus = rootView.findViewById(2131362781);
        this.sipStatus = rootView.findViewById(2131362807);
        this.sipVoipStatus = rootView.findViewById(2131362808);
        ContextWrapper host = getActivity();
        // Looked up once and kept in the field; each check copies the field into its own local.
        this.packageManager = host != null ? host.getPackageManager() : null;
        PackageManager managerForWifiDirect = this.packageManager;
        // hasSystemFeature reports what the device declares, not whether the feature is switched
        // on, so a radio that is turned off still counts as present. An unknown or mistyped
        // feature name returns false rather than being rejected.
        Boolean hasWifiDirect = managerForWifiDirect != null ? Boolean.valueOf(managerForWifiDirect.hasSystemFeature("android.hardware.wifi.direct")) : null;
        // With a null packageManager this Boolean is null, and unboxing it in the next line throws
        // NullPointerException. A row therefore never shows a third, unknown state.
        Intrinsics.checkNotNull(hasWifiDirect);
        // 2131951672 is the present text and 2131952114 the absent one. All 22 feature blocks use
        // this same pair, so a new row should too.
        if (hasWifiDirect.booleanValue()) {
            TextView statusView = this.wifiDirectStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.wifiDirectStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForBluetooth = this.packageManager;
        // Classic Bluetooth only. Bluetooth Low Energy is a separate declaration checked next, so
        // the two rows can differ.
        Boolean hasBluetooth = managerForBluetooth != null ? Boolean.valueOf(managerForBluetooth.hasSystemFeature("android.hardware.bluetooth")) : null;
        Intrinsics.checkNotNull(hasBluetooth);
        if (hasBluetooth.booleanValue()) {
            TextView statusView = this.bluetoothStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.bluetoothStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForBluetoothLe = this.packageManager;
        Boolean hasBluetoothLe = managerForBluetoothLe != null ? Boolean.valueOf(managerForBluetoothLe.hasSystemFeature("android.hardware.bluetooth_le")) : null;
        Intrinsics.checkNotNull(hasBluetoothLe);
        if (hasBluetoothLe.booleanValue()) {
            TextView statusView = this.bluetoothLeStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.bluetoothLeStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForGps = this.packageManager;
        // GPS hardware only; other location sources are not covered by this string.
        Boolean hasGps = managerForGps != null ? Boolean.valueOf(managerForGps.hasSystemFeature("android.hardware.location.gps")) : null;
        Intrinsics.checkNotNull(hasGps);
        if (hasGps.booleanValue()) {
            TextView statusView = this.gpsStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.gpsStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForCameraFlash = this.packageManager;
        Boolean hasCameraFlash = managerForCameraFlash != null ? Boolean.valueOf(managerForCameraFlash.hasSystemFeature("android.hardware.camera.flash")) : null;
        Intrinsics.checkNotNull(hasCameraFlash);
        if (hasCameraFlash.booleanValue()) {
            TextView statusView = this.cameraFlashStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.cameraFlashStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForFrontCamera = this.packageManager;
        // Front-facing camera only, so a device with just a rear camera shows the absent text
        // here.
        Boolean hasFrontCamera = managerForFrontCamera != null ? Boolean.valueOf(managerForFrontCamera.hasSystemFeature("android.hardware.camera.front")) : null;
        Intrinsics.checkNotNull(hasFrontCamera);
        if (hasFrontCamera.booleanValue()) {
            TextView statusView = this.frontCameraStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.frontCameraStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForMicrophone = this.packageManager;
        Boolean hasMicrophone = managerForMicrophone != null ? Boolean.valueOf(managerForMicrophone.hasSystemFeature("android.hardware.microphone")) : null;
        Intrinsics.checkNotNull(hasMicrophone);
        if (hasMicrophone.booleanValue()) {
            TextView statusView = this.microphoneStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.microphoneStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForNfc = this.packageManager;
        Boolean hasNfc = managerForNfc != null ? Boolean.valueOf(managerForNfc.hasSystemFeature("android.hardware.nfc")) : null;
        Intrinsics.checkNotNull(hasNfc);
        if (hasNfc.booleanValue()) {
            TextView statusView = this.nfcStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.nfcStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForMultitouch = this.packageManager;
        // Multitouch means at least two contact points. A single-touch screen and a device with no
        // touchscreen both show the absent text.
        Boolean hasMultitouch = managerForMultitouch != null ? Boolean.valueOf(managerForMultitouch.hasSystemFeature("android.hardware.touchscreen.multitouch")) : null;
        Intrinsics.checkNotNull(hasMultitouch);
        if (hasMultitouch.booleanValue()) {
            TextView statusView = this.multitouchStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.multitouchStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForLowLatencyAudio = this.packageManager;
        Boolean hasLowLatencyAudio = managerForLowLatencyAudio != null ? Boolean.valueOf(managerForLowLatencyAudio.hasSystemFeature("android.hardware.audio.low_latency")) : null;
        Intrinsics.checkNotNull(hasLowLatencyAudio);
        if (hasLowLatencyAudio.booleanValue()) {
            TextView statusView = this.lowLatencyAudioStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.lowLatencyAudioStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForAudioOutput = this.packageManager;
        Boolean hasAudioOutput = managerForAudioOutput != null ? Boolean.valueOf(managerForAudioOutput.hasSystemFeature("android.hardware.audio.output")) : null;
        Intrinsics.checkNotNull(hasAudioOutput);
        if (hasAudioOutput.booleanValue()) {
            TextView statusView = this.audioOutputStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.audioOutputStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForProAudio = this.packageManager;
        // audio.pro is a stricter declaration than audio.low_latency, so this row can read absent
        // while the low-latency row reads present.
        Boolean hasProAudio = managerForProAudio != null ? Boolean.valueOf(managerForProAudio.hasSystemFeature("android.hardware.audio.pro")) : null;
        Intrinsics.checkNotNull(hasProAudio);
        if (hasProAudio.booleanValue()) {
            TextView statusView = this.proAudioStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.proAudioStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForConsumerIr = this.packageManager;
        Boolean hasConsumerIr = managerForConsumerIr != null ? Boolean.valueOf(managerForConsumerIr.hasSystemFeature("android.hardware.consumerir")) : null;
        Intrinsics.checkNotNull(hasConsumerIr);
        if (hasConsumerIr.booleanValue()) {
            TextView statusView = this.consumerIrStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.consumerIrStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForGamepad = this.packageManager;
        Boolean hasGamepad = managerForGamepad != null ? Boolean.valueOf(managerForGamepad.hasSystemFeature("android.hardware.gamepad")) : null;
        Intrinsics.checkNotNull(hasGamepad);
        if (hasGamepad.booleanValue()) {
            TextView statusView = this.gamepadStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.gamepadStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForHifiSensors = this.packageManager;
        Boolean hasHifiSensors = managerForHifiSensors != null ? Boolean.valueOf(managerForHifiSensors.hasSystemFeature("android.hardware.sensor.hifi_sensors")) : null;
        Intrinsics.checkNotNull(hasHifiSensors);
        if (hasHifiSensors.booleanValue()) {
            TextView statusView = this.hifiSensorsStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.hifiSensorsStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForPrint = this.packageManager;
        // android.software strings are software features, but they go through the same
        // hasSystemFeature call as the hardware ones.
        Boolean hasPrint = managerForPrint != null ? Boolean.valueOf(managerForPrint.hasSystemFeature("android.software.print")) : null;
        Intrinsics.checkNotNull(hasPrint);
        if (hasPrint.booleanValue()) {
            TextView statusView = this.printStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.printStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForCdma = this.packageManager;
        // CDMA and GSM are separate declarations, so a phone can show one, both or neither as
        // present.
        Boolean hasCdma = managerForCdma != null ? Boolean.valueOf(managerForCdma.hasSystemFeature("android.hardware.telephony.cdma")) : null;
        Intrinsics.checkNotNull(hasCdma);
        if (hasCdma.booleanValue()) {
            TextView statusView = this.cdmaStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.cdmaStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForGsm = this.packageManager;
        Boolean hasGsm = managerForGsm != null ? Boolean.valueOf(managerForGsm.hasSystemFeature("android.hardware.telephony.gsm")) : null;
        Intrinsics.checkNotNull(hasGsm);
        if (hasGsm.booleanValue()) {
            TextView statusView = this.gsmStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.gsmStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForFingerprint = this.packageManager;
        Boolean hasFingerprint = managerForFingerprint != null ? Boolean.valueOf(managerForFingerprint.hasSystemFeature("android.hardware.fingerprint")) : null;
        Intrinsics.checkNotNull(hasFingerprint);
        if (hasFingerprint.booleanValue()) {
            TextView statusView = this.fingerprintStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.fingerprintStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForAppWidgets = this.packageManager;
        Boolean hasAppWidgets = managerForAppWidgets != null ? Boolean.valueOf(managerForAppWidgets.hasSystemFeature("android.software.app_widgets")) : null;
        Intrinsics.checkNotNull(hasAppWidgets);
        if (hasAppWidgets.booleanValue()) {
            TextView statusView = this.appWidgetsStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.appWidgetsStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForSip = this.packageManager;
        // android.software.sip and android.software.sip.voip are read independently; neither row
        // is derived from the other.
        Boolean hasSip = managerForSip != null ? Boolean.valueOf(managerForSip.hasSystemFeature("android.software.sip")) : null;
        Intrinsics.checkNotNull(hasSip);
        if (hasSip.booleanValue()) {
            TextView statusView = this.sipStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.sipStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        PackageManager managerForSipVoip = this.packageManager;
        Boolean hasSipVoip = managerForSipVoip != null ? Boolean.valueOf(managerForSipVoip.hasSystemFeature("android.software.sip.voip")) : null;
        Intrinsics.checkNotNull(hasSipVoip);
        if (hasSipVoip.booleanValue()) {
            TextView statusView = this.sipVoipStatus;
            if (statusView != null) {
                statusView.setText(getString(2131951672));
            }
        } else {
            TextView statusView = this.sipVoipStatus;
            if (statusView != null) {
                statusView.setText(getString(2131952114));
            }
        }
        return rootView;
    }
}
