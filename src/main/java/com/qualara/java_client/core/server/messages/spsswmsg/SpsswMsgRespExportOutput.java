/*
 * Carries one XML data string, empty after initialize, inside a versioned block after the base
 * content. The XML uses the plain process and retrieveString calls, not the UTF-8 ones used by the
 * template messages.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgRespExportOutput.
 *
 */
public class SpsswMsgRespExportOutput extends BaseDataMsg {
	
	private String mDataXML;
	
	public SpsswMsgRespExportOutput() {
		initialize();
	}

	@Override
	public void initialize() {
		super.initialize();
		mDataXML = "";
	}

	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VSerializable::SpsswMsgRespExportOutput";
	}
	
	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		dataOut.process(mDataXML);
		dataOut.endBlock();
	}
	
	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		// Discards the leading long that stands where startBlock opens the block.
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		// Enforced only with assertions enabled; otherwise a different version is still parsed as
		// version 1.
		assert(version == this.version()); // "Version mismatch"
		super.readContent(dataIn);
		mDataXML = dataIn.retrieveString();
	}

	public String getDataXml() {
		return mDataXML;
	}

	public void setDataXml(String dataXML) {
		this.mDataXML = dataXML;
	}
}
