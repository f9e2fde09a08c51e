/*
 * A collection of footnotes addressed by a single int index, with getCount giving its size. The
 * pivot table's FootnotesArray returns it, and so does GetReferredFootnotesAt on cells and labels,
 * so the same formatting calls work on a table's full footnote list or on one position's
 * footnotes. Each property is a set/get pair, and every member can throw COMException.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

import java.util.Vector;

public interface ISpssFootnotes extends IScriptObject {

	void ChangeMarkerToRegular(int index) throws COMException;
	
	/**
	 * Takes the footnote index plus the marker String to use, while ChangeMarkerToRegular needs
	 * only the index.
	 */
	void ChangeMarkerToSpecial(int oldIndex, String marker) throws COMException;
	
	/**
	 * Takes no arguments, so it acts on the collection as a whole rather than on one index.
	 */
	void RenumberFootnotes() throws COMException;
	
	void SelectCellAt(int index) throws COMException;
	
	/**
	 * Setters here put the index before the value. Colors are long, while margins, shading and
	 * text size are int.
	 */
	void setBackgroundColorAt(int index, long value) throws COMException;
	
	long getBackgroundColorAt(int index) throws COMException;
	
	void setBottomMarginAt(int index, int value) throws COMException;
	
	int getBottomMarginAt(int index) throws COMException;
	
	int getCount() throws COMException;
	
	void setForegroundColorAt(int index, long value) throws COMException;
	
	long getForegroundColorAt(int index) throws COMException;
	
	/**
	 * Alignment and text style use the SpssHAlignTypes, SpssVAlignTypes and SpssTextStyleTypes
	 * types rather than raw integers.
	 */
	void setHAlignAt(int index, SpssHAlignTypes value) throws COMException;
	
	SpssHAlignTypes getHAlignAt(int index) throws COMException;
	
	void setLeftMarginAt(int index, int value) throws COMException;
	
	int getLeftMarginAt(int index) throws COMException;
	
	void setRightMarginAt(int index, int value) throws COMException;
	
	int getRightMarginAt(int index) throws COMException;
	
	void setShadingAt(int index, int value) throws COMException;
	
	int getShadingAt(int index) throws COMException;
	
	void setTextColorAt(int index, long value) throws COMException;
	
	long getTextColorAt(int index) throws COMException;
	
	void setTextFontAt(int index, String value) throws COMException;
	
	String getTextFontAt(int index) throws COMException;
	
	void setTextSizeAt(int index, int value) throws COMException;
	
	int getTextSizeAt(int index) throws COMException;
	
	void setTextHiddenAt(int index, boolean value) throws COMException;
	
	boolean getTextHiddenAt(int index) throws COMException;
	
	void setTextUnderlinedAt(int index, boolean value) throws COMException;
	
	boolean getTextUnderlinedAt(int index) throws COMException;
	
	void setTextStyleAt(int index, SpssTextStyleTypes value) throws COMException;
	
	SpssTextStyleTypes getTextStyleAt(int index) throws COMException;
	
	void setTopMarginAt(int index, int value) throws COMException;
	
	int getTopMarginAt(int index) throws COMException;
	
	void setVAlignAt(int index, SpssVAlignTypes value) throws COMException;
	
	SpssVAlignTypes getVAlignAt(int index) throws COMException;
	
	/**
	 * The setter accepts a plain Object, while getValueAt returns a Vector<Object>, so a value
	 * read back must be unpacked from the Vector.
	 */
	void setValueAt(int index, Object value) throws COMException;
	
	Vector<Object> getValueAt(int index) throws COMException;
}
