package compat;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;

import result.OutcomeCallback;
import result.OutcomeLauncher;
import result.ResultCallback;
import result.ResultLauncher;

/** Stand-in: androidx.appcompat.app.AppCompatActivity under its renamed name; the renamed members hand on to the real ones. */
public class CompatActivity extends app.base.ConfigReader {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (CompatDelegate.delegatesLock) {
            CompatDelegate.activeDelegates.add(new WeakReference<>(new CompatDelegate(getDelegate())));
        }
    }

    /** setSupportActionBar */
    public void P(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar */
    public n.a_2 N() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new n.a_2(actionBar);
    }

    /** registerForActivityResult, callback first */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public OutcomeLauncher registerForResult(OutcomeCallback callback, ActivityResultContract contract) {
        return new OutcomeLauncher(registerForActivityResult(contract, callback));
    }

    /** registerForActivityResult, callback first */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResultLauncher registerForActivityResult(ResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }

    /** getSupportFragmentManager */
    public fragments.FragmentStack getFragmentStack() {
        return new fragments.FragmentStack(getSupportFragmentManager());
    }
}
