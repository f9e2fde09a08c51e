/*
 * Registers a file-system-backed DataConverterStore with the shared service registrar when the
 * module boots, and removes it on release. The descriptor returns fixed identity strings.
 */
package com.qualara.ae.dataconverterstore;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.persistence.DataConverterStore;
import com.qualara.utilities.services.ServiceRegistrar;

public class FsDataConverterModule  implements ReleasableModule
{

	@Override
	public void boot()
	{
		ServiceRegistrar registrar = ServiceRegistrar.get();

		// A new store instance is created on each boot, keyed by the DataConverterStore interface
		// so callers can look it up without naming this implementation.
		registrar.registerService(DataConverterStore.class, new FileSystemDataConverterStore());
	}

	@Override
	public ModuleDescriptor getModuleDescriptor()
	{
		return new ModuleDescriptor()
		{
			@Override
			public String getModuleName()
			{
				return "fsdataconverterstore";
			}

			@Override
			public String getVendor()
			{
				return "IBM";
			}

			@Override
			public String getVersion()
			{
				return "3.5.0.0";
			}

			@Override
			public String getBuild()
			{
				return "129";
			}

			@Override
			public String getCopyright()
			{
				return "(c) Copyright IBM Corp. 2012";
			}
		};
	}

	@Override
	public void release()
	{
		ServiceRegistrar registrar = ServiceRegistrar.get();

		// Uses the same interface key as boot.
		registrar.removeService(DataConverterStore.class);
	}

}
