package com.ibm.vis.engine.internal.resource;

/** A resource as loaded by a URI handler: text, bytes or an image. */
public interface INativeResource {

    /** The loaded data (a String for text, a byte array for binary data, an image for graphics). */
    Object getData();
}
