/*
 * Request that carries one short node id and reports the fixed verb ADM_NDLISTREQ from getVerb.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class AdmNodeListRequest extends BaseDataMsg {
    
    private short mNID = 0;
    
    public AdmNodeListRequest()
    {
        // The no-arg constructor starts at node id 2, not the 0 used by the other request
        // defaults; the field initializer is overwritten.
        mNID = 2;
    }     
    
    public AdmNodeListRequest(short nid)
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
        return "admpkg::AdmNodeListRequest";
    }
    
    /**
     * Fixed verb with no setter in this class.
     */
    @Override    
    public short getVerb()
    {
        return IAdmMsgVerbs.ADM_NDLISTREQ;
    }       
    
    @Override    
    public void writeContent(OutputDataStream str) throws Exception
    {
        // Block layout is version, base content, node id; the id is written as a short.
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
