package com.qualara.bagpipe.factory;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;

/**
 * Java-side copy of one pivot table cell, filled by CellText.fillInCellData.
 */
public class CellData {
	private String mCellText;
	private String mHelpId;
	private double mNumber; 
	private boolean mIsNumeric;
	private SPSS_Format mFormat;
	private String mMarkers;
	private Color mTextColor;
	private Color mBackgroundColor;
	private boolean mBold;
	private int[] mFootnotesIndexArray;
	
	public CellData() {
		clear();
	}
	
	/**
	 * Text is right-trimmed; a null or empty color string leaves that color null, meaning no
	 * override.
	 */
	public void setCellData(String cellText, String helpId, double number, boolean isNumeric, int formatType,
			String markers, String textColorString, String backgroundColorString, boolean bold, int[] footnotesIndexArray) {
		mCellText = CharacterUtil.rightTrim(cellText);
		mHelpId = helpId;
		mNumber = number;
		mIsNumeric = isNumeric;
		mFormat = new SPSS_Format(formatType);
		mMarkers = markers;
		// The empty check keeps ColorDecoder from being asked to decode an empty string.
		mTextColor = (textColorString != null && textColorString.length() > 0) ? ColorDecoder.getColor(textColorString) : null; 
		mBackgroundColor = (backgroundColorString != null && backgroundColorString.length() > 0) ? ColorDecoder.getColor(backgroundColorString) : null;
		mBold = bold;
		mFootnotesIndexArray = footnotesIndexArray;
	}
	
	/**
	 * Resets to an empty cell: blank text, default format, no colors and an empty, non-null
	 * footnote array, so callers can reuse one instance across cells.
	 */
	public void clear() {
		mCellText = "";
		mHelpId = null;
		mNumber = 0.0;
		mIsNumeric = false;
		mFormat = new SPSS_Format();
		mMarkers = null;
		mTextColor = null;
		mBackgroundColor = null;
		mBold = false;
		// An empty array, not null, lets callers loop over footnotes without a null check.
		mFootnotesIndexArray = new int[]{};
	}

	public String getCellText() {
		return mCellText;
	}

	public void setCellText(String cellText) {
		this.mCellText = cellText;
	}
	
	public String getHelpId() {
		return mHelpId;
	}

	public void setHelpId(String helpId) {
		this.mHelpId = helpId;
	}

	public double getNumber() {
		return mNumber;
	}

	public void setNumber(double number) {
		this.mNumber = number;
	}

	public boolean isNumeric() {
		return mIsNumeric;
	}

	public void setIsNumeric(boolean isNumeric) {
		this.mIsNumeric = isNumeric;
	}

	public SPSS_Format getSPSSFormat() {
		return mFormat;
	}

	public void setSPSSFormat(SPSS_Format format) {
		this.mFormat = format;
	}

	public String getMarkers() {
		return mMarkers;
	}

	public void setMarkers(String markers) {
		this.mMarkers = markers;
	}

	public Color getTextColor() {
		return mTextColor;
	}

	public void setTextColor(Color textColor) {
		this.mTextColor = textColor;
	}

	public Color getBackgroundColor() {
		return mBackgroundColor;
	}

	public void setBackgroundColor(Color backgroundColor) {
		this.mBackgroundColor = backgroundColor;
	}
	
	public boolean isBold() {
		return mBold;
	}
	
	public void setBold(boolean bold) {
		this.mBold = bold;
	}
	
	public int[] getFootnotesIndexArray() {
		return mFootnotesIndexArray;
	}
	
	public void setFootnotesIndexArray(int[] footnotesIndexArray) {
		this.mFootnotesIndexArray = footnotesIndexArray;
	}			
}
