package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.documents.data.data_access.excel.ExcelPreviewColInfo;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

import java.util.Vector;

/**
 * Get preview data from a cell range for use in the excel import wizard; computes data types
 * 
 */
public class ExcelDacCellRangePreviewResponse extends BaseDataMsg {
	
	//column info for each previewed column
	private Vector <ExcelPreviewColInfo> mPreviewColumnInfo  =  new Vector<ExcelPreviewColInfo>();
	
	//rows and columns of raw data; size of the vectors give the number of rows and columns
	private Vector <Vector<String>> mPreviewRawData = new Vector<Vector<String>>();
	
	//error pack
	private DACErrorResponse mErrorMsg = new DACErrorResponse();	//contains an optional error return from the DAC
	
	/**
	 * This constructor creates a new DAC cell range preview response on an EXCEL data source
	 */
	public ExcelDacCellRangePreviewResponse()
	{
		// initialize resets only the error pack; both vectors keep their contents until
		// readContent clears them.
		initialize();
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
	 */
	@Override
	public void initialize()
	{
		mErrorMsg.initialize();
	}
	 
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
	 */
	@Override
	public String signature() 
	{
		return "VSerializable::ExcelDacCellRangePreviewResponse";
	}
    
	/**
	 * Write the msg object to the data stream
	 */
	@Override
	public void writeContent(OutputDataStream ds_out) throws Exception
	{
		// The column info entries are written with no count in front of them.
		ds_out.startBlock();
		ds_out.process(messageVersion());
		super.writeContent(ds_out);
		
		//number of items in this vector is not transmitted
		int nsize = mPreviewColumnInfo.size();
		for (int i=0;i<nsize;i++)
		{
			ExcelPreviewColInfo epci = mPreviewColumnInfo.get(i);
			epci.Serialize(ds_out);
		}
		
		//serialize DAC error pack
		mErrorMsg.serializeData(ds_out);
		
		ds_out.endBlock();
	}
    
	/**
	 * Reconstruct the msg from the data stream
	 */
	@Override
	public void readContent(InputDataStream ds_in) throws Exception
	{
		// Reads the column info count, the entries, then rows of cells, and the error pack last.
		readMessageHeader(ds_in);
		ds_in.startBlock(messageContentSize());
		super.readContent(ds_in);
		
		//--read the column info vector
		//assume the list is empty, clear it just in case
		mPreviewColumnInfo.clear();
		
		//retrieve the number of items in the array
		int nsize = ds_in.retrieveInt();
		
		//load each object
		for (int i=0;i<nsize;i++)
		{
			// A fresh object is created for each entry, so the list never shares instances between
			// reads.
			ExcelPreviewColInfo epci = new ExcelPreviewColInfo();
			epci.Serialize(ds_in);
			
			//add this to our list
			mPreviewColumnInfo.add(epci);
		}
		
		//-- read the row and column vector; row first
		//assume the list is empty, clear it just in case
		mPreviewRawData.clear();
		
		//retrieve the number of rows
		int nrows = ds_in.retrieveInt();
		
		//read each row; prefixed by number of columns
		for (int i=0;i<nrows;i++)
		{
			//read the number of columns
			int ncols = ds_in.retrieveInt();
			
			// Each row is read at its own length, so rows can differ in column count; a count of
			// zero gives an empty row.
			Vector <String> vcols=new Vector<String>();
			
			//read each column
			for (int j=0;j<ncols;j++)
			{
				String smc = ds_in.retrieveString();
				vcols.add(smc);
			}
			
			//add this row to the data
			mPreviewRawData.add(vcols);
		}
		
		//read the error pack
		mErrorMsg.serializeData(ds_in);
		
		ds_in.endBlock();
	}
	
	/**
	 * The vector getters return the live internal vectors, so changes a caller makes show up in
	 * this message.
	 */
	public DACErrorResponse getErrorMsg() {
		return mErrorMsg;
	}

	public Vector<ExcelPreviewColInfo> getPreviewColumnInfo() {
		return mPreviewColumnInfo;
	}

	public Vector<Vector<String>> getPreviewRawData() {
		return mPreviewRawData;
	}
}
