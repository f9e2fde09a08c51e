/*
 * Declares the page setup a script can read and change. It covers the four margins, the header and
 * footer as plain and as rich text, orientation, paper size and source, printed chart size, space
 * between items, and the starting page number. Numeric settings are longs and text settings are
 * strings.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.COM.COMException;
import java.text.ParseException;

/**
 * Script interface of SpssPrintOptions (the methods a script calls on it).
 */
public interface ISpssPrintOptions extends IScriptObject
{
	public long getBottomMargin() throws COMException;

	/**
	 * COMResBundle has ERR_COM_Invalid_Margin_Value for margins that would leave too small a
	 * printable area. It also has ERR_COM_InvalidLowerMargin for a lower margin that is not valid.
	 */
	public void setBottomMargin(long margin) throws COMException;

	public String getFooterRichText() throws COMException;

	public String getFooterText() throws COMException;

	public String getHeaderRichText() throws COMException;

	public String getHeaderText() throws COMException;

	public long getLeftMargin() throws COMException;

	public long getOrientation() throws COMException;

	/**
	 * Only this method also declares java.text.ParseException. Callers must catch or declare it as
	 * well as COMException.
	 */
	public long getPaperSize() throws ParseException, COMException;

	public long getPaperSource() throws COMException;

	public long getPrintedChartSize() throws COMException;

	public long getRightMargin() throws COMException;

	public long getSpaceBetweenItems() throws COMException;

	public long getStartingPageNumber() throws COMException;

	public long getTopMargin() throws COMException;

	public void setFooterRichText(String newValue) throws COMException;

	public void setFooterText(String newValue) throws COMException;

	public void setHeaderRichText(String newValue) throws COMException;

	public void setHeaderText(String newValue) throws COMException;

	public void setLeftMargin(long margin) throws COMException;

	public void setOrientation(long orient) throws COMException;

	public void setPaperSize(long size) throws COMException;

	public void setPaperSource(long newValue) throws COMException;

	public void setPrintedChartSize(long newValue) throws COMException;

	public void setRightMargin(long margin) throws COMException;

	public void setSpaceBetweenItems(long newValue) throws COMException;

	public void setStartingPageNumber(long newValue) throws COMException;

	public void setTopMargin(long margin) throws COMException;
}
