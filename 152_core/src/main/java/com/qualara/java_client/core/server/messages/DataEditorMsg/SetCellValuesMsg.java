/*
 * Holds an ordered list of cell values for a data-set message and moves it across the stream as a
 * count followed by each value's own serialization. initialize and readContent both empty the
 * list, so a read replaces the list rather than appending to it.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

public class SetCellValuesMsg extends DataSetMsg
{
	private Vector<CellValue> mCellValues = new Vector<CellValue>();
	
	public SetCellValuesMsg()
	{
		initialize();
	}
	
	public void addCellValue(CellValue cellValue)
	{
		mCellValues.add(cellValue);
	}
	
	/**
	 * Returns the live list, not a copy, so values added through it are also sent by writeContent.
	 */
	public final Vector<CellValue> getCellValues()
	{
		return mCellValues;
	}
	
	@Override
	public void initialize() 
	{
		super.initialize();
		mCellValues.clear();
	}
	
	
	@Override
	public int version() 
	{
		return 1;
	}
	
	
	@Override
	public String signature() 
	{
		return "DEMessages::SetCellValuesMsg";
	}
	
	
	@Override
	public Object clone() throws CloneNotSupportedException 
	{
		SetCellValuesMsg copy = (SetCellValuesMsg) super.clone();
		// Like InsertVarsMsg, the clone gets its own list holding the same cell values.
		copy.mCellValues = new Vector<CellValue>(mCellValues);
		return copy;
	}


	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
	    outputStream.startBlock();
	    outputStream.process(version());
	    super.writeContent(outputStream);
	    // The int count comes first so readContent knows how many CellValue entries follow; with
	    // an empty list only the zero is written.
	    outputStream.process(mCellValues.size());
	    for(CellValue value : mCellValues)
	    {
	    	value.serialize(outputStream);
	    }
	    outputStream.endBlock();
	}

	
	@Override
	public void readContent(InputDataStream inputStream) throws Exception 
	{
	    @SuppressWarnings("unused")
	    long blockSize = inputStream.retrieveLong();
	    int version = inputStream.retrieveInt();
	    assert(version == version());
	    super.readContent(inputStream);
	    // Cleared before reading so that values from an earlier use of this message are not kept
	    // in front of the new ones.
	    mCellValues.clear();
	    int count = inputStream.retrieveInt();
	    for(int i = 0; i < count; ++i)
	    {
	    	CellValue value = new CellValue();
	    	value.serialize(inputStream);
	    	mCellValues.add(value);
	    }
	}
}
