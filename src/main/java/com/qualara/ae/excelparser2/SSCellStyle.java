package com.qualara.ae.excelparser2;

/**
 * Spreadsheet cell style: number format and alignment
 *
 */

public class SSCellStyle
{
	/**
	 * An enumeration of all the justification modes available in XLSX and XLS
	 */
	public enum Alignment {
		ALIGN_GENERAL,
		ALIGN_LEFT,
		ALIGN_CENTER,
		ALIGN_RIGHT,
		ALIGN_FILL,
		ALIGN_JUSTIFY,
		ALIGN_CENTER_SELECTION
	}
	
	/**
	 * formatIndex and formatString describe the number format applied to the cell.
	 */
	public SSCellStyle(int formatIndex, String formatString, Alignment alignment)
	{
		this.formatString = formatString;
		this.formatIndex = formatIndex;
		this.alignment = alignment;
	}
	
	/**
	 * For styles with alignment only: the format index is -1 and the format string null.
	 */
	public SSCellStyle(Alignment alignment)
	{
		formatString = null;
		formatIndex = -1;
		this.alignment = alignment;
	}
	
	public Alignment getAlignment()
	{
		return alignment;
	}
	
	public String getFormatString()
	{
		return formatString;
	}
	
	public int getFormatIndex()
	{
		return formatIndex;
	}
	
	private String formatString = null;
	private int formatIndex;
	
	private Alignment alignment = Alignment.ALIGN_GENERAL;
	
	
	
	
}
