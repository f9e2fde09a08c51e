package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class SetOleDbConnectionStringRequest extends RemoteODBCRequest
{
    public SetOleDbConnectionStringRequest()
    {
        this.initialize();
    }
    //
    // linkage methods
    //
    public String getConnectionString()                          
    {
        return mStrConnect;
    }
    public void setConnectionString(String _val)  
    {
        mStrConnect = _val;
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
        return "ODBCDac::SetOleDbConnectionStringRequest";
    }
    
    //
    // methods to make life easier
    //
    public void initialize()
    {
        super.initialize();
        mStrConnect = "";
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
        strm2write.process(version());
        // Uses writeInternal rather than writeContent, so the base fields go into this same block;
        // readContent must call readInternal to match.
        super.writeInternal(strm2write);
        // The connection string is written after the base fields, so the reader must take it in
        // the same place.
        strm2write.process(mStrConnect);
        strm2write.endBlock();
    }

    public void readContent (InputDataStream strm2read) throws Exception
    {
        //
        // always pass the call to the super to allow the code to propogate up the inheritance hierarchy tree
        //
        long blockLen = strm2read.retrieveLong();
        int version = strm2read.retrieveInt();
        assert(version==version());
        // Mirrors writeContent: base fields first, then the connection string.
        super.readInternal(strm2read);
        mStrConnect = strm2read.retrieveString();
    }

    //
    // data members
    //
    private String mStrConnect;
}
