package com.qualara.ae.binreadwriteinjector;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 * OSGi implementation of module activator.  Specifies OSGi module.
 */
public class BinReadWriteInjectorActivator extends OSGiModuleActivator {

    /**
     * One module instance is created per activator, so getModule always hands back the same
     * object.
     */
    private Module myModule = new BinReadWriteInjectorModule();

    /**
     * {@inheritDoc}
     */
    @Override
    protected Module getModule() {
        return myModule;
    }

}
