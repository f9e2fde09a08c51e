/*
 * Static getters and setters for data options under options/data. Getters return strings and turn
 * stored ints into decimal text. Setters take strings and check them against a constant list or an
 * integer range, throwing IllegalArgumentException otherwise. Valid values are stored and an
 * ExecStartupPreferences thread built with 2 is started. Integer setters parse with
 * Integer.parseInt, so non-numeric text fails with NumberFormatException, a subclass of
 * IllegalArgumentException, before any range check.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IOptionConstants;

import java.util.prefs.Preferences;

public class DataOptions {

	/**
	 * Resolved once when the class loads and shared by every accessor through its "data" child.
	 */
	static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
			.node("options");

	// Get
	public static String getTransformationMergeOptions() {
		return mOptionsPrefs.node("data").get("transformation_merge",
				PrefDefaults.DEF_TRANSFORMATION_MERGE_OPTION);
	}

	// Set
	public static void setTransformationMergeOptions(String optionValue)
			throws IllegalArgumentException {
		boolean invalidValueFour = false;
		// Matching ignores case, and the list's own spelling is stored.
		for (int i = 0; i < IOptionConstants.TRANSFORMATION_MERGE_OPTIONS_VALUES.length; i++) {
			if (IOptionConstants.TRANSFORMATION_MERGE_OPTIONS_VALUES[i]
					.equalsIgnoreCase(optionValue)) {
				invalidValueFour = true;
				mOptionsPrefs
						.node("data")
						.put("transformation_merge",
								IOptionConstants.TRANSFORMATION_MERGE_OPTIONS_VALUES[i]);
				break;
			}
		}

		// True only when a list entry matched, meaning the input was valid.
		if (invalidValueFour != true) {
			throw new IllegalArgumentException();
		}
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				2);
		execThreadCall.start();

	}

	// get
	public static String getRandomNumberGenerator() {
		return mOptionsPrefs.node("data").get("random_number_gen",
				PrefDefaults.DEF_RANDOM_NUMBER_GENERATOR);
	}

	// set
	public static void setRandomNumberGenerator(String optionValue)
			throws IllegalArgumentException {
		boolean invalidValueFour = false;
		// Same pattern as the merge option: case-insensitive match, canonical spelling stored, and
		// any other value throws.
		for (int i = 0; i < IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES.length; i++) {
			if (IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES[i]
					.equalsIgnoreCase(optionValue)) {
				invalidValueFour = true;
				mOptionsPrefs.node("data").put("random_number_gen",
						IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES[i]);
				break;
			}
		}

		if (invalidValueFour != true) {
			throw new IllegalArgumentException();
		}
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				2);
		execThreadCall.start();
	}
	
	// get
	public static String getDisplayFormatWidth(){
		String DISPLAY_FORMAT_WIDTH =  "8";
		// Falls back to 8 when the key is unset.
		int value = mOptionsPrefs.node("data").getInt("display_format_width",Integer.valueOf(DISPLAY_FORMAT_WIDTH));
		return Integer.toString(value);
	}
	public static void setDisplayFormatWidth(String value){
		int DISPLAY_FORMAT_WIDTH = Integer.parseInt(value);
		// The range is 1 to 40 inclusive. For example, "40" is stored and "0" throws.
		if(DISPLAY_FORMAT_WIDTH >= 1 && DISPLAY_FORMAT_WIDTH <= 40){
			mOptionsPrefs.node("data").putInt("display_format_width", DISPLAY_FORMAT_WIDTH);
			ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					2);
			execThreadCall.start();
		}
		else
			throw new IllegalArgumentException();
	}
	
	// get
	public static String getDisplayFormatDecimal(){
		String DISPLAY_FORMAT_DECIMAL =  "2";
		// Falls back to 2 when the key is unset.
		int value = mOptionsPrefs.node("data").getInt("display_format_decimal",Integer.valueOf(DISPLAY_FORMAT_DECIMAL));
		return Integer.toString(value);
	}
	
	// set
	public static void setDisplayFormatDecimal(String value){
		int DISPLAY_FORMAT_DECIMAL = Integer.parseInt(value);
		// The range is 0 to 15 inclusive, so "0" is accepted and "16" throws.
		if(DISPLAY_FORMAT_DECIMAL >= 0 && DISPLAY_FORMAT_DECIMAL <= 15){
			mOptionsPrefs.node("data").putInt("display_format_decimal", DISPLAY_FORMAT_DECIMAL);
			ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					2);
			execThreadCall.start();
		}
		else
			throw new IllegalArgumentException();
	}
	
	// get
	public static String getReadExternalData(){
		int DISPLAY_FORMAT_READINGPREFIIDATA =  PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL;
		// When the key is unset, the default comes from PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL.
		int value = mOptionsPrefs.node("data").getInt("reading_pre_8_data_files",DISPLAY_FORMAT_READINGPREFIIDATA);
		return Integer.toString(value);
	}
	
	// set
	public static void setReadExternalData(String value){
		int DISPLAY_FORMAT_READINGPREFIIDATA = Integer.parseInt(value);
		// Uses the same inclusive 1 to 40 range as the display width.
		if(DISPLAY_FORMAT_READINGPREFIIDATA >= 1 && DISPLAY_FORMAT_READINGPREFIIDATA <= 40){
			mOptionsPrefs.node("data").putInt("reading_pre_8_data_files", DISPLAY_FORMAT_READINGPREFIIDATA);
			ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					2);
			execThreadCall.start();
		}
		else
			throw new IllegalArgumentException();
	}
	
	// get
	public static String getCenturyRangeValue(){
		// Returns "Automatic" when nothing has been stored.
		return mOptionsPrefs.node("data").get("century_range", "Automatic");
	}
	
	// set
	public static void setCenturyRangeValue(String value) throws IllegalArgumentException{
		boolean invalidValueFour = false;
		// Case-insensitive match against the constant list, storing the list's spelling. An
		// unlisted value throws.
		for (int i = 0; i < IOptionConstants.CENTURY_RANGE_VALUES.length; i++) {
			if (IOptionConstants.CENTURY_RANGE_VALUES[i]
					.equalsIgnoreCase(value)) {
				invalidValueFour = true;
				mOptionsPrefs.node("data").put("century_range",
						IOptionConstants.CENTURY_RANGE_VALUES[i]);
				break;
			}
		}

		if (invalidValueFour != true) {
			throw new IllegalArgumentException();
		}
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				2);
		execThreadCall.start();
	}
	
	// get
	public static String getCenturyRangeBeginYear(){
		return mOptionsPrefs.node("data").get("begin_year",PrefDefaults.DEF_CENTURY_RANGE_BEGIN);
	}
	// set
	public static void setCenturyRangeBeginYear(String value){
		int nValue = Integer.parseInt(value);
		// The range check uses the parsed int, but the original text is stored. For example,
		// "01600" parses to 1600, passes, and is saved as "01600", while "1500" throws.
		if(nValue >= 1582 && nValue <= 9900){
				mOptionsPrefs.node("data").put("begin_year", value);
				ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
						2);
				execThreadCall.start();
		}
		else
			throw new IllegalArgumentException();

	}
	
	// get
	public static String getRndTruncNumericValuesNumFuzzBits(){
		// Read as text with a default of "6". The setter's putInt also stores decimal text, so
		// this plain get reads it back.
		return mOptionsPrefs.node("data").get("rnd_trunc_numeric_values_num_fuzz_bits","6");
	}
	
	// set
	public static void setRndTruncNumericValuesNumFuzzBits(String nValue){
		int intValue = Integer.parseInt(nValue);
		// The range is 0 to 20 inclusive, so "20" is stored and "21" throws.
		if(intValue>= 0 && intValue <= 20){
				mOptionsPrefs.node("data").putInt("rnd_trunc_numeric_values_num_fuzz_bits", intValue);
				ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					2);
				execThreadCall.start();
		}
		else
			throw new IllegalArgumentException();
	}
}
