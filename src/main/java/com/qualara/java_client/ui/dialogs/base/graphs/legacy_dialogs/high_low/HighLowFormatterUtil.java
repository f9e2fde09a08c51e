/*
 * Turns the statistic choices held in a DialogDataModel into a short summary string for a high-low
 * chart dialog, and resets those choices to their defaults. A static map, filled once when the
 * class loads, pairs each data-model key with the token written for it and with its kind, Boolean
 * or Text. getFormattedText reads only the Boolean entries, while resetChangeStatisticSubDialog
 * writes both kinds. Both methods walk the map's key set, so they rely on the static block having
 * run first.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.dialogs.common.DialogDataModel;

import java.util.HashMap;
import java.util.Set;

public class HighLowFormatterUtil {

    /**
     * Maps a data-model key to a two-element array: index 0 is the token placed in the summary,
     * and index 1 is the kind, "Boolean" or "Text", which decides how each method treats the key.
     * It is private, and only initVarTargetMap writes to it.
     */
    private static HashMap<String, String[]> mVariableTargetMap;

    static {
        initVarTargetMap();
    }

    /**
     * Builds the summary by visiting each Boolean key whose model value is true and adding its
     * token. The plotType picks the three model keys that supply the value, low and high numbers:
     * 0, 1 and 2 use per-type labels, and any other number uses the statistic labels kept in the
     * map.
     */
    public static String getFormattedText(DialogDataModel dataModel, int plotType) {

        String valueLabel = null;
        String lowLabel = null;
        String highLabel = null;
        String resultStr = null;

        switch (plotType) {

            case 0:
                valueLabel = "IDS_HILO_TYPE_ONE_VALUE_LABEL";
                lowLabel = "IDS_HILO_TYPE_ONE_LOW_LABEL";
                highLabel = "IDS_HILO_TYPE_ONE_HIGH_LABEL";
                break;

            case 1:
                valueLabel = "IDS_HILO_TYPE_TWO_VALUE_LABEL";
                lowLabel = "IDS_HILO_TYPE_TWO_LOW_LABEL";
                highLabel = "IDS_HILO_TYPE_TWO_HIGH_LABEL";
                break;

            case 2:
                valueLabel = "IDS_HILO_TYPE_THREE_VALUE_LABEL";
                lowLabel = "IDS_HILO_TYPE_THREE_LOW_LABEL";
                highLabel = "IDS_HILO_TYPE_THREE_HIGH_LABEL";
                break;

            default:
                valueLabel = "IDS_HILO_VALUE_LABEL";
                lowLabel = "IDS_HILO_STATISTIC_LOW_LABEL";
                highLabel = "IDS_HILO_STATISTIC_HIGH_LABEL";
                break;
        }

        // HashMap key sets have no defined order, so when several flags are true the tokens follow
        // the map's iteration order, not the order of the put calls.
        Set<String> keys = mVariableTargetMap.keySet();

        for (String key : keys) {

                if (mVariableTargetMap.get(key)[1].equals("Boolean")) {
                    Boolean flag = dataModel.getBoolean(key);
                    // A key missing from the model reads as null and counts as unset.
                    if (flag == null) {
                        flag = false;
                    }

                    if (flag) {

                        // Statistics with one cutoff append the token followed by the value in
                        // brackets, e.g. PGT with value "5" gives "PGT(5)".
                        if (key.equals("IDS_HILO_PERCENTAGE_ABOVE_RADIO") || (key.equals("IDS_HILO_PERCENTAGE_BELOW_RADIO")) ||
                                (key.equals("IDS_HILO_NUMBER_ABOVE_RADIO")) || (key.equals("IDS_HILO_NUMBER_BELOW_RADIO")) ||
                                (key.equals("IDS_HILO_PERCENTILE_RADIO"))) {

                            if ((resultStr != null) && (!resultStr.equals(""))) {
                                resultStr = resultStr + mVariableTargetMap.get(key)[0] + "(" + dataModel.getString(valueLabel) + ")";
                            } else {
                                resultStr = mVariableTargetMap.get(key)[0] + "(" + dataModel.getString(valueLabel) + ")";

                            }
                        } else if (key.equals("IDS_HILO_PERCENTAGE_INSIDE_RADIO") || (key.equals("IDS_HILO_NUMBER_INSIDE_RADIO"))) {
                            // Range statistics use both bounds separated by a space and replace
                            // any text built so far, e.g. low "1" and high "9" give "PIN(1 9)".
                            String statisticsStr = mVariableTargetMap.get(key)[0] + "(" + dataModel.getString(lowLabel) + " ";
                            statisticsStr += dataModel.getString(highLabel) + ")";
                            resultStr = statisticsStr;
                        } else if (key.equals("IDS_HILO_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) {

                            // The grouped-midpoints token is used only when the value check box is
                            // on together with the percentile or median radio. It is put in front
                            // of whatever is already built, or starts the text, so median gives
                            // "GMED".
                            if ((dataModel.getBoolean("IDS_HILO_PERCENTILE_RADIO")) &&
                                    (dataModel.getBoolean("IDS_HILO_VALUE_CHECK_BOX_STATE"))) {
                                if ((resultStr != null) && (!resultStr.equals(""))) {
                                    resultStr = mVariableTargetMap.get(key)[0] + resultStr;
                                } else {
                                    resultStr = mVariableTargetMap.get(key)[0];
                                }
                            } else if ((dataModel.getBoolean("IDS_HILO_MEDIAN_OF_VALUES_RADIO")) &&
                                    (dataModel.getBoolean("IDS_HILO_VALUE_CHECK_BOX_STATE"))) {
                                if ((resultStr != null) && (!resultStr.equals(""))) {
                                    resultStr = mVariableTargetMap.get(key)[0] + resultStr;
                                } else {
                                    resultStr = mVariableTargetMap.get(key)[0];
                                }

                            }
                            continue;
                        } else {
                            // Any other statistic adds only its bare token, such as MEAN or SUM.
                            if ((resultStr != null) && (!resultStr.equals(""))) {
                                resultStr = resultStr + mVariableTargetMap.get(key)[0];
                            } else {
                                resultStr = mVariableTargetMap.get(key)[0];
                            }
                        }
                    }
                }
        }

        // If no flag is set, the summary falls back to the default statistic token.
        if (resultStr == null) {
            resultStr = "MEAN";
        }

        return resultStr;
    }

    /**
     * Restores the defaults: the mean radio is on, every other Boolean key is off, and each Text
     * key becomes "". Only keys in the map are written, so the per-type label keys read for plot
     * types 0 to 2 stay as they are.
     */
    public static void resetChangeStatisticSubDialog(DialogDataModel tempModel) {
        Set<String> keys = mVariableTargetMap.keySet();
        for (String key : keys) {
            String[] array = mVariableTargetMap.get(key);

            if (array[1].equals("Boolean")) {
                if (key.equals("IDS_HILO_MEAN_OF_VALUES_RADIO")) {
                    tempModel.putBoolean(key, true);
                } else {
                    tempModel.putBoolean(key, false);

                }
            } else if (array[1].equals("Text")) {
                tempModel.putString(key, "");
            }
        }
    }

    /**
     * A key added here is reset by resetChangeStatisticSubDialog, and it also shows in the summary
     * when its kind is Boolean.
     */
    private static void initVarTargetMap() {
        mVariableTargetMap = new HashMap<>();

        mVariableTargetMap.put("IDS_HILO_MEAN_OF_VALUES_RADIO", new String[]{"MEAN", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_MEDIAN_OF_VALUES_RADIO", new String[]{"MED", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_MODE_OF_VALUES_RADIO", new String[]{"MODE", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_NUMBER_OF_CASES_RADIO", new String[]{"N", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_SUM_OF_VALUES_RADIO", new String[]{"SUM", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_STANDARD_DEVIATION_RADIO", new String[]{"STD", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_VARIANCE_RADIO", new String[]{"VAR", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_MINIMUM_VALUE_RADIO", new String[]{"MIN", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_MAXIMUM_VALUE_RADIO", new String[]{"MAX", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_CUMULATIVE_SUM_RADIO", new String[]{"CUS", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_PERCENTAGE_ABOVE_RADIO", new String[]{"PGT", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_PERCENTAGE_BELOW_RADIO", new String[]{"PLT", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_PERCENTILE_RADIO", new String[]{"PTILE", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_NUMBER_ABOVE_RADIO", new String[]{"NGT", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_NUMBER_BELOW_RADIO", new String[]{"NLT", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_PERCENTAGE_INSIDE_RADIO", new String[]{"PIN", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_NUMBER_INSIDE_RADIO", new String[]{"NIN", "Boolean"});
        mVariableTargetMap.put("IDS_HILO_VALUES_ARE_GROUPED_MIDPOINTS_CHECK", new String[]{"G", "Boolean"});

        mVariableTargetMap.put("IDS_HILO_STATISTIC_LOW_LABEL", new String[]{"Low", "Text"});
        mVariableTargetMap.put("IDS_HILO_STATISTIC_HIGH_LABEL", new String[]{"High", "Text"});
        mVariableTargetMap.put("IDS_HILO_VALUE_LABEL", new String[]{"Value", "Text"});
    }


}
