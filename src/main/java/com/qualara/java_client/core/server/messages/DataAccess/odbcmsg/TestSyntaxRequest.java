package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class TestSyntaxRequest extends RemoteODBCRequest
{
    public TestSyntaxRequest()
    {
        this.initialize();
    }
    //
    // linkage methods
    //
    public String getSyntax()                          
    {
        return mSyntax;
    }
    public void setSyntax(String _val)  
    {
        mSyntax = _val;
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
        return "ODBCDac::TestSyntaxRequest";
    }
    
    //
    // methods to make life easier
    //
    public void initialize()
    {
        super.initialize();
        // Defaults to an empty string so that writing before setSyntax does not pass null to the
        // stream.
        mSyntax = "";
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
        // Base fields come before the syntax text; readContent reads them back in this same order.
        super.writeContent(strm2write);
        strm2write.process(mSyntax);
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
        super.readContent(strm2read);
        // The syntax text is read last, after the base fields.
        mSyntax = strm2read.retrieveString();
    }
    //
    // data members
    //
    private String mSyntax;
}
