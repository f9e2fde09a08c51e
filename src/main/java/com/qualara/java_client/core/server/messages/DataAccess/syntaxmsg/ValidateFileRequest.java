package com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * There is no constructor that calls initialize(), so mFilePath stays null until setFilePath or
 * initialize is called.
 */
public class ValidateFileRequest extends BaseDataMsg
{
    //
    // linkage methods
    //
    public void setFilePath(String _val)
    {
        mFilePath = _val;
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
        return "VSerializable::ValidateFileRequest";
    }
    
    //
    // methods to make life easier
    //
    public void initialize()
    {
        super.initialize();
        mFilePath = "";
    }

    //
    // virtual methods 
    //
    public void readContent (InputDataStream strm2read) throws Exception
    {
        // With assertions off, execution continues and reads the fields in the same order
        // writeContent writes them.
        assert(false);  // this request is only ever written, never read
        //
        // always pass the call to the super to allow the code to propogate up the inheritance hierarchy tree
        //
        long blockLen = strm2read.retrieveLong();
        int version = strm2read.retrieveInt();
        assert(version==version());
        super.readContent(strm2read);
        mFilePath = strm2read.retrieveString();
    }

    public void writeContent (OutputDataStream strm2write) throws Exception
    {
        //
        // always pass the call to the super to allow the code to propogate up the inheritance hierarchy tree
        //
        strm2write.startBlock();
        strm2write.process(version());
        super.writeContent(strm2write);
        // The path is written after the base fields, inside the block.
        strm2write.process(mFilePath);
        strm2write.endBlock();
    }

    //
    // data members
    //
    private String mFilePath;
}
