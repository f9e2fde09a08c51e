/*
 * Response message that holds a DACErrorResponse and a data set id inside a versioned block.
 * writeContent emits the base-class content, then the error, then the id as originator value and
 * sequence. readContent fills the error in place through the same serializeData call.
 */
package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

/**********************************************************************
 * ExcelDacCellRangeResponse
 * 	- carries an error message and the resulting data set id
 * - VSerializable::ExcelDacCellRangeResponse
 **********************************************************************/
public class ExcelDacCellRangeResponse  extends BaseDataMsg    {
	//
	//  Data
	//
	private LocallyUniqueId mDataSetID;
	private DACErrorResponse mErrorMsg;
	
	//
	//  Construction & Destruction
	//
	public ExcelDacCellRangeResponse()  {
		// mErrorMsg is created here before initialize runs, because initialize calls
		// mErrorMsg.initialize() and would throw on null.
		mDataSetID = null;
		mErrorMsg = new DACErrorResponse();
		initialize();	
	}
	
	//
	//  Operations
	//
	public void initialize()  {
		mDataSetID = null;
		mErrorMsg.initialize();
	}
	
	public int version()  {
		return 1;
	}
	
	public String signature()  {
		return "VSerializable::ExcelDacCellRangeResponse";
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(version());
		super.writeContent(stream);
		mErrorMsg.serializeData(stream);
		stream.process(mDataSetID.getOriginator().value());
		stream.process(mDataSetID.getSequence());
		stream.endBlock();
	}
	
	public void readContent(InputDataStream stream) throws Exception {
		long size = stream.retrieveLong();
		int blockVersion = stream.retrieveInt();
		assert(blockVersion == version());
		super.readContent(stream);
		mErrorMsg.serializeData(stream);
		// Creates a default LocallyUniqueId only when none is held and leaves an existing one
		// untouched, so the field is non-null after any read.
		if(mDataSetID == null)
			mDataSetID = new LocallyUniqueId(); 
	}
}
