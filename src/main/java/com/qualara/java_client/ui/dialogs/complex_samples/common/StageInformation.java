/*
 * Holds one sampling stage's settings and writes them out as a labelled text report. The settings
 * are a label, a serial number, three enum choices, size and parameter numbers, several string
 * fields, and three name collections: strata, cluster and selected variables. Each name is wrapped
 * in VariableName, so lookups and duplicate checks ignore case. Setters only store values and
 * perform no cross-field checks. display writes every field in a fixed order and hands the
 * parameter matrix to VariableCategoryList.display, whose result becomes display's return value.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.common;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.Vector;

public final class StageInformation {

	private int mSerial = 0;

	private String mLabel = "";
	/**
	 * Strata and cluster lists keep insertion order and allow duplicates, unlike mVariableList.
	 * The capacity of 10 is only a starting size.
	 */
	private final Vector<VariableName>	mStrataList = new Vector<VariableName>(10);
	private final Vector<VariableName>	mClusterList = new Vector<VariableName>(10);

	/**
	 * getValue returns the code given to the constructor, not the ordinal. For example, WR has
	 * ordinal 14 but value 15, and no constant has code 14.
	 */
	public enum KeyType {
		NO_VALUE(0),
		SIMPLE_WOR (1),
		SIMPLE_WR (2),
		SIMPLE_SYSTEMATIC (3),
		SIMPLE_CHROMY (4),
		PPS_WOR (5),
		PPS_WR (6),
		PPS_SYSTEMATIC (7),
		PPS_BREWER (8),
		PPS_MURTHY (9),
		PPS_SAMPFORD (10),
		PPS_CHROMY (11),
		EQUAL_WOR (12),
		UNEQUAL_WOR (13),
		WR(15);
		
		private final int mValue;
		private KeyType(int value) { mValue = value; }
		public int getValue() { return mValue; }
	}
	/**
	 * Starts as NO_VALUE, so display prints "TYPE = NO_VALUE" until setKey is called.
	 */
	private KeyType mKey = KeyType.NO_VALUE;

	/**
	 * Here each code equals the ordinal, from NONE = 0 up to INCLPROB = 4.
	 */
	public enum KeySubcommandType {
		NONE (0),
		SIZE (1),
		RATE (2),
		POPSIZE (3),
		INCLPROB (4);
		
		private final int mValue;
		private KeySubcommandType(int value) { mValue = value; }
		public int getValue() { return mValue; }
	}
	private KeySubcommandType mKeySubcommand = KeySubcommandType.NONE;

	/**
	 * display prints NONE as "NOT_GIVEN" rather than as the constant's name.
	 */
	public enum ParameterGivenType {
		NONE (0),
		BY_VALUE (1),
		BY_VARNAME (2),
		BY_VARCATLIST (3);
		
		private final int mValue;
		private ParameterGivenType(int value) { mValue = value; }
		public int getValue() { return mValue; }
	}
	private ParameterGivenType mParameterGiven = ParameterGivenType.NONE;

	private double mMinimumSize = 0.0;
	private double mMaximumSize = 0.0;
	private double mParameterValue = 0.0;
	private String mParameterVariable = "";
	/**
	 * display delegates to this object for the parameter matrix. Replacing it through the setter
	 * changes what display writes and returns.
	 */
	private VariableCategoryList mVariableCategoryList = new VariableCategoryList();

	/**
	 * These strings are stored as given and written verbatim by display. With the empty default,
	 * display prints "INCLPROB = " with nothing after it.
	 */
	private String	mInclusionProbability = "";
	private String	mCumulativeWeight = "";
	private String	mIndex = "";
	private String	mPopulationSize = "";
	private String	mSampleSize = "";
	private String	mRate = "";
	private String	mWeight = "";

	// All selected variables of this stage, compared case-insensitively
	private final java.util.HashSet<VariableName>	mVariableList = new java.util.HashSet<VariableName>();
	
	/**
	 * @return the mVariableCategoryList
	 */
	public VariableCategoryList getVariableCategoryList() {
		// Returns the stored object itself, so changes made through it show up in this stage.
		return mVariableCategoryList;
	}

	/**
	 * @param variableCategoryList the mVariableCategoryList to set
	 */
	public void setVariableCategoryList(VariableCategoryList variableCategoryList) {
		// The reference is stored as is. A null here makes display throw NullPointerException when
		// it reaches the parameter matrix.
		this.mVariableCategoryList = variableCategoryList;
	}

	/**
	 * @return the mMinimumSize
	 */
	public double getMinimumSize() {
		return mMinimumSize;
	}

	/**
	 * @param minimumSize the mMinimumSize to set
	 */
	public void setMinimumSize(double minimumSize) {
		this.mMinimumSize = minimumSize;
	}

	/**
	 * @return the mMaximumSize
	 */
	public double getMaximumSize() {
		return mMaximumSize;
	}

	/**
	 * @param maximumSize the mMaximumSize to set
	 */
	public void setMaximumSize(double maximumSize) {
		this.mMaximumSize = maximumSize;
	}

	/**
	 * @return the mInclusionProbability
	 */
	public String getInclusionProbability() {
		return mInclusionProbability;
	}

	/**
	 * @param inclusionProbability the mInclusionProbability to set
	 */
	public void setInclusionProbability(String inclusionProbability) {
		this.mInclusionProbability = inclusionProbability;
	}

	/**
	 * @return the mCumulativeWeight
	 */
	public String getCumulativeWeight() {
		return mCumulativeWeight;
	}

	/**
	 * @param cumulativeWeight the mCumulativeWeight to set
	 */
	public void setCumulativeWeight(String cumulativeWeight) {
		this.mCumulativeWeight = cumulativeWeight;
	}

	/**
	 * @return the mIndex
	 */
	public String getIndex() {
		return mIndex;
	}

	/**
	 * @param index the mIndex to set
	 */
	public void setIndex(String index) {
		this.mIndex = index;
	}

	/**
	 * @return the mPopulationSize
	 */
	public String getPopulationSize() {
		return mPopulationSize;
	}

	/**
	 * @param populationSize the mPopulationSize to set
	 */
	public void setPopulationSize(String populationSize) {
		this.mPopulationSize = populationSize;
	}

	/**
	 * @return the mSampleSize
	 */
	public String getSampleSize() {
		return mSampleSize;
	}

	/**
	 * @param sampleSize the mSampleSize to set
	 */
	public void setSampleSize(String sampleSize) {
		this.mSampleSize = sampleSize;
	}

	/**
	 * @return the mRate
	 */
	public String getRate() {
		return mRate;
	}

	/**
	 * @param rate the mRate to set
	 */
	public void setRate(String rate) {
		this.mRate = rate;
	}

	/**
	 * @return the mWeight
	 */
	public String getWeight() {
		return mWeight;
	}

	/**
	 * @param weight the mWeight to set
	 */
	public void setWeight(String weight) {
		this.mWeight = weight;
	}

	public final int getSerial() {
		return mSerial;
	}

	public final void setSerial(int serial) {
		this.mSerial = serial;
	}

	/**
	 * Returns false if a name equal ignoring case is already present. For example, adding "Age"
	 * and then "AGE" returns true, then false, and the size stays 1.
	 */
	public final boolean addToVariableList(String varName) {
		return mVariableList.add(new VariableName(varName));
	}

	/**
	 * Widens the set's int size to long.
	 */
	public final long getVariableListSize() {
		return mVariableList.size();
	}

	/**
	 * Matching ignores case because it uses VariableName's equals and hashCode.
	 */
	public final boolean isInVariableList(String varName) {
		return mVariableList.contains(new VariableName(varName));
	}

	/**
	 * Package-private and always appends, so a repeated name is kept twice.
	 */
	void addToStrataList(String varName) {
		mStrataList.add(new VariableName(varName));
	}

	public final long getStrataListSize() {
		return mStrataList.size();
	}

	/**
	 * contains relies on VariableName.equals, so "region" matches a stored "REGION".
	 */
	public final boolean isInStrataList(String varName) {
		return mStrataList.contains(new VariableName(varName));
	}

	public final String getStrataVariable(long index) {
		try {
			// The long index is narrowed to int. Vector.get throws ArrayIndexOutOfBoundsException
			// for a negative index or one at or past the size, and that case returns "". For
			// example, with 2 strata, index 2 gives "".
			return mStrataList.get(new Long(index).intValue()).toString();
		} catch(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
			return "";
		}
	}

	void addToClusterList(String varName) {
		mClusterList.add(new VariableName(varName));
	}

	public final long getClusterListSize() {
		return mClusterList.size();
	}

	public final boolean isInClusterList(String varName) {
		return mClusterList.contains(new VariableName(varName));
	}

	public final String getClusterVariable(long index) {
		try {
			// Same lookup and out-of-range rule as getStrataVariable, applied to the cluster list.
			return mClusterList.get(new Long(index).intValue()).toString();
		} catch(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
			return "";
		}
	}
	
	/**
	 * Writes one block: label, strata, clusters, type, parameter mode, subcommand, parameter value
	 * and variable, matrix, then the size and string fields. An IOException from the writer stops
	 * the output and propagates.
	 */
	public final boolean display(OutputStreamWriter out) throws IOException {
		boolean returnValue = true;
		out.write("STAGELABEL = " + mLabel +"\n");

		out.write("NUMBER OF STRATA VARIABLES = " + Integer.toString(mStrataList.size()) + "\n");
		out.write("STRATA VARIABLES = ");
		// Each name is followed by a space, so the line ends with a trailing space. An empty list
		// gives just "STRATA VARIABLES = " and a newline.
		for (VariableName str : mStrataList) {
			out.write(str + " ");
		}
		out.write("\n");
		
		out.write("NUMBER OF CLUSTER VARIABLES = " + Integer.toString(mClusterList.size()) + "\n");
		out.write("CLUSTER VARIABLES = ");
		for (VariableName str : mClusterList) {
			out.write(str + " ");
		}
		out.write("\n");

		out.write("TYPE = ");
		// Every current constant has a case, so the default branch only matters if constants are
		// added. A null key throws NullPointerException at the switch.
		switch(mKey) {
		case NO_VALUE:
			out.write("NO_VALUE\n");
			break;
		case SIMPLE_WOR:
			out.write("SIMPLE_WOR\n");
			break;
		case SIMPLE_WR:
			out.write("SIMPLE_WR\n");
			break;
		case SIMPLE_SYSTEMATIC:
			out.write("SIMPLE_SYSTEMATIC\n");
			break;
		case SIMPLE_CHROMY:
			out.write("SIMPLE_CHROMY\n");
			break;
		case PPS_WOR:
			out.write("PPS_WOR\n");
			break;
		case PPS_WR:
			out.write("PPS_WR\n");
			break;
		case PPS_SYSTEMATIC:
			out.write("PPS_SYSTEMATIC\n");
			break;
		case PPS_BREWER:
			out.write("PPS_BREWER\n");
			break;
		case PPS_MURTHY:
			out.write("PPS_MURTHY\n");
			break;
		case PPS_SAMPFORD:
			out.write("PPS_SAMPFORD\n");
			break;
		case PPS_CHROMY:
			out.write("PPS_CHROMY\n");
			break;
		case EQUAL_WOR:
			out.write("EQUAL_WOR\n");
			break;
		case UNEQUAL_WOR:
			out.write("UNEQUAL_WOR\n");
			break;
		case WR:
			out.write("WR\n");
			break;
		default:
			out.write("Wrong value\n");
		}
		
		out.write("How parameter given: ");
		// Uses the same switch pattern as the type block, except that NONE is printed as
		// "NOT_GIVEN".
		switch(mParameterGiven) {
		case NONE:
			out.write("NOT_GIVEN\n");
			break;
		case BY_VALUE:
			out.write("BY_VALUE\n");
			break;
		case BY_VARNAME:
			out.write("BY_VARNAME\n");
			break;
		case BY_VARCATLIST:
			out.write("BY_VARCATLIST\n");
			break;
		default:
			out.write("Wrong way\n");
		}
		
		out.write("Which subcommand of SIZE, RATE, POPSIZE, INCLPROB is given: ");
		switch(mKeySubcommand) {
		// NONE is printed as "NO SUBCOMMAND", not as the constant name.
		case NONE:
			out.write("NO SUBCOMMAND\n");
			break;
		case SIZE:
			out.write("SIZE\n");
			break;
		case RATE:
			out.write("RATE\n");
			break;
		case POPSIZE:
			out.write("POPSIZE\n");
			break;
		case INCLPROB:
			out.write("INCLPROB\n");
			break;
		default:
			out.write("Wrong subcommand\n");
		}

		// Double.toString always shows a decimal part, so a value of 5 prints as "5.0".
		out.write("Parameter Value = " + Double.toString(mParameterValue) + "\n");
		out.write("Parameter Variable Name = " + mParameterVariable + "\n");
		
		out.write("Parameter Matrix = ");
		// The matrix's result is kept but does not stop the output; the remaining fields are
		// written either way.
		boolean subReturnValue = mVariableCategoryList.display(out);
		out.write("\n");

		out.write("MINSIZE = " + mMinimumSize +"\n");
		out.write("MAXSIZE = " + mMaximumSize +"\n");
		out.write("INCLPROB = " + mInclusionProbability +"\n");
		out.write("CUMWEIGHT = " + mCumulativeWeight +"\n");
		out.write("INDEX = " + mIndex +"\n");
		out.write("POPSIZE = " + mPopulationSize +"\n");
		out.write("SAMPSIZE = " + mSampleSize +"\n");
		out.write("RATE = " + mRate +"\n");
		out.write("WEIGHT = " + mWeight +"\n");
		
		// The trailing blank line separates blocks when several stages are written to the same
		// writer.
		out.write("\n");
		
		// returnValue starts as true, so display returns exactly the matrix's result.
		returnValue &= subReturnValue;
		return returnValue;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return mLabel;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.mLabel = label;
	}

	/**
	 * @return the key
	 */
	public KeyType getKey() {
		return mKey;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(KeyType key) {
		this.mKey = key;
	}

	/**
	 * @return the keySubcommand
	 */
	public KeySubcommandType getKeySubcommand() {
		return mKeySubcommand;
	}

	/**
	 * @param keySubcommand the keySubcommand to set
	 */
	public void setKeySubcommand(KeySubcommandType keySubcommand) {
		this.mKeySubcommand = keySubcommand;
	}

	/**
	 * @return the parameterGiven
	 */
	public ParameterGivenType getParameterGiven() {
		return mParameterGiven;
	}

	/**
	 * @param parameterGiven the parameterGiven to set
	 */
	public void setParameterGiven(ParameterGivenType parameterGiven) {
		this.mParameterGiven = parameterGiven;
	}

	/**
	 * @return the parameterValue
	 */
	public double getParameterValue() {
		return mParameterValue;
	}

	/**
	 * @param parameterValue the parameterValue to set
	 */
	public void setParameterValue(double parameterValue) {
		this.mParameterValue = parameterValue;
	}

	/**
	 * @return the parameterVariable
	 */
	public String getParameterVariable() {
		return mParameterVariable;
	}

	/**
	 * @param parameterVariable the parameterVariable to set
	 */
	public void setParameterVariable(String parameterVariable) {
		this.mParameterVariable = parameterVariable;
	}
}
