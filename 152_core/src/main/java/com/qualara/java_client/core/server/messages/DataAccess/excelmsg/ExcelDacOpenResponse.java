package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.documents.data.data_access.excel.ExcelSheetInfo;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

import java.util.Vector;

/**********************************************************************
 * ExcelDacOpenResponse
 * 	- lists the sheets of the opened Excel file, or the error opening it
 * - VSerializable::ExcelDacOpenResponse
 **********************************************************************/
public class ExcelDacOpenResponse  extends BaseDataMsg    {
	//
	//  Data
	//
	private Vector<ExcelSheetInfo> mSheetInfoList;
	private DACErrorResponse mErrorMsg;
	
	//
	//  Construction & Destruction
	//
	public ExcelDacOpenResponse()  {
		// Both members are created here, before initialize, and are never replaced afterwards.
		mSheetInfoList = new Vector<ExcelSheetInfo>();
		mErrorMsg = new DACErrorResponse();
		initialize();	
	}
	
	//
	//  Operations
	//
	public void initialize()  {
	}
	
	//used to get the retrieved sheet list info data
	public Vector<ExcelSheetInfo> getSheetInfoList() {
		return mSheetInfoList;
	}
	
	public DACErrorResponse getErrorMsg() {
		return mErrorMsg;
	}
	
	public int version()  {
		return 1;
	}
	
	public String signature()  {
		return "VSerializable::ExcelDacOpenResponse";
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(version());
		super.writeContent(stream);
		// The sheet count goes first, then each sheet writes itself in turn, and the error message
		// follows the last sheet.
		int count = mSheetInfoList.size();
		stream.process(count);
		for(int i = 0; i < count; i++)
			mSheetInfoList.get(i).Serialize(stream);
		
		mErrorMsg.serializeData(stream);
		stream.endBlock();	
	}
	
	public void readContent(InputDataStream stream) throws Exception {
		long size = stream.retrieveLong();
		int blockVersion = stream.retrieveInt();
		assert(blockVersion == version());
		super.readContent(stream);
		// The list is cleared first so that reading again does not add duplicate sheets.
		mSheetInfoList.clear();
		// The sheet count comes before the sheets themselves. A count of zero or less reads no
		// sheets and goes straight to the error message.
		int count = stream.retrieveInt();
		for(int i = 0 ; i < count; i++) {
			ExcelSheetInfo myExcelSheetInfo = new ExcelSheetInfo();
			myExcelSheetInfo.Serialize(stream);
			mSheetInfoList.add(myExcelSheetInfo);
		}
		
		mErrorMsg.serializeData(stream);
	}
}
