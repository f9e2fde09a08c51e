package com.qualara.java_client.core.curatedhelp;

/**
 * The CuratedHelpValueRange class holds the information parsed from JSON file for each value_ranges in Procedure
 *
 */
public class CuratedHelpValueRange {


	/**
	 * This is one named band of values. Each end of the band may be inclusive or exclusive, and
	 * each band has colours for dark and light backgrounds.
	 */
	private String name;
	/**
	 * Nothing enforces start <= end, and the bounds are doubles, so exact equality checks at
	 * inclusive ends depend on how the values are parsed.
	 */
	private double startRangeValue;
	private double endRangeValue;
	private boolean startRangeInclusive;

	private boolean endRangeInclusive;

	/**
	 * darkBkndColor has no setter, so it is fixed once constructed, while lightBkndColor can be
	 * changed.
	 */
	private String darkBkndColor;
	private String lightBkndColor;


	/**
	 * Instantiates a new curated help value range.
	 *
	 * @param name the name
	 * @param startRangeValue the start range value
	 * @param endRangeValue the end range value
	 * @param startRangeInclusive the start range inclusive
	 * @param endRangeInclusive the end range inclusive
	 * @param darkBkndColor the dark backnd color
	 * @param lightBkndColor the light backnd color
	 */
	public CuratedHelpValueRange(String name,double startRangeValue,double endRangeValue,boolean startRangeInclusive,boolean endRangeInclusive,String darkBkndColor,String lightBkndColor){

		this.name = name;
		this.startRangeValue = startRangeValue;
		this.endRangeValue = endRangeValue;

		this.startRangeInclusive = startRangeInclusive;
		this.endRangeInclusive = endRangeInclusive;

		this.darkBkndColor = darkBkndColor;
		this.lightBkndColor =lightBkndColor;
	}






	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}



	/**
	 * Sets the name.
	 *
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}



	/**
	 * Gets the start range value.
	 *
	 * @return the startRangeValue
	 */
	public double getStartRangeValue() {
		return startRangeValue;
	}



	/**
	 * Sets the start range value.
	 *
	 * @param startRangeValue the startRangeValue to set
	 */
	public void setStartRangeValue(double startRangeValue) {
		this.startRangeValue = startRangeValue;
	}



	/**
	 * Gets the end range value.
	 *
	 * @return the endRangeValue
	 */
	public double getEndRangeValue() {
		return endRangeValue;
	}



	/**
	 * Sets the end range value.
	 *
	 * @param endRangeValue the endRangeValue to set
	 */
	public void setEndRangeValue(double endRangeValue) {
		this.endRangeValue = endRangeValue;
	}



	/**
	 * Checks if is start range inclusive.
	 *
	 * @return the startRangeInclusive
	 */
	public boolean isStartRangeInclusive() {
		return startRangeInclusive;
	}



	/**
	 * Sets the start range inclusive.
	 *
	 * @param startRangeInclusive the startRangeInclusive to set
	 */
	public void setStartRangeInclusive(boolean startRangeInclusive) {
		this.startRangeInclusive = startRangeInclusive;
	}



	/**
	 * Checks if is end range inclusive.
	 *
	 * @return the endRangeInclusive
	 */
	public boolean isEndRangeInclusive() {
		return endRangeInclusive;
	}



	/**
	 * Sets the end range inclusive.
	 *
	 * @param endRangeInclusive the endRangeInclusive to set
	 */
	public void setEndRangeInclusive(boolean endRangeInclusive) {
		this.endRangeInclusive = endRangeInclusive;
	}

	/**
	 * Gets the dark backnd color.
	 *
	 * @return the darkBkndColor
	 */
	public String getDarkBkndColor() {
		return darkBkndColor;
	}

	/**
	 * Gets the light backnd color.
	 *
	 * @return the lightBkndColor
	 */
	public String getLightBkndColor() {
		return lightBkndColor;
	}

	/**
	 * Sets the light backnd color.
	 *
	 * @param lightBkndColor the lightBkndColor to set
	 */
	public void setLightBkndColor(String lightBkndColor) {
		this.lightBkndColor = lightBkndColor;
	}


	
}
