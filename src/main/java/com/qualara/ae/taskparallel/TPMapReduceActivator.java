package com.qualara.ae.taskparallel;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 * Represents the activator for the TP map reduce module
 * 
 */
public class TPMapReduceActivator extends OSGiModuleActivator {

    /**
     * The module is created once with the activator, so every getModule call hands back the same
     * instance.
     */
    private Module myModule = new TPMapReduceModule();

    @Override
    protected Module getModule() {
        return myModule;
    }

}
