package com.obvezo.framework.common.extension.interaction;

/** Phases of an interaction channel between an extension and the server. */
public enum InteractionMessageType {
    /**
     * Passed with each message that InteractionSupport.sendMessage sends on a channel.
     */
    open, request, response, message, close
}
