package com.qualara.capabilities.service;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * The service manager: turns the name of a web service relative to the services host (for example
 * "spsscop/Routing") into the absolute address it is reached at.
 * <p>
 * The address of a service comes from the system property (or, failing that, the environment
 * variable) configured for it: {@value #SERVICE_URL_PROPERTY}.NAME (for example
 * {@code qualara.services.url.spsscop/Routing}) gives the full address of one service; otherwise
 * the name is resolved against the base address in {@value #SERVICE_URL_PROPERTY}
 * (environment {@value #SERVICE_URL_ENV}), e.g. {@code http://cds.example.com:9080/}.
 */
public final class ServiceServices {

    /** The base address of the services host, or with ".NAME" the address of one service. */
    public static final String SERVICE_URL_PROPERTY = "qualara.services.url";

    /** Environment variable holding the base address when the system property is not set. */
    public static final String SERVICE_URL_ENV = "QUALARA_SERVICES_URL";

    private static final Logger fLogger = Logger.getLogger(ServiceServices.class);

    private ServiceServices() {
    }

    /**
     * The absolute address of the named service.
     * @param serviceName the name relative to the services host ("spsscop/Status")
     * @return the address, or null when none is configured (or the configured one is malformed)
     */
    public static URL getURL(String serviceName) {
        // A null or blank name gives null without reading any configuration.
        if (serviceName == null || serviceName.trim().isEmpty()) {
            return null;
        }
        String name = serviceName.trim();
        // The per-service property is keyed by the trimmed name and used as given, without the
        // base address.
        String address = System.getProperty(SERVICE_URL_PROPERTY + "." + name);
        try {
            if (address != null && !address.trim().isEmpty()) {
                return new URL(address.trim());
            }
            // The system property wins; a blank property falls back to the environment variable.
            String base = System.getProperty(SERVICE_URL_PROPERTY);
            if (base == null || base.trim().isEmpty()) {
                base = System.getenv(SERVICE_URL_ENV);
            }
            if (base == null || base.trim().isEmpty()) {
                return null;
            }
            base = base.trim();
            if (!base.endsWith("/")) {
                base = base + "/";
            }
            // A leading "/" would resolve against the host root and drop the base path.
            while (name.startsWith("/")) {
                name = name.substring(1);
            }
            return new URL(new URL(base), name);
        } catch (MalformedURLException e) {
            // Callers get null both when nothing is configured and when the address is malformed.
            fLogger.warn("No valid address is configured for the service " + name + ": " + e.getMessage());
            return null;
        }
    }
}
