/*
 * Carries a column lookup made of table, owner, qualifier and non-escaped name strings plus a
 * use-ODBC flag. These are written after the superclass content inside a versioned block and read
 * back in the same order. The constructor calls initialize, so a new request starts with empty
 * strings and the flag set to true.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class GetColumnsRequest extends RemoteODBCRequest{
// ---------------------------------------------------------
//
//					Members	
//
// ---------------------------------------------------------
	private String mStrTableName;
	private String mStrOwnerName;
	private String mStrQualifier;
	private String mStrNonEscapedName;
	private boolean mUseODBC;
	
// ---------------------------------------------------------
//
//					Accessors
//
// ---------------------------------------------------------	
	public String getStrTableName() {
		return mStrTableName;
	}

	public void setStrTableName(String mStrTableName) {
		this.mStrTableName = mStrTableName;
	}

	public String getStrOwnerName() {
		return mStrOwnerName;
	}

	public void setStrOwnerName(String mStrOwnerName) {
		this.mStrOwnerName = mStrOwnerName;
	}

	public String getStrQualifier() {
		return mStrQualifier;
	}

	public void setStrQualifier(String mStrQualifier) {
		this.mStrQualifier = mStrQualifier;
	}

	public String getStrNonEscapedName() {
		return mStrNonEscapedName;
	}

	public void setStrNonEscapedName(String mStrNonEscapedName) {
		this.mStrNonEscapedName = mStrNonEscapedName;
	}
	
	/**
	 * Overrides the superclass accessor so that the flag is held in this class's own field, which
	 * is the value writeContent sends.
	 */
	@Override
	public boolean getUseODBC() {
		return mUseODBC;
	}

	@Override
	public void setUseODBC(boolean mUseODBC) {
		this.mUseODBC = mUseODBC;
	}

// ---------------------------------------------------------
//
//					Public methods
//
// ---------------------------------------------------------
	public GetColumnsRequest()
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
		return "ODBCDac::GetColumnsRequest";
	}	
	
// ---------------------------------------------------------------------
//
// 							Public methods
//
// ---------------------------------------------------------------------	
	public void initialize()
	{
		super.initialize();
		
		mStrTableName = "";
		mStrOwnerName = "";
		mStrQualifier = "";
		mStrNonEscapedName = "";
		// The flag defaults to true; a caller must call setUseODBC(false) for 0 to be sent.
		mUseODBC = true;
	}

	@Override
	public void writeContent(OutputDataStream odsOut) throws Exception {
		// start block
		odsOut.startBlock();
		
		// write message version
		odsOut.process(version());
		
		// write superclass content
        super.writeInternal(odsOut);
		
 		// The superclass part goes through writeInternal rather than writeContent, so readContent
 		// must use readInternal to keep both sides aligned. These strings are written with process
 		// directly, without the length prefix ForeignKeysInfo adds.
 		odsOut.process(mStrTableName);
		odsOut.process(mStrOwnerName);
		odsOut.process(mStrQualifier);
		odsOut.process(mStrNonEscapedName);
		// The boolean goes out as an int: 1 for true, 0 for false.
		odsOut.process(mUseODBC ? 1: 0);
		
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
		
 		mStrTableName = idsIn.retrieveString();
 		mStrOwnerName = idsIn.retrieveString();
 		mStrQualifier = idsIn.retrieveString();
		mStrNonEscapedName = idsIn.retrieveString();
		// Any non-zero int reads as true, so a peer sending 2 still sets the flag.
		mUseODBC = (idsIn.retrieveInt() != 0);
	}

}
