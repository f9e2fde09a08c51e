/*
 * Hands the OSGi activator base class a single execution daemon module, created with the activator
 * and returned by each getModule call.
 */
package com.qualara.ae.executiondaemon;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 *  OSGi activator for the execution daemon module
 */
public class ExecutionDaemonActivator extends OSGiModuleActivator {
    private Module myModule = new ExecutionDaemonModule();

    @Override
    protected Module getModule() {
        return myModule;
    }
}
