/*
 * Returns three yes/no answers about a client file specification: valid, exists and writable. They
 * are sent as ints 0 or 1 inside a versioned block. Setters store 1 for true and 0 for false, and
 * getters treat any nonzero int as true. readContent stores the ints as received, so a sender's 2
 * also reads as true. The three flags are written and read in the order valid, exist, write.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgRespClientFileSpec.
 *
 */
public class SpsswMsgRespClientFileSpec extends BaseDataMsg {
	
	/**
	 * Kept as ints rather than booleans because they are written and read as ints.
	 */
	private int mbValid;
	private int mbExist;
	private int mbWrite;
	
	public SpsswMsgRespClientFileSpec() {
		initialize();
	}
	
	public boolean getExists() {
		return mbExist != 0;
	}
	
	public void setExists(boolean exists) {
		this.mbExist = exists ? 1 : 0;
	}
	
	public boolean getValid() {
		return mbValid != 0;
	}
	
	public void setValid(boolean valid) {
		this.mbValid = valid ? 1 : 0;
	}
	
	public boolean getWrite() {
		return mbWrite != 0;
	}
	
	public void setWrite(boolean write) {
		this.mbWrite = write ? 1 : 0;
	}

	@Override
	public void initialize() {
		super.initialize();
		mbValid = 0;
		mbExist = 0;
		mbWrite = 0;
	}

	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VSerializable::SpsswMsgRespClientFileSpec";
	}
	
	@Override
	public short getVerb() {
		return 1000;
	}

	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		dataOut.process(mbValid);
		dataOut.process(mbExist);
		dataOut.process(mbWrite);
		dataOut.endBlock();
	}
	
	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		// Discards the leading long found where writeContent's startBlock opens the block.
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		assert(version == this.version()); // "Version mismatch"
		super.readContent(dataIn);
		mbValid = dataIn.retrieveInt();
		mbExist = dataIn.retrieveInt();
		mbWrite = dataIn.retrieveInt();			
	}
}
