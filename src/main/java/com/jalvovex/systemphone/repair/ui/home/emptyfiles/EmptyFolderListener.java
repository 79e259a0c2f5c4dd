/*
 * Implements the method-free ItemListener and only keeps a reference to the EmptyFolder screen.
 */
package com.jalvovex.systemphone.repair.ui.home.emptyfiles;

public final class EmptyFolderListener implements EmptyFolderAdapter.ItemListener {


    public final EmptyFolder owner;

    public EmptyFolderListener(EmptyFolder emptyFolderActivity) {
        this.owner = emptyFolderActivity;
    }


}
