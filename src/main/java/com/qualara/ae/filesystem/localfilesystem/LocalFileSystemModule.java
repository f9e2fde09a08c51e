/*
 * Plugs a local file system into the module framework: boot registers a new
 * LocalFileSystemProvider as the FileSystemProvider service, and release removes that
 * registration, so callers can only look the service up between the two calls. getModuleDescriptor
 * returns fixed identification strings.
 */
package com.qualara.ae.filesystem.localfilesystem;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.localfilesystem.impl.LocalFileSystemProvider;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

public class LocalFileSystemModule implements ReleasableModule {

	@Override
	public void boot() {
		ServiceRegistrar.get().registerService(FileSystemProvider.class,
				new LocalFileSystemProvider());
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		return new ModuleDescriptor() {

			@Override
			public String getModuleName() {
				return "localfilesystem";
			}

			@Override
			public String getVendor() {
				return "Acme Analytics";
			}

			@Override
			public String getVersion() {
				return "3.5.0.0";
			}

			@Override
			public String getBuild() {
				return "129";
			}

			@Override
			public String getCopyright() {
				return "(c) Copyright Acme Analytics 2011, 2012";
			}
		};
	}

	@Override
	public void release() {
		// Removal is keyed by the FileSystemProvider interface, the same key boot registers under.
		ServiceRegistrar.get().removeService(FileSystemProvider.class);
	}

}
