/*
 * Asks for the list of data sources. It has no fields of its own, so its content is only the
 * version and the superclass content inside a block, and the constructor calls initialize to reset
 * the superclass state.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class GetDataSourceListRequest extends RemoteODBCRequest{
// ---------------------------------------------------------
//
//					Public methods
//
// ---------------------------------------------------------
	public GetDataSourceListRequest()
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
		return 1;
	}

	@Override
	public String signature() {
		return "ODBCDac::GetDataSourceListRequest";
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

	/**
	 * Calls the superclass writeContent, whereas the columns, tables and OLE DB requests call
	 * writeInternal; readContent uses the matching readContent so the two stay paired.
	 */
	@Override
	public void writeContent(OutputDataStream odsOut) throws Exception {
		// start block
		odsOut.startBlock();
		
		// write message version
		odsOut.process(version());
		
		// write superclass content
		super.writeContent(odsOut);
		
		// end block
		odsOut.endBlock();		
	}

	@Override
	public void readContent(InputDataStream idsIn) throws Exception {
		// retrieve block size
		idsIn.retrieveLong();
		
		// retrieve version
		int iVersion = idsIn.retrieveInt();
		// Checked only when assertions are enabled.
		assert iVersion == version();
		
		// read superclass content
		super.readContent(idsIn);		
	}	
}
