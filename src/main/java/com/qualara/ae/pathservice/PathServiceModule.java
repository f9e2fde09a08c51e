/*
 * Handles the module's lifecycle: boot registers new path-service and data-source-resolver
 * implementations with the shared service registrar, the descriptor returns fixed identity
 * strings, and release withdraws the path-service registration.
 */
package com.qualara.ae.pathservice;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.pathservice.impl.DataSourceFileResolverImpl;
import com.qualara.ae.pathservice.impl.PathServiceImpl;
import com.qualara.ae.pathservice.resolvers.DataSourceFileResolver;
import com.qualara.utilities.services.ServiceRegistrar;

public class PathServiceModule implements ReleasableModule 
{
	public void boot() 
	{
		// Each registration is keyed by the interface class, so callers look services up by
		// interface rather than by implementation type.
		ServiceRegistrar.get().registerService(PathService.class, new PathServiceImpl());
		ServiceRegistrar.get().registerService(DataSourceFileResolver.class, new DataSourceFileResolverImpl());
	}
	
	public ModuleDescriptor getModuleDescriptor() 
	{
		// A new anonymous descriptor is built on each call, and each getter returns a constant.
		return new ModuleDescriptor()
		{
			public String getModuleName()   { return "pathservice"; }
			public String getVendor()       { return "Example Vendor"; }
			public String getVersion()      { return "3.5.0.0"; }
			public String getBuild() 	    { return "129"; }
			public String getCopyright()    { return "(c) Copyright Example Vendor 2011, 2013"; }			
		};
	}

	public void release()
	{
		ServiceRegistrar.get().removeService(PathService.class);
	}
}
