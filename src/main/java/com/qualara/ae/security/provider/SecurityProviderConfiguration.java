package com.qualara.ae.security.provider;

/**
 * The settings of one security provider (LDAP, ...); the security provider manager keeps them by
 * name.
 */
public interface SecurityProviderConfiguration {

	/** @return the name the configuration is registered under */
	String getName();
}
