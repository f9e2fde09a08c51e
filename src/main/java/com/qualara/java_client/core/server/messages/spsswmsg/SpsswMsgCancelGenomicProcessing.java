/*
 * Carries a single job name to the server as a serialized data message under its own signature
 * string and verb, with the same layout as the end-processing message minus its last two strings.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/*
 * This is the msg sends to CCBE so it can cancel a in-bulid genomic data processing or
 * de-installing a in-use genomic data processing.
 */
public class SpsswMsgCancelGenomicProcessing extends BaseDataMsg {

	private String	   mJobName;
	
	/**.
	 * Constructor
	 */
	public SpsswMsgCancelGenomicProcessing(){
		initialize();
	}
	
	public void initialize(){
		mJobName = "";
	}
	
	public String getJobName() {
		return mJobName;
	}

	public void setJobName(String p_mJobName) {
		this.mJobName = p_mJobName;
	}

	@Override
	public String signature(){
		return "VSerializable::SpsswMsgCancelGenomicProcessing";
	}
	
	@Override
	public short getVerb(){
		return 1027;
	}
	
	@Override
	public void writeContent(OutputDataStream stream) throws Exception{
		stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);
		// Only the job name follows the base content, so readContent must retrieve exactly one
		// string at the same point or the block would not line up.
		stream.process(mJobName);
		stream.endBlock();
	}

	@Override
	public void readContent(InputDataStream stream) throws Exception{
		readMessageHeader(stream);
		stream.startBlock(messageContentSize());
		super.readContent(stream);
		mJobName = stream.retrieveString();
		stream.endBlock();
	}
}
