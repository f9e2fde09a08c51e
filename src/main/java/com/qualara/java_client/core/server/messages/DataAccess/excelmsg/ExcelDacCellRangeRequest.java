package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.data_access.excel.XlsCellRange;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Get data from a cell range
 * 
 */
public class ExcelDacCellRangeRequest extends BaseDataMsg {
	/**
	 * Fields are written in declaration order, with the builder ID placed right after the file
	 * name.
	 */
	private String mExcelFile;			//The Excel file name
	
	//ID of the Excel EDS builder
	private LocallyUniqueId mEDSBldrID;
	private String mSheetName;			//The name of the sheet requested
	private int  mSheetIndex;			//The index of the sheet
	private XlsCellRange mCellRng;			//the cell range to read
	private int mVarNamesRow;
	private boolean mHidden;
	private boolean mUseCellRng;		
	
	/**
	 * This constructor creates a new DAC cell range request on an EXCEL data source
	 */
	public ExcelDacCellRangeRequest()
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
		mEDSBldrID = null;
		mSheetName = "";
		mSheetIndex = 0;
		// Null after initialize; writeContent calls Serialize on it, so a range must be set before
		// sending.
		mCellRng = null;
		mVarNamesRow = 0;
		mHidden = false;
		mUseCellRng = false;
	}
	
	/**
	 * Set the ID of the Excel EDS builder
	 */
	public void setEDSBldrID(LocallyUniqueId bldrID)
	{
		mEDSBldrID = bldrID;
	}
	
	/**
	 * Set the cell range to read
	 */
	public void setCellRange(XlsCellRange cellRng)
	{
		mCellRng = cellRng;
	}
	 
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#getVerb()
	 */
	@Override
	public short getVerb()
	{
		return 1004;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
	 */
	@Override
	public String signature() 
	{
		return "VSerializable::ExcelDacCellRangeRequest";
	}
    
	/**
	 * Write the msg object to the data stream
	 */
	@Override
	public void writeContent(OutputDataStream ds_out) throws Exception
	{
		ds_out.startBlock();
		ds_out.process(messageVersion());
		super.writeContent(ds_out);
		
		//serialize one field at a time
		ds_out.process(mExcelFile);
		// The builder LUID goes out as originator then sequence, between the file name and the
		// sheet name.
		ds_out.process(mEDSBldrID.getOriginator().value());		//luidedsbldr
		ds_out.process(mEDSBldrID.getSequence());
		
		ds_out.process(mSheetName);
		ds_out.process(mSheetIndex);
		mCellRng.Serialize(ds_out);
		ds_out.process(mVarNamesRow);
		ds_out.process(mHidden);
		ds_out.process(mUseCellRng);
		
		ds_out.endBlock();
	}
    
	/**
	 * Reconstruct the msg from the data stream - NOT IMPLEMENTED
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
}
