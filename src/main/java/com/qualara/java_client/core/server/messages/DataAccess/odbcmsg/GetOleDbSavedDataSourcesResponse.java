/*
 * Returns saved OLE DB data sources as a vector of OleDbDataSourceInfo. writeContent sends the
 * version, the superclass content, a count and each serialized entry in one block, and readContent
 * clears the vector and rebuilds it from the count that follows. The vector is created in the
 * constructor before initialize, which clears it.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.DataAccess.OleDbDataSourceInfo;

import java.util.Vector;

public class GetOleDbSavedDataSourcesResponse extends RemoteODBCResponse {	
	// ---------------------------------------------------------
	//
	//					Members	
	//
	// ---------------------------------------------------------
	private Vector<OleDbDataSourceInfo> mDataSourceList;
	
	// ---------------------------------------------------------
	//
	//					Accessors
	//
	// ---------------------------------------------------------

	public Vector<OleDbDataSourceInfo> getDataSourceList() {
		// Returns the live vector, so whatever callers put in it is what writeContent sends.
		return mDataSourceList;
	}

	/**
	 * The vector must not be null, because initialize, writeContent and readContent all use it
	 * without a check.
	 */
	public void setDataSourceList(Vector<OleDbDataSourceInfo> DataSourceList) {
		this.mDataSourceList = DataSourceList;
	}

	// ---------------------------------------------------------
	//
	//					Public methods
	//
	// ---------------------------------------------------------
	public GetOleDbSavedDataSourcesResponse()
	{
		mDataSourceList = new Vector<OleDbDataSourceInfo>();
		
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
			return "ODBCDac::GetOleDbSavedDataSourcesResponse";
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
			
	 		// The count comes first so the reader knows how many entries to build; with an empty
	 		// vector, only the 0 is written.
	 		odsOut.process(mDataSourceList.size());
			
	 		for(OleDbDataSourceInfo dsiDsIn: mDataSourceList)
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
			
	 		mDataSourceList.clear();
			
	 		// A count of 0 or less skips the loop, leaving the vector empty after the clear above.
	 		int sCount = idsIn.retrieveInt();
	 		for(int i=0;i < sCount;i++)
	 		{
	 		 	OleDbDataSourceInfo dsi = new OleDbDataSourceInfo();
	 		 	
	 		 	// The same serialize method is called here with the input stream as in
	 		 	// writeContent with the output stream.
	 		 	dsi.serialize(idsIn);
	 		 	
	 		 	mDataSourceList.add(dsi);
	 		}
		}
}
