/*
 * Returns key information in a ForeignKeysInfo. writeContent sends the version and superclass
 * content and then the ForeignKeysInfo fields, all in one block, and readContent reads them back
 * into the held instance.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class GetPrimeKeyResponse extends RemoteODBCResponse{
// ---------------------------------------------------------
//
//					Members	
//
// ---------------------------------------------------------
	private ForeignKeysInfo mKeysInfo;

// ---------------------------------------------------------
//
//					Accessors
//
// ---------------------------------------------------------
	public ForeignKeysInfo getKeysInfo() {
		return mKeysInfo;
	}

	/**
	 * Replacing the object with null makes initialize, writeContent and readContent throw
	 * NullPointerException.
	 */
	public void setKeysInfo(ForeignKeysInfo mKeysInfo) {
		this.mKeysInfo = mKeysInfo;
	}
	
// ---------------------------------------------------------
//
//					Public methods
//
// ---------------------------------------------------------
	public GetPrimeKeyResponse()
	{
		// Created before initialize because initialize resets it, which gives its strings the
		// empty values that the ForeignKeysInfo writer needs.
		mKeysInfo = new ForeignKeysInfo();
		
		initialize();
	}		
	
// ---------------------------------------------------------------------
//
//						Serialization required methods
//
// ---------------------------------------------------------------------
	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "ODBCDac::GetPrimeKeyResponse";
	}	
	
// ---------------------------------------------------------------------
//
// 							Public methods
//
// ---------------------------------------------------------------------	
	
	public void initialize()
	{
		super.initialize();
		
        mKeysInfo.initialize();
	}

	@Override
	public void writeContent(OutputDataStream odsOut) throws Exception {
		// start block
		odsOut.startBlock();
		
		// write message version
		odsOut.process(version());
		
		// write superclass content
		super.writeContent(odsOut);
		
        // writeInternal adds the BaseDataMsg content, eight length-prefixed strings and the
        // outcome int, with no block or version of its own, so the key data sits inside this
        // response's block.
        mKeysInfo.writeInternal(odsOut);
		
		// end block
		odsOut.endBlock();		
	}

	@Override
	public void readContent(InputDataStream idsIn) throws Exception {
		// retrieve block size
		idsIn.retrieveLong();
		
		// retrieve version
		int iVersion = idsIn.retrieveInt();
		assert iVersion == version();
		
		// read superclass content
		super.readContent(idsIn);
		
 		// readInternal is the counterpart of the writeInternal call in writeContent.
 		mKeysInfo.readInternal(idsIn);
	}
}
