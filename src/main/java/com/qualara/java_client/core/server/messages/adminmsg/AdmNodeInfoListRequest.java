/*
 * Request that carries one short node id and reports the fixed verb ADM_NDINFOLISTREQ from
 * getVerb.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class AdmNodeInfoListRequest extends BaseDataMsg {
    
    /**
     * Node id; 0 unless set through the constructor or setNID.
     */
    private short mNID = 0;
    
    public AdmNodeInfoListRequest()
    {
        mNID = 0;        
    }     
    
    public AdmNodeInfoListRequest(short nid)
    {
        mNID = nid;
    }
    
    public void setNID(short nid)
    {
        mNID = nid;
    }
    
    @Override
    public int version() { return 1; }
    
    @Override            
    public String signature()
    {
        return "admpkg::AdmNodeInfoListRequest";
    }
    
    /**
     * Fixed verb; unlike the change and node requests this one has no setVerb.
     */
    @Override    
    public short getVerb()
    {
        return IAdmMsgVerbs.ADM_NDINFOLISTREQ;
    }          
    
    @Override    
    public void writeContent(OutputDataStream str) throws Exception
    {
        // Block layout is the version, the base content and then the node id as a short, which the
        // read side must take with retrieveShort.
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        str.process(mNID);
        str.endBlock();       
    }    
    
    @Override
    public void readContent(InputDataStream str) throws Exception
    {
        assert(false);
        long numBytes = str.retrieveLong();
        int fVer = str.retrieveInt();
        assert(fVer == version());
        super.readContent(str);
        mNID = str.retrieveShort();
    }    
}
