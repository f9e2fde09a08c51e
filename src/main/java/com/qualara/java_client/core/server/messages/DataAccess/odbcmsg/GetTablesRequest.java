/*
 * Asks for a table list. It adds no fields, sending only version 2 and the superclass's
 * writeInternal content inside a block, and readContent reads the same sequence through
 * readInternal.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class GetTablesRequest extends RemoteODBCRequest{
// ---------------------------------------------------------
//
//					Public methods
//
// ---------------------------------------------------------
	public GetTablesRequest()
	{
		initialize();
	}
	
// ---------------------------------------------------------------------
//
//						Serialization required methods
//
// ---------------------------------------------------------------------
	@Override
	public int version() {
		// This request is at version 2 while the other requests here are at 1, and readContent
		// asserts that the incoming version equals 2.
		return 2;
	}

	@Override
	public String signature() {
		return "ODBCDac::GetTablesRequest";
	}	
	
// ---------------------------------------------------------------------
//
// 							Public methods
//
// ---------------------------------------------------------------------	
	public void initialize()
	{
		super.initialize();
	}

	@Override
	public void writeContent(OutputDataStream odsOut) throws Exception {
		// start block
		odsOut.startBlock();
		
		// write message version
		odsOut.process(version());
		
		// write superclass content
        super.writeInternal(odsOut);
		
		// end block
		odsOut.endBlock();		
	}

	@Override
	public void readContent(InputDataStream idsIn) throws Exception {
		// retrieve block size
		idsIn.retrieveLong();
		
		// retrieve version
		int iVersion = idsIn.retrieveInt();
		// A peer sending another version fails here only when assertions are enabled.
		assert iVersion == version();
		
		// read superclass content
		super.readInternal(idsIn);
	}
}
