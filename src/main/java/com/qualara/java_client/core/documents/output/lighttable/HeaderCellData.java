/*
 * Extends CellData with the number of columns and rows a header cell spans, both starting at 1,
 * and a rotation setting kept as the ROTATE bit of a flags byte.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;

public class HeaderCellData extends CellData
{
	private int columnSpan;
	private int rowSpan;
	private byte flags;

	final static byte ROTATE = 1;

	static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n";
    }

    public HeaderCellData()
	{
		super();
		columnSpan = rowSpan = 1;
		flags = 0;
	}

	public int getColumnSpan()
	{
		return columnSpan;
	}

	public void setColumnSpan(int value)
	{
		columnSpan = value;
	}

	public int getRowSpan()
	{
		return rowSpan;
	}

	public void setRowSpan(int value)
	{
		rowSpan = value;
	}

	public boolean isRotated()
	{
		return (flags & ROTATE) != 0;
	}

	public void setRotated(boolean value)
	{
		if(value)
		{
			flags |= ROTATE;
		}
		else
		{
			// Clearing with the complement of ROTATE leaves any other flag bits unchanged.
			flags &= ~ROTATE;
		}
	}
}
