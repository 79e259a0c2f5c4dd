/*
 * Inflates the settings layout and wires two rows. One starts SubscriptionActivity2; the other
 * opens the privacy policy address, stored as a string resource, in whatever app handles
 * ACTION_VIEW.
 */
package settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity2;

/** The settings tab: the premium screen and the privacy policy. */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.settings_premium).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), SubscriptionActivity2.class)));
        view.findViewById(R.id.settings_privacy_policy).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)))));
        return view;
    }
}
