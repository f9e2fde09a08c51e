/*
 * Carries one template XML string, empty after initialize, across a data stream inside a versioned
 * block placed after the base content. The XML goes through the UTF-8 string calls on both the
 * write side and the read side.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgQueryConvertViZTemplate.
 *
 */
public class SpsswMsgQueryConvertViZTemplate extends BaseDataMsg {

	private String mTemplateXml;
	
	public SpsswMsgQueryConvertViZTemplate() {
		initialize();
	}

	@Override
	public void initialize() {
		super.initialize();
		mTemplateXml = "";
	}

	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VSerializable::SpsswMsgQueryConvertViZTemplate";
	}
	
	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		// readContent pairs this call with retrieveStringUTF8, so the two sides must change
		// together.
		dataOut.processStringUTF8(mTemplateXml);
		dataOut.endBlock();
	}
	
	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		// Discards the leading long found where startBlock opens the block in writeContent.
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		// Enforced only when assertions are enabled.
		assert(version == this.version()); // "Version mismatch"
		super.readContent(dataIn);
		mTemplateXml = dataIn.retrieveStringUTF8();
	}

	public String getTemplateXml() {
		return mTemplateXml;
	}

	public void setTemplateXml(String templateXml) {
		this.mTemplateXml = templateXml;
	}
	
}
