/*
 * Gives the OSGi activator base class its module: one ShapeFileParserModule is created in the
 * constructor and returned on every getModule call.
 */
package com.qualara.ae.shapefile.parser;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 *
 * OSGi module activator for {@link ShapeFileParser}
 */
public class ShapeFileParserActivator extends OSGiModuleActivator {
	private Module myModule;

	public ShapeFileParserActivator() {
		myModule = new ShapeFileParserModule();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.qualara.ae.module.OSGiModuleActivator#getModule()
	 */
	@Override
	protected Module getModule() {
		return myModule;
	}
}
