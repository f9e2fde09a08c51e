package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.asynchronous.AsynchAction;

/**
 * Creates the data of a vis whose data come from providers. It is run again each time a
 * provider delivers; it finishes once every data set is complete, and fails if a provider did.
 */
public class AsynchDataAction extends AsynchAction {
    private final Vis vis;

    public AsynchDataAction(Vis vis) {
        this.vis = vis;
    }

    @Override
    public void run() {
        // This action runs again on each delivery; once done or failed, later deliveries are
        // ignored.
        if (isFinished())
            return;
        boolean complete = vis.makeDataCallback();
        // Failure is checked first, so a failed provider fails the action even when the callback
        // reports completion.
        if (vis.getDataProviderFailed()) {
            failed("The data provider failed to deliver the data");
        } else if (complete) {
            done();
        }
    }
}
