/*
 * Parses a list of server nodes followed by an error record. readContent reads a child count, then
 * for each child reads its object header through readSignature, builds the node class that
 * signature names and lets that node read its own body. The error record follows the last child.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

public class AdmNodeInfoListResponse extends BaseDataMsg {
    
    /**
     * readContent needs both this list and the error record, and only the no-arg constructor
     * creates both.
     */
    private Vector<SrvNode> mSrvNodeList    = null;
    private AdmErrRes mAdmErrRes            = null;
    
    public AdmNodeInfoListResponse()
    {
        mSrvNodeList = new Vector<SrvNode>();
        mAdmErrRes = new AdmErrRes();
    }    
    
    public AdmNodeInfoListResponse(SrvNode srvNode)
    {
        
    }       
    
    public AdmNodeInfoListResponse(AdmErrRes ercode)
    {
        mAdmErrRes = ercode;
    }    
    

    @Override
    public int version() { return 1; }
    
    @Override            
    public String signature()
    {
        return "admpkg::AdmNodeInfoListResponse";
    }
    
    @Override   
    public void writeContent(OutputDataStream str) throws Exception
    {
        assert(false);
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        
        mAdmErrRes.serialize(str);
        str.endBlock();      
    }    
        
    // Reads an object header and returns its type signature
    private static String readSignature(InputDataStream str)
    {
        // Format id 0 carries one extra short before the signature, which is read and dropped;
        // format 1 goes straight to the signature, as NdVal and NdAttrib declare through
        // objectFormat.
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
        // Clearing first keeps a second read from appending to the nodes of the first.
        mSrvNodeList.clear();
        
        // A count of 0 or less skips the loop; a count of 2 with one SrvNodeOneValue and one
        // SrvNodeTblOfVals header leaves two nodes in that order.
        int numChilds = str.retrieveInt();
        for(int i = 0;i < numChilds;i++)
        {
            String signature = readSignature(str);
            SrvNode newSrvNode  = null;
            // Two signatures map to concrete node types; any other child is skipped without reading
            // its body, so the stream is no longer aligned for the children and error record that
            // follow.
            if(signature.equals("admpkg::SrvNodeOneValue"))
            {
                newSrvNode = new SrvNodeOneValue();
            }              
            else if (signature.equals("admpkg::SrvNodeTblOfVals"))
            {
                newSrvNode = new SrvNodeTblOfVals();
            }
            if(newSrvNode != null)
            {
                newSrvNode.serialize(str);
                mSrvNodeList.add(newSrvNode);
            }                
        }   
        
        mAdmErrRes.serialize(str);
    } 
    
    public Vector<SrvNode> getSrvNodeList()
    {
        return mSrvNodeList;
    }
}
