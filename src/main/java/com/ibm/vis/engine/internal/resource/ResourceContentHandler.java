package com.ibm.vis.engine.internal.resource;

/** Turns formatted resource data into the content the engine uses (geodata, image, data). */
public interface ResourceContentHandler {

    /**
     * The handler whose formatted data getContent turns into content.
     */
    void setFormatHandler(ResourceFormatHandler formatHandler);

    Object getContent();
}
