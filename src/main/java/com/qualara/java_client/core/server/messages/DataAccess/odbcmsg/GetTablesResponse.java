/*
 * Returns table information in a TablesInfo. writeContent sends the version, the superclass
 * content and the TablesInfo fields in one block, and readContent reads them back into the held
 * instance in the same order.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class GetTablesResponse extends RemoteODBCResponse{
// ---------------------------------------------------------
//
//					Members	
//
// ---------------------------------------------------------
	private TablesInfo mTableInfo;

// ---------------------------------------------------------
//
//					Accessors
//
// ---------------------------------------------------------	
	public TablesInfo getTableInfo() {
		// Returns the held instance itself, so callers see and change what writeContent sends.
		return mTableInfo;
	}

	/**
	 * Must not be given null, because initialize, writeContent and readContent call methods on the
	 * field without a check.
	 */
	public void setTableInfo(TablesInfo mTableInfo) {
		this.mTableInfo = mTableInfo;
	}	

// ---------------------------------------------------------
//
//					Public methods
//
// ---------------------------------------------------------
	public GetTablesResponse()
	{
		// Created before initialize, which calls mTableInfo.initialize().
		mTableInfo = new TablesInfo();
		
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
		return "ODBCDac::GetTablesResponse";
	}	
	
// ---------------------------------------------------------------------
//
// 							Public methods
//
// ---------------------------------------------------------------------	

	public void initialize()
	{
		super.initialize();
		
        mTableInfo.initialize();
	}

	@Override
	public void writeContent(OutputDataStream odsOut) throws Exception {
		// start block
		odsOut.startBlock();
		
		// write message version
		odsOut.process(version());
		
		// write superclass content
		super.writeContent(odsOut);
		
        // writeInternal puts the TablesInfo fields inside this block; readContent must use
        // readInternal to match.
        mTableInfo.writeInternal(odsOut);
		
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
		
        mTableInfo.readInternal(idsIn);
	}
}
