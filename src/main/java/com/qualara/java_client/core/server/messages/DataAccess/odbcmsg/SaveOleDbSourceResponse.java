package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Carries no fields of its own; only the version and whatever the base class writes travel inside
 * the block.
 */
public class SaveOleDbSourceResponse extends BaseDataMsg
{
    public SaveOleDbSourceResponse()
    {
        this.initialize();
    }
    //
    // info methods
    //
    public int version()
    {
        return 1;
    }
    public String signature()
    {
        return "ODBCDac::SaveOleDbSourceResponse";
    }
    
    //
    // methods to make life easier
    //
    public void initialize()
    {
        super.initialize();
    }

    //
    // virtual methods 
    //
    public void writeContent (OutputDataStream strm2write) throws Exception
    {
        //
        // always pass the call to the super to allow the code to propogate up the inheritance hierarchy tree
        //
        strm2write.startBlock();
        // The version goes first inside the block so readContent can take it straight after the
        // block length; the two must keep this order.
        strm2write.process(version());
        super.writeContent(strm2write);
        strm2write.endBlock();
    }

    public void readContent (InputDataStream strm2read) throws Exception
    {
        //
        // always pass the call to the super to allow the code to propogate up the inheritance hierarchy tree
        //
        long blockLen = strm2read.retrieveLong();
        // The block length is read but not used; the version must match version() or the assertion
        // fails when assertions are on.
        int version = strm2read.retrieveInt();
        assert(version==version());
        super.readContent(strm2read);
    }
}
