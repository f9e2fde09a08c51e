package com.obvezo.framework.common.extension.interaction;

import java.util.EventListener;

/** Receives the messages the back end sends on interaction channels. */
public interface InteractionListener extends EventListener {
    void messageReceived(byte[] message);
}
