/*
 * Request to change one server node, naming it by a SrvNode plus a numeric and a string
 * identifier, with a verb the sender may override.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class AdmNodeChgRequest extends BaseDataMsg {
    
    /**
     * Must be set through setSrvNode before writeContent, which serializes it directly and would
     * throw NullPointerException on the null default.
     */
    private SrvNode mSrvNode    = null;
    private long    mNumIdent    = 0;
    /**
     * No setter exists in this class, so writeContent sends the empty string here.
     */
    private String  mStrIdent    = "";
    
    /**
     * Defaults to ADM_NDCHGREQ; setVerb replaces the value getVerb returns.
     */
    private short mVerb = IAdmMsgVerbs.ADM_NDCHGREQ;
    
    @Override
    public int version() { return 1; }
    
    @Override            
    public String signature()
    {
        return "admpkg::AdmNodeChgRequest";
    }
    
    @Override    
    public short getVerb()
    {
        return mVerb;
    }     
    
    public void setVerb(short verb)
    {
        mVerb = verb;
    }
    
    @Override   
    public void writeContent(OutputDataStream str) throws Exception
    {
        // The node is written between the base content and the identifiers, so a reader must take
        // the node body before the long and the string.
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        mSrvNode.serialize(str);
        str.process(mNumIdent);
        str.process(mStrIdent);        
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
        mSrvNode.serialize(str);
        mNumIdent = str.retrieveLong();
        mStrIdent = str.retrieveString();
    }
    
    public void setSrvNode(SrvNode srvNode)
    {
        mSrvNode = srvNode;
    }
    
    public void setNumIdent(long nid)
    {
        mNumIdent = nid;        
    }       
}
