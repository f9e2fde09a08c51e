/*
 * Builds the MatchServiceKeys request content: the service URL and layer, map key names, dataset
 * id, file path, context key names and a maximum count. writeFields writes them in that order
 * after the base content. From the map key names onward, the layout matches
 * ASMatchShapeKeysRequest.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

/** Request MatchServiceKeys of the maps and temporal causal modeling services. */
public class ASMatchServiceKeysRequest extends ASMapsMsg {

    private String mServiceURL = "";
    private int mServiceLayerID = 0;
    /**
     * The list is kept by reference. writeStrings writes a count followed by the names, and a null
     * list writes count 0.
     */
    private Vector<String> mMapKeyNames = new Vector<String>();
    private LocallyUniqueId mDatasetId = new LocallyUniqueId();
    private String mSavFilePath = "";
    private Vector<String> mContextKeyNames = new Vector<String>();
    private int mMaxUnmatches = 0;

    public void setServiceURL(String value) {
        mServiceURL = value;
    }

    public void setServiceLayerID(int value) {
        mServiceLayerID = value;
    }

    public void setMapKeyNames(Vector<String> value) {
        mMapKeyNames = value;
    }

    public void setDatasetId(LocallyUniqueId value) {
        mDatasetId = value;
    }

    public void setSavFilePath(String value) {
        mSavFilePath = value;
    }

    public void setContextKeyNames(Vector<String> value) {
        mContextKeyNames = value;
    }

    public void setMaxUnmatches(int value) {
        mMaxUnmatches = value;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        os.processStringUTF8(mServiceURL);
        os.process(mServiceLayerID);
        writeStrings(os, mMapKeyNames);
        // The dataset id goes out as two ints, and writeId puts a default id in place of null.
        writeId(os, mDatasetId);
        os.processStringUTF8(mSavFilePath);
        writeStrings(os, mContextKeyNames);
        os.process(mMaxUnmatches);
    }
}
