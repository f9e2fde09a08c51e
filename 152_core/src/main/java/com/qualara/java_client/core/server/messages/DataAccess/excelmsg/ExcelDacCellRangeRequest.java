/*
 * Request message that sends a workbook sheet and cell range, tied to a builder id, to the server.
 * Callers set the id and the range through the two setters. writeContent then emits, in fixed
 * order: the version, the base-class content, the file name, the id as two ints, the sheet name
 * and index, the range's own serialization, the variable-names row and two flags.
 */
package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.data_access.excel.XlsCellRange;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**********************************************************************
 * ExcelDacCellRangeRequest(NID = 1004)
 * 	- sends the sheet and cell range of an Excel file to the server
 * - VSerializable::ExcelDacCellRangeRequest
 **********************************************************************/
public class ExcelDacCellRangeRequest  extends BaseDataMsg    {
	//
	//  Data
	//
	private String mExcelFile;
	private LocallyUniqueId mEDSBldrID;
	private String mSheetName;
	private int mSheetIndex;
	private XlsCellRange mCellRng;
	private int mVarNamesRow;
	private boolean mHidden;
	private boolean mUseCellRng;
	
	//
	//  Construction & Destruction
	//
	public ExcelDacCellRangeRequest()  {
		initialize();	
	}
	
	//
	//  Operations
	//
	public void initialize()  {
		mExcelFile = "";
		mEDSBldrID = null;
		mSheetName = "";
		mSheetIndex = 0;
		mCellRng = null;
		mVarNamesRow = 0;
		mHidden = false;
		mUseCellRng = false;
	}
	
	public void setEDSBldrID(LocallyUniqueId bldrID)  {
		mEDSBldrID = bldrID;
	}
	
	public void setCellRange(XlsCellRange cellRng)  {
		mCellRng = cellRng;
	}
	
	public short getVerb() {
		return 1004;
	}
	
	public int version()  {
		return 1;
	}
	
	public String signature()  {
		return "VSerializable::ExcelDacCellRangeRequest";
	}
	
	/**
	 * Both mEDSBldrID and mCellRng are null after initialize. Writing before setEDSBldrID and
	 * setCellRange have been called throws a NullPointerException.
	 */
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(version());
		super.writeContent(stream);
		stream.process(mExcelFile);
		// The id goes out as the originator's int value followed by the sequence, the same two-int
		// layout the cancel request uses.
		stream.process(mEDSBldrID.getOriginator().value());
		stream.process(mEDSBldrID.getSequence());
		stream.process(mSheetName);
		stream.process(mSheetIndex);
		mCellRng.Serialize(stream);
		stream.process(mVarNamesRow);
		stream.process(mHidden);
		stream.process(mUseCellRng);
		stream.endBlock();	
	}
	
	public void readContent(InputDataStream stream) throws Exception {
		assert(false);

		long size = stream.retrieveLong();
		int blockVersion = stream.retrieveInt();
		assert(blockVersion == version());

		super.readContent(stream);
	}
}
