/*
 * Crash screen that shows the stack trace passed in the launching intent. It offers one button
 * whose action depends on the CrashConfig carried by that same intent: either restart through
 * CrashHandler, or close the screen and end the process.
 */
package com.jalvovex.systemphone.repair.debug;

import android.os.Bundle;
import android.os.Process;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvovex.systemphone.repair.R;

import crash.CrashHandler;
import crashconfig.CrashConfig;

public class ErrorActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_error);
        TextView stackTrace = findViewById(R.id.stackTrace);
        // When the extra is missing, getStringExtra returns null and the TextView is left empty.
        stackTrace.setText(
                getIntent().getStringExtra("com.developer.crashx.EXTRA_STACK_TRACE")
        );
        Button restartButton = findViewById(R.id.restartButton);
        final CrashConfig crashInfo = CrashHandler.getConfig(getIntent());
        if (crashInfo.restartEnabled && crashInfo.restartActivity != null) {
            restartButton.setText(R.string.restart_and_send_error_report);
            restartButton.setOnClickListener(v -> CrashHandler.restart(this, crashInfo));
        } else {
            // With no usable restart target, the button ends the app: it finishes, kills this
            // process, and then calls exit with status 10.
            restartButton.setOnClickListener(v -> {
                finish();
                // kill the process
                Process.killProcess(Process.myPid());
                System.exit(10);
            });
        }
    }
}
