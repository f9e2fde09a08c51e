package com.ibm.vis.engine.internal.resource.content;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * <p>
 * <b>type:</b>image <b>encoding: </b>binary <b>Supported Formats:</b>
 * <ul>
 * <li>{@link GraphicFormatHandler} : resourceFormat is 'jpeg','png','jpg'
 * ,'gif','bmp'</li>
 * </ul>
 * </p>
 */

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public class ImageContentHandler extends AbstractContentHandler {

    public ImageContentHandler() {
        setType(AbstractContentHandler.RESOURCE_TYPE_IMAGE);
        setEncoding(AbstractContentHandler.RESOURCE_ENCODING_BINARY);
    }

    /**
     * Always true, so callers that rely on validate never reject image content.
     */
    @Override
    public boolean validate() {
        /* No validation for Image as of now */
        return true;
    }

    /**
     * Returns the GraphicResource object for the 'binary' type image data
     * derived using the {@link GraphicFormatHandler}.
     */
    @Override
    public Object getResourceContent() {
        // With a GraphicFormatHandler this is the native resource object itself, not decoded
        // pixels, so callers get the same instance that was passed to setNativeResource.
        return getFormatHandler().getFormattedData();
    }
}
