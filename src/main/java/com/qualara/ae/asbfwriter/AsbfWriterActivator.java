/*
 * Wraps a single AsbfWriterModule, made once in the constructor, and hands that same instance to
 * the OSGi activator base class on every getModule call.
 */
package com.qualara.ae.asbfwriter;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 * OSGi activator for the AsbfWriter module
 */
public class AsbfWriterActivator extends OSGiModuleActivator {

    private Module myModule;

    public AsbfWriterActivator() {

        myModule = new AsbfWriterModule();
    }

    protected Module getModule() {

        return myModule;
    }
}
