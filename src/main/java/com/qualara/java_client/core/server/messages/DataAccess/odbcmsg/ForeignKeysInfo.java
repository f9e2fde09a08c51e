/*
 * Holds one key pairing as two sets of four strings, those ending in P and those ending in F, plus
 * an integer outcome, and serializes them. writeContent frames the data in a block with the
 * version, while writeInternal writes only the base content, the eight strings and the outcome, so
 * a containing message can embed it directly; readContent and readInternal mirror these. Each
 * string goes out as its length, followed by the text only when that length is non-zero. Before
 * writing, every string field must be non-null, which initialize or the setters provide.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class ForeignKeysInfo extends BaseDataMsg{
// ---------------------------------------------------------
//
//						Members
//
// ---------------------------------------------------------	
	private String mStrQualityP;
	private String mStrOwnerP;
	private String mStrTableNameP;
	private String mStrColNameP;
	private String mStrQualityF;
	private String mStrOwnerF;
	private String mStrTableNameF;
	private String mStrColNameF;
	/**
	 * Written and read as a plain int after the eight strings; initialize resets it to 0.
	 */
	private int mOutcome;
	
// ---------------------------------------------------------
//
//						Accessors
//
// ---------------------------------------------------------	
	
	public String getStrQualityP() {
		return mStrQualityP;
	}

	public void setStrQualityP(String mStrQualityP) {
		this.mStrQualityP = mStrQualityP;
	}

	public String getStrOwnerP() {
		return mStrOwnerP;
	}

	public void setStrOwnerP(String mStrOwnerP) {
		this.mStrOwnerP = mStrOwnerP;
	}

	public String getStrTableNameP() {
		return mStrTableNameP;
	}

	public void setStrTableNameP(String mStrTableNameP) {
		this.mStrTableNameP = mStrTableNameP;
	}

	public String getStrColNameP() {
		return mStrColNameP;
	}

	public void setStrColNameP(String mStrColNameP) {
		this.mStrColNameP = mStrColNameP;
	}

	public String getStrQualityF() {
		return mStrQualityF;
	}

	public void setStrQualityF(String mStrQualityF) {
		this.mStrQualityF = mStrQualityF;
	}

	public String getStrOwnerF() {
		return mStrOwnerF;
	}

	public void setStrOwnerF(String mStrOwnerF) {
		this.mStrOwnerF = mStrOwnerF;
	}

	public String getStrTableNameF() {
		return mStrTableNameF;
	}

	public void setStrTableNameF(String mStrTableNameF) {
		this.mStrTableNameF = mStrTableNameF;
	}

	public String getStrColNameF() {
		return mStrColNameF;
	}

	public void setStrColNameF(String mStrColNameF) {
		this.mStrColNameF = mStrColNameF;
	}

	public int getOutcome() {
		return mOutcome;
	}

	public void setOutcome(int iOutcome) {
		this.mOutcome = iOutcome;
	}

// ---------------------------------------------------------
//
//					Public methods
//
// ---------------------------------------------------------
	public void assign(ForeignKeysInfo fkiFkIn)
	{
		// Copies all nine fields from fkiFkIn, and a null argument throws NullPointerException.
		// The strings are shared by reference, but because String is immutable, later changes to
		// fkiFkIn do not reach this object.
		mStrQualityP = fkiFkIn.mStrQualityP;
		mStrOwnerP = fkiFkIn.mStrOwnerP;
		mStrTableNameP = fkiFkIn.mStrTableNameP;
		mStrColNameP = fkiFkIn.mStrColNameP;
		
		mStrQualityF = fkiFkIn.mStrQualityF;
		mStrOwnerF = fkiFkIn.mStrOwnerF;
		mStrTableNameF = fkiFkIn.mStrTableNameF;
		mStrColNameF = fkiFkIn.mStrColNameF;
		
		mOutcome = fkiFkIn.mOutcome;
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
		return "VSerial::VSerializable";
	}
	
// ---------------------------------------------------------------------
//
// 							Public methods
//
// ---------------------------------------------------------------------	

	public void initialize()
	{
		// Empty strings rather than null let writeODBCString call length() on every field without
		// a NullPointerException.
		mStrQualityP = "";
		mStrOwnerP = "";
		mStrTableNameP = "";
		mStrColNameP = "";

		mStrQualityF = "";
		mStrOwnerF = "";
		mStrTableNameF = "";
		mStrColNameF = "";
		
		mOutcome = 0;		
	}

	@Override
	public void writeContent(OutputDataStream odsOut) throws Exception {
		// start block
		odsOut.startBlock();
		
		// write message version
		odsOut.process(version());
		
		// The block and version surround writeInternal, so a containing message that calls
		// writeInternal directly gets the same content without this framing.
		writeInternal(odsOut);		
		
		// end block
		odsOut.endBlock();		
	}
	
	/**
	 * Writes the BaseDataMsg content first, then the four P strings, the four F strings and the
	 * outcome; readInternal must consume them in exactly this order.
	 */
	protected void writeInternal(OutputDataStream odsOut) throws Exception
	{
		// write superclass content
		super.writeContent(odsOut);
		
		writeODBCString(odsOut, mStrQualityP);
		writeODBCString(odsOut, mStrOwnerP);
		writeODBCString(odsOut, mStrTableNameP);
		writeODBCString(odsOut, mStrColNameP);
		
		writeODBCString(odsOut, mStrQualityF);
		writeODBCString(odsOut, mStrOwnerF);
		writeODBCString(odsOut, mStrTableNameF);
		writeODBCString(odsOut, mStrColNameF);
		
		odsOut.process(mOutcome);
	}
	
	/**
	 * strText must not be null. Example: "abc" goes out as the int 3 then the string, while ""
	 * goes out as the int 0 alone, which readODBCString turns back into "" without reading a
	 * string.
	 */
	private void writeODBCString(OutputDataStream odsOut, String strText)
	{
		odsOut.process(strText.length());
		
		if (strText.length() > 0)
			odsOut.process(strText);		
	}

	@Override
	public void readContent(InputDataStream idsIn) throws Exception {
		// retrieve block size
		idsIn.retrieveLong();
		
		// retrieve version
		int iVersion = idsIn.retrieveInt();
		assert iVersion == version();
		
		// Only the framing differs from readInternal; the prime-key response calls readInternal
		// directly after its own framing.
		readInternal(idsIn);
	}
	
	protected void readInternal(InputDataStream idsIn) throws Exception
	{
		// retrieve content
		super.readContent(idsIn);
		
		mStrQualityP = readODBCString(idsIn);
		mStrOwnerP = readODBCString(idsIn);
		mStrTableNameP = readODBCString(idsIn);
		mStrColNameP = readODBCString(idsIn);
		
		mStrQualityF = readODBCString(idsIn);
		mStrOwnerF = readODBCString(idsIn);
		mStrTableNameF = readODBCString(idsIn);
		mStrColNameF = readODBCString(idsIn);
		
		mOutcome = idsIn.retrieveInt();		
	}
	
	private String readODBCString(InputDataStream idsIn)
	{
		// The length is only tested for being positive. A zero or negative value yields "", and
		// any positive value leads to a single retrieveString call whose result does not depend on
		// the number read.
		int sStringLen = idsIn.retrieveInt();
		
		if (sStringLen <= 0)
			return "";
		else		
			return idsIn.retrieveString();
	}
}
