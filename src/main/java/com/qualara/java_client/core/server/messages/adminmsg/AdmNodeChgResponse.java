/*
 * Response to a node change request whose only payload is an AdmErrRes error record.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class AdmNodeChgResponse extends BaseDataMsg {
    
    private AdmErrRes mAdmErrRes;
    
    /**
     * Gives readContent an error record to fill; with the other constructor the caller's record is
     * filled in place, and a null one makes readContent throw.
     */
    public AdmNodeChgResponse()
    {
        mAdmErrRes = new AdmErrRes();
    }    
    
    public AdmNodeChgResponse(AdmErrRes ercode)
    {
        mAdmErrRes = ercode;
    }
    
    @Override
    public int version() { return 1; }
    
    @Override            
    public String signature()
    {
        return "admpkg::AdmNodeChgResponse";
    }
    
    @Override    
    public void writeContent(OutputDataStream str) throws Exception
    {
        assert(false);
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        mAdmErrRes.writeContent(str);
        str.endBlock();          
    }    
    
    @Override
    public void readContent(InputDataStream str) throws Exception
    {
        // Consumes the long and the version ahead of the base content, then hands the stream to
        // the error record, whose own readContent takes its id and text.
        long numBytes = str.retrieveLong();
        int fVer = str.retrieveInt();
        assert(fVer == version());
        super.readContent(str);
        mAdmErrRes.readContent(str);
    }    
    
    public AdmErrRes getAdmErrRes()
    {
        return mAdmErrRes;        
    }
}
