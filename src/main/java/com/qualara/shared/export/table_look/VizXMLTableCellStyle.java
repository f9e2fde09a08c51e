/*
 * Holds the formatting of one table area as plain values with getters and setters. That covers
 * text font, alignment, margins and colors, a frame background and gradient, and data-row
 * alternating colors. Most values are strings; the data-row colors are java.awt.Color and the
 * alternating flag is a boolean. Undo edits such as AlternatingColorPropEdit and
 * CellFormatsPropertiesAreaEdit read these values as the old state and write new ones through the
 * setters. clone() gives an independent copy.
 */
package com.qualara.shared.export.table_look;

import java.awt.Color;

public class VizXMLTableCellStyle implements Cloneable {
	
	/**
	 * Names of the table areas a style can belong to; the class itself never uses them.
	 */
	public static final String TITLE = 			"title";
	public static final String CAPTION = 		"caption";
	public static final String LAYERS = 		"layers";
	public static final String CORNER_LABEL = 	"cornerLabels";
	public static final String COL_LABEL = 		"columnLabels";
	public static final String ROW_LABEL = 		"rowLabels";
	public static final String DATA = 			"data";
	public static final String FOOT_NOTES = 	"footnotes";
	
	/**
	 * The text fields start as "", so their getters return an empty string, not null, until a
	 * setter stores null.
	 */
	private String mColor = "";
	private String mFontFamily = "";
	private String mFontSize = "";
	private String mFontWeight = "";
	private String mFontStyle = "";
	private String mFontUnderline = "";
	private String mTextAlignment = "";
	private String mDecimalOffset = "";
	private String mMarginLeft = "";
	private String mMarginRight = "";
	private String mMarginTop = "";
	private String mMarginBottom = "";
	private String mColor2 = "";
	private String mLabelLocationVertical = "";
	
	//Frame Area
	private String mBackgroundImage;
	/**
	 * Unlike the text fields, these frame-area strings have no initial value, so each getter
	 * returns null until its setter is called.
	 */
	private String mBackgroundMethod;
	private String mGradientColor;
	private String mGradientFocus;
	private String mGradientAngle;
	private String mGradientOpacity;
	private String mGradientIsInverted;
	
	//Data Area
	private boolean mHasAlternatingColor;
	/**
	 * The alternating flag starts false and both row colors start null; AlternatingColorPropEdit
	 * sets all three together.
	 */
	private Color mRowBackColor;
	private Color mRowTextColor;
	
	public String getColor() {
		return mColor;
	}
	public void setColor(String mColor) {
		this.mColor = mColor;
	}
	public String getFontFamily() {
		return mFontFamily;
	}
	public void setFontFamily(String mFontFamily) {
		this.mFontFamily = mFontFamily;
	}
	public String getFontSize() {
		return mFontSize;
	}
	public void setFontSize(String mFontSize) {
		this.mFontSize = mFontSize;
	}
	public String getFontWeight() {
		return mFontWeight;
	}
	public void setFontWeight(String mFontWeight) {
		this.mFontWeight = mFontWeight;
	}
	public void setFontUnderline(String mFontUnderline){
		this.mFontUnderline = mFontUnderline;
	}
	public String getFontUnderline() {
		return mFontUnderline;
	}
	public String getFontStyle() {
		return mFontStyle;
	}
	public void setFontStyle(String mFontStyle) {
		this.mFontStyle = mFontStyle;
	}
	public String getTextAlignment() {
		return mTextAlignment;
	}
	public void setTextAlignment(String mTextAlignment) {
		this.mTextAlignment = mTextAlignment;
	}
	public String getDecimalOffset() {
		return mDecimalOffset;
	}
	public void setDecimalOffset(String mDecimalOffset) {
		this.mDecimalOffset = mDecimalOffset;
	}
	public String getMarginLeft() {
		return mMarginLeft;
	}
	public void setMarginLeft(String mMarginLeft) {
		this.mMarginLeft = mMarginLeft;
	}
	public String getMarginRight() {
		return mMarginRight;
	}
	public void setMarginRight(String mMarginRight) {
		this.mMarginRight = mMarginRight;
	}
	public String getMarginTop() {
		return mMarginTop;
	}
	public void setMarginTop(String mMarginTop) {
		this.mMarginTop = mMarginTop;
	}
	public String getMarginBottom() {
		return mMarginBottom;
	}
	public void setMarginBottom(String mMarginBottom) {
		this.mMarginBottom = mMarginBottom;
	}
	public String getColor2() {
		return mColor2;
	}
	public void setColor2(String mColor2) {
		this.mColor2 = mColor2;
	}
	public String getLabelLocationVertical() {
		return mLabelLocationVertical;
	}
	public void setLabelLocationVertical(String mLabelLocationVertical) {
		this.mLabelLocationVertical = mLabelLocationVertical;
	}
	/**
	 * The frame setters store the string as given, with no parsing or checks; any meaning such as
	 * a file name or a number is left to the code that reads it.
	 */
	public void setBackgroundImage(String backgroundFile){
		mBackgroundImage = backgroundFile;
	}
	public void setBackgroundMethod(String backgroundMethod){
		mBackgroundMethod = backgroundMethod;
	}
	public void setGradientColor(String gradientColor){
		mGradientColor = gradientColor;
	}
	public void setGradientFocus(String gradientFocus){
		mGradientFocus = gradientFocus;
	}
	public void setGradientAngle(String gradientAngle){
		mGradientAngle = gradientAngle;
	}
	public void setGradientOpacity(String gradientOpacity){
		mGradientOpacity = gradientOpacity;
	}
	public void setGradientIsInverted(String gradientIsInverted){
		mGradientIsInverted = gradientIsInverted;
	}
	
	public String getBackgroundImage(){
		return mBackgroundImage;
	}
	public String getBackgroundMethod(){
		return mBackgroundMethod;
	}
	public String getGradientColor(){
		return mGradientColor;
	}
	public String getGradientFocus(){
		return mGradientFocus;
	}
	public String getGradientAngle(){
		return mGradientAngle;
	}
	public String getGradientOpacity(){
		return mGradientOpacity;
	}
	public String getGradientIsInverted(){
		return mGradientIsInverted;
	}
	
	public boolean isAlternatingColor() {
		return mHasAlternatingColor;
	}
	public void setAlternatingColor(boolean hasAlternatingColor) {
		this.mHasAlternatingColor = hasAlternatingColor;
	}
	public Color getRowBackColor() {
		return mRowBackColor;
	}
	/**
	 * Null is accepted and stored; AlternatingColorPropEdit passes null here when restoring a
	 * color that was never set.
	 */
	public void setRowBackColor(Color rowBackColor) {
		this.mRowBackColor = rowBackColor;
	}
	public Color getRowTextColor() {
		return mRowTextColor;
	}
	public void setRowTextColor(Color rowTextColor) {
		this.mRowTextColor = rowTextColor;
	}
	
	/**
	 * A copy made field by field is enough here: every field is a String, a boolean or a
	 * java.awt.Color, all immutable, so changing the clone never alters this style.
	 * CloneNotSupportedException cannot occur, because the class implements Cloneable.
	 */
	@Override
	public VizXMLTableCellStyle clone() throws CloneNotSupportedException {
		return (VizXMLTableCellStyle) super.clone();
	}
}
