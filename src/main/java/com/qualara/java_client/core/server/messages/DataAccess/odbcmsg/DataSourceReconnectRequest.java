/*
 * Builds the data-source reconnect message, which adds no fields of its own. Its wire form is a
 * block holding the version number followed by whatever the superclass writes, and readContent
 * consumes the same sequence in the same order.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class DataSourceReconnectRequest extends RemoteODBCRequest{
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
		return "ODBCDac::DataSourceReconnectRequest";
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
		// The check runs only when the JVM has assertions enabled; otherwise a mismatched version
		// is read on as if it matched.
		assert iVersion == version();
		
		// read superclass content
		super.readContent(idsIn);		
	}

}
