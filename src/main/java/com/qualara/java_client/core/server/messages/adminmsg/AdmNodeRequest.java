package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Request carrying one int counter whose verb defaults to ADM_NDREQ and can be replaced through
 * setVerb.
 */
public class AdmNodeRequest extends BaseDataMsg {
    
    /**
     * setNID writes this field; it goes out as an int, whereas the node ids of the other requests
     * go out as shorts.
     */
    private int mCounter = 0;    
    
    /**
     * getVerb returns this field, so setVerb changes the verb the request reports.
     */
    private short mVerb = IAdmMsgVerbs.ADM_NDREQ;
    
    public AdmNodeRequest()
    { 
        mCounter = 0;
    }     
    
    public AdmNodeRequest(int counter)
    {
        mCounter = counter;
    }
    
    public void setNID(int counter)
    {
        mCounter = counter;
    }
        
    @Override
    public int version() { return 1; }
    
    @Override            
    public String signature()
    {
        return "admpkg::AdmNodeRequest";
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
        // Block layout is version, base content, then the counter, which a reader takes with
        // retrieveInt.
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        str.process(mCounter);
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
        mCounter = str.retrieveInt();
    }    
}
