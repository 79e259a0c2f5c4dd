/*
 * Packages a result code and a Serializable payload into a Runnable so delivery can happen later
 * on whichever thread runs it; the callback is read from the source's b field when run executes,
 * not at construction.
 */
package app.background;

import java.io.Serializable;

// Forwards a result code and its payload to the callback held by the source.
public final class CallbackRunnable implements Runnable {
    public final Object data;
    public final int resultCode;
    public final androidx.profileinstaller.b_2 value;

    public CallbackRunnable(androidx.profileinstaller.b_2 value, int resultCode, Serializable serializable) {
        this.value = value;
        this.resultCode = resultCode;
        this.data = serializable;
    }

    @Override
    public final void run() {
        androidx.profileinstaller.c_2.c_3 callback = this.value.b;
        int code = this.resultCode;
        // The cast always holds because data is final and only ever set from the constructor's
        // Serializable argument.
        Serializable serializable = (Serializable) this.data;
        callback.a(code, serializable);
    }
}
