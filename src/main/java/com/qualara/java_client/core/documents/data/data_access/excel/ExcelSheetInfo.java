package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Name, index and cell extent of one worksheet, as reported by the open response.
 */
public class ExcelSheetInfo
{
	// constructor
	public ExcelSheetInfo()
	{
		mSheetName = "";
		mSheetIdx = 0;
		mCellRng = new XlsCellRange();
	}

	/**
	 * @return Returns the mSheetName.
	 */
	public String getSheetName()
	{
		return mSheetName;
	}

	/**
	 * @param _sheetName The mSheetName to set.
	 */
	public void setSheetName(String _sheetName)
	{
		this.mSheetName = _sheetName;
	}

	/**
	 * @return Returns the mSheetIdx.
	 */
	public int getSheetIdx()
	{
		return mSheetIdx;
	}

	/**
	 * @param _sheetIdx The mSheetIdx to set.
	 */
	public void setSheetIdx(int _sheetIdx)
	{
		this.mSheetIdx = _sheetIdx;
	}

	/**
	 * @return Returns the mCellRng.
	 */
	public XlsCellRange getCellRng()
	{
		return mCellRng;
	}

	/**
	 * @param _cellRng The mCellRng to set.
	 */
	public void setCellRng(XlsCellRange _cellRng)
	{
		this.mCellRng = _cellRng;
	}


	/**
	 * The field order is name, index, then the range; it must match the server layout in both
	 * directions.
	 */
	public void Serialize(IDataStream ds)
	{
		if((ds instanceof InputDataStream))
		{
			InputDataStream ids = (InputDataStream)ds;

			mSheetName = ids.retrieveString();
			mSheetIdx = ids.retrieveInt();
			// The range is read into the existing object, so it must not be null at that point.
			mCellRng.Serialize(ids);
		}
		else if((ds instanceof OutputDataStream))
		{
			OutputDataStream ods = (OutputDataStream)ds;
			ods.process(mSheetName);
			ods.process(mSheetIdx);
			mCellRng.Serialize(ds);
		}
	}


	private String mSheetName;
	private int mSheetIdx;
	XlsCellRange mCellRng;
}
