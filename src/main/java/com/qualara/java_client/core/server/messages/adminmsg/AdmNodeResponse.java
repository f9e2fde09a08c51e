/*
 * Parses an int counter followed by an error record, both read after the long, the version and the
 * base content.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class AdmNodeResponse extends BaseDataMsg {
    
    private int mCounter = 0;
    /**
     * readContent needs this record; the int constructor leaves it null, so only the no-arg and
     * AdmErrRes constructors give a readable response.
     */
    private AdmErrRes mAdmErrRes = null;
    
    public AdmNodeResponse()
    {
        mCounter = 0;
        mAdmErrRes = new AdmErrRes();
    }     
    
    public AdmNodeResponse(int counter)
    {
        mCounter = counter;
    }
    
    public AdmNodeResponse(AdmErrRes ercode)
    {
        mAdmErrRes = ercode;
    }    

    
    @Override
    public int version() { return 1; }
    
    @Override            
    public String signature()
    {
        return "admpkg::AdmNodeResponse";
    }
    
    @Override    
    public void writeContent(OutputDataStream str) throws Exception
    {
        assert(false);    
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        str.process(mCounter);
        mAdmErrRes.serialize(str);
        str.endBlock();      
    }    

    @Override
    public void readContent(InputDataStream str) throws Exception
    {
        long numBytes = str.retrieveLong();
        int fVer = str.retrieveInt();
        assert(fVer == version());
        super.readContent(str);          
        // The counter precedes the error record, so it must be read first to keep the stream
        // aligned.
        mCounter = str.retrieveInt();
        mAdmErrRes.serialize(str);        
    }    
}
