/*
 * Runs one of three deferred actions chosen by the kind fixed at construction, with the three
 * Object fields read differently per kind. Kind 0 passes a Request and Response to a Receiver, and
 * kind 1 passes payload and owner to e on the target's b field. Every other kind, including the 2
 * set by the EventListener constructor, forwards a name and Bundle to the listener's onEvent.
 * Arguments that do not match a kind's casts fail with ClassCastException inside run.
 */
package app.dispatch;

import android.os.Bundle;

import app.events.EventListener;

import com.google.android.gms.internal.ads.JB;
import com.google.android.gms.internal.ads.SY;
import com.google.android.gms.internal.ads.z00;

public final class ActionRunnable
    implements Runnable
{

    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object owner;

    public ActionRunnable(Object target, Object payload, Object owner, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Kind 2 has no case of its own, so run sends it through the default branch.
     */
    public ActionRunnable(EventListener eventListener, String name, Bundle extras)
    {
        this.kind = 2;
        this.owner = eventListener;
        this.target = name;
        this.payload = extras;
    }

    @Override
    public final void run()
    {
        Object payload = this.payload;
        Object target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
        default:
            ((EventListener) owner).listener
                    .onEvent((String) target, (Bundle) payload);
            return;
        case 1:
            z00 ads = (z00) target;
            // Reads the field only to load JB.
            int ignored = JB.a;
            ads.b.e((com.google.android.gms.internal.ads.u_2) payload, (SY) owner);
            return;
        // Empty case: kind 0 leaves the switch and runs the code below, which the other branches
        // skip by returning.
        case 0:
        }
        // Kind 0: hand the request and response to the receiver.
        Request request = (Request) payload;
        Response response = (Response) owner;
        ((Receiver) target).handle(request, response);
    }
}
