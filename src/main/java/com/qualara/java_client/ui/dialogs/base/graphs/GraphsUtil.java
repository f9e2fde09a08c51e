package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.uitools.util.CharacterUtil;

/**
 * Empty and null title fields produce no syntax, so an all-empty model returns "".
 */
public class GraphsUtil {
    /**
     * Generates the TITLE, SUBTITLE and FOOTNOTE syntax
     * from the title values stored in the data model.
     * @param model "Titles" group data model bag storing various titles
     * @return titles subdialog syntax string
     */
    public static String generateTitlesSubDialogSyntax(DialogDataModel model) {
        StringBuffer buffer = new StringBuffer();
        String title1 = model.getString("IDS_TITLE_LINE1_EDIT");
        String title2 = model.getString("IDS_TITLE_LINE2_EDIT");
        boolean b_title1_exist = title1 != null && title1.length() > 0;
        boolean b_title2_exist = title2 != null && title2.length() > 0;

        if (b_title1_exist || b_title2_exist) {
            buffer.append("\n  /TITLE=");
            if (b_title1_exist) {
                buffer.append(CharacterUtil.smartQuote(title1));
            }
            if (b_title2_exist) {
                // Title2 alone still needs a placeholder first title; for example title2 "B" gives
                // /TITLE=' ' followed by the quoted B.
                if (!b_title1_exist) {
                    buffer.append("\' \'"); // Add empty title1 before printing non empty title2
                }
                buffer.append(" " + CharacterUtil.smartQuote(title2));
            }
        }

        String subtitle = model.getString("IDS_SUBTITLE_EDIT");
        boolean b_subtitle_exist = subtitle != null && subtitle.length() > 0;
        if (b_subtitle_exist) {
            buffer.append("\n  /SUBTITLE=" + CharacterUtil.smartQuote(subtitle));
        }

        String footnote1 = model.getString("IDS_FOOTNOTE_LINE1_EDIT");
        String footnote2 = model.getString("IDS_FOOTNOTE_LINE2_EDIT");
        boolean b_footnote1_exist = footnote1 != null && footnote1.length() > 0;
        boolean b_footnote2_exist = footnote2 != null && footnote2.length() > 0;
        if (b_footnote1_exist || b_footnote2_exist) {
            buffer.append("\n  /FOOTNOTE=");
            if (b_footnote1_exist) {
                buffer.append(CharacterUtil.smartQuote(footnote1));
            }
            if (b_footnote2_exist) {
                // Same placeholder rule as the titles: footnote2 alone is preceded by ' '.
                if (!b_footnote1_exist) {
                    buffer.append("\' \'"); // Add empty footnote1 before printing non empty footnote2
                }
                buffer.append(" " + CharacterUtil.smartQuote(footnote2));
            }
        }

        return buffer.toString();
    }
}
