package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Data message class used for reported error messages.
 */
public class ReportedErrorDataMsg extends BaseDataMsg {
	
	/**
	 * SeverityCode
	 */
	public static enum SeverityCode
    {
        kWarning,       ///< error is just warning
        kFatalError     ///< fatal error
    }
	
	public ReportedErrorDataMsg(){
		initialize();
	}
	
	/**
	 * Returns the severity Code for the message
	 * @return the SeverityCode
	 */
	public SeverityCode getSeverityCode(){
		return mSeverityCode;
	}
	
	/**
	 * Returns the error text for the message.
	 * @return the error text
	 */
	public String getStrErrorText(){
		return mStrErrorText;
	}
	
	/**
	 * Returns the ID for the DataSet the message was generated for
	 * @return ID for the DataSet the message was generated for
	 */
	public LocallyUniqueId getDataSetId(){
		return mDataSetId;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
	 */
	@Override
	public void initialize() {
		mStrErrorText = "";
		mSeverityCode = SeverityCode.kWarning;
		mDataSetId = new LocallyUniqueId();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#version()
	 */
	@Override
	public int version() {
		return 1;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
	 */
	@Override
	public String signature() {
		return "SpssMessages::ReportedErrorMsg";
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	@Override
	public void writeContent(OutputDataStream o) throws Exception {
		o.startBlock();
		o.process(version());		
		super.writeContent(o);
		o.process(mStrErrorText);		
		// Severity goes out as a short: 0 for a warning, 1 for a fatal error.
		o.process(mSeverityCode == SeverityCode.kWarning?(short)0:(short)1);		
		o.process(mDataSetId.getOriginator().value());		
		o.process(mDataSetId.getSequence());		
		o.endBlock();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream i) throws Exception {
		i.retrieveLong();
		int version = i.retrieveInt();
		assert(version == version());		
		super.readContent(i);
		mStrErrorText = i.retrieveString();
		// Any non-zero severity reads as a fatal error.
		mSeverityCode = i.retrieveShort() == 0?SeverityCode.kWarning: SeverityCode.kFatalError;
		// The data set ID arrives as two ints, originator then sequence, and is rebuilt from them.
		int source = i.retrieveInt();
		int seq = i.retrieveInt();
		mDataSetId = new LocallyUniqueId(source,seq);
	}
	
	private SeverityCode mSeverityCode;
	private String mStrErrorText;
	private LocallyUniqueId mDataSetId;
}
