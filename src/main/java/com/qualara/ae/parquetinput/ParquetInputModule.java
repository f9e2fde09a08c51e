/*
 * Plugs Parquet reading into the engine when the module boots. boot registers three listeners with
 * the service registrar. When its service becomes available, each listener registers one Parquet
 * handler: a Hadoop input split builder keyed by the location class name, a data read provider
 * under the key "parquet", or a default reader for the location class. release removes the split
 * builder and the read provider by those same keys.
 */
package com.qualara.ae.parquetinput;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.engine.DefaultInputLocInfoReader;
import com.qualara.ae.orchestrator.reader.DataReadProviderService;
import com.qualara.ae.parquetinput.read.ParquetDataReadProvider;
import com.qualara.ae.parquetinput.read.ParquetDefaultDataReadProvider;
import com.qualara.ae.parquetinput.split.ParquetInputSplitBuilder;
import com.qualara.mapreduce.hadoop.job.HadoopInputSplitBuilderRegistrar;
import com.qualara.utilities.services.ServiceRegistrar;

public class ParquetInputModule implements ReleasableModule {

	/**
	 * Called to perform module boot up
	 */
	@Override
	public void boot() {
		// Registration waits for the listener's available call, and the service is looked up
		// inside it, only once the registrar reports it present.
		ServiceRegistrar.get().onService(HadoopInputSplitBuilderRegistrar.class, new ServiceRegistrar.ServiceListener() {
			@Override
			public void available() {
				HadoopInputSplitBuilderRegistrar registrar = ServiceRegistrar.get().getService(HadoopInputSplitBuilderRegistrar.class);
				registrar.register(ParquetFileLocInfo.class.getName(), new ParquetInputSplitBuilder());
			}
		});

		ServiceRegistrar.get().onService(DataReadProviderService.class, new ServiceRegistrar.ServiceListener() {
			@Override
			public void available() {
				DataReadProviderService service = ServiceRegistrar.get().getService(DataReadProviderService.class);
				// The key "parquet" must match the one passed to removeProvider in release.
				service.registerProvider(new ParquetDataReadProvider(), "parquet"); //$NON-NLS-1$
			}
		});

		ServiceRegistrar.get().onService(DefaultInputLocInfoReader.class, new ServiceRegistrar.ServiceListener() {
			@Override
			public void available() {
				DefaultInputLocInfoReader reader = ServiceRegistrar.get().getService(DefaultInputLocInfoReader.class);
				// The default reader is keyed by the location class object, while the split
				// builder is keyed by its name string.
				reader.registerDefaultReader(ParquetFileLocInfo.class, new ParquetDefaultDataReadProvider());
			}
		});
	}

	/**
	 * Get and return the module descriptor
	 */
	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// Returns a new anonymous descriptor on each call; every value is a fixed string.
		return new ModuleDescriptor() {

			@Override
			public String getModuleName() {
				return "parquetinput"; //$NON-NLS-1$
			}

			@Override
			public String getVendor() {
				return "IBM"; //$NON-NLS-1$
			}

			@Override
			public String getVersion() {
				return "3.5.0.0"; //$NON-NLS-1$
			}

			@Override
			public String getBuild() {
				return "129"; //$NON-NLS-1$
			}

			@Override
			public String getCopyright() {
				return "(c) Copyright IBM Corp. 2012"; //$NON-NLS-1$
			}
		};
	}

	/**
	 * Called to release the module
	 */
	@Override
	public void release() {
		// remove services
		ServiceRegistrar.get().getService(HadoopInputSplitBuilderRegistrar.class).remove(ParquetFileLocInfo.class.getName());
		// Unlike boot, release looks both services up directly rather than through listeners.
		ServiceRegistrar.get().getService(DataReadProviderService.class).removeProvider("parquet"); //$NON-NLS-1$
	}
}
