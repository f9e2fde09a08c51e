/*
 * Error record made of a short id and a text, nested inside the admin response messages.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class AdmErrRes extends BaseDataMsg {
    
    public short fErrID;    
    public String fErrText;
    
    public AdmErrRes()
    {
        super();
        fErrID = 0;
        fErrText = "";
    }
    
    @Override
    public String signature() { return "VSerializable::AdmErrRes"; }
    @Override    
    public int version() { return 1; }
     
    @Override    
    public void writeContent(OutputDataStream str) throws Exception
    {
        // Writes a block holding the version, id and text; unlike the other messages here it adds
        // no base content.
        str.startBlock();
        str.process(version());
        str.process(fErrID);
        str.process(fErrText);        
        str.endBlock();         
    }
    
    @Override
    public void readContent(InputDataStream str) throws Exception
    {
        // Expects the base content and then the id and text, with no leading long or version.
        super.readContent(str);
        fErrID = str.retrieveShort();
        fErrText = str.retrieveString();
    }    
}
