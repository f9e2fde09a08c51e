/*
 * Hands the OSGi activator base one FsDataConverterModule, created with the activator and returned
 * on every getModule call.
 */
package com.qualara.ae.dataconverterstore;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class FsDataConverterActivator extends OSGiModuleActivator {

    private Module myModule = new FsDataConverterModule();
    
    @Override
    protected Module getModule() {
        return myModule;
    }

}
