package com.qualara.ae.geo.datareadprovider;

import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.reader.DataReadProvider;
import com.qualara.ae.orchestrator.reader.DataReadProviderService;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Base of the modules that bring a data read provider: it is registered for its data source type
 * once the DataReadProviderService is available, and removed on release.
 */
public abstract class AbstractDataReadProviderModule implements ReleasableModule {

	public abstract String getDataSourceType();

	public abstract DataReadProvider getDataReadProvider();

	public void boot() {
		// Registration waits for the service through a listener instead of failing when it is not
		// yet there.
		ServiceRegistrar.get().onService(DataReadProviderService.class, new ServiceRegistrar.ServiceListener() {
			public void available() {
				ServiceRegistrar.get().getService(DataReadProviderService.class).registerProvider(getDataReadProvider(),
						getDataSourceType());
			}
		});
	}

	public void release() {
		// The service may already be gone at release; then there is nothing to remove.
		DataReadProviderService service = ServiceRegistrar.get().getServiceOrNull(DataReadProviderService.class);
		if (service != null) {
			service.removeProvider(getDataSourceType());
		}
	}
}
