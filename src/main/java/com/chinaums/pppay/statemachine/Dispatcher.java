package com.chinaums.pppay.statemachine;

import java.util.ArrayList;

/**
 * Hands each dispatched event to every listener added so far, in the order they were added.
 */
public final class Dispatcher {

    public interface Listener {
        void onEvent(Object data);
    }

    private final ArrayList<Listener> listeners = new ArrayList<Listener>();

    public final void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public final void dispatch(Object data) {
        for (Listener listener : new ArrayList<Listener>(this.listeners)) {
            listener.onEvent(data);
        }
    }
}
