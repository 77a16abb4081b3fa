/*
 * Splits two roles across two delegates: registrations passed to onRegister go to the Registrar,
 * and events passed to onEvent go to the Listener, with no filtering or state of its own.
 */
package app.di2;

import events.Listener;
import events.Registrar;
import messages.Event;

public final class DelegatingListener implements Registrar, Listener {
    public final Registrar firstListener;
    public final Listener secondListener;

    public DelegatingListener(Registrar firstListener, Listener secondListener) {
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }

    @Override
    public final void onEvent(Event event) {
        secondListener.onEvent(event);
    }

    @Override
    public final void onRegister(Registration registration) {
        firstListener.onRegister(registration);
    }
}
