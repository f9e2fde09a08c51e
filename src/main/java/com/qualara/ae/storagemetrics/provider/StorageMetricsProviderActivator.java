/*
 * OSGi activator that hands the framework base class one StorageMetricsModule, created with the
 * activator and returned on every call.
 */
package com.qualara.ae.storagemetrics.provider;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 * OSGI entry point
 *
 */
public class StorageMetricsProviderActivator extends OSGiModuleActivator {

    private Module myModule = new StorageMetricsModule();

    @Override
    protected Module getModule() {
        return myModule;
    }
}
