package com.qualara.ae.objectstore;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.objectstore.impl.PartitionedObjectStore;
import com.qualara.ae.security.User;
import com.qualara.utilities.services.ServiceRegistrar;

public class ObjectStoreModule implements ReleasableModule
{
	public void boot()
	{
		// Each call to getObjectStore builds a new store, so two calls for the same user get two
		// separate instances.
		ServiceRegistrar.get().registerService(ObjectStoreProvider.class, new ObjectStoreProvider() {
			@Override
			public ObjectStore getObjectStore(User user)
			{
				return new PartitionedObjectStore(user);
			}});
	}

	public void release()
	{
		// Removal is keyed on the same interface class that boot registered under.
		ServiceRegistrar.get().removeService(ObjectStoreProvider.class);
	}
	
	public ModuleDescriptor getModuleDescriptor()
	{
		return new ModuleDescriptor() {
			public String getModuleName()
			{
				return "objectstore";  //$NON-NLS-1$
			}
			public String getVendor()
			{
				return "Example Vendor"; //$NON-NLS-1$ 
			}
			public String getVersion()
			{
				//not i18n
				return "3.5.0.0"; //$NON-NLS-1$
			}
			public String getBuild()
			{
				//not i18n
				return "129"; //$NON-NLS-1$
			}
			public String getCopyright()
			{
				//not i18n
				return "(c) Copyright Example " +"Vendor 2012"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		};	
	}
	
}
