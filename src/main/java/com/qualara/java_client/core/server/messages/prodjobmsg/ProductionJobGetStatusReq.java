package com.qualara.java_client.core.server.messages.prodjobmsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Asks for the status of the user's production jobs; answered by ProductionJobGetStatusResp. */
public class ProductionJobGetStatusReq extends ProductionJobMsg {

    private String mUser = "";

    @Override
    public String signature() {
        return "VSerializable::ProductionJobGetStatusReq";
    }

    public void setCommandData(String user) {
        mUser = user;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        // The user name is the only request field. It stays empty until setCommandData is called.
        os.processStringUTF8(mUser);
    }
}
