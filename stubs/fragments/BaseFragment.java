package fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

/**
 * Stand-in: androidx.fragment.app.Fragment under its renamed name (also v0.l_2). The real lifecycle
 * callbacks hand on to the renamed and obfuscated ones the app's fragments override.
 */
public class BaseFragment extends Fragment {
    /** getView(), set when the view has been created */
    public View rootView;
    /** mCalled */
    public boolean superCalled;
    /** mArguments */
    public Bundle H;
    /** mHasMenu */
    public boolean e0;
    /** mCalled */
    public boolean g0;
    /** mHost */
    public v0.s_2 U;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof v0.s_2) {
            U = (v0.s_2) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        H = getArguments();
        L(savedInstanceState);
    }

    /** onCreate */
    public void L(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = M(inflater, container, savedInstanceState);
        if (e0) {
            setHasOptionsMenu(true);
        }
        return view;
    }

    /** onCreateView */
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        N();
    }

    /** onDestroy */
    public void N() {
        g0 = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        T();
    }

    /** onResume */
    public void T() {
        g0 = true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        J(requestCode, resultCode, data);
    }

    /** onActivityResult */
    @SuppressWarnings("deprecation")
    public void J(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        S(requestCode, permissions, grantResults);
    }

    /** onRequestPermissionsResult */
    public void S(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** registerForActivityResult, callback first */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final v0.k_2 a0(k.b_2 callback, ActivityResultContract contract) {
        return new v0.k_2(registerForActivityResult(contract, callback));
    }

    /** getActivity */
    public final v0.s_2 s() {
        return (v0.s_2) getActivity();
    }

    /** getContext */
    public final Context v() {
        return getContext();
    }

    /** requireContext */
    public final Context c0() {
        return requireContext();
    }

    /** getString */
    public final String B(int resId) {
        return getString(resId);
    }

    /** startActivity */
    public final void j0(Intent intent) {
        startActivity(intent);
    }

    /** isAdded */
    public final boolean E() {
        return isAdded();
    }

    /** isHidden */
    public final boolean G() {
        return isHidden();
    }
}
