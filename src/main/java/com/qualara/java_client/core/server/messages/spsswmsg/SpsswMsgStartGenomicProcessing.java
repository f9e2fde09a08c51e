package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/*
 * This is the msg sends to CCBE so it can starting building the Java object model 
 * for the newly loaded genomic data processing
 */
public class SpsswMsgStartGenomicProcessing extends BaseDataMsg {

	private String	   mJobName;
	/**
	 * Reset to false by initialize, so a message sent without calling setStarting reports not
	 * starting.
	 */
	private boolean mStarting;  // true if the steaming data is starting, false otherwise
	
	/**.
	 * Constructor
	 */
	public SpsswMsgStartGenomicProcessing(){
		initialize();
	}
	
	public void initialize(){
		mJobName = "";
		mStarting = false;
	}
	
	public String getJobName() {
		return mJobName;
	}

	public void setJobName(String p_mJobName) {
		this.mJobName = p_mJobName;
	}

	public boolean isStarting() {
		return mStarting;
	}

	public void setStarting(boolean mStarting) {
		this.mStarting = mStarting;
	}

	@Override
	public String signature(){
		return "VSerializable::SpsswMsgStartGenomicProcessing";
	}
	
	@Override
	public short getVerb(){
		// Fixed verb for the start message; end uses 1026 and cancel uses 1027.
		return 1025;
	}
	
	@Override
	public void writeContent(OutputDataStream stream) throws Exception{
		stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);
		stream.process(mJobName);
		// The boolean comes after the job name, and retrieveBoolean in readContent must read it in
		// that same position.
		stream.process(mStarting);
		stream.endBlock();
	}

	@Override
	public void readContent(InputDataStream stream) throws Exception{
		readMessageHeader(stream);
		stream.startBlock(messageContentSize());
		super.readContent(stream);
		mJobName = stream.retrieveString();
		mStarting = stream.retrieveBoolean();
		stream.endBlock();
	}
}
