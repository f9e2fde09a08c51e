/*
 * Carries one file specification string, empty after initialize, across a data stream.
 * writeContent puts a version and the base content ahead of it inside a block, and readContent
 * reads the same items back in the same order.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgQueryClientFileSpec.
 *
 */
public class SpsswMsgQueryClientFileSpec extends BaseDataMsg {

	private String mFileSpec;
	
	public SpsswMsgQueryClientFileSpec() {
		initialize();
	}

	public String getFileSpec() {
		return mFileSpec;
	}

	public void setFileSpec(String fileSpec) {
		this.mFileSpec = fileSpec;
	}
	
	@Override
	public void initialize() {
		super.initialize();
		mFileSpec = "";
	}

	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VSerializable::SpsswMsgQueryClientFileSpec";
	}
	
	@Override
	public short getVerb() {
		return 1014;
	}

	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		dataOut.process(mFileSpec);
		dataOut.endBlock();
	}
	
	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		// Discards the leading long that stands where writeContent's startBlock opens the block.
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		// Checked only when assertions are enabled; otherwise a different version is read as if it
		// matched.
		assert(version == this.version()); // "Version mismatch"
		super.readContent(dataIn);
		mFileSpec = dataIn.retrieveString();
	}

}
