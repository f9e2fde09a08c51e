package com.obvezo.core.application.callback;

import com.obvezo.framework.common.extension.interaction.InteractionMessageType;
import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackType;

/** An interaction message sent on a channel; the request payload is the raw message bytes. */
public class InteractionMessageRequest implements SessionCallbackRequest {
    private final String channelID;
    private final InteractionMessageType type;
    private final byte[] message;

    public InteractionMessageRequest(String channelID, InteractionMessageType type, byte[] message) {
        this.channelID = channelID;
        this.type = type;
        // Stored without a copy, so later changes to the caller's array show through getRequest.
        this.message = message;
    }

    public String getChannelID() {
        return channelID;
    }

    public InteractionMessageType getInteractionMessageType() {
        return type;
    }

    public Object getRequest() {
        return message;
    }

    /**
     * The kind is fixed here rather than passed in, as it is for the AbstractCallbackRequest
     * subclasses.
     */
    public SessionCallbackType getCallbackType() {
        return SessionCallbackType.interaction_message;
    }

    /** "channel_id" names the channel; an interaction message has no other details. */
    public Object getProperty(String name) {
        return "channel_id".equals(name) ? channelID : null;
    }
}
