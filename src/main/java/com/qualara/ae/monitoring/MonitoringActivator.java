/*
 * Gives the OSGi activator base class one MonitoringModule, created when the activator is
 * instantiated.
 */
package com.qualara.ae.monitoring;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 * Monitoring OSGi module activator
 */
public class MonitoringActivator extends OSGiModuleActivator {
    private Module myModule = new MonitoringModule();

    @Override
    protected Module getModule() {
        return myModule;
    }
}
