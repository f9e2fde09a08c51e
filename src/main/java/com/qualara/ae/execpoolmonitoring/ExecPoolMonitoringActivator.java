/*
 * Hands the OSGi activator base one exec pool monitoring module, created with the activator.
 */
package com.qualara.ae.execpoolmonitoring;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class ExecPoolMonitoringActivator extends OSGiModuleActivator
{
	private Module myModule = new ExecPoolMonitoringModule();

	@Override
	protected Module getModule()
	{
		return myModule;
	}
}
