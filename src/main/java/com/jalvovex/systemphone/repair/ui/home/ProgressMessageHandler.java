/*
 * Adds one white line per received message to the top of the repair screen's message container,
 * reading an app name from the message data. A message whose what is 0 also starts a new
 * ProgressThread.
 */
package com.jalvovex.systemphone.repair.ui.home;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public final class ProgressMessageHandler extends Handler {
    public final RepairActivity activity;


    public ProgressMessageHandler(RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // The data key comes from a string resource, so senders must use the same key; if it is
        // missing, the line shows "null".
        String appName = message.getData().getString(activity.getString(2131952091));
        TextView textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setText(activity.getString(2131952181) + " : " + appName);
        // Index 0 puts the newest line above earlier ones.
        activity.messageContainer.addView(textView, 0);
        // Other what values only add the text line.
        if (message.what == 0) {
            new ProgressThread(this).start();
        }
    }

}
