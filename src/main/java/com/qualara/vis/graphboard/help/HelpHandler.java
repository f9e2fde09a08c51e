package com.qualara.vis.graphboard.help;

import java.awt.Component;

import com.qualara.pes.help.Helper;

/**
 * Shows the help of the application that hosts a graphboard: the graphboard's windows only know a
 * help topic id; the host (its owner window given) says how a topic is shown.
 */
public abstract class HelpHandler implements Helper {
    private final Component mOwner;

    protected HelpHandler(Component owner) {
        mOwner = owner;
    }

    /** The window help is shown for. */
    public Component getOwner() {
        return mOwner;
    }

    /** A handler passing the topics to a repository dialogs' helper. */
    public static HelpHandler forHelper(final Helper helper, Component owner) {
        // A helper that is already a HelpHandler is returned as is, keeping its own owner; the
        // owner given here is not used.
        if (helper instanceof HelpHandler) {
            return (HelpHandler) helper;
        }
        // Passes both calls on to the helper unchanged.
        return new HelpHandler(owner) {
            public void handleHelp(String contextId) {
                helper.handleHelp(contextId);
            }

            public void setHelpFile(String url, String context) {
                helper.setHelpFile(url, context);
            }
        };
    }
}
