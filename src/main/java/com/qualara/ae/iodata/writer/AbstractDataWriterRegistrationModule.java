package com.qualara.ae.iodata.writer;

import com.qualara.ae.iodata.IODataService;
import com.qualara.ae.iodatadef.writer.Writer;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Collection;
import java.util.Collections;

/**
 * Base of the modules that bring a data writer: once the IODataService is available the writer
 * class is registered under the writer name and under each MIME type it supports; release
 * withdraws these registrations.
 */
public abstract class AbstractDataWriterRegistrationModule implements ReleasableModule {

	public abstract String getDataWriterName();

	/** The MIME types handled; none unless a module names some. */
	public Collection<String> getSupportedMimeTypes() {
		return Collections.emptyList();
	}

	public abstract Class<? extends Writer> getDataWriterClass();

	public void boot() {
		// The writer is registered from the listener, not in boot itself, so booting does not
		// depend on IODataService already being available.
		ServiceRegistrar.get().onService(IODataService.class, new ServiceRegistrar.ServiceListener() {
			public void available() {
				IODataService service = ServiceRegistrar.get().getService(IODataService.class);
				// One class is registered under several keys: the writer name and every supported
				// MIME type.
				service.registerWriter(getDataWriterName(), getDataWriterClass());
				for (String mimeType : getSupportedMimeTypes()) {
					service.registerWriter(mimeType, getDataWriterClass());
				}
			}
		});
	}

	public void release() {
		// The service may be absent at release, for example when it never became available; then
		// there is nothing to unregister.
		IODataService service = ServiceRegistrar.get().getServiceOrNull(IODataService.class);
		if (service != null) {
			service.unregisterWriter(getDataWriterName());
			// getSupportedMimeTypes is asked again here, so it must return the same types as at
			// boot or a registration stays behind.
			for (String mimeType : getSupportedMimeTypes()) {
				service.unregisterWriter(mimeType);
			}
		}
	}
}
