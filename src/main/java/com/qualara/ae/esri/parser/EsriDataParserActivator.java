/*
 * Creates one EsriDataParserModule in its constructor and hands it to the OSGi activator base
 * class through getModule.
 */
package com.qualara.ae.esri.parser;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class EsriDataParserActivator extends OSGiModuleActivator{
    private EsriDataParserModule myModule;

    public EsriDataParserActivator() {
    	super();
        myModule = new EsriDataParserModule();
    }

    @Override
    protected Module getModule() {
        return myModule;
    }
}
