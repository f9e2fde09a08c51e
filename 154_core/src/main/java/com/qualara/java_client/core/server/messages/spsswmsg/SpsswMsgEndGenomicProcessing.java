/*
 * Carries a job name, a post-syntax job string and a file name to the server as one serialized
 * data message, identified by its signature string and verb. writeContent and readContent handle
 * the same three strings in the same order after the base-class content, so any change to one must
 * be mirrored in the other.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/*
 * This is the msg sends to CCBE so it can finish the in-bulid genomic data processing or
 * release resources related to installed  genomic data processing.
 */
public class SpsswMsgEndGenomicProcessing extends BaseDataMsg {

	private String	   mJobName;
	private String 	   mPostSyntaxJob;
	private String		fileToDelete;
	
	/**.
	 * Constructor
	 */
	public SpsswMsgEndGenomicProcessing(){
		initialize();
	}
	
	/**
	 * Resets only the job name to empty; the post-syntax job and file fields keep their current
	 * values, which start out null.
	 */
	public void initialize(){
		mJobName = "";
	}
	
	public String getJobName() {
		return mJobName;
	}

	public void setJobName(String p_mJobName) {
		this.mJobName = p_mJobName;
	}

	public String getPostSyntaxJob() {
		return mPostSyntaxJob;
	}

	public void setPostSyntaxJob(String p_mPostSyntaxJob) {
		this.mPostSyntaxJob = p_mPostSyntaxJob;
	}

	public String getFileToDelete() {
		return fileToDelete;
	}

	public void setFileToDelete(String fileToDelete) {
		this.fileToDelete = fileToDelete;
	}

	@Override
	public String signature(){
		return "VSerializable::SpsswMsgEndGenomicProcessing";
	}
	
	@Override
	public short getVerb(){
		return 1026;
	}
	
	@Override
	public void writeContent(OutputDataStream stream) throws Exception{
		// The message version is written ahead of the base content; readContent gets it back
		// through readMessageHeader and then sizes its block with messageContentSize.
		stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);
		stream.process(mJobName);
		stream.process(mPostSyntaxJob);
		stream.process(fileToDelete);
		stream.endBlock();
	}

	@Override
	public void readContent(InputDataStream stream) throws Exception{
		readMessageHeader(stream);
		stream.startBlock(messageContentSize());
		super.readContent(stream);
		mJobName = stream.retrieveString();
		mPostSyntaxJob = stream.retrieveString();
		fileToDelete = stream.retrieveString();
		stream.endBlock();
	}
}
