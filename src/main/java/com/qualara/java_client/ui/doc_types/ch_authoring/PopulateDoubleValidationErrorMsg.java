/*
 * Builds a localized, multi-line error message for a number that cannot be held exactly as a
 * double. The text comes from entries in the common dialog resource bundle for the current locale.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ResourceBundle;

public class PopulateDoubleValidationErrorMsg {
    /**
     * Bullet prefix of two spaces, a bullet and a space; it is appended after a newline so the
     * next entry starts as a list item.
     */
    private static final String DOT_SEPARATOR = "  \u2022 ";
    private static final String NEW_LINE = "\n";
    
    /**
     * Only the first line depends on whether the start or the end of a range failed; the rest is
     * shared. Layout: that line, two general lines followed by a blank line, a header line, then
     * six bulleted entries. A key missing from the bundle makes getString throw
     * MissingResourceException.
     */
    public static String populateDoubleValidationErrorMsg(boolean isStartRange) {
        ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale());
        StringBuilder errorMsgBuilder;

        if (isStartRange) {
            errorMsgBuilder = new StringBuilder(resBundle.getString(
                    "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_START_RANGE_PART1"))
                    .append(NEW_LINE);
        } else {
            errorMsgBuilder = new StringBuilder(resBundle
                    .getString("IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_END_RANGE_PART1"))
                    .append(NEW_LINE);
        }
        errorMsgBuilder.append(resBundle.getString(
                "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_PART1")).append(NEW_LINE);
        errorMsgBuilder.append(resBundle.getString(
                "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_PART9"))
                .append(NEW_LINE).append(NEW_LINE);
        // From here each line ends with a newline and a bullet, so every bullet belongs to the
        // entry after it, and the last entry, PART8, gets no trailing newline.
        errorMsgBuilder.append(resBundle.getString(
                "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_PART2")).append(NEW_LINE)
                .append(DOT_SEPARATOR);
        errorMsgBuilder.append(resBundle.getString(
                "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_PART3")).append(NEW_LINE)
                .append(DOT_SEPARATOR);
        errorMsgBuilder.append(resBundle.getString(
                "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_PART4")).append(NEW_LINE)
                .append(DOT_SEPARATOR);
        errorMsgBuilder.append(resBundle.getString(
                "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_PART5")).append(NEW_LINE)
                .append(DOT_SEPARATOR);
        errorMsgBuilder.append(resBundle.getString(
                "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_PART6")).append(NEW_LINE)
                .append(DOT_SEPARATOR);
        errorMsgBuilder.append(resBundle.getString(
                "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_PART7")).append(NEW_LINE)
                .append(DOT_SEPARATOR);
        errorMsgBuilder.append(resBundle.getString(
                "IDS_CURATED_HELP_CURATED_HELP_EXCEED_SIGNIFICANT_DIGIT_PRECISION_PART8"));

        return errorMsgBuilder.toString();
    }
}
