/*
 * Builds the GetPointGeoJSON request content: two projection name and number pairs, a point id, a
 * file path and coordinate variable names. writeFields appends them after the base content in a
 * fixed order.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

/** Request GetPointGeoJSON of the maps and temporal causal modeling services. */
public class ASGetPointGeoJSONRequest extends ASMapsMsg {

    private String mOriginalProjection = "";
    private int mOriginalWKID = 0;
    private String mProjection = "";
    private int mProjectWKID = 0;
    private LocallyUniqueId mPointLUID = new LocallyUniqueId();
    private String mPointFilePath = "";
    /**
     * The vector is stored by reference. writeStrings sends its count and then each name as UTF-8,
     * and a null vector sends only 0.
     */
    private Vector<String> mCoordVarNames = new Vector<String>();

    public void setOriginalProjection(String value) {
        mOriginalProjection = value;
    }

    public void setOriginalWKID(int value) {
        mOriginalWKID = value;
    }

    public void setProjection(String value) {
        mProjection = value;
    }

    public void setProjectWKID(int value) {
        mProjectWKID = value;
    }

    public void setPointLUID(LocallyUniqueId value) {
        mPointLUID = value;
    }

    public void setPointFilePath(String value) {
        mPointFilePath = value;
    }

    public void setCoordVarNames(Vector<String> value) {
        mCoordVarNames = value;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        os.processStringUTF8(mOriginalProjection);
        os.process(mOriginalWKID);
        os.processStringUTF8(mProjection);
        os.process(mProjectWKID);
        // The point id goes out as two ints, with a default LocallyUniqueId used when the field
        // was set to null.
        writeId(os, mPointLUID);
        os.processStringUTF8(mPointFilePath);
        writeStrings(os, mCoordVarNames);
    }
}
