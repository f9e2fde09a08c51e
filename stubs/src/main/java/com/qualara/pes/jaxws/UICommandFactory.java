/*
 * Stand-in for the repository client's dialog factory (its log-on dialog talks to the repository
 * server, a host that this build does not have): it hands back the session already open, and
 * logging on to a new one fails.
 */
package com.qualara.pes.jaxws;

import com.qualara.repository.client.application.jaxws.Repository;

/** Makes the repository client's dialogs. */
public final class UICommandFactory {
    private static final UICommandFactory INSTANCE = new UICommandFactory();

    private UICommandFactory() {
    }

    public static UICommandFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The repository to work with: the browser's open session when there is one (it is reused
     * when reuseSession is set); otherwise the log-on dialog would open one, which cannot succeed
     * here, so null. The result records the session's descriptor.
     */
    public Repository getRepository(PESBrowser browser, boolean reuseSession, boolean showDialog, ResultObjectInfo result) {
        Repository repository = (reuseSession && PESBrowser.hasRepository()) ? PESBrowser.getRepository() : null;
        if (result != null) {
            result.setRepository(repository);
            if (repository != null) {
                result.setDescriptor(repository.getRepositoryConnectionDescriptor());
            }
        }
        return repository;
    }
}
