/*
 * An acknowledgement with no fields of its own. writeContent emits only the block, the version and
 * the base content, and readContent consumes the same items in the same order.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgSyncAck.
 *
 */
public class SpsswMsgSyncAck extends BaseDataMsg {

	public SpsswMsgSyncAck() {
		initialize();
	}

	/**
	 * Nothing to reset here, since the class declares no fields.
	 */
	@Override
	public void initialize() {
		// noop
	}

	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VSerializable::SpsswMsgSyncAck";
	}
	
	@Override
	public short getVerb() {
		return 1005;
	}

	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		// no content
		dataOut.endBlock();
	}
	
	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		// Discards the leading long that stands where startBlock opens the block.
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		assert(version == this.version()); // "Version mismatch"
		super.readContent(dataIn);
		// no content
	}
}
