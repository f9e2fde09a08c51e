package com.obvezo.framework.common.session;

import com.obvezo.framework.common.extension.interaction.InteractionSupport;

/** What the framework offers a session: its interaction channels with the back end. */
public interface FrameworkSessionSupport {
    Session getSession();

    /**
     * The channels through which this session's extensions exchange messages with the back end.
     */
    InteractionSupport getInteractionSupport();
}
