/*
 * Implements FailListener and keeps the ProgressThread passed to its constructor.
 */
package com.jalvovex.systemphone.repair.ui.home;

import adevents.FailListener;

public final class AdFailListener implements FailListener {

    public AdFailListener(ProgressThread thread) {
        this.thread = thread;
    }
    public final ProgressThread thread;

}
