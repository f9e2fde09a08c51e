/*
 * Covers the labels in the layer area of a pivot table, as returned by LayerLabelArray. Unlike the
 * row and column label arrays, it addresses labels mostly by one long index. Formatting, selection
 * and footnote calls take that single index, while getValueAt and setValueAt take two, and
 * getNumLabelsWide and getNumDimensions report its extent. Every member can throw COMException.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

import java.util.Vector;

public interface ISpssLayerLabels  extends IScriptObject {
	
	void HideFootnotesAt(long index) throws COMException;
	
	/**
	 * The footnote text goes in as a String and an int comes back, the same type
	 * InsertSharedFootnoteAt takes as its second argument.
	 */
	int InsertNewFootnoteAt(long index, String value) throws COMException;
	
	/**
	 * The first argument is the long label index and the second is an int footnote index, so the
	 * two must not be swapped.
	 */
	void InsertSharedFootnoteAt(long index1, int index2) throws COMException;
	
	void SelectLabelAt(long index) throws COMException;
	
	void SelectReferredFootnotesAt(long index) throws COMException;
	
	void ShowFootnotesAt(long index) throws COMException;
	
	/**
	 * Colors are long values, while margins, shading and text size are int, as in the other label
	 * and footnote interfaces.
	 */
	long getBackgroundColorAt(long index) throws COMException;
	
	void setBackgroundColorAt(long index, long value) throws COMException;
	
	int getBottomMarginAt(long index) throws COMException;
	
	void setBottomMarginAt(long index, int value) throws COMException;
	
	long getForegroundColorAt(long index) throws COMException;
	
	void setForegroundColorAt(long index, long value) throws COMException;
	
	SpssHAlignTypes getHAlignAt(long index) throws COMException;
	
	void setHAlignAt(long index, SpssHAlignTypes value) throws COMException;
	
	int getLeftMarginAt(long index) throws COMException;
	
	void setLeftMarginAt(long index, int value) throws COMException;
	
	int getRightMarginAt(long index) throws COMException;
	
	void setRightMarginAt(long index, int value) throws COMException;
	
	/**
	 * The shading getter and setter take an int index, while the neighbouring properties take
	 * long, so a long index must be narrowed before calling them.
	 */
	int getShadingAt(int index) throws COMException;
	
	void setShadingAt(int index, int value) throws COMException;
	
	long getTextColorAt(long index) throws COMException;
	
	void setTextColorAt(long index, long value) throws COMException;
	
	String getTextFontAt(long index) throws COMException;
	
	void setTextFontAt(long index, String value) throws COMException;
	
	int getTextSizeAt(long index) throws COMException;
	
	void setTextSizeAt(long index, int value) throws COMException;
	
	boolean getTextHiddenAt(long index) throws COMException;
	
	void setTextHiddenAt(long index, boolean value) throws COMException;
	
	boolean getTextUnderlinedAt(long index) throws COMException;
	
	void setTextUnderlinedAt(long index, boolean value) throws COMException;
	
	SpssTextStyleTypes getTextStyleAt(long index) throws COMException;
	
	void setTextStyleAt(long index, SpssTextStyleTypes value) throws COMException;
	
	int getTopMarginAt(long index) throws COMException;
	
	void setTopMarginAt(long index, int value) throws COMException;
	
	SpssVAlignTypes getVAlignAt(long index) throws COMException;
	
	void setVAlignAt(long index, SpssVAlignTypes value) throws COMException;
	
	/**
	 * Value access takes two long indexes instead of the single index used by formatting calls.
	 * The getter returns a Vector<Object>, while the setter accepts a plain Object.
	 */
	Vector<Object> getValueAt(long index1, long index2) throws COMException;
	
	void setValueAt(long index1, long index2, Object value) throws COMException;
	
	/**
	 * Both counts are int, while the label index parameters are mostly long.
	 */
	int getNumLabelsWide() throws COMException;
	
	int getNumDimensions() throws COMException;
	
}
