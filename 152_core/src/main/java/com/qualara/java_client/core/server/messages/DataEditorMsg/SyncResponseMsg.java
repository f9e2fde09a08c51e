/*
 * Carries no payload of its own: its stream holds only version 1 and the base data-set content,
 * written between startBlock and endBlock.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class SyncResponseMsg extends DataSetMsg {
	
	public SyncResponseMsg()
	{
		initialize();
	}
	
	@Override
	public void initialize() {
		super.initialize();
	}

	public int version() {
		return 1;
	}

	public String signature() {
		return "DEMessages::SyncResponseMsg";
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		
		stream.process(version());

		super.writeContent(stream);

		stream.endBlock();
	}

	public void readContent(InputDataStream stream) throws Exception {
		// Discards a leading long before the version; a mismatch there is caught only with
		// assertions enabled.
		stream.retrieveLong();
		int version = stream.retrieveInt();
		assert version == version();

		super.readContent(stream);
	}
}
