package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.documents.data.data_access.excel.XlsCellRange;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Get preview data from a cell range for use in the excel import wizard; computes data types
 * 
 */
public class ExcelDacCellRangePreviewRequest extends BaseDataMsg {
	/**
	 * Fields are written in declaration order, and the receiver depends on that exact order.
	 */
	private String mExcelFile;			//The Excel file name
	private String mSheetName;			//The name of the sheet requested
	private int  mSheetIndex;			//The index of the sheet
	private XlsCellRange mCellRng;			//the cell range for preview data
	private boolean mUseCellRng;		
	private boolean mFirstRowIsVarNames;
	private boolean mIgnoreHiddenRowsCols;
	/**
	 * -1.0 after initialize, which leaves this value unset until setDataTypeMinPercentage is
	 * called.
	 */
	private double mDataTypeMinPercentage;	//Value to use in determining if data is numeric or string
	
	/**
	 * This constructor creates a new DAC cell range preview request on an EXCEL data source
	 */
	public ExcelDacCellRangePreviewRequest()
	{
		initialize();
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
	 */
	@Override
	public void initialize()
	{
		mExcelFile = "";        
		mSheetName = "";
		mSheetIndex = 0;
		// Null after initialize; writeContent calls Serialize on it, so a range must be set even
		// when mUseCellRng is false.
		mCellRng = null;	
		mUseCellRng = false;
		mFirstRowIsVarNames = false;
		mIgnoreHiddenRowsCols = false;
		mDataTypeMinPercentage = -1.0;
	}
	 
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#getVerb()
	 */
	@Override
	public short getVerb()
	{
		return 1005;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
	 */
	@Override
	public String signature() 
	{
		return "VSerializable::ExcelDacCellRangePreviewRequest";
	}
    
	/**
	 * Write the msg object to the data stream
	 */
	@Override
	public void writeContent(OutputDataStream ds_out) throws Exception
	{
		// Wire order: version, base content, file, sheet name, sheet index, range, three flags,
		// then the percentage.
		ds_out.startBlock();
		ds_out.process(messageVersion());
		super.writeContent(ds_out);
		
		//serialize one field at a time
		ds_out.process(mExcelFile);
		ds_out.process(mSheetName);
		ds_out.process(mSheetIndex);
		// The range serializes itself in the middle of the field list, so its layout shifts every
		// field written after it.
		mCellRng.Serialize(ds_out);
		ds_out.process(mUseCellRng);
		ds_out.process(mFirstRowIsVarNames);
		ds_out.process(mIgnoreHiddenRowsCols);
		ds_out.process(mDataTypeMinPercentage);
		
		ds_out.endBlock();
	}
    
	/**
	 * Reconstruct the msg from the data stream - not implemented
	 */
	@Override
	public void readContent(InputDataStream ds_in) throws Exception
	{
		// Only the sending side of this message is supported; this method reads no request fields.
		assert(false);
		readMessageHeader(ds_in);
		ds_in.startBlock(messageContentSize());
		super.readContent(ds_in);
		
		ds_in.endBlock();
	}

	public String getExcelFile() {
		return mExcelFile;
	}

	public void setExcelFile(String mExcelFile) {
		this.mExcelFile = mExcelFile;
	}

	public String getSheetName() {
		return mSheetName;
	}

	public void setSheetName(String mSheetName) {
		this.mSheetName = mSheetName;
	}

	public int getSheetIndex() {
		return mSheetIndex;
	}

	public void setSheetIndex(int mSheetIndex) {
		this.mSheetIndex = mSheetIndex;
	}

	public XlsCellRange getCellRng() {
		return mCellRng;
	}

	public void setCellRng(XlsCellRange mCellRng) {
		this.mCellRng = mCellRng;
	}

	public boolean isUseCellRng() {
		return mUseCellRng;
	}

	public void setUseCellRng(boolean mUseCellRng) {
		this.mUseCellRng = mUseCellRng;
	}

	public boolean isFirstRowIsVarNames() {
		return mFirstRowIsVarNames;
	}

	public void setFirstRowIsVarNames(boolean mFirstRowIsVarNames) {
		this.mFirstRowIsVarNames = mFirstRowIsVarNames;
	}

	public boolean isIgnoreHiddenRowsCols() {
		return mIgnoreHiddenRowsCols;
	}

	public void setIgnoreHiddenRowsCols(boolean mIgnoreHiddenRowsCols) {
		this.mIgnoreHiddenRowsCols = mIgnoreHiddenRowsCols;
	}

	public double getDataTypeMinPercentage() {
		return mDataTypeMinPercentage;
	}

	public void setDataTypeMinPercentage(double mDataTypeMinPercentage) {
		this.mDataTypeMinPercentage = mDataTypeMinPercentage;
	}
}
