package app.measurement;

import android.os.Bundle;

// Listener for events.
public interface EventListener {
    // Called for each event.
    void onEvent(String origin, String name, Bundle params);
}
