package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class SetOleDbConnectionStringResponse extends RemoteODBCResponse
{
    public SetOleDbConnectionStringResponse()
    {
        this.initialize();
    }
    //
    // linkage methods
    //
    public ODBCWizardCapabilities getCaps()
    {
        return mCaps;
    }
    public void setCaps(ODBCWizardCapabilities _val)
    {
        mCaps = _val;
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
        return "ODBCDac::SetOleDbConnectionStringResponse";
    }
    
    //
    // methods to make life easier
    //
    public void initialize()
    {
        super.initialize();
        // mCaps is set by its field initializer before this constructor body runs, so it is
        // non-null here; calling setCaps(null) and then initialize() would throw.
        mCaps.initialize();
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
        // mCaps is not written or read, so it never crosses the stream and keeps whatever the
        // caller set.
        super.writeContent(strm2write);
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
        // Only base fields are read; mCaps is left as it was.
        super.readContent(strm2read);
    }
    //
    // data members
    //
    private ODBCWizardCapabilities mCaps = new ODBCWizardCapabilities();
}
