// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage;

/** Process-wide settings of the object storage clients. */
public class SDKGlobalConfiguration {
    /** URL of the token service that exchanges API keys for tokens. */
    public static String IAM_ENDPOINT;
}
