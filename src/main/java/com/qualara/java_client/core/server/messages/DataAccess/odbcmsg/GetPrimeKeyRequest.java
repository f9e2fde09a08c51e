/*
 * Carries a key lookup as two sets of four strings, one ending in P and one ending in F, each set
 * holding a table name, owner name, qualifier and non-escaped name. writeContent sends them after
 * the superclass's writeInternal content inside a versioned block, and readContent reads them back
 * in the same order. The strings have setters but no getters, and initialize does not reset them.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class GetPrimeKeyRequest extends RemoteODBCRequest{
// ---------------------------------------------------------
//
//					Members	
//
// ---------------------------------------------------------
	private String mStrTableNameP;
	private String mStrOwnerNameP;
	private String mStrQualifierP;
	private String mStrNonEscapedNameP;
	private String mStrTableNameF;
	private String mStrOwnerNameF;
	private String mStrQualifierF;
	private String mStrNonEscapedNameF;
	
// ---------------------------------------------------------
//
//					Mutators
//
// ---------------------------------------------------------
	public void setStrTableNameP(String mStrTableName) {
		this.mStrTableNameP = mStrTableName;
	}
	
	public void setStrOwnerNameP(String mStrOwnerNameP) {
		this.mStrOwnerNameP = mStrOwnerNameP;
	}
	
	public void setStrQualifierP(String mStrQualifierP) {
		this.mStrQualifierP = mStrQualifierP;
	}
	
	public void setStrNonEscapedNameP(String mStrNonEscapedNameP) {
		this.mStrNonEscapedNameP = mStrNonEscapedNameP;
	}
	
	public void setStrTableNameF(String mStrTableNameF) {
		this.mStrTableNameF = mStrTableNameF;
	}
	
	public void setStrOwnerNameF(String mStrOwnerNameF) {
		this.mStrOwnerNameF = mStrOwnerNameF;
	}
	
	public void setStrQualifierF(String mStrQualifierF) {
		this.mStrQualifierF = mStrQualifierF;
	}
	
	public void setStrNonEscapedNameF(String mStrNonEscapedNameF) {
		this.mStrNonEscapedNameF = mStrNonEscapedNameF;
	}	

// ---------------------------------------------------------
//
//					Public methods
//
// ---------------------------------------------------------
	public GetPrimeKeyRequest()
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
		return "ODBCDac::GetPrimeKeyRequest";
	}	
	
// ---------------------------------------------------------------------
//
// 							Public methods
//
// ---------------------------------------------------------------------	
	public void initialize()
	{
		// Only the superclass state is reset. The eight strings keep their values, so a reused
		// request resends the last names set, and a new request holds null until its setters are
		// called.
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
		
 		// The order is the P table, owner, qualifier and non-escaped name, then the same four for
 		// F. readContent reads them in exactly this order, so reordering one side alone swaps
 		// fields.
 		odsOut.process(mStrTableNameP);
		odsOut.process(mStrOwnerNameP);
		odsOut.process(mStrQualifierP);
		odsOut.process(mStrNonEscapedNameP);
		
		odsOut.process(mStrTableNameF);
		odsOut.process(mStrOwnerNameF);
		odsOut.process(mStrQualifierF);
		odsOut.process(mStrNonEscapedNameF);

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
		super.readInternal(idsIn);
		
 		// Reading after readInternal matches the writeInternal call in writeContent, and the
 		// values read replace any that were set through the setters.
 		mStrTableNameP = idsIn.retrieveString();
 		mStrOwnerNameP = idsIn.retrieveString();
 		mStrQualifierP = idsIn.retrieveString();
		mStrNonEscapedNameP = idsIn.retrieveString();
		
		mStrTableNameF = idsIn.retrieveString();
		mStrOwnerNameF = idsIn.retrieveString();
		mStrQualifierF = idsIn.retrieveString();
		mStrNonEscapedNameF = idsIn.retrieveString();
	}
}
