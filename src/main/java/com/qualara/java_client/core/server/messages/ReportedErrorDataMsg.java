package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * To send information about a warning or fatal error that was encountered to the JVM process.
 * 
 *
 */
public class ReportedErrorDataMsg extends BaseDataMsg {

    private String mStrErrorText;  // Text of the warning or error message as reported.
    /**
     * The severity is written as a short: 0 means kWarning and any other value means kFatalError.
     */
    private SeverityCode mSeverityCode;  // kWarning or kFatalError.
    private LocallyUniqueId mDataSetId;  // For commands that reference VDataSet.


    /**
     * The possible levels of severity for the error that is reported to the client.
     * 
     */
    public enum SeverityCode {
        /**
         * Indicates that a warning was received during execution.
         */
        kWarning,
        /**
         * Indicates that a fatal error was received during execution.
         */
        kFatalError
    };


    /**
     * Creates an empty warning message with no text and a new data set id.
     *
     */
    public ReportedErrorDataMsg( ) {
        initialize();
    }

    
    /**
     * @return the mSeverityCode
     */
    public SeverityCode getSeverityCode() {
        return mSeverityCode;
    }


    /**
     * @return the mStrErrorText
     */
    public String getStrErrorText() {
        return mStrErrorText;
    }


    /**
     * @return the mDataSetId
     */
    public LocallyUniqueId getDataSetId() {
        return mDataSetId;
    }


    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
     */
    @Override
    public void initialize() {
        mStrErrorText = "";
        mSeverityCode = SeverityCode.kWarning;
        // Each new message gets its own data set id until readContent replaces it.
        mDataSetId = new LocallyUniqueId( );
    }


    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.IDataMsg#signature()
     */
    @Override
    public String signature() {
        return "SpssMessages::ReportedErrorMsg";
    }

    
    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
     */
    @Override
    public void writeContent(OutputDataStream stream) throws Exception {
        stream.startBlock();
			stream.process(messageVersion());
			super.writeContent(stream);
			
	        stream.process(mStrErrorText);
	        short val = 0;
	        // Only kWarning maps to 0; every other severity is encoded as 1.
	        if( SeverityCode.kWarning != mSeverityCode ) {
	            val = 1;
	        }
	        stream.process(val);
	        // The data set id goes out as two ints, originator value then sequence, and is rebuilt
	        // from the same pair on read.
	        stream.process(mDataSetId.getOriginator().value());
	        stream.process(mDataSetId.getSequence());
        stream.endBlock();
    }


    /* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
     */
    @Override
    public void readContent(InputDataStream stream) throws Exception {
		readMessageHeader(stream);
        stream.startBlock(messageContentSize());
			super.readContent(stream);
			
	        mStrErrorText = stream.retrieveString( );
	        short val = stream.retrieveShort( );
	        mSeverityCode = SeverityCode.kWarning;
	        // Any nonzero value read back is treated as fatal, not only 1.
	        if( 0 != val ) {
	            mSeverityCode = SeverityCode.kFatalError;
	        }
	        int originatorVal = stream.retrieveInt();
	        int sequence = stream.retrieveInt();
	        mDataSetId = new LocallyUniqueId(originatorVal, sequence);
        stream.endBlock();
    }

}
