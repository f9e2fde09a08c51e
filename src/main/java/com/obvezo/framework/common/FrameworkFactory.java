/*
 * Hands out one shared factory, created lazily under the class lock on first use, whose methods
 * build application properties, the application support object and a per-session support object.
 * The constructor is protected, but getInstance only ever creates this class itself.
 */
package com.obvezo.framework.common;

import com.obvezo.core.application.FrameworkApplicationSupportImpl;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.extension.interaction.InteractionSupport;
import com.obvezo.framework.common.application.ApplicationProperties;
import com.obvezo.framework.common.application.FrameworkApplicationSupport;
import com.obvezo.framework.common.session.FrameworkSessionSupport;
import com.obvezo.framework.common.session.Session;

/** Creates the framework objects an application and its sessions work with. */
public class FrameworkFactory {
    private static FrameworkFactory instance;

    public static synchronized FrameworkFactory getInstance() {
        if (instance == null)
            instance = new FrameworkFactory();
        return instance;
    }

    protected FrameworkFactory() {
    }

    public ApplicationProperties newApplicationProperties() {
        return new ApplicationProperties();
    }

    public FrameworkApplicationSupport newFrameworkApplicationSupport(Application application, ApplicationProperties properties) {
        return new FrameworkApplicationSupportImpl(application, properties);
    }

    /**
     * Each call makes a new InteractionSupport for the session up front, and the returned object
     * hands back that same instance every time rather than building another.
     */
    public FrameworkSessionSupport newFrameworkSessionSupport(final Session session) {
        final InteractionSupport interaction = new InteractionSupport(session);
        return new FrameworkSessionSupport() {
            public Session getSession() {
                return session;
            }

            public InteractionSupport getInteractionSupport() {
                return interaction;
            }
        };
    }
}
