package fragments;

import androidx.fragment.app.FragmentManager;

/** Stand-in: androidx.fragment.app.FragmentManager under its renamed name; holds the real manager. */
public class FragmentStack {
    public final FragmentManager manager;

    public FragmentStack(FragmentManager manager) {
        this.manager = manager;
    }
}
