/*
 * Serializes the disconnect message, which carries no fields beyond its superclass. writeContent
 * wraps the version and the superclass content in a block, and readContent skips the leading long,
 * reads the version and hands the rest to the superclass.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class DisconnectRequest extends RemoteODBCRequest{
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
		return "ODBCDac::DisconnectRequest";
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
		// A mismatch is caught only with assertions enabled; without them reading continues and
		// the superclass parses whatever follows.
		assert iVersion == version();
		
		// read superclass content
		super.readContent(idsIn);		
	}

}
