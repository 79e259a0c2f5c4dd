/*
 * Handles two kinds of click, chosen by the type given at construction. Type 0 passes the click to
 * a SubscriptionActivity's onNavigationClick. Any other type opens a dialog on a SpeedTestActivity
 * that lists its speed test history. In that dialog, a padded vertical column holds a scroll view,
 * and the scroll view holds one card per SpeedTestRecord. Each card has a formatted time line and
 * a line of two speeds marked by arrow icons. The whole view tree is built first and then attached
 * to the builder's params before the dialog is shown.
 */
package app.booster;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import alert.AlertController;

import androidx.appcompat.app.AppCompatActivity;
import app.speedtest.SpeedTestRecord;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

public final class SpeedTestResultsClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity host;

    public SpeedTestResultsClickListener(AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity host = this.host;
        switch (this.type) {
            case 0:
                int defaultState = SubscriptionActivity.DEFAULT_STATE;
                ((SubscriptionActivity) host).onNavigationClick(view);
                return;
            default:
                int zeroValue = SpeedTestActivity.ZERO_VALUE;
                // The host must be a SpeedTestActivity for this type, or the cast throws.
                SpeedTestActivity speedTestActivity = (SpeedTestActivity) host;
                speedTestActivity.getClass();
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(speedTestActivity);
                AlertController.b_2 params = builder.a;
                params.d = params.a.getText(R.string.speed_test_results);
                LinearLayout dialogColumn = new LinearLayout(speedTestActivity);
                dialogColumn.setOrientation(LinearLayout.VERTICAL);
                dialogColumn.setPadding(40, 20, 40, 20);
                // Placing the history inside a ScrollView lets a long list scroll within the
                // dialog instead of growing past the screen.
                ScrollView scrollView = new ScrollView(speedTestActivity);
                LinearLayout historyColumn = new LinearLayout(speedTestActivity);
                historyColumn.setOrientation(LinearLayout.VERTICAL);
                // One formatter, built with the default locale, is reused for every card. The
                // pattern gives a short month name, the day and the time in 24-hour form.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault());
                // An empty history shows a single centered "no data" line instead of cards.
                if (speedTestActivity.historyList.isEmpty()) {
                    TextView emptyText = new TextView(speedTestActivity);
                    emptyText.setText(R.string.no_data);
                    emptyText.setGravity(Gravity.CENTER);
                    emptyText.setPadding(0, 20, 0, 20);
                    historyColumn.addView(emptyText);
                } else {
                    Iterator<SpeedTestRecord> it = speedTestActivity.historyList.iterator();
                    while (it.hasNext()) {
                        SpeedTestRecord record = it.next();
                        LinearLayout card = new LinearLayout(speedTestActivity);
                        card.setOrientation(LinearLayout.VERTICAL);
                        card.setBackgroundResource(R.drawable.morph_border);
                        card.setPadding(30, 20, 30, 20);
                        // Each card fills the width, wraps its height and has 10 px above and
                        // below.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 10, 0, 10);
                        card.setLayoutParams(layoutParams);
                        TextView dateText = new TextView(speedTestActivity);
                        // record.c goes to SimpleDateFormat.format, so it must be a Date or a
                        // Number of milliseconds.
                        dateText.setText(dateFormat.format(record.c));
                        dateText.setTextColor(speedTestActivity.getResources().getColor(android.R.color.darker_gray));
                        card.addView(dateText);
                        TextView speedText = new TextView(speedTestActivity);
                        SpannableStringBuilder speedLine = new SpannableStringBuilder();
                        ImageSpan downArrow = new ImageSpan(speedTestActivity, R.drawable.ic_down_arrow);
                        ImageSpan upArrow = new ImageSpan(speedTestActivity, R.drawable.ic_up_arrow_green);
                        // With record.a = 12.345 and record.b = 3.1, the text becomes '#1 12.35
                        // Mbps', a newline, then '#2 3.10 Mbps'. The decimal separator follows the
                        // default locale.
                        String speeds = String.format(Locale.getDefault(), "#1 %.2f Mbps\n#2 %.2f Mbps", new Object[]{record.a, record.b});
                        // The markers are literal in the pattern and formatted numbers never
                        // contain '#', so both indexOf calls find them. In the example, '#1' spans
                        // 0 to 2 and '#2' spans 14 to 16.
                        speedLine.append(speeds);
                        // Replace the "#1" and "#2" markers with the arrow icons
                        speedLine.setSpan(downArrow, speeds.indexOf("#1"), speeds.indexOf("#1") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Each span covers exactly the two marker characters, which the icon
                        // replaces.
                        speedLine.setSpan(upArrow, speeds.indexOf("#2"), speeds.indexOf("#2") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        speedText.setText(speedLine);
                        speedText.setTextSize(16.0f);
                        speedText.setTypeface(null, Typeface.BOLD);
                        card.addView(speedText);
                        historyColumn.addView(card);
                    }
                }
                // A ScrollView accepts only one direct child, which is why the cards sit in their
                // own column before it is added.
                scrollView.addView(historyColumn);
                dialogColumn.addView(scrollView);
                params.q = dialogColumn;
                params.g = "Close";
                params.h = null;
                builder.a().show();
                return;
        }
    }
}
