/*
 * A message with no payload of its own: its stream holds only its version and the base data-set
 * content.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class SyncRequestMsg extends DataSetMsg {
		
	public SyncRequestMsg()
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
		return "DEMessages::SyncRequestMsg";
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(version());

		super.writeContent(stream);

		stream.endBlock();
	}

	/**
	 * Reads back what writeContent wrote, after discarding a leading long; the version check runs
	 * only with assertions enabled.
	 */
	public void readContent(InputDataStream stream) throws Exception {
		stream.retrieveLong();
		int version = stream.retrieveInt();
		assert version == version();

		super.readContent(stream);
	}
}
