package com.qualara.ae.security.provider.manager;

import com.qualara.ae.security.provider.AuthenticationProvider;
import com.qualara.ae.security.provider.SecurityProviderConfiguration;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the configurations of the security providers by name, and which of them is the default.
 * The SecurityProviderManagerModule registers one as a service; providers register their
 * configuration, with the provider that logs users in under it, once it is available.
 */
public class SecurityProviderManager {

	private final Map<String, SecurityProviderConfiguration> configurations = new LinkedHashMap<String, SecurityProviderConfiguration>();

	private final Map<String, AuthenticationProvider> providers = new LinkedHashMap<String, AuthenticationProvider>();

	private SecurityProviderConfiguration defaultConfiguration;

	/** @return the registered manager, or null while none is registered */
	public static SecurityProviderManager getInstance() {
		return ServiceRegistrar.get().getServiceOrNull(SecurityProviderManager.class);
	}

	/** Registers the configuration under its name, replacing one of the same name. */
	public synchronized void register(SecurityProviderConfiguration configuration) {
		// Replacing the default's configuration by name keeps it the default, now as the new
		// object.
		SecurityProviderConfiguration old = configurations.put(configuration.getName(), configuration);
		// Compared by identity, so only the very object that was the default is swapped.
		if (old != null && old == defaultConfiguration) {
			defaultConfiguration = configuration;
		}
	}

	/** Registers the configuration and the provider that logs users in under it. */
	public synchronized void register(SecurityProviderConfiguration configuration, AuthenticationProvider provider) {
		register(configuration);
		// A provider registered earlier under this name stays when only the configuration is
		// registered; this form replaces it.
		providers.put(configuration.getName(), provider);
	}

	/** Removes the configuration of that name, and its provider; it stops being the default. */
	public synchronized void unregister(String name) {
		providers.remove(name);
		SecurityProviderConfiguration old = configurations.remove(name);
		// The default is cleared only if it was the removed object.
		if (old != null && old == defaultConfiguration) {
			defaultConfiguration = null;
		}
	}

	/**
	 * @throws IllegalArgumentException when the configuration is not registered
	 */
	public synchronized void setDefaultConfiguration(SecurityProviderConfiguration configuration) {
		// Identity check: an equal object of the same name that is not the registered one is
		// refused. The default is thus always null or an object held in the map.
		if (configurations.get(configuration.getName()) != configuration) {
			throw new IllegalArgumentException("Security provider configuration not registered: " + configuration.getName());
		}
		defaultConfiguration = configuration;
	}

	/** @return the provider of the default configuration, or null while there is none */
	public synchronized AuthenticationProvider getDefaultProvider() {
		// Null also when the default's configuration was registered without a provider.
		return defaultConfiguration == null ? null : providers.get(defaultConfiguration.getName());
	}
}
