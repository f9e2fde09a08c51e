// Stand-in for the IBM Cloud Object Storage Java SDK (not fetched): only the members StoreClient calls.
package com.ibm.cloud.objectstorage.services.s3.model;

import java.util.ArrayList;
import java.util.List;

/** The objects found by a list request. */
public class ObjectListing {
    private final List<S3ObjectSummary> summaries = new ArrayList<S3ObjectSummary>();

    public List<S3ObjectSummary> getObjectSummaries() {
        return summaries;
    }
}
