package com.obvezo.framework.common.extension.interaction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.obvezo.core.application.callback.InteractionMessageRequest;
import com.obvezo.core.application.callback.InteractionMessageResponse;
import com.obvezo.framework.common.session.Session;

/**
 * The interaction channels of a session between extensions and the back end: messages are sent
 * through the application (interaction_message callbacks), and messages the back end sends are
 * passed to every registered listener.
 */
public class InteractionSupport {
    private final Session session;
    /**
     * Copy-on-write so a listener may add or remove listeners while a message is being delivered;
     * each delivery walks the list as it was when the delivery began.
     */
    private final List<InteractionListener> listeners = new CopyOnWriteArrayList<InteractionListener>();

    public InteractionSupport(Session session) {
        this.session = session;
    }

    public void addInteractionListener(InteractionListener listener) {
        // A listener already present (by equals) is not added again, so it never gets one message
        // twice.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeInteractionListener(InteractionListener listener) {
        listeners.remove(listener);
    }

    /** A message from the back end; every listener gets it. */
    public void messageReceived(byte[] message) {
        // Every listener gets the same array instance.
        for (InteractionListener l : listeners)
            l.messageReceived(message);
    }

    /**
     * Sends a message on the channel through the application and returns the answer bytes, or
     * null when the application did not handle it.
     */
    public byte[] sendMessage(String channelID, InteractionMessageType type, byte[] message) {
        InteractionMessageResponse response = new InteractionMessageResponse();
        if (!session.handleCallback(new InteractionMessageRequest(channelID, type, message), response))
            return null;
        return response.getResponseMessage();
    }
}
