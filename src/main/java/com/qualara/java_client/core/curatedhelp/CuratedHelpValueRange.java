/*
 * Holds one named value band: numeric start and end bounds with inclusivity flags, two background
 * colours, and for each bound an optional English text, regular expression, substitution text,
 * extracted value and found flag. The constructor fills only the name, bounds, inclusivity and
 * colours. The other fields start as null or false and are filled only through setters. No method
 * here checks or relates the fields to one another, and every getter returns the stored value as
 * is.
 */
package com.qualara.java_client.core.curatedhelp;

public class CuratedHelpValueRange {
	
	/**
	 * Label of the band. The constructor stores whatever it receives, null included.
	 */
	private String name;
	/**
	 * Boxed rather than primitive, so a bound can be null; nothing here rejects a null or checks
	 * that start is below end.
	 */
	private Double startRangeValue;
	private Double endRangeValue;
	/**
	 * Boolean rather than boolean, so it can be null, and a caller that unboxes a null value gets
	 * a NullPointerException.
	 */
	private Boolean startRangeInclusive;
	private Boolean endRangeInclusive;
	/**
	 * Paired with startRegularExpression for the start bound; the end bound has its own pair
	 * below. Both stay null until their setters run.
	 */
	private String startEnglishText;
	private String startRegularExpression;
	private String endEnglishText;
	private String endRegularExpression;
	private String startRangeRegSubstitution;
	private String endRangeRegSubstitution;
	/**
	 * Written only through setRegularStartExpressionValue. It and foundStartExpressionValue have
	 * separate setters and are not linked here.
	 */
	private Double regularStartExpressionValue;
	private Double regularEndExpressionValue;
	/**
	 * Primitive, so it starts as false rather than null.
	 */
	private boolean foundStartExpressionValue;
	private boolean foundEndExpressionValue;
	/**
	 * Explicitly false, the same as the primitive default; changed only through
	 * setStartRangeEnglishTextOnFootnote.
	 */
	private boolean isStartRangeEnglishTextOnFootnote=false;
	private boolean isEndRangeEnglishTextOnFootnote=false;

	private String darkBkndColor;
	private String lightBkndColor;

	/**
	 * Argument names differ from the field names: startValue goes to startRangeValue, and
	 * isStartInclusive goes to startRangeInclusive; the end arguments map the same way.
	 */
	public CuratedHelpValueRange(String name, Double startValue, Double endValue, Boolean isStartInclusive, Boolean isEndInclusive, String darkBkndColor, String lightBkndColor) {
		super();
		this.name = name;
		this.startRangeValue = startValue;
		this.endRangeValue = endValue;
		this.startRangeInclusive = isStartInclusive;
		this.endRangeInclusive = isEndInclusive;
		this.darkBkndColor = darkBkndColor;
		this.lightBkndColor = lightBkndColor;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public Double getStartRangeValue() {
		return startRangeValue;
	}
	public void setStartRangeValue(Double startRangeValue) {
		this.startRangeValue = startRangeValue;
	}
	public Double getEndRangeValue() {
		return endRangeValue;
	}
	public void setEndRangeValue(Double endRangeValue) {
		this.endRangeValue = endRangeValue;
	}
	
	/**
	 * Reads the same field as getStartRangeInclusive, so either name gives the same possibly null
	 * result.
	 */
	public Boolean isStartRangeInclusive() {
		return startRangeInclusive;
	}
	public void setStartRangeInclusive(Boolean startRangeInclusive) {
		this.startRangeInclusive = startRangeInclusive;
	}
	public Boolean isEndRangeInclusive() {
		return endRangeInclusive;
	}
	public void setEndRangeInclusive(Boolean endRangeInclusive) {
		this.endRangeInclusive = endRangeInclusive;
	}
	
	public String getDarkBkndColor() {
		return  darkBkndColor;
	}
	
	public String getLightBkndColor() {
		return  lightBkndColor;
	}
	
	public void setLightBkndColor(String lightBkndColor) {
		this.lightBkndColor = lightBkndColor;
	}
	/**
	 * Same field as isStartRangeInclusive; returns null if no value was supplied.
	 */
	public Boolean getStartRangeInclusive() {
		return startRangeInclusive;
	}
	public Boolean getEndRangeInclusive() {
		return endRangeInclusive;
	}
	public String getStartEnglishText() {
		return startEnglishText;
	}
	public void setStartEnglishText(String startEnglishText) {
		this.startEnglishText = startEnglishText;
	}
	public String getStartRegularExpression() {
		return startRegularExpression;
	}
	public void setStartRegularExpression(String startRegularExpression) {
		this.startRegularExpression = startRegularExpression;
	}
	public String getEndEnglishText() {
		return endEnglishText;
	}
	public void setEndEnglishText(String endEnglishText) {
		this.endEnglishText = endEnglishText;
	}
	public String getEndRegularExpression() {
		return endRegularExpression;
	}
	public void setEndRegularExpression(String endRegularExpression) {
		this.endRegularExpression = endRegularExpression;
	}
	public void setDarkBkndColor(String darkBkndColor) {
		this.darkBkndColor = darkBkndColor;
	}
	public Double getRegularStartExpressionValue() {
		return regularStartExpressionValue;
	}
	public void setRegularStartExpressionValue(Double startRegularExpressionValue) {
		this.regularStartExpressionValue = startRegularExpressionValue;
	}
	public Double getRegularEndExpressionValue() {
		return regularEndExpressionValue;
	}
	public void setRegularEndExpressionValue(Double endRegularExpressionValue) {
		this.regularEndExpressionValue = endRegularExpressionValue;
	}
	public boolean isFoundStartExpressionValue() {
		return foundStartExpressionValue;
	}
	public void setFoundStartExpressionValue(boolean foundStartExpressionValue) {
		this.foundStartExpressionValue = foundStartExpressionValue;
	}
	public boolean isFoundEndExpressionValue() {
		return foundEndExpressionValue;
	}
	public void setFoundEndExpressionValue(boolean foundEndExpressionValue) {
		this.foundEndExpressionValue = foundEndExpressionValue;
	}
	public String getStartRangeRegSubstitution() {
		return startRangeRegSubstitution;
	}
	public void setStartRangeRegSubstitution(String startRangeRegSubstitution) {
		this.startRangeRegSubstitution = startRangeRegSubstitution;
	}
	public String getEndRangeRegSubstitution() {
		return endRangeRegSubstitution;
	}
	public void setEndRangeRegSubstitution(String endRangeRegSubstitution) {
		this.endRangeRegSubstitution = endRangeRegSubstitution;
	}
	public boolean isStartRangeEnglishTextOnFootnote() {
		return isStartRangeEnglishTextOnFootnote;
	}
	public void setStartRangeEnglishTextOnFootnote(boolean isStartRangeEnglishTextOnFootnote) {
		this.isStartRangeEnglishTextOnFootnote = isStartRangeEnglishTextOnFootnote;
	}
	public boolean isEndRangeEnglishTextOnFootnote() {
		return isEndRangeEnglishTextOnFootnote;
	}
	public void setEndRangeEnglishTextOnFootnote(boolean isEndRangeEnglishTextOnFootnote) {
		this.isEndRangeEnglishTextOnFootnote = isEndRangeEnglishTextOnFootnote;
	}
}
