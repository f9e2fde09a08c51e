// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage.client.builder;

/** Holder of the endpoint settings used when a client is built. */
public abstract class AwsClientBuilder {

    /** The service URL and the region (location) the client talks to. */
    public static class EndpointConfiguration {
        private final String serviceEndpoint;
        private final String signingRegion;

        public EndpointConfiguration(String serviceEndpoint, String signingRegion) {
            this.serviceEndpoint = serviceEndpoint;
            this.signingRegion = signingRegion;
        }

        public String getServiceEndpoint() {
            return serviceEndpoint;
        }

        public String getSigningRegion() {
            return signingRegion;
        }
    }
}
