/*
 * A message whose payload is one trends-info object, serialized after the base data-set content;
 * the same serialize call writes it to an output stream and fills it from an input stream.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.SpssTrendsInfo;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class TrendsInfoMsg extends DataSetMsg {
	private ITrendsInfo mTrendsInfo;
	
	/**
	 * The object must exist before initialize, which resets it.
	 */
	public TrendsInfoMsg() {
		mTrendsInfo = new SpssTrendsInfo();
		initialize();
	}
	
	public void initialize() {
		super.initialize();
		mTrendsInfo.reset(false);
	}

	public int version() {
		return 1;
	}

	public String signature() {
		return "DEMessages::TrendsInfoMsg";
	}
		
	/**
	 * Returns the held object itself, which readContent fills in place.
	 */
	public ITrendsInfo getTrendsInfo() {
		return mTrendsInfo;
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		
		stream.process(version());

		super.writeContent(stream);
		
		mTrendsInfo.serialize(stream);
		
		stream.endBlock();
	}

	public void readContent(InputDataStream stream) throws Exception {
		stream.retrieveLong();
		int version = stream.retrieveInt();
		assert version == version();

		super.readContent(stream);
		
		mTrendsInfo.serialize(stream);
	}
}
