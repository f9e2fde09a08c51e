package com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * There is no constructor that calls initialize(), so the fields are null or zero until
 * readContent or initialize sets them.
 */
public class ValidateFileResponse extends BaseDataMsg
{
    //
    // linkage methods
    //
    public SpssSyntaxDacFileType getDacFileType()
    {
        return mDacFileType;
    }
    public SpssSyntaxDacErrorType getErrorCode()
    {
        return mErrorCode;
    }
    public String getErrorText()
    {
        return mErrorText;
    }
    public int getResourceErrorId()
    {
        return mResourceErrorId;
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
        return "VSerializable::ValidateFileResponse";
    }
    
    //
    // methods to make life easier
    //
    public void initialize()
    {
        super.initialize();
        mDacFileType = SpssSyntaxDacFileType.UnknownFile;
        mErrorCode = SpssSyntaxDacErrorType.NoError;
        mResourceErrorId = 0;
        mErrorText = "";
    }

    //
    // virtual methods 
    //
    public void readContent (InputDataStream strm2read) throws Exception
    {
        //
        // always pass the call to the super to allow the code to propogate up the inheritance hierarchy tree
        //
        long blockLen = strm2read.retrieveLong();
        int version = strm2read.retrieveInt();
        assert(version==version());
        super.readContent(strm2read);
        // The two shorts are read in this order, file type then error code, followed by an int
        // resource id and then the text.
        mDacFileType = SpssSyntaxDacFileType.fromShort(strm2read.retrieveShort());
        mErrorCode = SpssSyntaxDacErrorType.fromShort(strm2read.retrieveShort());
        mResourceErrorId = strm2read.retrieveInt();
        mErrorText = strm2read.retrieveString();
    }

    public void writeContent (OutputDataStream strm2write) throws Exception
    {
        // With assertions off, the method still writes the fields in the order readContent reads
        // them.
        assert (false);  // this response is only ever read, never written
        //
        // always pass the call to the super to allow the code to propogate up the inheritance hierarchy tree
        //
        strm2write.startBlock();
        strm2write.process(version());
        super.writeContent(strm2write);
        // Writes ordinal() as a short, which matches fromShort for ordinals 0 to 17 only. Writing
        // before initialize or readContent throws, because the enum fields are null.
        strm2write.process((short)mDacFileType.ordinal());
        strm2write.process((short)mErrorCode.ordinal());
        strm2write.process(mResourceErrorId);
        strm2write.process(mErrorText);
        strm2write.endBlock();
    }

    //
    // data members
    //
    private SpssSyntaxDacFileType mDacFileType;
    private SpssSyntaxDacErrorType mErrorCode;
    private int mResourceErrorId;
    private String mErrorText;
}
