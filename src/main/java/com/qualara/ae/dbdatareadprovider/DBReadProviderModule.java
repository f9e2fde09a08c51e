/*
 * Plugs a database read provider into the shared DataReadProviderService. boot defers registration
 * to a listener on that service, and release looks the service up again to remove the provider.
 * Both use the same "sql" key, so changing one means changing the other.
 */
package com.qualara.ae.dbdatareadprovider;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.reader.DataReadProviderService;
import com.qualara.ae.transform.sql.reader.DatabaseDataReadProvider;
import com.qualara.utilities.services.ServiceRegistrar;

/*
 * Module that adds the DatabaseDataReadProvider, under the "sql" key,
 * to the existing set of datareadproviders once that service is available,
 * and removes it again on release.
 */

public class DBReadProviderModule implements ReleasableModule{

	public void boot() {
		// The provider is fetched and registered inside the listener rather than here, so boot
		// does not itself look up the service.
		ServiceRegistrar.get().onService(DataReadProviderService.class, new ServiceRegistrar.ServiceListener() {
			public void available() {
				DataReadProviderService rps = ServiceRegistrar.get().getService(DataReadProviderService.class);
				rps.registerProvider(new DatabaseDataReadProvider(),"sql");
			}
		});
	}
	
	public ModuleDescriptor getModuleDescriptor() {
			// A new anonymous descriptor is built on every call; its values are fixed strings.
			return new ModuleDescriptor(){

				public String getBuild() {
					return "430";
				}

				public String getCopyright() {
					return "(c) Copyright IBM Corp. 2012";
				}

				public String getModuleName() {
					return "dbreadprovider";
				}

				public String getVendor() {
					return "IBM";
				}

				public String getVersion() {
					return "2.0.0.0";
				}

			};
		}
	
	public void release() {
		// The null check lets release finish without removing anything when no service is found.
		DataReadProviderService rps = ServiceRegistrar.get().getServiceOrNull(DataReadProviderService.class);
		if (rps!=null) {
			rps.removeProvider("sql");
		}
	}
}
