// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage.services.s3;

import com.ibm.cloud.objectstorage.services.s3.model.GetObjectRequest;
import com.ibm.cloud.objectstorage.services.s3.model.ListObjectsRequest;
import com.ibm.cloud.objectstorage.services.s3.model.ObjectListing;

import java.io.File;

/**
 * A client of an object store: put a file as an object, fetch an object into a file, list a bucket.
 * Failures are thrown as com.ibm.cloud.objectstorage.SdkClientException.
 */
public interface AmazonS3 {
    /**
     * The real SDK returns a PutObjectResult; void here.
     */
    void putObject(String bucketName, String key, File file);

    void getObject(GetObjectRequest request, File destination);

    ObjectListing listObjects(ListObjectsRequest request);
}
