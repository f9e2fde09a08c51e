/*
 * Carries one template XML string back across a data stream, empty after initialize. The layout
 * matches the query message: a block holding the version, the base content and the XML. The XML
 * goes through the UTF-8 string calls, so writeContent and readContent must both keep using them.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgRespConvertViZTemplate.
 *
 */
public class SpsswMsgRespConvertViZTemplate extends BaseDataMsg {

	private String mTemplateXml;
	
	public SpsswMsgRespConvertViZTemplate() {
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
		return "VSerializable::SpsswMsgRespConvertViZTemplate";
	}
	
	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		dataOut.processStringUTF8(mTemplateXml);
		dataOut.endBlock();
	}
	
	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		// Discards the leading long found where startBlock opens the block in writeContent.
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		// Only enforced when assertions are enabled.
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
