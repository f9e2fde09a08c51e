/*
 * Asks for the saved OLE DB data sources. It carries no fields of its own, and the constructor
 * calls initialize to reset the superclass state.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class GetOleDbSavedDataSourcesRequest extends RemoteODBCRequest {
	// ---------------------------------------------------------
	//
	//					Public methods
	//
	// ---------------------------------------------------------	
	public GetOleDbSavedDataSourcesRequest()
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
		return "ODBCDac::GetOleDbSavedDataSourcesRequest";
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
	 * Uses the superclass writeInternal inside this class's own block and version, while
	 * readContent uses readInternal, so the two directions stay paired; changing one side without
	 * the other breaks that pairing.
	 */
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
		// Verified only when assertions are enabled.
		assert iVersion == version();
		
		// read superclass content
		super.readInternal(idsIn);		
	}
}
