// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage.services.s3.model;

/** Asks for the objects of one bucket. */
public class ListObjectsRequest {
    private String bucketName;

    public ListObjectsRequest withBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public String getBucketName() {
        return bucketName;
    }
}
