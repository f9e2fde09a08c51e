package com.ibm.vis.engine.internal.resource.format;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.resource.INativeResource;
import com.ibm.vis.engine.internal.resource.ResourceFormatHandler;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

/**
 * abstract class for all Resource format type handlers.All the format type
 * classes should extend this class.
 * <p>
 * A format type handler performs primary parsing or processing of native
 * resource. Resource format is defined by the format type string. <li>
 * {@link ResourceFormatHandler#getFormattedData()} is the entry point for the
 * derivation of actual data of interest from resource data which is passed to
 * it as {@link INativeResource}. This is done by
 * {@link ResourceFormatHandler#setNativeResource(INativeResource)} Valid format
 * type string values are <code>"jpeg|png|jpg|gif|bmp|csv|json"</code>
 * </p>
 */

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2011, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public abstract class AbstractFormatHandler implements ResourceFormatHandler {

    /**
     * Format value for JSON resources.
     */
    public static final String RESOURCE_FORMAT_JSON = "json";

    /**
     * Format value for JPG resources.
     */
    public static final String RESOURCE_FORMAT_JPG = "jpg";

    /**
     * Format value for JPEG resources.
     */
    public static final String RESOURCE_FORMAT_JPEG = "jpeg";

    /**
     * Format value for PNG resources.
     */
    public static final String RESOURCE_FORMAT_PNG = "png";

    /**
     * Format value for BMP resources.
     */
    public static final String RESOURCE_FORMAT_BMP = "bmp";

    /**
     * Format value for GIF resources.
     */
    public static final String RESOURCE_FORMAT_GIF = "gif";

    /**
     * Format value for CSV resources.
     */
    public static final String RESOURCE_FORMAT_CSV = "csv";
    /**
     * Null until a subclass sets it; GraphicFormatHandler leaves it null for paths with none of
     * its known suffixes.
     */
    private String format;
    /**
     * Subclasses assign this in setNativeResource; until then getFormattedData throws
     * ENGINE_RES_NATIVERES_NOT_SET.
     */
    protected INativeResource nativeObj;

    @Override
    public final Object getFormattedData() {
        // Guards every subclass getData, so getData implementations may assume nativeObj is
        // non-null.
        checkNativeResource();

        return getData();
    }

    protected abstract Object getData();

    public final String getFormatType() {
        return format;
    }

    protected final void setFormatType(String format) {
        this.format = format;
    }

    private void checkNativeResource() {
        if (nativeObj == null) {
            throw new EngineException(
                    "No Native Resource set on the ResourceFormatHandler instance",
                    ErrorCode.ENGINE_RES_NATIVERES_NOT_SET);
        }
    }
}
