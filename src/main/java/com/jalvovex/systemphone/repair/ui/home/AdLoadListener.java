/*
 * Implements LoadListener and keeps the ProgressThread passed to its constructor.
 */
package com.jalvovex.systemphone.repair.ui.home;

import adevents.LoadListener;

public final class AdLoadListener implements LoadListener {
    public final ProgressThread thread;

    public AdLoadListener(ProgressThread thread) {
        this.thread = thread;
    }

}
