package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

/**
 * A class we need because the LimitPageInfo class requires a place to store
 * the Sample Cases input.
 *
 * The values are set in the constructor and only exposed through getters.
 *
 */
public class SampleCases {
	/**
	 * Where sampling happens: 0 in SPSS, 1 in the database.
	 */
	public static final int SAMPLE_IN_SPSS = 0;
	public static final int SAMPLE_IN_DATABASE = 1;

	/**
	 * How the size is given: 0 by percentage, 1 by number of cases.
	 */
	public static final int SAMPLE_USING_PERCENTAGE_OF_CASES = 0;
	public static final int SAMPLE_USING_NUMBER_OF_CASES = 1;

	/**
	 * Defaults are overwritten by the only constructor.
	 */
	private int sampleMethod = SAMPLE_IN_SPSS;
	private int sampleSizeMethod = SAMPLE_USING_PERCENTAGE_OF_CASES;
	private int percentageOfCases = 10;
	private int numberOfCases = 100;
	private int fromFirstCases = 1000;

	/**
	 * No value is range-checked; the numbers are kept exactly as passed.
	 */
	public SampleCases(int sampleMethod, int sampleSizeMethod, int percentageOfCases,
						int numberOfCases, int fromFirstCases) {
		this.sampleMethod = sampleMethod;
		this.sampleSizeMethod = sampleSizeMethod;
		this.percentageOfCases = percentageOfCases;
		this.numberOfCases = numberOfCases;
		this.fromFirstCases = fromFirstCases;
	}


	public int getSampleMethod() {
		return sampleMethod;
	}

	public int getSampleSizeMethod() {
		return sampleSizeMethod;
	}

	public int getPercentageOfCases() {
		return percentageOfCases;
	}


	public int getNumberOfCases() {
		return numberOfCases;
	}


	public int getFromFirstCases() {
		return fromFirstCases;
	}

}
