package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;

/** Answer GetGeoJSON of the maps and temporal causal modeling services: the outcome and its results. */
public class ASGetGeoJSONResponse extends ASMapsMsg {

    private String mDataModelFilePath = "";
    private String mGeoJSONFilePath = "";

    public String getDataModelFilePath() {
        return mDataModelFilePath;
    }

    public String getGeoJSONFilePath() {
        return mGeoJSONFilePath;
    }

    @Override
    protected void readFields(InputDataStream is) {
        // Both paths are read in this fixed order: the data model file first, then the GeoJSON
        // file.
        mDataModelFilePath = is.retrieveStringUTF8();
        mGeoJSONFilePath = is.retrieveStringUTF8();
    }
}
