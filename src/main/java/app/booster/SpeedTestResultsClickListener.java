package app.booster;

import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import alert.AlertController;

import compat.CompatActivity;
import app.speedtest.SpeedTestRecord;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

/**
 * Type 0 forwards navigation clicks to a SubscriptionActivity; any other value shows the speed
 * test history dialog for a SpeedTestActivity host.
 */
public final class SpeedTestResultsClickListener implements View.OnClickListener {
    public final int type;
    public final CompatActivity host;

    public SpeedTestResultsClickListener(CompatActivity host2, int i) {
        this.type = i;
        this.host = host2;
    }

    @Override
    public final void onClick(View view) {
        CompatActivity host2 = this.host;
        switch (this.type) {
            case 0:
                int i2 = SubscriptionActivity.DEFAULT_STATE;
                ((SubscriptionActivity) host2).onNavigationClick(view);
                return;
            default:
                int i3 = SpeedTestActivity.ZERO_VALUE;
                SpeedTestActivity speedTestActivity = (SpeedTestActivity) host2;
                speedTestActivity.getClass();
                // The dialog uses a custom view: a padded vertical column holding a scroll view,
                // so a long history scrolls inside the dialog.
                androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(speedTestActivity);
                AlertController.b_2 params = aVar.a;
                params.d = params.a.getText(R.string.speed_test_results);
                LinearLayout linearLayout = new LinearLayout(speedTestActivity);
                linearLayout.setOrientation(1);
                linearLayout.setPadding(40, 20, 40, 20);
                ScrollView scrollView = new ScrollView(speedTestActivity);
                LinearLayout linearLayout2 = new LinearLayout(speedTestActivity);
                linearLayout2.setOrientation(1);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault());
                // An empty history shows a single centered "no data" line (gravity 17 is CENTER)
                // instead of cards.
                if (speedTestActivity.historyList.isEmpty()) {
                    TextView textView = new TextView(speedTestActivity);
                    textView.setText(R.string.no_data);
                    textView.setGravity(17);
                    textView.setPadding(0, 20, 0, 20);
                    linearLayout2.addView(textView);
                } else {
                    Iterator<SpeedTestRecord> it = speedTestActivity.historyList.iterator();
                    while (it.hasNext()) {
                        SpeedTestRecord next = it.next();
                        LinearLayout linearLayout3 = new LinearLayout(speedTestActivity);
                        linearLayout3.setOrientation(1);
                        linearLayout3.setBackgroundResource(R.drawable.morph_border);
                        linearLayout3.setPadding(30, 20, 30, 20);
                        // Each card fills the width (-1 is MATCH_PARENT), wraps its height (-2 is
                        // WRAP_CONTENT) and has 10 px above and below.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                        layoutParams.setMargins(0, 10, 0, 10);
                        linearLayout3.setLayoutParams(layoutParams);
                        TextView textView2 = new TextView(speedTestActivity);
                        // The timestamp reads, for example, "Mar 05, 14:30" in the device locale.
                        textView2.setText(simpleDateFormat.format(next.c));
                        textView2.setTextColor(speedTestActivity.getResources().getColor(android.R.color.darker_gray));
                        linearLayout3.addView(textView2);
                        TextView textView3 = new TextView(speedTestActivity);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        ImageSpan imageSpan = new ImageSpan(speedTestActivity, R.drawable.ic_down_arrow);
                        ImageSpan imageSpan2 = new ImageSpan(speedTestActivity, R.drawable.ic_up_arrow_green);
                        // For example, 12.345 down and 3.2 up give "#1 12.35 Mbps\n#2 3.20 Mbps".
                        // The decimal separator follows the locale, but the markers do not change.
                        String format = String.format(Locale.getDefault(), "#1 %.2f Mbps\n#2 %.2f Mbps", new Object[]{next.a, next.b});
                        spannableStringBuilder.append(format);
                        // Replace the "#1" and "#2" markers with the arrow icons
                        spannableStringBuilder.setSpan(imageSpan, format.indexOf("#1"), format.indexOf("#1") + 2, 33);
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Each span covers exactly the two
                        // marker characters, which the icon replaces.
                        spannableStringBuilder.setSpan(imageSpan2, format.indexOf("#2"), format.indexOf("#2") + 2, 33);
                        textView3.setText(spannableStringBuilder);
                        textView3.setTextSize(16.0f);
                        textView3.setTypeface(null, 1);
                        linearLayout3.addView(textView3);
                        linearLayout2.addView(linearLayout3);
                    }
                }
                scrollView.addView(linearLayout2);
                linearLayout.addView(scrollView);
                params.q = linearLayout;
                params.g = "Close";
                params.h = null;
                aVar.a().show();
                return;
        }
    }
}
