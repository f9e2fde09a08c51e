/*
 * Error reply carrying a resource id and a text string, written and read as an outer block holding
 * its own version, then the base class's nested block, then the two fields.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class DACErrorResponse extends BaseDataMsg {
	
	private int 	nResourceId = 0;
	private String 	mTextStr = "";
	
	public DACErrorResponse(){
		
		initialize();
	}
	
	@Override
	public void initialize() {
		nResourceId = 0;
		mTextStr = "";
	}

	@Override
	public int version() {
		return 1;
	}

	public int getResourceId() {
		return nResourceId;
	}

	public void setResourceId(int nResourceId) {
		this.nResourceId = nResourceId;
	}

	public String getTextStr() {
		return mTextStr;
	}

	public void setTextStr(String mTextStr) {
		this.mTextStr = mTextStr;
	}

	@Override
	public String signature() {
		return "VSerializable::DACErrorResponse";
	}

	/**
	 * Picks the direction from the stream's concrete type; a stream of neither type is left
	 * untouched. The order, int then string, must be the same on both sides.
	 */
	public void serializeData(IDataStream ioStream) {
		if ( ioStream instanceof InputDataStream ) {
			InputDataStream oInStream = (InputDataStream)ioStream;
			// read packet 
			this.nResourceId = oInStream.retrieveInt();
			this.mTextStr = oInStream.retrieveString();
		}
		else if ( ioStream instanceof OutputDataStream ) {
			OutputDataStream oOutStream = (OutputDataStream)ioStream;
			oOutStream.process( nResourceId );
			oOutStream.process( mTextStr );
		}
	}

	@Override
	public void writeContent(OutputDataStream ioStream) throws Exception {
		// Start block of mandatory dataElements
		ioStream.startBlock();
		ioStream.process(this.version());
		// write super's mandatory DataElements
		super.writeContent(ioStream);
		serializeData(ioStream);
		// End block of mandatory dataElements

		ioStream.endBlock();
	}

	/**
	 * Mirrors writeContent: the outer block length is read and discarded, the version checked, the
	 * base block read, then the fields.
	 */
	@Override
	public void readContent(InputDataStream ioStream) throws Exception {
		// read mandatory dataElementsBlock
		ioStream.retrieveLong();
		// get the version of this object
		int nVersion = ioStream.retrieveInt();
		assert(nVersion == this.version());
	
		super.readContent(ioStream);
		this.serializeData(ioStream);

	}

}
