package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.asynchronous.AsynchAction;

/** Completes setting a specification (titles, grammars, legends) once its data are in. */
public class AsynchCompleteSpecAction extends AsynchAction {
    private final Vis vis;

    public AsynchCompleteSpecAction(Vis vis) {
        this.vis = vis;
    }

    @Override
    public void run() {
        // A false result from completeSetSpec is reported as a failure, not retried here.
        if (vis.completeSetSpec()) {
            done();
        } else {
            failed("The attempt to complete the specification failed");
        }
    }
}
