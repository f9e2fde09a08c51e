// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage.services.s3.model;

/** Key and size in bytes of one stored object. */
public class S3ObjectSummary {
    private final String key;
    private final long size;

    public S3ObjectSummary(String key, long size) {
        this.key = key;
        this.size = size;
    }

    public String getKey() {
        return key;
    }

    public long getSize() {
        return size;
    }
}
