/*
 * Supplies the OSGi activator base class with the one IODataModule instance it manages.
 */
package com.qualara.ae.iodata;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class IODataActivator extends OSGiModuleActivator {

    private Module myModule = new IODataModule();

    @Override
    protected Module getModule() {
        return myModule;
    }
}
