/*
 * Fulfils the extension factory contract by passing each request straight to
 * BasicFactory.constructObject, with the parent class name and instance forwarded unchanged.
 */
package com.ibm.vis.ui.awt.internal.util;

import com.ibm.vis.engine.internal.extension.ExtensionFactory;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"Licensed Materials - Property of Example\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"Example Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"(C) Copyright Example Corp. 2011\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or\r\n" + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n" + //$NON-NLS-1$
		"\r\n" + //$NON-NLS-1$
		"")
public class ReflectionExtension implements ExtensionFactory {

	/**
	 * Returns whatever BasicFactory.constructObject yields for the same two arguments; this method
	 * adds no null or empty-name checks, so any such handling rests with that call.
	 */
	@Override
	public Object newInstance(String parentClazz, Object instance) {
		return BasicFactory.constructObject(parentClazz, instance);
	}

}
