/*
 * Asks the server for a preview of an Excel sheet or cell range and keeps the answer on the
 * client. getPreviewRecordsFromFile sends one synchronous request, stores the returned column info
 * and raw cell rows, and flattens each row into a comma-joined record. getPreviewRecord then hands
 * those records out one at a time through a shared iterator and returns null once they run out.
 * Each reply that is a preview response replaces the earlier records and restarts the iterator.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacProxy;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacCellRangePreviewRequest;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacCellRangePreviewResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class BaseExcelDataProxy extends DacProxy
{
	public boolean getPreviewRecordsFromFile( DataAccessContainer dataContainer, String sheetName,
		int sheetIdx, XlsCellRange cellRng, boolean fullWorksheetSelected,
		boolean firstRowIsVarNames, boolean ignoreHiddenRowsCols, double dataTypeMinPercentage )
	{
		ExcelDacCellRangePreviewRequest request = new ExcelDacCellRangePreviewRequest();
		request.initialize();
		request.setExcelFile( dataContainer.getDataSpec() );
		request.setSheetName( sheetName );
		request.setSheetIndex( sheetIdx );
		request.setCellRng(cellRng);
		
		// The request carries a use-range flag, not a full-sheet flag, so the value is negated:
		// selecting the full sheet tells the server to ignore the cell range.
		request.setUseCellRng( fullWorksheetSelected == false );
		request.setFirstRowIsVarNames( firstRowIsVarNames );
		request.setIgnoreHiddenRowsCols( ignoreHiddenRowsCols );
		request.setDataTypeMinPercentage( dataTypeMinPercentage );
		
		DataMsgWrapper wrapper;
		try {
			wrapper = getPackage().sendSynchronousMessage(request, "VSerializable::ExcelDacCellRangePreviewResponse", request.getVerb());
			// A null reply counts as failure and leaves any earlier preview data in place.
			if ( wrapper == null )
				return false;

			IDataMsg dataMsg = wrapper.getDataMsg();

	        if(dataMsg instanceof ExcelDacCellRangePreviewResponse)
	        {
	        	ExcelDacCellRangePreviewResponse response = (ExcelDacCellRangePreviewResponse)dataMsg;
	            mPreviewColInfo = response.getPreviewColumnInfo();
	            mPreviewRawData = response.getPreviewRawData();
	            mRecordsData.clear();
	            // Example: the row ["a","1","x"] becomes "a,1,x", and an empty row becomes "".
	            // Cells are appended exactly as received.
	            for (int idx = 0; idx < mPreviewRawData.size(); idx++) {
	            	StringBuilder recordData = new StringBuilder();
	            	for (int idx2 = 0; idx2 < mPreviewRawData.get(idx).size(); idx2++) {
	            		recordData.append(mPreviewRawData.get(idx).get(idx2));
	            		if (idx2 < mPreviewRawData.get(idx).size() - 1) {
	            			recordData.append(',');
	            		}
	            	}
	            	mRecordsData.add(recordData.toString());
	            }
	            // A fresh iterator is needed because the list was just cleared and refilled; the
	            // old iterator would throw ConcurrentModificationException on its next use.
	            mRecordDataIterator = mRecordsData.iterator();
	        } 
			
		}
		catch (Exception fe) {fe.printStackTrace();
			return false;
		}
		return true;
	}

	
    ArrayList<String> mRecordsData = new ArrayList<String>();
	
	/**
	 * Starts as an iterator over the empty list, so getPreviewRecord returns null before any
	 * preview is loaded.
	 */
	Iterator<String> mRecordDataIterator = mRecordsData.iterator();

    
	public Vector<ExcelPreviewColInfo> getPreviewColInfo()
	{
		return mPreviewColInfo;
	}

	public Vector<Vector<String>>getPreviewRawData()
	{
		return mPreviewRawData;
	}

	/**
	 * Stays null until a preview response arrives.
	 */
	private Vector<ExcelPreviewColInfo> mPreviewColInfo;
    private Vector<Vector<String>> mPreviewRawData = new Vector<Vector<String>>();
    
	public String getPreviewRecord()
	{
		return getRemotePreviewRecord();
	}

	String getRemotePreviewRecord()
	{
	
		String retStr = null;
	
        // Returns null once every record has been handed out, and keeps returning null until the
        // next preview load.
        if ( mRecordDataIterator.hasNext() )
		{
			retStr = mRecordDataIterator.next();
		}
	
		return retStr;
	}

	/**
	 * Subclasses pass the package name used by getPackage; ExcelDataProxy passes "ExcelDACPkg".
	 */
	protected BaseExcelDataProxy( String packageName )
	{
		super(packageName);
	}
}
