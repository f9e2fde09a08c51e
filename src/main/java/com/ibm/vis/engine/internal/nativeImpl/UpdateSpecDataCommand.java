/*
 * Command that replaces a Vis's specification data with a new JSON array, run on the spec worker
 * thread.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.Vis;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp\r\n\r\n")
public class UpdateSpecDataCommand extends VisCommand {

    private final JSONArray newData;

    public UpdateSpecDataCommand(String description, Vis vis, JSONArray newData) {
        super(vis, Type.spec, SubType.general, description);
        this.newData = newData;
    }

    /**
     * Any exception from the update reaches the caller through the future as an
     * ExecutionException; success yields TRUE.
     */
    @Override
    public Boolean call() throws Exception {
        vis.updateSpecificationDataInternal(newData);
        return Boolean.TRUE;
    }

}
