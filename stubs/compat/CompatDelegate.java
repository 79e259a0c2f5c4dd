package compat;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

import support.ArrayBackedSet;

/** Stand-in: androidx.appcompat.app.AppCompatDelegate's default-night-mode statics under a renamed name; hands on to the real delegate. */
public class CompatDelegate {
    public static int nightMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
    public static final Object delegatesLock = new Object();
    public static final ArrayBackedSet<WeakReference<CompatDelegate>> activeDelegates = new ArrayBackedSet<>();

    public final AppCompatDelegate delegate;

    public CompatDelegate(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public final void applyNightMode() {
        if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
        delegate.applyDayNight();
    }
}
