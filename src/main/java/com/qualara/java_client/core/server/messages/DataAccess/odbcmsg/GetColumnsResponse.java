/*
 * Wraps a ColumnsInfo result. writeContent puts the version, the superclass content and then the
 * ColumnsInfo fields into one block, and readContent reads them back in that order into the same
 * ColumnsInfo instance.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class GetColumnsResponse extends RemoteODBCResponse{
// ---------------------------------------------------------
//
//					Members	
//
// ---------------------------------------------------------
	private ColumnsInfo mColumnsInfo;

// ---------------------------------------------------------
//
//						Accessors
//
// ---------------------------------------------------------	
	public ColumnsInfo getColumnsInfo() {
		// Returns the live object held by this response, so changes made through it affect what
		// writeContent sends; there is no setter.
		return mColumnsInfo;
	}

	
// ---------------------------------------------------------
//
//					Public methods
//
// ---------------------------------------------------------
	public GetColumnsResponse()
	{
		// Must be created before initialize runs, because initialize calls
		// mColumnsInfo.initialize().
		mColumnsInfo = new ColumnsInfo();
		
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
		return "ODBCDac::GetColumnsResponse";
	}	
	
// ---------------------------------------------------------------------
//
// 							Public methods
//
// ---------------------------------------------------------------------	
	public void initialize()
	{
		super.initialize();
		
		mColumnsInfo.initialize();
	}

	@Override
	public void writeContent(OutputDataStream odsOut) throws Exception {
		// start block
		odsOut.startBlock();
		
		// write message version
		odsOut.process(version());
		
		// write superclass content
		super.writeContent(odsOut);
		
        // writeInternal embeds the ColumnsInfo fields in this block rather than framing them
        // separately; the readInternal call in readContent must match it.
        mColumnsInfo.writeInternal(odsOut);
		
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
		
 		mColumnsInfo.readInternal(idsIn);
	}

}
