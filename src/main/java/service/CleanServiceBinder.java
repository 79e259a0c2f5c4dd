package service;

import android.os.Binder;

/**
 * Binder of the clean service the junk screen can bind to.
 */
public class CleanServiceBinder extends Binder {
}
