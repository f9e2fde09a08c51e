/*
 * Connects the OSGi bundle lifecycle to a Module that a subclass supplies through getModule, which
 * is called again at each use. start passes OSGiHelpers.doWhenServiceAvailable a callback keyed on
 * ServiceRegistrar, and that callback logs the bundle and module names and then boots the module.
 * stop releases the module only when it is a ReleasableModule and otherwise does nothing.
 */
package com.qualara.ae.module;

import com.qualara.utilities.functional.Function0;
import com.qualara.utilities.osgi.OSGiHelpers;
import com.qualara.utilities.services.ServiceRegistrar;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public abstract class OSGiModuleActivator implements BundleActivator
{
	protected abstract Module getModule();
	
	@Override
	public void start(final BundleContext bundleContext) throws Exception
	{
		OSGiHelpers.doWhenServiceAvailable(bundleContext, ServiceRegistrar.class, new Function0<Void>(){@Override public Void apply()
		{
			System.out.println(bundleContext.getBundle().getSymbolicName() + " activator is booting module: " + getModule().getModuleDescriptor().getModuleName());
			
			getModule().boot();
			
			// Function0<Void> must return a value, and null is the only Void value.
			return null;
		}});
	}
	
	@Override
	public void stop(BundleContext bundleContext) throws Exception
	{
		if (getModule() instanceof ReleasableModule)
		{
			System.out.println(bundleContext.getBundle().getSymbolicName() + " activator is releasing module: " + getModule().getModuleDescriptor().getModuleName());
			
			((ReleasableModule)getModule()).release();
		}
	}
}
