// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage.oauth;

/** An API key and the service instance it is for. */
public class BasicIBMOAuthCredentials {
    private final String apiKey;
    private final String serviceInstanceId;

    public BasicIBMOAuthCredentials(String apiKey, String serviceInstanceId) {
        this.apiKey = apiKey;
        this.serviceInstanceId = serviceInstanceId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getServiceInstanceId() {
        return serviceInstanceId;
    }
}
