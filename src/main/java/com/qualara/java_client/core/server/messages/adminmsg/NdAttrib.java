/*
 * Attribute record of two short flags, written after the base content with no block, version or
 * header of its own.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class NdAttrib extends BaseDataMsg {
    
    private short nFlgWrite;
    private short nFlgDirty;
    
    public NdAttrib()
    {
        nFlgWrite   = 0;
        nFlgDirty   = 0;
    }    
    
    @Override
    public String signature() { return "admpkg::NdAttrib"; }
    @Override    
    public int version() { return 1; }
    /**
     * Declares format id 1, which readSignature in the response classes accepts as a header with
     * no extra short.
     */
    @Override
    public short objectFormat() { return 1; }    
    
    @Override    
    public void writeContent(OutputDataStream str) throws Exception
    {
        super.writeContent(str);
        // nFlgWrite goes before nFlgDirty, and readContent takes them in that order, so reordering
        // one side swaps the two values.
        str.process(nFlgWrite);
        str.process(nFlgDirty);
    }       
    
    @Override
    public void readContent(InputDataStream str) throws Exception
    {
        super.readContent(str);
        nFlgWrite = str.retrieveShort();
        nFlgDirty = str.retrieveShort();        
    }      
}
