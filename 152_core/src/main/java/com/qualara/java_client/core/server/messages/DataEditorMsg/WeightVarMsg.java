/*
 * A message carrying one variable id, written after the base data-set content as originator value
 * then sequence, and read back in that order as two ints into a new id.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class WeightVarMsg extends DataSetMsg {
		
	private LocallyUniqueId mVarId;
		
	public WeightVarMsg() {
		initialize();
	}
	
	@Override
	public void initialize() {
		// Replaces the id with a new default one instead of changing the old object, so an id
		// taken earlier from getVarId is left as it was.
		super.initialize();
		mVarId = new LocallyUniqueId();
	}

	public LocallyUniqueId getVarId() {
		return mVarId;
	}
	
	public int version() {
		return 1;
	}

	public String signature() {
		return "DEMessages::WeightVarMsg";
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		
		stream.process(version());

		super.writeContent(stream);

		stream.process(mVarId.getOriginator().value());
		stream.process(mVarId.getSequence());
		
		stream.endBlock();
	}

	public void readContent(InputDataStream stream) throws Exception {
		stream.retrieveLong();
		int version = stream.retrieveInt();
		assert version == version();
				
		super.readContent(stream);
		
		int originator = stream.retrieveInt();
		int sequence = stream.retrieveInt();
		mVarId = new LocallyUniqueId(originator, sequence);
	}
}
