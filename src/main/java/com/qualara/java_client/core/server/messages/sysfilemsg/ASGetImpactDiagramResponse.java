package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;

/** Answer GetImpactDiagram of the maps and temporal causal modeling services: the outcome and its results. */
public class ASGetImpactDiagramResponse extends ASMapsMsg {

    private String mStatJSON = "";

    public String getStatJSON() {
        return mStatJSON;
    }

    @Override
    protected void readFields(InputDataStream is) {
        // This is the only result field. It keeps its empty default until readFields runs.
        mStatJSON = is.retrieveStringUTF8();
    }
}
