/*
 * Passes an image native resource through unchanged and sets the format type from the extension at
 * the end of its path name. setNativeResource stores the resource and chooses the format.
 * getFormattedData, after the base class checks that a resource is set, returns that same resource
 * object as the formatted data.
 */
package com.ibm.vis.engine.internal.resource.format;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.resource.GraphicNativeResource;
import com.ibm.vis.engine.internal.resource.INativeResource;

/**
 * Type Handler for Graphic types if the resource format are
 * jpeg,png,jpg,gif,bmp Just returns the incoming native resource unchanged.
 * Only sets format Type
 * 
 * 
 */

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public class GraphicFormatHandler extends AbstractFormatHandler {

    /**
     * Callers receive the native resource object itself, not decoded image data.
     */
    @Override
    protected final Object getData() {
        /*
         * Just returns the incoming native resource unchanged
         */
        return nativeObj;
    }

    @Override
    public void setNativeResource(INativeResource nativeObj) {
        this.nativeObj = nativeObj;
        // The resource must be a GraphicNativeResource with a non-null path name; otherwise the
        // cast or toLowerCase throws.
        String pathName = ((GraphicNativeResource) this.nativeObj)
                .getPathName();
        // Lowercasing makes the suffix check case-insensitive, so "Logo.PNG" becomes "logo.png"
        // and selects png. Both jpeg and jpg map to "jpg". An unmatched suffix leaves the format
        // type as it was, which is null on a fresh instance because no constructor sets it.
        pathName = pathName.toLowerCase();

        /*
         * Set the format type as per the file type
         */
        if (pathName.endsWith(AbstractFormatHandler.RESOURCE_FORMAT_JPEG)
                || pathName.endsWith(AbstractFormatHandler.RESOURCE_FORMAT_JPG))
            setFormatType(AbstractFormatHandler.RESOURCE_FORMAT_JPG);
        else if (pathName.endsWith(AbstractFormatHandler.RESOURCE_FORMAT_PNG))
            setFormatType(AbstractFormatHandler.RESOURCE_FORMAT_PNG);
        else if (pathName.endsWith(AbstractFormatHandler.RESOURCE_FORMAT_BMP))
            setFormatType(AbstractFormatHandler.RESOURCE_FORMAT_BMP);
        else if (pathName.endsWith(AbstractFormatHandler.RESOURCE_FORMAT_GIF))
            setFormatType(AbstractFormatHandler.RESOURCE_FORMAT_GIF);
    }

}
