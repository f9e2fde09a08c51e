package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.documents.data.data_access.excel.ExcelSheetInfo;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

import java.util.Vector;

/**
 * Response to an EXCEL DAC Open request
 * 
 */
public class ExcelDacOpenResponse extends BaseDataMsg {

  	/**
  	 * Cleared and refilled by readContent; initialize leaves both fields untouched.
  	 */
  	private Vector<ExcelSheetInfo> mSheetInfoList = new Vector<ExcelSheetInfo>();
  	private DACErrorResponse mErrorMsg = new DACErrorResponse();
  	
  	/**
  	 * This constructor creates a new DAC Open response on an EXCEL data source
  	 */
  	public ExcelDacOpenResponse()
  	{
  		initialize();
  	}
  	
      @Override
  	public void initialize()
  	{
  		//do nothing
  	}

	public Vector<ExcelSheetInfo> getSheetInfoList() {
		return mSheetInfoList;
	}

	public DACErrorResponse getErrorMsg() {
		return mErrorMsg;
	}

	@Override
	public String signature() 
	{
		return "VSerializable::ExcelDacOpenResponse";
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
		
		// The sheet entries are written with their count in front of them.
		int nsize = mSheetInfoList.size();
		ds_out.process(nsize);
		for (int i=0;i<nsize;i++)
		{
			ExcelSheetInfo esi = mSheetInfoList.get(i);
			esi.Serialize(ds_out);
		}
		
		//DACErrorResponse
		mErrorMsg.serializeData(ds_out);
		ds_out.endBlock();
	}
    
	/**
	 * Reconstruct the msg from the data stream
	 */
	@Override
	public void readContent(InputDataStream ds_in) throws Exception
	{
		// Reads the sheet count, then each entry, and the error pack last.
		readMessageHeader(ds_in);
		ds_in.startBlock(messageContentSize());
		super.readContent(ds_in);
		
		// The list is cleared so a second read replaces the earlier sheets instead of adding to
		// them.
		mSheetInfoList.clear();
		
		//get number of items in array
		int nsize = ds_in.retrieveInt();
		
		//set in the array
		for (int i=0;i<nsize;i++)
		{
			ExcelSheetInfo esi = new ExcelSheetInfo();
			esi.Serialize(ds_in);
			
			//add this to our list
			mSheetInfoList.add(esi);
		}
		
		//read DACErrorResponse
		mErrorMsg.serializeData(ds_in);
		
		ds_in.endBlock();
	}
}
