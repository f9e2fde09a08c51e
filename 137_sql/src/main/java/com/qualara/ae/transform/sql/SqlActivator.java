package com.qualara.ae.transform.sql;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 * SQLPush Transform Module registration.
 *
 */
public class SqlActivator extends OSGiModuleActivator {

    /**
     * The SQL transform module.
     */
    private Module myModule = new SqlModule();

    /**
     * The same module instance is returned on every call, so boot and release act on one set of
     * builders.
     */
    @Override
    protected Module getModule() {
        return myModule;
    }

}
