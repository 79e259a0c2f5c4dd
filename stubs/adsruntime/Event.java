package adsruntime;

import android.content.Context;

/** Stand-in for the ads SDK's runtime start (internal); nothing runs here. */
public class Event {
    public static final Event instance = new Event();

    public static Event getInstance() {
        return instance;
    }

    public void start(Context context, Object listener) {
    }
}
