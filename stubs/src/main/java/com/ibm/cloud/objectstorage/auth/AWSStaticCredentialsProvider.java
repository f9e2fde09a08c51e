// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage.auth;

import com.ibm.cloud.objectstorage.oauth.BasicIBMOAuthCredentials;

/** Hands out the same credentials on every request. */
public class AWSStaticCredentialsProvider {
    private final BasicIBMOAuthCredentials credentials;

    public AWSStaticCredentialsProvider(BasicIBMOAuthCredentials credentials) {
        this.credentials = credentials;
    }

    public BasicIBMOAuthCredentials getCredentials() {
        return credentials;
    }
}
