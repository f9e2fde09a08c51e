/*
 * Turns the statistic choices stored in a dialog data model into the statistic keyword used for a
 * chart variable, and resets those choices to defaults. A static map, built once when the class
 * loads, ties each model key to a keyword and a kind. The kind is Boolean for radio and check
 * settings and Text for label fields. getDecoration scans the Boolean keys that are on and joins
 * their keywords, adding a value argument or low and high arguments where a statistic needs them.
 * resetComponentsOfStatisticDialog writes defaults back through the same map.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

public class GraphsVarDecorator {
    /**
     * The key is the data model key; value[0] is the keyword, or a label word for Text entries,
     * and value[1] is "Boolean" or "Text", which decides how getDecoration and the reset treat the
     * entry.
     */
    private static HashMap<String, String[]> mVariableTargetMap = null;
    private static ResourceBundle mResBundle = null;

    static {
        // The bundle is loaded for the current locale before the map is built; both happen once
        // per class load, so getVariableTargetMap returns a filled map whenever the class is in
        // use.
        Locale loc = ResUtil.getLocale();
        mResBundle = ResUtil.getBundle(GraphsResBundle.getDefaultResourceBundleName(), loc);
        initVarTargetMap();
    }

    /**
     * Keys are visited in varMap's iteration order, and only Boolean entries set to true
     * contribute; a null Boolean counts as off. MEAN is returned when no entry adds anything, so
     * an all-off model still yields a keyword.
     */
    public static String getDecoration(DialogDataModel model, HashMap<String, String[]> varMap) {
        String result = null;
        for (String str : varMap.keySet()) {
            if (varMap.get(str)[1].equals("Boolean")) {
                boolean isOn =
                    (model.getBoolean(str) == null)
                            ? false
                            : model.getBoolean(str).booleanValue();
                if (isOn) {
                    // percentage above
                    if (str.equals("IDS_GRAPHS_PERCENTAGE_ABOVE_RADIO") ||
                        // percentage below
                        str.equals("IDS_GRAPHS_PERCENTAGE_BELOW_RADIO") ||
                        // number above
                        str.equals("IDS_GRAPHS_NUMBER_ABOVE_RADIO") ||
                        // number below
                        str.equals("IDS_GRAPHS_NUMBER_BELOW_RADIO") ||
                        // percentile
                        str.equals("IDS_GRAPHS_PERCENTILE_RADIO")) {

                        // Above, below and percentile statistics take the value label as their
                        // argument: PGT switched on with value 50 gives PGT(50), appended after
                        // anything already built.
                        if (result == null || result.equals("")) {
                            result = varMap.get(str)[0] + "(" +
                                    model.getString("IDS_GRAPHS_VALUE_LABEL") + ")";
                        }
                        else {
                            result =
                                    result + varMap.get(str)[0] + "(" +
                                    model.getString("IDS_GRAPHS_VALUE_LABEL") + ")";
                        }
                    }

                    // percentage inside
                    else if (str.equals("IDS_GRAPHS_PERCENTAGE_INSIDE_RADIO") ||
                             // number inside
                             str.equals("IDS_GRAPHS_NUMBER_INSIDE_RADIO")) {

                        // Inside statistics take both bounds and replace whatever was built so
                        // far: PIN switched on with low 10 and high 20 gives PIN(10 20).
                        String tmpStr =
                            varMap.get(str)[0] + "(" +
                            model.getString("IDS_GRAPHS_LOW_LABEL") + " ";
                        result = tmpStr + model.getString("IDS_GRAPHS_HIGH_LABEL") + ")";
                    }
                    else if (str.equals("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) {
                        // The grouped-midpoints flag counts only together with percentile or
                        // median, and its G goes in front: median plus the flag gives GMED in
                        // either visiting order, because MED then G prepends and G then MED
                        // appends.
                        if (model.getBoolean("IDS_GRAPHS_PERCENTILE_RADIO") ||
                                model.getBoolean("IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO")) {
                            if (result == null || result.equals("")) {
                                result = varMap.get(str)[0];
                            }
                            else {
                                result = varMap.get(str)[0] + result;
                            }
                        }

                    }
                    else {
                        // Every other Boolean statistic adds just its keyword, such as MED or SUM,
                        // to the end.
                        if (result == null || result.equals("")) {
                            result = varMap.get(str)[0];
                        }
                        else {
                            result = result + varMap.get(str)[0];
                        }
                    }
                }
            }

        }

        if (result == null) {
            result = "MEAN";
        }
        return result;
    }

    /**
     * Returns the shared map itself, so a caller that changes it also changes what getDecoration
     * and the reset see.
     */
    public static HashMap<String, String[]> getVariableTargetMap() {
        return mVariableTargetMap;
    }

    /**
     * Every Boolean key is set false except the mean radio, which is set true, and every Text key
     * becomes an empty string; given this map, getDecoration then returns MEAN.
     */
    public static void resetComponentsOfStatisticDialog(DialogDataModel model) {
        for (String str : mVariableTargetMap.keySet()) {
            String[] tmp = mVariableTargetMap.get(str);
            if (tmp[1].equals("Boolean")) {
                // "Mean of values" radio component's default value is always true
                if (str.equals("IDS_GRAPHS_MEAN_OF_VALUES_RADIO")) {
                    model.putBoolean(str, true);
                }
                else {
                    model.putBoolean(str, false);
                }
            }
            else if (tmp[1].equals("Text")) {
                model.putString(str, "");
            }
        }
    }

    @SuppressWarnings("unused")
    private static String getResString(String resName) {
        return ResUtil.getString(mResBundle, resName);
    }

    /**
     * getDecoration's special branches match these exact keys, so renaming a key here needs the
     * same change there.
     */
    private static void initVarTargetMap() {
        mVariableTargetMap = new HashMap<String, String[]>();
        mVariableTargetMap.put("IDS_GRAPHS_MEAN_OF_VALUES_RADIO", new String[] { "MEAN", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO", new String[] { "MED", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_MODE_OF_VALUES_RADIO", new String[] { "MODE", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_NUMBER_OF_CASES_RADIO", new String[] { "N", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_SUM_OF_VALUES_RADIO", new String[] { "SUM", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_STANDARD_DEVIATION_RADIO", new String[] { "STD", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_VARIANCE_RADIO", new String[] { "VAR", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_MINIMUM_VALUE_RADIO", new String[] { "MIN", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_MAXIMUM_VALUE_RADIO", new String[] { "MAX", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_CUMULATIVE_SUM_RADIO", new String[] { "CUS", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_PERCENTAGE_ABOVE_RADIO", new String[] { "PGT", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_PERCENTAGE_BELOW_RADIO", new String[] { "PLT", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_PERCENTILE_RADIO", new String[] { "PTILE", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_NUMBER_ABOVE_RADIO", new String[] { "NGT", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_NUMBER_BELOW_RADIO", new String[] { "NLT", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_PERCENTAGE_INSIDE_RADIO", new String[] { "PIN", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_NUMBER_INSIDE_RADIO", new String[] { "NIN", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK",
                               new String[] { "G", "Boolean" });
        mVariableTargetMap.put("IDS_GRAPHS_LOW_LABEL", new String[] { "Low", "Text" });
        mVariableTargetMap.put("IDS_GRAPHS_HIGH_LABEL", new String[] { "High", "Text" });
        mVariableTargetMap.put("IDS_GRAPHS_VALUE_LABEL", new String[] { "Value", "Text" });
    }
}
