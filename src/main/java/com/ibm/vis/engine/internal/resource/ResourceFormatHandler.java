package com.ibm.vis.engine.internal.resource;

/** Reads a loaded resource in one format (json, csv, graphic) into data. */
public interface ResourceFormatHandler {

    /**
     * The loaded resource that getFormattedData reads.
     */
    void setNativeResource(INativeResource nativeResource);

    /** The resource read in this format. */
    Object getFormattedData();
}
