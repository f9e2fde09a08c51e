// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage;

/** A request the client could not carry out, e.g. the object store or the object cannot be read. */
public class SdkClientException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SdkClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
