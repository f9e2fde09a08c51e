/*
 * Response message carrying only a DACErrorResponse, written after the version and the base-class
 * content inside one block. The same serializeData call writes the error in writeContent and reads
 * it in readContent, so the existing error object is filled in place rather than replaced.
 */
package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

/*******************************************
  * ExcelDacCancelOpenResponse
  * - reply to ExcelDacCancelOpenRequest (1003), carrying an error message
  * - VSerializable::ExcelDacCancelOpenResponse
  *******************************************/
public class ExcelDacCancelOpenResponse  extends BaseDataMsg    {
	//
	//  Data
	//
	DACErrorResponse mErrorMsg = new DACErrorResponse();
	
	//
	//  Construction & Destruction
	//
	public ExcelDacCancelOpenResponse() {
		// The field initializer has already created mErrorMsg when this runs, so initialize can
		// reset it without a null check.
		initialize();	
	}
	
	//
	//  Operations
	//
	public void initialize()  {
		mErrorMsg.initialize();
	}
	
	/**
	 * Returns the live error object, so changes the caller makes show up in the next write.
	 */
	public DACErrorResponse getErrorMsg() {
		return mErrorMsg; 
	}
	
	public int version()  {
		return 1;
	}
	
	public String signature()  {
		return "VSerializable::ExcelDacCancelOpenResponse";
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(version());
		super.writeContent(stream);
		mErrorMsg.serializeData(stream);
		stream.endBlock();
	}
	
	public void readContent(InputDataStream stream) throws Exception {
		long size = stream.retrieveLong();
		int blockVersion = stream.retrieveInt();
		assert(blockVersion == version());
		super.readContent(stream);
		mErrorMsg.serializeData(stream);
	}
}
