/*
 * Builds the GetShapeGeoJSON request content. Five setters fill two projection name and number
 * pairs and a shape model path. writeFields then appends them after the base content.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Request GetShapeGeoJSON of the maps and temporal causal modeling services. */
public class ASGetShapeGeoJSONRequest extends ASMapsMsg {

    private String mOriginalProjection = "";
    private int mOriginalWKID = 0;
    private String mProjection = "";
    private int mProjectWKID = 0;
    private String mShapeModelFilePath = "";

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

    public void setShapeModelFilePath(String value) {
        mShapeModelFilePath = value;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        // Each projection string is followed by its int, giving the wire order string, int,
        // string, int, string.
        os.processStringUTF8(mOriginalProjection);
        os.process(mOriginalWKID);
        os.processStringUTF8(mProjection);
        os.process(mProjectWKID);
        os.processStringUTF8(mShapeModelFilePath);
    }
}
