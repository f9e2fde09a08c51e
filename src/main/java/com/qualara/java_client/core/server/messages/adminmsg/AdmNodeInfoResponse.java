/*
 * Parses one server node followed by an error record. readContent reads the node's object header
 * through readSignature, picks the node class the signature names, lets it read its own body, then
 * reads the error record.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class AdmNodeInfoResponse extends BaseDataMsg {
    
    private SrvNode mSrvNode        = null;
    /**
     * readContent needs this record; the SrvNode constructor leaves it null, so a response built
     * that way cannot be read into.
     */
    private AdmErrRes mAdmErrRes    = null;
    
    public AdmNodeInfoResponse()
    {
        mSrvNode = new SrvNode();
        mAdmErrRes = new AdmErrRes();
    }    
    
    public AdmNodeInfoResponse(SrvNode srvNode)
    {
        mSrvNode = srvNode;
    }       
    
    public AdmNodeInfoResponse(AdmErrRes ercode)
    {
        mAdmErrRes = ercode;
    }
    
    @Override
    public int version() { return 1; }
    
    @Override            
    public String signature()
    {
        return "admpkg::AdmNodeInfoResponse";
    }
    
    @Override   
    public void writeContent(OutputDataStream str) throws Exception
    {
        assert(false);    
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        
        mSrvNode.serialize(str);
        mAdmErrRes.serialize(str);
        str.endBlock();      
    }    
        
    // Reads an object header and returns its type signature
    private static String readSignature(InputDataStream str)
    {
        // Format id 0 has one extra short ahead of the signature, read and dropped here; format 1
        // is followed by the signature directly.
        short fmtId = str.retrieveShort();
        if(fmtId == 0)
        {
            short wtf = str.retrieveShort();
        }
        else
        {
            assert(fmtId == 1);
        }
       return str.retrieveString();
    }

    @Override
    public void readContent(InputDataStream str) throws Exception
    {
        long numBytes = str.retrieveLong();
        int fVer = str.retrieveInt();
        assert(fVer == version());
        super.readContent(str);
        // The node built in the constructor is replaced here, so its type is always decided by the
        // incoming signature.
        String signature = readSignature(str);
        if(signature.equals("admpkg::SrvNodeOneValue"))
        {
            mSrvNode = new SrvNodeOneValue();
        }
        else if (signature.equals("admpkg::SrvNodeTblOfVals"))
        {
            mSrvNode = new SrvNodeTblOfVals();
        }
        else
        {
            // With an unrecognized signature getSrvNode returns null after the read, so callers
            // must check for it.
            mSrvNode = null;
        }
        
        if(mSrvNode != null)
        {
            mSrvNode.serialize(str);
        }
       
        mAdmErrRes.serialize(str);
    }    
    
    public SrvNode getSrvNode()
    {
        return mSrvNode;
    }
}
