package com.ibm.vis.engine.internal.resource.content;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.resource.ResourceContentHandler;
import com.ibm.vis.engine.internal.resource.ResourceFormatHandler;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

/**
 * Abstract class for all Resource content types handlers.All the content
 * classes should extend this class.
 * 
 * <p>
 * Resource content is defined by 'type' and its 'encoding' values.
 * </p>
 * <p>
 * Following are the valid resource type string values. "image" | "geodata" |
 * "data"
 * </p>
 * <p>
 * Following are the valid resource encoding string values. "binary" | "text"
 * </p>
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2011, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public abstract class AbstractContentHandler implements ResourceContentHandler {

    /**
     * Type value of geodata resources.
     */
    public static final String RESOURCE_TYPE_GEODATA = "geodata";
    /**
     * Type value of image resources.
     */
    public static final String RESOURCE_TYPE_IMAGE = "image";
    /**
     * Type value of data resources.
     */
    public static final String RESOURCE_TYPE_DATA = "data";

    /**
     * Encoding value of text resources.
     */
    public static final String RESOURCE_ENCODING_TEXT = "text";

    /**
     * Encoding value of binary resources.
     */
    public static final String RESOURCE_ENCODING_BINARY = "binary";

    /**
     * Set only by subclass constructors through setType and setEncoding; stays null for a subclass
     * that never calls them.
     */
    private String type;
    private String encoding;
    /**
     * Protected so subclasses can read it directly, but getContent only reaches subclasses after
     * checkFormatHandler has rejected null.
     */
    protected ResourceFormatHandler formatHandler;

    /**
     * Checks that a format handler is set and returns the resource content.
     * 
     */
    @Override
    public final Object getContent() {
        // Runs before getResourceContent so subclasses may call getFormatHandler() without a null
        // check; a missing handler fails here with ENGINE_RES_FMT_HANDLER_NOT_SET instead of a
        // NullPointerException.
        checkFormatHandler();

        return getResourceContent();
    }

    /**
     * Returns proper content object by calling proper content handler. The
     * content can be Object OR byte array based on the encoding of resource.
     * 
     */
    protected abstract Object getResourceContent();

    /**
     * Validates the content.
     * 
     * @return true if validation is successful, false otherwise.
     */
    public abstract boolean validate();

    /**
     * This is used to get the resource type.
     * 
     */
    public final String getType() {
        return type;
    }

    /**
     * This is used to get the encoding.
     * 
     */
    public final String getEncoding() {
        return encoding;
    }

    /**
     * This is used to get the formatHandler.
     * 
     */
    public final ResourceFormatHandler getFormatHandler() {
        return formatHandler;
    }

    /**
     * This is used to set the type
     * 
     * @param type
     *            Type value of geodata image or data.
     */
    protected final void setType(String type) {
        this.type = type;
    }

    /**
     * This is used to set the encoding
     * 
     * @param encoding
     *            encoding value of binary or text.
     */
    protected final void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Accepts null; the failure is deferred to the next getContent call, which throws in
     * checkFormatHandler.
     */
    @Override
    public final void setFormatHandler(ResourceFormatHandler formatHandler) {
        this.formatHandler = formatHandler;
    }

    /**
     * Protected and non-final, so a subclass override that skips the throw would let
     * getResourceContent see a null handler.
     */
    protected void checkFormatHandler() {
        if (formatHandler == null) {
            throw new EngineException(
                    "No ResourceFormatHandler set on the ResourceContentHandler instance",
                    ErrorCode.ENGINE_RES_FMT_HANDLER_NOT_SET);
        }
    }
}
