/*
 * Runs a data provider's prepare call as a RaveRunnable and turns a runtime exception from it into
 * a providerFailed call on the provider's listener.
 */
package com.ibm.vis.engine.dataProviderService.internal;

import com.ibm.vis.engine.dataProviderService.DataProvider;
import com.ibm.vis.engine.internal.RaveRunnable;
import com.ibm.vis.engine.internal.VisInterface;

/** Runs a data provider's preparation on a launcher thread; a failure is reported to its listener. */
public class DataProviderPrepareWrapper implements RaveRunnable {

    private final VisInterface vis;
    private final DataProvider provider;

    public DataProviderPrepareWrapper(VisInterface vis, DataProvider provider) {
        this.vis = vis;
        this.provider = provider;
    }

    @Override
    public void run() {
        try {
            provider.prepare();
        } catch (RuntimeException e) {
            // With no listener the failure is logged through vis instead; with no vis or logger it
            // is dropped, and Errors are not caught here at all.
            if (provider.getListener() != null)
                provider.getListener().providerFailed(e.getMessage());
            else if (vis != null && vis.getLogger() != null)
                vis.getLogger().error(com.ibm.vis.monitor.LogComponent.CommonGrammar, "Data provider failed: " + e);
        }
    }
}
