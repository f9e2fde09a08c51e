package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IOptionConstants;

import java.util.prefs.Preferences;

/**
 * CurrencyOptions - Global defaults for n-currency custom currency output formats
 */
public class CurrencyOptions {

    /**
     * Shared static node; currency settings are kept under its "currency" child.
     */
    static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
    /**
     * Static and not read back from preferences, so every new JVM run starts with "cca" whatever
     * was chosen before.
     */
    static String formatKey = "cca"; //by default "cca" is used

    /**
     * Returns the value stored under the currently selected custom currency format key
     *
     * @return
     */
    public static String getCustomOutputFormat() {
        Preferences currencyPrefs = mOptionsPrefs.node("currency");
        // This reads the value stored under the key of the currently selected format.
        return currencyPrefs.get(formatKey, formatKey);
    }

    /**
     * Set which custom currency format to use
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setCustomOutputFormat(String value) throws IllegalArgumentException { // cca to cce
        Preferences currencyPrefs = mOptionsPrefs.node("currency");
        if (value.equalsIgnoreCase("cca")) {
            // The value is stored under a key of its own name, with its original case, and
            // formatKey picks which child node later reads and writes use.
            currencyPrefs.put("cca", value);
            formatKey = "cca";
        } else if (value.equalsIgnoreCase("ccb")) {
            currencyPrefs.put("ccb", value);
            formatKey = "ccb";
        } else if (value.equalsIgnoreCase("ccc")) {
            currencyPrefs.put("ccc", value);
            formatKey = "ccc";
        } else if (value.equalsIgnoreCase("ccd")) {
            currencyPrefs.put("ccd", value);
            formatKey = "ccd";
        } else if (value.equalsIgnoreCase("cce")) {
            currencyPrefs.put("cce", value);
            formatKey = "cce";
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the string used to prefix a currency value in the currently
     * selected custom currency format
     *
     * @return
     */
    public static String getAllValuesPrefix() {
        return getValidOption("all_val_prefix");
    }

    /**
     * Set the string used to prefix a currency value in the currently selected
     * custom currency format. The string cannot exceed 10 characters
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setAllValuesPrefix(String value) throws IllegalArgumentException { //The string cannot exceed 10 characters
        setValidOption("all_val_prefix", value);
    }

    /**
     * Returns the string used as a suffix for currency values in the currently
     * selected custom currency format
     *
     * @return
     */
    public static String getAllValuesSuffix() {
        return getValidOption("all_val_suffix");
    }

    /**
     * Set the string used as a suffix for currency values in the currently
     * selected custom currency format The string cannot exceed 10 characters
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setAllValuesSuffix(String value) throws IllegalArgumentException { // string cannot exceed 10 characters
        setValidOption("all_val_suffix", value);

    }

    /**
     * Returns the string used to prefix negative currency values in the
     * currently selected custom currency format
     *
     * @return
     */
    public static String getNegativeValuesPrefix() {
        return getValidOption("neg_val_prefix");
    }

    /**
     * Set the string used to prefix negative currency values in the currently
     * selected custom currency format The string cannot exceed 10 characters.
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setNegativeValuesPrefix(String value) throws IllegalArgumentException { // string cannot exceed 10 characters
        setValidOption("neg_val_prefix", value);
    }

    /**
     * Returns the string used as a suffix for negative currency values in the
     * currently selected custom currency format
     *
     * @return
     */
    public static String getNegativeValuesSuffix() {
        return getValidOption("neg_val_suffix");
    }

    /**
     * Set the string used as a suffix for negative currency values in the
     * currently selected custom currency format The string cannot exceed 10
     * characters
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setNegativeValuesSuffix(String value) throws IllegalArgumentException { // string cannot exceed 10 characters
        setValidOption("neg_val_suffix", value);
    }

    /**
     * Returns the string used by the currently selected custom currency format
     * to mark the decimal position
     *
     * @return
     */
    public static String getDecimalSeparator() {
        String value = "";
        Preferences currencyPrefs = mOptionsPrefs.node("currency");
        // Each format keeps its own separator in its child node, e.g. after choosing "ccb" this
        // reads currency/ccb.
        if (formatKey.equalsIgnoreCase("cca")) {
            value = currencyPrefs.node("cca").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
        } else if (formatKey.equalsIgnoreCase("ccb")) {
            value = currencyPrefs.node("ccb").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
        } else if (formatKey.equalsIgnoreCase("ccc")) {
            value = currencyPrefs.node("ccc").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
        } else if (formatKey.equalsIgnoreCase("ccd")) {
            value = currencyPrefs.node("ccd").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
        } else if (formatKey.equalsIgnoreCase("cce")) {
            value = currencyPrefs.node("cce").get("decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
        }
        return value;
    }

    /**
     * Set how the currently selected custom currency format marks the decimal
     * position. Must be one of the supported decimal separators
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setDecimalSeparator(String value) throws IllegalArgumentException {
        // The stored value is the constant's own spelling, not the caller's case.
        String valueAux;
        boolean valid = false;
        // An unknown separator throws, and nothing is written.
        for (int i = 0; i < IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES.length; i++) {
            if (IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[i].equalsIgnoreCase(value)) {
                valid = true;
                Preferences currencyPrefs = mOptionsPrefs.node("currency");
                valueAux = IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[i];
                if (formatKey.equalsIgnoreCase("cca")) {
                    currencyPrefs.node("cca").put("decimal_separator", valueAux);
                } else if (formatKey.equalsIgnoreCase("ccb")) {
                    currencyPrefs.node("ccb").put("decimal_separator", valueAux);
                } else if (formatKey.equalsIgnoreCase("ccc")) {
                    currencyPrefs.node("ccc").put("decimal_separator", valueAux);
                } else if (formatKey.equalsIgnoreCase("ccd")) {
                    currencyPrefs.node("ccd").put("decimal_separator", valueAux);
                } else if (formatKey.equalsIgnoreCase("cce")) {
                    currencyPrefs.node("cce").put("decimal_separator", valueAux);
                }
                break;
            }
        }
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the string for the requested option of the currently selected
     * custom currency format, such as "all_val_prefix", "all_val_suffix",
     * "neg_val_prefix" or "neg_val_suffix"
     *
     * @param option
     * @return
     */
    public static String getValidOption(String option) {
        Preferences currencyPrefs = mOptionsPrefs.node("currency");
        // Unset options read as an empty string rather than null.
        if (formatKey.equalsIgnoreCase("cca")) {
            return currencyPrefs.node("cca").get(option, "");
        } else if (formatKey.equalsIgnoreCase("ccb")) {
            return currencyPrefs.node("ccb").get(option, "");
        } else if (formatKey.equalsIgnoreCase("ccc")) {
            return currencyPrefs.node("ccc").get(option, "");
        } else if (formatKey.equalsIgnoreCase("ccd")) {
            return currencyPrefs.node("ccd").get(option, "");
        } else if (formatKey.equalsIgnoreCase("cce")) {
            return currencyPrefs.node("cce").get(option, "");
        } else {
            return "";
        }
    }

    /**
     * Sets the string for the requested option of the currently selected
     * custom currency format, such as "all_val_prefix", "all_val_suffix",
     * "neg_val_prefix" or "neg_val_suffix"
     *
     * @param option
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setValidOption(String option, String value) throws IllegalArgumentException { // string cannot exceed 10 characters
        Preferences currencyPrefs = mOptionsPrefs.node("currency");
        // Ten characters is allowed, eleven throws; an empty string passes and stores "".
        if (value.length() <= 10) {
            if (formatKey.equalsIgnoreCase("cca")) {
                currencyPrefs.node("cca").put(option, value);
            } else if (formatKey.equalsIgnoreCase("ccb")) {
                currencyPrefs.node("ccb").put(option, value);
            } else if (formatKey.equalsIgnoreCase("ccc")) {
                currencyPrefs.node("ccc").put(option, value);
            } else if (formatKey.equalsIgnoreCase("ccd")) {
                currencyPrefs.node("ccd").put(option, value);
            } else if (formatKey.equalsIgnoreCase("cce")) {
                currencyPrefs.node("cce").put(option, value);
            }
        } else {
            throw new IllegalArgumentException();
        }
    }
}
