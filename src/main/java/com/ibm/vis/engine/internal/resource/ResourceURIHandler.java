package com.ibm.vis.engine.internal.resource;

/** Loads resources from the URIs of one scheme (file, http, embedded). */
public interface ResourceURIHandler {

    INativeResource getTextResource(String uri);

    /**
     * Images have their own resource type, which decodes on first use.
     */
    GraphicNativeResource getGraphicResource(String uri);

    INativeResource getBinaryResource(String uri);
}
