/*
 * Describes one column of an Excel preview as the server reports it: a variable name plus type and
 * format numbers. Serialize both reads and writes an instance, choosing the direction from the
 * stream's concrete type. Both branches must keep the five fields in the same order to match the
 * stream layout. Instances arrive in the column list of a preview response, which
 * BaseExcelDataProxy stores.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class ExcelPreviewColInfo
{
	// constructor
	public ExcelPreviewColInfo()
	{
	}

	/**
	 * @return Returns the mVarName.
	 */
	public String getVarName()
	{
		return mVarName;
	}

	/**
	 * @param varName
	 *            The mVarName to set.
	 */
	public void setVarName(String varName)
	{
		mVarName = varName;
	}

	/**
	 * @return Returns the mVarSPSSType.
	 */
	public int getVarSPSSType()
	{
		return mVarSPSSType;
	}

	/**
	 * @param varSPSSType
	 *            The mVarSPSSType to set.
	 */
	public void setVarSPSSType(int varSPSSType)
	{
		mVarSPSSType = varSPSSType;
	}

	/**
	 * @return Returns the mVarSPSSFormatType.
	 */
	public int getVarSPSSFormatType()
	{
		return mVarSPSSFormatType;
	}

	/**
	 * @param varSPSSFormatType The mVarSPSSFormatType to set.
	 */
	public void setVarSPSSFormatType(int varSPSSFormatType)
	{
		mVarSPSSFormatType = varSPSSFormatType;
	}

	public int getVarSPSSFormatWidth()
	{
		return mVarSPSSFormatWidth;
	}
	public void setVarSPSSFormatWidth(int varSPSSFormatWidth)
	{
		mVarSPSSFormatWidth = varSPSSFormatWidth;
	}

	public int getVarSPSSFormatDecimals()
	{
		return mVarSPSSFormatDecimals;
	}
	public void setVarSPSSFormatDecimals(int varSPSSFormatDecimals)
	{
		mVarSPSSFormatDecimals = varSPSSFormatDecimals;
	}


    /**
     * Reads or writes in the order name, type, format type, width, decimals. A stream that is
     * neither an input nor an output stream is ignored, and the fields stay as they were.
     */
    public void Serialize(IDataStream ds)
    {
        if ((ds instanceof InputDataStream))
        {
            InputDataStream ids = (InputDataStream)ds;
            mVarName = ids.retrieveString();
            mVarSPSSType = ids.retrieveInt();
            mVarSPSSFormatType = ids.retrieveInt();
            mVarSPSSFormatWidth = ids.retrieveInt();
            mVarSPSSFormatDecimals = ids.retrieveInt();
        }
        else if ((ds instanceof OutputDataStream))
        {
            OutputDataStream ods = (OutputDataStream)ds;
            ods.process(mVarName);
            ods.process(mVarSPSSType);
            ods.process(mVarSPSSFormatType);
            ods.process(mVarSPSSFormatWidth);
            ods.process(mVarSPSSFormatDecimals);
        }
    }


	/**
	 * Null until it is set or read from a stream; the int fields start at 0.
	 */
	private String mVarName;
	private int    mVarSPSSType;
	private int    mVarSPSSFormatType;
	private int    mVarSPSSFormatWidth;
	private int    mVarSPSSFormatDecimals;
}
