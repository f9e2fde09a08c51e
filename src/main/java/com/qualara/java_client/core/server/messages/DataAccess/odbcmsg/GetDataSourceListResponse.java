/*
 * Returns a list of DataSourceInfo entries. After the version and superclass content, it writes a
 * count and then serializes each entry; readContent clears the list, reads the count and rebuilds
 * that many entries. The list is created once in the constructor and reset by initialize.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.DataAccess.DataSourceInfo;

import java.util.Vector;

public class GetDataSourceListResponse extends RemoteODBCResponse{
// ---------------------------------------------------------
//
//					Members	
//
// ---------------------------------------------------------
	private Vector<DataSourceInfo> mDataSourceList;
	
// ---------------------------------------------------------
//
//					Accessors
//
// ---------------------------------------------------------
	
	public Vector<DataSourceInfo> getDataSourceList() {
		// Returns the live vector, so entries the caller adds are the ones writeContent sends.
		return mDataSourceList;
	}

	/**
	 * The vector must not be null, because initialize, writeContent and readContent all use it
	 * without a check.
	 */
	public void setDataSourceList(Vector<DataSourceInfo> mDataSourceList) {
		this.mDataSourceList = mDataSourceList;
	}

// ---------------------------------------------------------
//
//					Public methods
//
// ---------------------------------------------------------
	public GetDataSourceListResponse()
	{
		// Created before initialize, which calls clear() on it.
		mDataSourceList = new Vector<DataSourceInfo>();
		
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
		return "ODBCDac::GetDataSourceListResponse";
	}	
	
// ---------------------------------------------------------------------
//
// 							Public methods
//
// ---------------------------------------------------------------------	
	public void initialize()
	{
		super.initialize();
		
		mDataSourceList.clear();
	}

	@Override
	public void writeContent(OutputDataStream odsOut) throws Exception {
		// start block
		odsOut.startBlock();
		
		// write message version
		odsOut.process(version());
		
		// write superclass content
		super.writeContent(odsOut);
		
 		// Example: two entries go out as the int 2 followed by the two serialized records.
 		odsOut.process(mDataSourceList.size());
		
 		for(DataSourceInfo dsiDsIn: mDataSourceList)
 		{
 			dsiDsIn.serialize(odsOut);
 		}
 		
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
		
 		// Clearing first stops entries from an earlier read from surviving; a count of 0 or less
 		// leaves the list empty.
 		mDataSourceList.clear();
		
 		int sCount = idsIn.retrieveInt();
 		for(int i=0;i < sCount;i++)
 		{
 		 	DataSourceInfo dsi = new DataSourceInfo();
 		 	
 		 	// serialize is called here with the input stream and in writeContent with the output
 		 	// stream, so this one method serves both directions.
 		 	dsi.serialize(idsIn);
 		 	
 		 	mDataSourceList.add(dsi);
 		}
	}
	
}
