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
	private long mCellHandle;
	private boolean mVisible;
	private String mEnglishCellText;
	private String mCellTextForRendering;
	private String mFontFamily;
	private int mFontSize;
	private boolean mItalic;
	private boolean mUnderline;
	private boolean mAlignmentSet;
	private int mHorizontalAlignment;
	private byte mVerticalAlignment;
	private int[] mMargins;
	private double mDecimalOffset;
	
	public CellData() {
		clear();
	}
	
	/** A copy of another cell: the same text, value, format, markers, colors, style and handle. */
	public CellData(CellData other) {
		mCellText = other.mCellText;
		mHelpId = other.mHelpId;
		mNumber = other.mNumber;
		mIsNumeric = other.mIsNumeric;
		mFormat = other.mFormat;
		mMarkers = other.mMarkers;
		mTextColor = other.mTextColor;
		mBackgroundColor = other.mBackgroundColor;
		mBold = other.mBold;
		mFootnotesIndexArray = other.mFootnotesIndexArray == null ? null : other.mFootnotesIndexArray.clone();
		mCellHandle = other.mCellHandle;
		mVisible = other.mVisible;
		mEnglishCellText = other.mEnglishCellText;
		mCellTextForRendering = other.mCellTextForRendering;
		mFontFamily = other.mFontFamily;
		mFontSize = other.mFontSize;
		mItalic = other.mItalic;
		mUnderline = other.mUnderline;
		mAlignmentSet = other.mAlignmentSet;
		mHorizontalAlignment = other.mHorizontalAlignment;
		mVerticalAlignment = other.mVerticalAlignment;
		mMargins = other.mMargins.clone();
		mDecimalOffset = other.mDecimalOffset;
	}

	/** As the full form, with no markers, colors, bold or footnotes. */
	public void setCellData(String cellText, String helpId, double number, boolean isNumeric, int formatType) {
		setCellData(cellText, helpId, number, isNumeric, formatType, null, null, null, false, new int[]{});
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
		mCellHandle = 0;
		mVisible = true;
		mEnglishCellText = null;
		mCellTextForRendering = null;
		mFontFamily = null;
		mFontSize = 0;
		mItalic = mUnderline = mAlignmentSet = false;
		mHorizontalAlignment = 0;
		mVerticalAlignment = 0;
		mMargins = new int[4];
		mDecimalOffset = 0;
	}

	/** Handle of the native cell this copy was read from; 0 when it has none. */
	public long getCellHandle() {
		return mCellHandle;
	}

	public void setCellHandle(long cellHandle) {
		mCellHandle = cellHandle;
	}

	/** False for a cell the table holds but does not show, such as a hidden row or column header. */
	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean visible) {
		mVisible = visible;
	}

	/** The untranslated text, used to recognise statistics by name; the displayed text when none was set. */
	public String getEnglishCellText() {
		return mEnglishCellText != null ? mEnglishCellText : mCellText;
	}

	public void setEnglishCellText(String englishCellText) {
		mEnglishCellText = englishCellText;
	}

	/** The text in display order for bidirectional rendering; null when only the logical text is known. */
	public String getCellTextForRendering() {
		return mCellTextForRendering;
	}

	public void setCellTextForRendering(String cellTextForRendering) {
		mCellTextForRendering = cellTextForRendering;
	}

	/** With superscript the markers are drawn separately, so only the text is returned; else text and markers. */
	public String getCellText2(boolean superscript) {
		return (superscript || mMarkers == null || mMarkers.length() == 0) ? mCellText : mCellText + mMarkers;
	}

	/** Font overrides of this cell; a null family and size 0 mean the area's font applies. */
	public void setStyle(String fontFamily, int fontSize, boolean italic, boolean underline) {
		mFontFamily = fontFamily;
		mFontSize = fontSize;
		mItalic = italic;
		mUnderline = underline;
	}

	/** True when the cell overrides any part of its area's text style. */
	/**
	 * Style of a cell that has no native handle yet (it is written into the layer with
	 * DisplayHeadings.SetEmptyCellProperties): colours as ColorDecoder strings (null keeps the
	 * area's), font, size, bold, italic and underline; applyAll is the native flag for styling the
	 * whole text, which the cell data always is.
	 */
	public void setCellStyles(String textColor, String backgroundColor, String fontFamily, byte fontSize,
			boolean bold, boolean italic, boolean underline, boolean applyAll) {
		setStyle(fontFamily, fontSize, italic, underline);
		mBold = bold;
		mTextColor = textColor == null ? null : ColorDecoder.getColor(textColor);
		mBackgroundColor = backgroundColor == null ? null : ColorDecoder.getColor(backgroundColor);
	}

	/** Alignment, decimal offset and margins (top, bottom, left, right) of a cell without a native handle. */
	public void setCellAlignment(byte horizontalAlignment, byte verticalAlignment, double decimalOffset,
			char top, char bottom, char left, char right) {
		setAlignment(horizontalAlignment, verticalAlignment, left, right, top, bottom);
		mDecimalOffset = decimalOffset;
	}

	public boolean isStyleSet() {
		return mTextColor != null || mBackgroundColor != null || mBold || mItalic || mUnderline || mFontFamily != null || mFontSize > 0;
	}

	public String getFontFamily() {
		return mFontFamily;
	}

	public int getFontSize() {
		return mFontSize;
	}

	public boolean isItalic() {
		return mItalic;
	}

	public boolean isUnderline() {
		return mUnderline;
	}

	public String getTextColorString() {
		return mTextColor == null ? null : ColorDecoder.getColorValue(mTextColor);
	}

	public String getBackgroundColorString() {
		return mBackgroundColor == null ? null : ColorDecoder.getColorValue(mBackgroundColor);
	}

	/** Alignment and margins (left, right, top, bottom) overriding the area's. */
	public void setAlignment(int horizontalAlignment, byte verticalAlignment, int left, int right, int top, int bottom) {
		mAlignmentSet = true;
		mHorizontalAlignment = horizontalAlignment;
		mVerticalAlignment = verticalAlignment;
		mMargins = new int[]{left, right, top, bottom};
	}

	public boolean isAlignmentSet() {
		return mAlignmentSet;
	}

	public int getHorizontalAlignment() {
		return mHorizontalAlignment;
	}

	public byte getVerticalAlignment() {
		return mVerticalAlignment;
	}

	/** Distance (in points) of the decimal point from the right edge, used by decimal alignment. */
	public double getDecimalOffset() {
		return mDecimalOffset;
	}

	public void setDecimalOffset(double decimalOffset) {
		mDecimalOffset = decimalOffset;
	}

	public int getLeftMargin() {
		return mMargins[0];
	}

	public int getRightMargin() {
		return mMargins[1];
	}

	public int getTopMargin() {
		return mMargins[2];
	}

	public int getBottomMargin() {
		return mMargins[3];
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
