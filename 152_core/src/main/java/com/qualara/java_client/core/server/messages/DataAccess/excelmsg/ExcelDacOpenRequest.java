/*
 * Request message that asks the server to open the Excel file whose name it carries. writeContent
 * places the file name after the version and the base-class content inside one block. The name is
 * an empty string until setExcelFile is called.
 */
package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**********************************************************************
 * ExcelDacOpenRequest(NID = 1002)
 * 	- send to open an Excel spreadsheet in the server
 * - VSerializable::ExcelDacOpenRequest
 **********************************************************************/
public class ExcelDacOpenRequest  extends BaseDataMsg    {
	//
	//  Data
	//
	private String mExcelFile;
	
	//
	//  Construction & Destruction
	//
	public ExcelDacOpenRequest()  {
		initialize();	
	}
	
	//
	//  Operations
	//
	public void initialize()  {
		mExcelFile = "";
	}
	
	public short getVerb() {
		return 1002;
	}

	public String getExcelFile() {
		return mExcelFile;
	}
	
	/**
	 * Stores the name exactly as given, so only initialize guarantees a non-null default for the
	 * write.
	 */
	public void setExcelFile(String fName) {
		mExcelFile = fName;
	}
	
	public int version()  {
		return 1;
	}
	
	public String signature()  {
		return "VSerializable::ExcelDacOpenRequest";
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		
		// The file name is the only field after the base-class content in this block.
		stream.startBlock();
		stream.process(version());
		super.writeContent(stream);
		stream.process(mExcelFile);
		stream.endBlock();	
	}
	
	public void readContent(InputDataStream stream) throws Exception {
		assert(false);
		
		long size = stream.retrieveLong();
		int blockVersion = stream.retrieveInt();
		assert(blockVersion == version());

		
		super.readContent(stream);
		mExcelFile = stream.retrieveString();

	}
}
