package com.qualara.ae.iodata.parser;

import com.qualara.ae.iodata.IODataService;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Collection;
import java.util.Collections;

/**
 * Base of the modules that bring a data parser: once the IODataService is available the parser
 * class is registered under the parser name and under each MIME type it supports; release
 * withdraws these registrations.
 */
public abstract class AbstractDataParserRegistrationModule implements ReleasableModule {

	public abstract String getParserName();

	/** The MIME types handled; none unless a module names some. */
	public Collection<String> getSupportedMimeTypes() {
		return Collections.emptyList();
	}

	public abstract Class<? extends Parser> getParserClass();

	public void boot() {
		// Registration waits until the IODataService is available, so boot works before the
		// service exists.
		ServiceRegistrar.get().onService(IODataService.class, new ServiceRegistrar.ServiceListener() {
			public void available() {
				IODataService service = ServiceRegistrar.get().getService(IODataService.class);
				service.registerParser(getParserName(), getParserClass());
				// Each MIME type becomes another name for the same parser class.
				for (String mimeType : getSupportedMimeTypes()) {
					service.registerParser(mimeType, getParserClass());
				}
			}
		});
	}

	public void release() {
		// When the service is gone, release does nothing.
		IODataService service = ServiceRegistrar.get().getServiceOrNull(IODataService.class);
		if (service != null) {
			service.unregisterParser(getParserName());
			// Only the names returned now are withdrawn, so getSupportedMimeTypes must give the
			// same list as it did at boot.
			for (String mimeType : getSupportedMimeTypes()) {
				service.unregisterParser(mimeType);
			}
		}
	}
}
