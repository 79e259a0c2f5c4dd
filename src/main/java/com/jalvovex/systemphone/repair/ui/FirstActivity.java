/*
 * First-run agreement screen. The continue button works only while agreeCheckBox is ticked; it
 * then saves "agreekey" in the "app_data" preferences, sets the SplashPrefs first-run flag and
 * switches to MainActivity. The warning text is shown only while the box is unticked. On Android
 * 13 and later, onCreate asks for the notification permission if it is missing. A storage path
 * with request code 100 sends the user to the all-files-access settings screen when needed and
 * finishes the activity once access is granted.
 */
package com.jalvovex.systemphone.repair.ui;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvovex.systemphone.repair.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Map;

import app.prefs.SplashPrefs;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int initialIndex = 0x0;
    public MaterialButton agreeButton;
    /**
     * Editor for the private "app_data" preferences, created once in onCreate and reused on every
     * continue click.
     */
    public SharedPreferences.Editor prefsEditor;
    public TextView warningText;
    public MaterialCheckBox agreeCheckBox;

    /**
     * Checked and requested only from TIRAMISU on, the level at which POST_NOTIFICATIONS became a
     * runtime permission.
     */
    public final String[] permissions = new String[]{
            "android.permission.POST_NOTIFICATIONS"
    };

    /**
     * Registered in a field initializer, which runs before onCreate, because
     * registerForActivityResult must be called before the activity is started. The callback acts
     * only on Android 11 and later: it finishes the activity when all-files access is now granted
     * and shows a toast otherwise.
     */
    public final ActivityResultLauncher<Intent> storageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public final void onActivityResult(ActivityResult result) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            finish();
                        } else {
                            Toast.makeText(FirstActivity.this, "storage permission required", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.continueButton:

                if (agreeCheckBox.isChecked()) {
                    prefsEditor.putBoolean("agreekey", true);
                    // commit writes synchronously, so the flag is stored before the activity
                    // finishes; its boolean result is ignored.
                    prefsEditor.commit();
                    SplashPrefs.getInstance(FirstActivity.this).setIsFirst(true);
                    finish();
                    SplashPrefs.getInstance(FirstActivity.this).setIsFirst(true);
                    finish();
                    // finish only marks the activity to end, so starting MainActivity afterwards
                    // still works.
                    startActivity(new Intent(FirstActivity.this, MainActivity.class));
                } else {
                    Toast.makeText(FirstActivity.this, "To continue, please agree to our terms", Toast.LENGTH_SHORT).show();
                }

                break;

            // Opens the privacy policy page in whichever app handles web links; if there is none,
            // launching throws ActivityNotFoundException and a toast is shown instead.
            case R.id.tv_privacy_policy:
                String packageName = this.getPackageName();
                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://privacy-policy.example/policy")));
                } catch (android.content.ActivityNotFoundException e) {
                    Toast.makeText(this, "No app can open the link", Toast.LENGTH_SHORT).show();
                }

                break;
            default:

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_first);


        prefsEditor = getSharedPreferences("app_data", MODE_PRIVATE).edit();


        agreeButton = findViewById(R.id.continueButton);
        warningText = findViewById(R.id.warningTextView);
        agreeCheckBox = findViewById(R.id.agreeCheckBox);
        TextView privacyTextView = findViewById(R.id.tv_privacy_policy);
        privacyTextView.setOnClickListener(this);
        agreeButton.setOnClickListener(this);


        String TAG = "FirstActivity";
        // The callback only logs each result; nothing else in this screen waits for the outcome.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public final void onActivityResult(Map<String, Boolean> results) {
                        // Starts as true, so an empty result map counts as granted; any false
                        // entry, for example {POST_NOTIFICATIONS=false}, clears it.
                        boolean granted = true;
                        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
                            Log.d(TAG, entry.getKey() + " is " + entry.getValue());
                            if (!entry.getValue()) {
                                granted = false;
                            }
                        }

                        if (granted) {
                            Log.d(TAG, "Permissions granted for api 33+");
                        }
                    }
                });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    // A single launch asks for the whole array, so the loop stops at the first
                    // missing permission instead of launching once per entry.
                    permissionLauncher.launch(permissions);
                    break; // Break out of the loop after requesting permissions
                }
            }
        }


        // Keeps warningText in step with the box: INVISIBLE while ticked, so it still takes up
        // layout space, and VISIBLE while unticked.
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                warningText.setVisibility(View.INVISIBLE);
            } else {
                warningText.setVisibility(View.VISIBLE);
            }

        });
    }




    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only request code 100, which is the code this method itself uses when it asks
        // for storage again below.
        if (requestCode == 100) {

            if (grantResults.length > 0) {
                // Both results must be granted, so which index holds which storage permission does
                // not change the outcome.
                boolean readExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writeExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (readExternalStorage && writeExternalStorage) {
                    finish();
                } else {
                    // On Android 11 and later, the user is sent to the all-files-access settings
                    // screen and the result arrives in storageLauncher's callback. Earlier
                    // versions ask again with code 100, which calls back into this method.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.fromParts("package", this.getPackageName(), null));
                            storageLauncher.launch(intent);
                        } catch (Exception e) {
                            // If the app-specific settings screen cannot be launched, this falls
                            // back to the general all-files-access screen without package data.
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                            storageLauncher.launch(intent);
                        }
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                    }
                }
            }
        }
    }

    /**
     * Takes a View so it matches a click-handler signature. It does what the continue path does,
     * but without the agreement check and without saving agreekey.
     */
    public void startApp(View view) {

        SplashPrefs.getInstance(FirstActivity.this).setIsFirst(true);
        finish();
        startActivity(new Intent(FirstActivity.this, MainActivity.class));
    }

}
