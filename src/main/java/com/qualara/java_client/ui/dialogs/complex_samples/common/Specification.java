package com.qualara.java_client.ui.dialogs.complex_samples.common;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * The {@code Specification} class stores general information about the sample plan.
 */
public final class Specification {

	/** Maximum number of stages */
	public static final int MAX_STAGE_NUMBER = 3;
	  
	/**
	 * The {@code Mode} enumeration defines the mode of the procedure:
	 * <ul>
	 * <li><code>NO_MODE</code>   </li>
	 * <li><code>SAMPLE_MODE</code>  </li>
	 * <li><code>ANALYSIS_MODE</code>  </li>
	 * <li><code>VIEW_MODE</code>  </li>
	 * </ul>
	 */
	private enum Mode {
		/** no mode type */
		NO_MODE(0),
		/** Sample mode type */
		SAMPLE_MODE(1),
		/** Analysis mode type */
		ANALYSIS_MODE(2),
		/** View plan mode type*/
		VIEW_MODE(3);
		
	    private final int mValue;

	    private Mode(int value) { mValue = value; }

	    public int getValue() { return mValue; }	
	} 
	
	/**
	 * The {@code PrintOption} enumeration defines the printing option:
	 * <ul>
	 * <li><code>PRINT_PLAN</code>   </li>
	 * <li><code>PRINT_MATRIX</code>  </li>
	 * <li><code>PRINT_BOTH</code>  </li>
	 * </ul>
	 */
	private enum PrintOption {
		/** Print Plan */
		PRINT_PLAN(0),
		/** Print Matrix */
		PRINT_MATRIX(1),
		/** Print both */
		PRINT_BOTH(2);
		
	    private final int mValue;

	    private PrintOption(int value) { mValue = value; }

	    public int getValue() { return mValue; }	
	} 

	/**
	 * The {@code MethodEstimation} enumeration defines the method of estimation:
	 * <ul>
	 * <li><code>DEFAULT</code>   </li>
	 * <li><code>WR</code>  </li>
	 * </ul>
	 */
	public enum MethodEstimation {
		/** Default estimation method */
		DEFAULT(14),
		/** WR estimation method */
		WR(15);

		private final int mValue;

		private MethodEstimation(int value) { mValue = value; }

		public int getValue() { return mValue; }	
	}
	
	/**
	 * The {@code SRSEstimatorType} enumeration defines the best 
	 * known estimator to be used at the last possible sampling stage:
	 * <ul>
	 * <li><code>WR</code>   </li>
	 * <li><code>WOR</code>  </li>
	 * </ul>
	 */
	public enum SRSEstimatorType {
		/** WR estimation method */
		WR(15),
		/** WOR estimation method */
		WOR(16);

		private final int mValue;

		private SRSEstimatorType(int value) { mValue = value; }

		public int getValue() { return mValue; }	
	}  
	
	
	/** Current mode */
	private Mode mMode;
	/** Print option */
	private PrintOption mPrintOption;
	/** XML plan filename */
	private String mFilename;
	/** Weighting variable */
	private String mWeight;
	/** Previous weight */
	private String mPreviousWeight;
	/** SRS Estimator Type */
	private SRSEstimatorType mEstimator;
	/** MOS from data */
	private boolean mMOSFromData;
	/** MOS variable name */
	private String mMOSVariable;
	/** MOS Minimum */
	private double mMOSMinimum;
	/** MOS Maximum */
	private double mMOSMaximum;
	/** Estimation */
	private MethodEstimation mEstimation;
	/** Common variables */
	private final HashSet<VariableName> mCommonVariableList;
	/** Selection variables */
	private final HashSet<VariableName> mSelectVariableList;
	/** List of the sampling stages */
	private final Vector<StageInformation> mStageList;

	
	/** The constructor to initialize default values */
	public Specification() {
		super();
		mMode = Mode.NO_MODE;
		mPrintOption = PrintOption.PRINT_PLAN;
		mFilename = "";
		mWeight = "";
		mPreviousWeight = "";
		mEstimator = SRSEstimatorType.WOR;
		mMOSFromData = false;
		mMOSMinimum = 0.0;
		mMOSMaximum = 0.0;
		mEstimation = MethodEstimation.DEFAULT;
		mMOSVariable = "";
		mCommonVariableList = new HashSet<VariableName>();
		mSelectVariableList = new HashSet<VariableName>();
		// The capacity is only an initial size and does not limit how many stages can be added.
		mStageList = new Vector<StageInformation>(MAX_STAGE_NUMBER);
	}

	
	/** Checks if the procedure initialized */
	public final boolean isInitialized() {
		return mMode != Mode.NO_MODE;
	}
	
	/**
	 * Sets sample mode
	 */
	public final void setSampleMode() {
		mMode = Mode.SAMPLE_MODE;
	}
	
	/**
	 * Check if the mode is sample mode
	 * @return {@code True} if the mode is sample mode, and {@code False} if not
	 */
	public final boolean isSampleMode() {
		return mMode == Mode.SAMPLE_MODE;
	}
	
	/**
	 * Sets analysis mode type
	 */
	public final void setAnalysisMode() {
		mMode = Mode.ANALYSIS_MODE;
	}

	/**
	 * Check if the mode is analysis mode
	 * @return {@code True} if the mode is analysis mode, and {@code False} if not
	 */
	public final boolean isAnalysisMode() {
		return mMode == Mode.ANALYSIS_MODE;
	}
	
	/**
	 * Sets view-plan mode type
	 */
	public final void setViewMode() {
		mMode = Mode.VIEW_MODE;
	}
	
	/**
	 * Check if the mode is view mode
	 * @return {@code True} if the mode is view mode, and {@code False} if not
	 */
	public final boolean isViewMode() {
		return mMode == Mode.VIEW_MODE;
	}
	
	
	/**
	 * Sets the print option to print plan
	 */
	public final void setPrintPlan() {
		mPrintOption = PrintOption.PRINT_PLAN;
	}
	
	/**
	 * Check if the print option is print plan
	 * @return {@code True} if the print option is print plan, and {@code False} if not
	 */
	public final boolean isPrintPlan() {
		return mPrintOption == PrintOption.PRINT_PLAN;
	}

	/**
	 * Sets the print option to print matrix
	 */
	public final void setPrintMatrix() {
		mPrintOption = PrintOption.PRINT_MATRIX;
	}
	
	/**
	 * Check if the print option is print matrix
	 * @return {@code True} if the print option is print matrix, and {@code False} if not
	 */
	public final boolean isPrintMatrix() {
		return mPrintOption == PrintOption.PRINT_MATRIX;
	}

	/**
	 * Sets the print option to print both
	 */
	public final void setPrintBoth() {
		mPrintOption = PrintOption.PRINT_BOTH;
	}
	
	/**
	 * Check if the print option is print both
	 * @return {@code True} if the print option is print both, and {@code False} if not
	 */
	public final boolean isPrintBoth() {
		return mPrintOption == PrintOption.PRINT_BOTH;
	}


	/**
	 * Sets XML Plan filename specified by user
	 * @param filename - The filename string.
	 */
	public final void setXMLFilename(String filename) {
		mFilename = filename;
	}
	
	/**
	 * Retrieve the name of the XML Plan file.
	 * @return Returns the name of the XML Plan file.
	 */
	public final String getXMLFilename() {
		return mFilename;
	}

	/**
	 * Sets weight variable name
	 * @param weight - weight variable name.
	 */
	public final void setWeight(String weight) {
		mWeight = weight;
	}
	
	/**
	 * Retrives weight variable
	 * @return Returns weight variable name.
	 */
	public final String getWeight() {
		return mWeight;
	}

	
	/**
	 * Sets previous weight variable name
	 * @param previousWeight - Previos weight variable name.
	 */
	public final void setPreviousWeight(String previousWeight) {
		mPreviousWeight = previousWeight;
	}
	
	/**
	 * Returns previous weight variable name.
	 * @return Returns previous weight variable name.
	 */
	public final String getPreviousWeight() {
		return mPreviousWeight;
	}
	
	/**
	 * Sets SRS Estimator Type
	 * @param estimator - SRS Estimator Type
	 */
	public final void setSRSEstimator(SRSEstimatorType estimator)
	{
		 mEstimator = estimator;
	}
	
	/**
	 * Returns SRS Estimator Type
	 * @return Returns SRS Estimator Type
	 */
	public final SRSEstimatorType getSRSEstimator()
	{
		return mEstimator;
	}

	
	/**
	 * Sets MOS variable name.
	 * @param name - MOS variable name.
	 */
	public final void setMOSVariableName(String name) {
		mMOSVariable = name;
	}
	
	/**
	 * Retrieves the name of the MOS
	 * @return the name of the MOS or empty String if no MOS is fetched from data. 
	 */
	public final String getMOS() {
		return mMOSVariable;
	}

	/** Set flag for MOS variable fetched from data */
	public final void setMOSFromData() {
		mMOSFromData = true;
	}
	
	/** Set flag for MOS variable not fetched from data */
	public final void UnSetMOSFromData() {
		mMOSFromData = false;
	}
	
	/**
	 * Checks if the MOS fetched from data.
	 * @return Returns true if the MOS is fetched from data. 
	 */
	public final boolean isMOSFromData() {
		return mMOSFromData;
	}
	
	/**
	 * Sets the minimum of the MOS.
	 * @param minimum - double value of the minimum MOS
	 */
	public final void setMinimumMOS(double minimum) {
		mMOSMinimum = minimum;
	}
	
	/**
	 * Retrieve the minimum of the MOS.
	 * @return MOS minimum.
	 */
	public final double getMinimumMOS() {
		return mMOSMinimum;
	}
	
	/**
	 * Sets the maximum of the MOS.
	 * @param maximum - double value of the maximum MOS
	 */
	public final void setMaximumMOS(double maximum) {
		mMOSMaximum = maximum;
	}
	
	/**
	 * Retrieve the maximum of the MOS.
	 * @return MOS maximum.
	 */
	public final double getMaximumMOS() {
		return mMOSMaximum;
	}

	/**
	 * Sets the type of the estimation.
	 * @param estimation type of the estimation
	 */
	public final void setEstimation(MethodEstimation estimation) {
		mEstimation = estimation;
	}
	
	/**
	 * Retrieves the type of the estimation.
	 * @return type of the estimation.
	 */
	public final MethodEstimation getEstimation() {
		return mEstimation;
	}

	
	/**
	 * Adds the variable to the list of common variables.
	 * @param varname Variable to add
	 * @return Returns {@code true} if the variable was added successfully.
	 */
	public final boolean addToCommonList(String varname) {
		return mCommonVariableList.add(new VariableName(varname));
	}
	
	/**
	 * Retrieves size of the list of common variables.
	 * @return Size of the list of common variables.
	 */
	public final long getCommonListSize() {
		return mCommonVariableList.size();
	}

	/**
	 * Checks if the variable is present in the list of common variable.
	 * @param varname Variable to check
	 * @return Returns {@code true} if the variable is present in the list.
	 */
	public final boolean isInCommonList(String varname) {
		return mCommonVariableList.contains(new VariableName(varname));
	}


	/**
	 * Adds the variable to the list of select variables.
	 * @param varname Variable to add
	 * @return Returns {@code true} if the variable was added successfully.
	 */
	public final boolean addToSelectList(String varname) {
		return mSelectVariableList.add(new VariableName(varname));
	}
	
	/**
	 * Retrieves size of the list of select variables.
	 * @return Size of the list of select variables.
	 */
	public final long getSelectListSize() {
		return mSelectVariableList.size();
	}

	/**
	 * Checks if the variable is present in the list of select variable.
	 * @param varname Variable to check
	 * @return Returns {@code true} if the variable is present in the list.
	 */
	public final boolean isInSelectList(String varname) {
		return mSelectVariableList.contains(new VariableName(varname));
	}

	
	/**
	 * Adds the stage to the list of the stages.
	 * @param stage Stage to add.
	 */
	public final void addToStageList(StageInformation stage) {
		mStageList.add(stage);
	}
	
	/**
	 * Retrieves size of the list of the stages.
	 * @return Size of the list of the stages.
	 */
	public final long getStageListSize() {
		return mStageList.size();
	}

	/**
	 * Retrieves stage information.
	 * @param index - index of the stage to be retrieved (note, 1..n not 0..n-1!)
	 * @return Stage information or null if the stage with the given num does not exists. 
	 */
	public final StageInformation getStage(long index) {
		try {
			// A long index outside the int range is cut down when converted to int.
			return mStageList.get(new Long(index - 1).intValue());
		}
		catch (ArrayIndexOutOfBoundsException exc) {
			return null;
		}
	}

	
	/**
	 * Checks if the stage numbers are in natural sequence.
	 * @param seqNumbers - reference to the vector to retrieve actual sequence of the stage numbers
	 * @return {@code True} if the stage numbers are in natural sequence and {@code False} otherwise. 
	 */
	public final boolean isStageNumSeqNatural(Vector<Integer> seqNumbers) {
		boolean isNatural = true;
		// The caller's vector is cleared first, so its earlier contents are lost.
		seqNumbers.clear();
		for (int i = 0; i < mStageList.size(); i++) {
			int stageSerial = mStageList.get(i).getSerial();
			seqNumbers.add(stageSerial);
			// The loop keeps running after a mismatch so seqNumbers always receives every serial.
			isNatural &= ((stageSerial - 1) == i);
		}
		return isNatural;
	}

	
	/**
	 * Retrieves last stage.
	 * @return Last stage or null if the list of the stages is empty.
	 */
	public final StageInformation getLastStage() {
		try {
			return mStageList.lastElement();
		}
		catch (NoSuchElementException exc) {
			return null;
		}
	}


	/**
	 * Exports plans to the file.
	 * @param filename Destination filename.
	 * @return True if successful
	 */
	public final boolean display(String filename) {
		boolean success = false;
		FileOutputStream fos;
		OutputStreamWriter osw = null;
		try {
			fos = new FileOutputStream(filename);
			osw = new OutputStreamWriter(fos, "UTF-16");
			// The inner display closes the writer itself, so the close that follows is a second
			// close.
			success = display(osw);
			osw.close();
		}
		catch (NullPointerException exc) {
			exc.printStackTrace();
		}
		catch (FileNotFoundException exc) {
			exc.printStackTrace();
		}
		catch (SecurityException exc) {
			exc.printStackTrace();
		}
		catch (IOException exc) {
			// If the IOException happened while the writer was being built, osw is still null
			// here.
			try {
				osw.close();
			}
			catch (IOException excio) {
				excio.printStackTrace();
			}
		}
		return success;
	}

	
	/** Writes plan data as text to the output stream writer and closes it.
	 *	@param osw - output stream writer
	 *	@return true if no failures
	 * @throws IOException 
	 */
	public final boolean display(OutputStreamWriter osw) throws IOException {
		boolean success = true;
		osw.write("CSPLAN mode: ");
		switch (mMode)
		{
		case NO_MODE:
			osw.write("NO_MODE\n");
			break;
		case SAMPLE_MODE:
			osw.write("SAMPLE_MODE\n");
			break;
		case ANALYSIS_MODE:
			osw.write("ANALYSIS_MODE\n");
			break;
		case VIEW_MODE:
			osw.write("VIEW_MODE\n");
			break;
		default:
			osw.write("Wrong mode\n");
			break;
		}
		
		osw.write("FILE = " + mFilename + "\n");
		osw.write("WEIGHT = " + mWeight + "\n");
		osw.write("PREVIOUSWEIGHT = " + mPreviousWeight + "\n");
		
		osw.write("SRSESTIMATOR TYPE: ");
		switch (mEstimator)
		{
		case WOR:
			osw.write("WOR\n");
			break;
		case WR:
			osw.write("WR\n");
			break;
		default:
			osw.write("Wrong SRS estimator type\n");
			break;
		}
		
		osw.write("PRINT OPTION: ");
		switch (mPrintOption)
		{
		case PRINT_PLAN:
			osw.write("PRINT_PLAN\n");
			break;
		case PRINT_MATRIX:
			osw.write("PRINT_MATRIX\n");
			break;
		case PRINT_BOTH:
			osw.write("PRINT_BOTH\n");
			break;
		default:
			osw.write("Wrong print option\n");
			break;
		}
		
		osw.write("MOS VARIABLE = " + mMOSVariable + "\n");
		osw.write("MOS SOURCE = ");
		if (mMOSFromData) {
			osw.write("FROMDATA\n");
		} else {
			osw.write("NOT FROMDATA\n");
		}
		osw.write("MOS MIN = " + Double.toString(mMOSMinimum) + "\n");
		osw.write("MOS MAX = " + Double.toString(mMOSMaximum) + "\n");

		osw.write("ESTIMATION = ");
		switch (mEstimation) {
		case DEFAULT:
			osw.write("DEFAULT\n");
			break;
		case WR:
			osw.write("WR\n");
			break;
		default:
			osw.write("Wrong estimation\n");
			break;
		}
		osw.write("\n");

		for (int i = 0; i < mStageList.size(); i++) {
			osw.write("Display stage " + Integer.toString(i + 1) + "\n");
			// Every stage is written even after one fails; the failure is only carried in the
			// result.
			success &= (mStageList.get(i)).display(osw);
		}
		osw.close();
		
		return success;
	}

}
