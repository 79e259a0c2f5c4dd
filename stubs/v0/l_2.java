package v0;

/** Stand-in: androidx.fragment.app.Fragment under its obfuscated name (same class as fragments.BaseFragment). */
public class l_2 extends fragments.BaseFragment {
}
