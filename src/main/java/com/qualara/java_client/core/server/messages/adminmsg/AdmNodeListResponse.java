/*
 * Parses a list of child entries followed by an error record. readContent reads a count, builds
 * that many NdChild objects and lets each read itself, then has the nested AdmErrRes read its id
 * and text.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

public class AdmNodeListResponse extends BaseDataMsg {
    
    /**
     * Initialized at declaration, so each constructor that does not replace a field keeps a usable
     * default.
     */
    private Vector<NdChild> mNdChildList    = new Vector<NdChild>();
    private AdmErrRes mAdmErrRes            = new AdmErrRes();
    
    public AdmNodeListResponse()
    {   
    }     
    
    public AdmNodeListResponse(Vector<NdChild> ndChildList)
    {
        // The caller's vector is stored, not copied, so a later readContent clears and refills
        // that same vector.
        mNdChildList = ndChildList;
    }        
    
    public AdmNodeListResponse(AdmErrRes ercode)
    {
        mAdmErrRes = ercode;
    }    
    
    @Override
    public int version() { return 1; }
    
    @Override            
    public String signature()
    {
        return "admpkg::AdmNodeListResponse";
    }    
    
    @Override   
    public void writeContent(OutputDataStream str) throws Exception
    {
        assert(false);    
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        str.process(mNdChildList.size());
        for(NdChild child: mNdChildList)
        {
            child.serialize(str);
        }            
        mAdmErrRes.writeContent(str);
        str.endBlock();      
    }    
        
    @Override
    public void readContent(InputDataStream str) throws Exception
    {
        long numBytes = str.retrieveLong();
        int fVer = str.retrieveInt();
        assert(fVer == version());
        super.readContent(str);
        mNdChildList.clear();
        // Non-positive counts add nothing; a count of 3 reads three NdChild bodies back to back
        // before the error record.
        int numChilds = str.retrieveInt();
        for(int i = 0;i < numChilds;i++)
        {
            NdChild newNdChild  = new NdChild();
            newNdChild.serialize(str);
            mNdChildList.add(newNdChild);
        }        
        mAdmErrRes.readContent(str);
    }    
    
    public Vector<NdChild> getNdChildList()
    {
        return mNdChildList;
    }
}
