/*
 * Builds the crash screen in code: a title, a restart button if the config enables restart and
 * names an activity (otherwise a close button), and a details button only when the config shows
 * details.
 */
package com.developer.crashx.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.config.CrashConfig;
import app.crash.CrashHandler;
import app.ui.click.ActionClickListener;
import app.ui.click.DialogClickListener;
import app.ui.click.MultiActionClickListener;

import com.jalvovex.systemphone.repair.R;

/**
 * Stand-in: the crash library's own error screen. Restart (or close) button and an error-details button whose
 * dialog copies the details; the buttons are the app/ui/click listeners of kind 0.
 */
public class DefaultErrorActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText(R.string.crash_error_occurred);
        root.addView(title);

        CrashConfig config = CrashHandler.getConfig(getIntent());
        Button restartButton = new Button(this);
        if (config.restartEnabled && config.restartActivity != null) {
            restartButton.setText(R.string.crash_restart_app);
            restartButton.setOnClickListener(new ActionClickListener(this, 0, config));
        } else {
            restartButton.setText(R.string.crash_close_app);
            restartButton.setOnClickListener(new MultiActionClickListener(this, config));
        }
        root.addView(restartButton);
        if (config.showErrorDetails) {
            Button detailsButton = new Button(this);
            detailsButton.setText(R.string.crash_error_details);
            detailsButton.setOnClickListener(new DialogClickListener(this, 0));
            root.addView(detailsButton);
        }
        setContentView(root);
    }
}
