/*
 * Hands the OSGi activator a single JoinMapReduceModule, created with the activator and returned
 * on every call.
 */
package com.qualara.ae.mapreduce.join.nonequi;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class JoinMapReduceActivator extends OSGiModuleActivator {

    private Module myModule=new JoinMapReduceModule();
    
    protected Module getModule() {
        return myModule;
    }

}
