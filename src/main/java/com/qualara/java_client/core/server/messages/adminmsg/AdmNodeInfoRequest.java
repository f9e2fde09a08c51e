/*
 * Request that carries one short node id and reports the fixed verb ADM_NDINFOREQ from getVerb.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class AdmNodeInfoRequest extends BaseDataMsg {
    
    /**
     * Node id, 0 until set by the constructor or setNID.
     */
    private short mNID = 0;
    
    public AdmNodeInfoRequest()
    {
        mNID = 0;        
    }     
    
    public AdmNodeInfoRequest(short nid)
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
        return "admpkg::AdmNodeInfoRequest";
    }
    
    /**
     * Fixed verb; there is no setVerb here, unlike in AdmNodeRequest and AdmNodeChgRequest.
     */
    @Override    
    public short getVerb()
    {
        return IAdmMsgVerbs.ADM_NDINFOREQ;
    }    
    
    @Override    
    public void writeContent(OutputDataStream str) throws Exception
    {
        // Writes a block of version, base content and node id; a matching reader must take the id
        // with retrieveShort after the base content.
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
