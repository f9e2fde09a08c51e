/*
 * Static getters and setters for currency output options under options/currency.
 * setCustomOutputFormat picks one of five format keys, cca to cce, and holds it in the static
 * formatKey. The separator, prefix and suffix accessors then read and write the child node named
 * by that key, so the format must be chosen before its options are set. formatKey lives only in
 * memory and is cca again on every class load, while the stored values persist. Setters throw
 * IllegalArgumentException on invalid input and start an ExecStartupPreferences thread built with
 * 32.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IOptionConstants;

import java.util.prefs.Preferences;

public class CurrencyOptions {

	static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
			.node("options");
	
	/**
	 * Shared by every accessor and never read back from preferences. A format chosen in an earlier
	 * run is therefore not restored, and cca is used until the setter is called again.
	 */
	static String formatKey = "cca";
	
	// Get
	public static String getCustomOutputFormat() {
		// Reads the key of the format chosen with the setter.
		return mOptionsPrefs.node("currency").get(formatKey, formatKey);
	}
	
	// Set
	public static void setCustomOutputFormat(String value) throws IllegalArgumentException{
		Preferences temp = mOptionsPrefs.node("currency");
		// Despite its name, the flag is true when the input is one of the five keys, ignoring
		// case.
		boolean invalidValue =  (value.equalsIgnoreCase("cca")
				|| value.equalsIgnoreCase("ccb")
				|| value.equalsIgnoreCase("ccc")
				|| value.equalsIgnoreCase("ccd")
				|| value.equalsIgnoreCase("cce"));
			if (invalidValue) {
				// Specified option is valid, hence can be stored
				if(value.equalsIgnoreCase("cca")){
					// The value goes under a key named after the format in the currency node
					// itself, not in a child node, and keeps the caller's case. formatKey is set
					// to the lowercase key. For example, "CCB" is stored under ccb as "CCB", and
					// getCustomOutputFormat then returns "CCB".
					temp.put("cca", value);
					formatKey = "cca";
				}
				else if(value.equalsIgnoreCase("ccb")){
					temp.put("ccb", value);
					formatKey = "ccb";
					}
				else if (value.equalsIgnoreCase("ccc")){
					temp.put("ccc", value);
					formatKey = "ccc";
				}
				else if(value.equalsIgnoreCase("ccd")){
					temp.put("ccd", value);
					formatKey = "ccd";
				}
				else{
					temp.put("cce", value);
					formatKey = "cce";
				}
			} else {
				// Values are not matching. Lets throw an exception
				throw new IllegalArgumentException();
			}
			ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					32);
			execThreadCall.start();
	}
	
	// Get
	public static String getAllValuesPrefix() {
		// Reads from the child node of the current format, returning "" when the option is unset.
		return getValidOption("all_val_prefix");
	}

	// Set
	public static void setAllValuesPrefix(String value)
			throws IllegalArgumentException {
		// Input longer than 10 characters throws inside setValidOption, before the thread here
		// starts.
		setValidOption("all_val_prefix", value);
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				32);
		execThreadCall.start();
	}
	
	// Get
	public static String getAllValuesSuffix() {
		return getValidOption("all_val_suffix");
	}
	
	// Set
	public static void setAllValuesSuffix(String value)
			throws IllegalArgumentException {
		setValidOption("all_val_suffix", value);
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				32);
		execThreadCall.start();
	}
	
	// Get
	public static String getNegativeValuesPrefix() {
		return getValidOption("neg_val_prefix");
	}
	
	// Set
	public static void setNegativeValuesPrefix(String value)
			throws IllegalArgumentException {
		setValidOption("neg_val_prefix", value);
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				32);
		execThreadCall.start();
	}
	
	// Get
	public static String getNegativeValuesSuffix() {
		return getValidOption("neg_val_suffix");
	}
	
	// Set
	public static void setNegativeValuesSuffix(String value)
			throws IllegalArgumentException {
		setValidOption("neg_val_suffix", value);
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				32);
		execThreadCall.start();
	}
	
	// get
		public static String getDecimalSeparator(){
			// Stays "" only when formatKey holds none of the five keys. Otherwise an unset
			// separator falls back to PrefDefaults.DEF_CURRENCY_SEPARATOR.
			String value = "";
			Preferences temp = mOptionsPrefs.node("currency");
			if(formatKey.equalsIgnoreCase("cca")){
				value = temp.node("cca").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
			}
			else if(formatKey.equalsIgnoreCase("ccb")){
				value = temp.node("ccb").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
				}
			else if (formatKey.equalsIgnoreCase("ccc")){
				value = temp.node("ccc").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
			}
			else if(formatKey.equalsIgnoreCase("ccd")){
				value = temp.node("ccd").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
			}
			else if(formatKey.equalsIgnoreCase("cce")){
				value = temp.node("cce").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
			}
			return value;
		}
		
		// set
		public static void setDecimalSeparator(String value) throws IllegalArgumentException{
			boolean invalidValueFour = false;
			// Matching ignores case and stores the list's spelling in the active format's child
			// node. For example, with formatKey ccc the value lands at
			// currency/ccc/decimal_separator.
			for (int i = 0; i < IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES.length; i++) {
				if (IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[i]
						.equalsIgnoreCase(value)) {
					invalidValueFour = true;
					Preferences temp = mOptionsPrefs.node("currency");
					if(formatKey.equalsIgnoreCase("cca")){
						temp.node("cca").put("decimal_separator", IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[i]);
					}
					else if(formatKey.equalsIgnoreCase("ccb")){
						temp.node("ccb").put("decimal_separator", IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[i]);
						}
					else if (formatKey.equalsIgnoreCase("ccc")){
						temp.node("ccc").put("decimal_separator", IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[i]);
					}
					else if(formatKey.equalsIgnoreCase("ccd")){
						temp.node("ccd").put("decimal_separator", IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[i]);
					}
					else if(formatKey.equalsIgnoreCase("cce")){
						temp.node("cce").put("decimal_separator", IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[i]);
					}
					break;
				}
			}
			// Runs after the loop, so an unmatched value throws without writing and without
			// starting the thread.
			if (invalidValueFour != true) {
				throw new IllegalArgumentException();
			}
			ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					32);
			execThreadCall.start();
		}
	
	
	/**
	 * Looks the option up in the child node named by formatKey. For example, with formatKey ccd,
	 * "all_val_prefix" reads currency/ccd/all_val_prefix. It returns "" when the option is unset
	 * or formatKey is unrecognised.
	 */
	public static String getValidOption(String option){
		String value;
		Preferences temp = mOptionsPrefs.node("currency");
		if(formatKey.equalsIgnoreCase("cca")){
			value = temp.node("cca").get(option, "");
			return value;
		}
		else if(formatKey.equalsIgnoreCase("ccb")){
			value = temp.node("ccb").get(option, "");
			return value;
			}
		else if (formatKey.equalsIgnoreCase("ccc")){
			value = temp.node("ccc").get(option, "");
			return value;
		}
		else if(formatKey.equalsIgnoreCase("ccd")){
			value = temp.node("ccd").get(option, "");
			return value;
		}
		else if(formatKey.equalsIgnoreCase("cce")){
			value = temp.node("cce").get(option, "");
			return value;
		}
		else
			return "";
	}
	
	public static void setValidOption(String option, String value) throws IllegalArgumentException{
		Preferences temp = mOptionsPrefs.node("currency");
		// Accepts up to 10 characters, including the empty string. An 11-character value throws
		// and nothing is written.
		if(value.length() <= 10){
			if(formatKey.equalsIgnoreCase("cca")){
				temp.node("cca").put(option, value);
			}
			else if(formatKey.equalsIgnoreCase("ccb")){
				temp.node("ccb").put(option, value);
				}
			else if (formatKey.equalsIgnoreCase("ccc")){
				temp.node("ccc").put(option, value);
			}
			else if(formatKey.equalsIgnoreCase("ccd")){
				temp.node("ccd").put(option, value);
			}
			else if(formatKey.equalsIgnoreCase("cce")){
				temp.node("cce").put(option, value);
			}
		}
		else
			throw new IllegalArgumentException();
		// Runs after any write that passes the length check. The public setters that call this
		// method start another thread afterwards.
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				32);
		execThreadCall.start();
	}
}
