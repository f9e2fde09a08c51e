/*
 * Builds pieces of command syntax for a high-low chart from the dialog's state: panel-by-panel
 * variables, a chart template, a category-label BY clause and the missing-value subcommand. Each
 * method returns an empty string when its options are off, so callers can append the results
 * without checks. Flags are read from a DialogDataModel, where null counts as off, except for the
 * listwise choice, where null picks LISTWISE.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import javax.swing.JRadioButton;

public class HighLowSyntaxUtil {

    static String getSyntaxForPanelByPanel(DialogDataModel dataModel, TargetVariableList columnList, TargetVariableList rowList) {

        StringBuffer syntax = new StringBuffer();

        boolean hasColumnVars = ((columnList.getModel().getSize() > 0) ? true : false);
        boolean hasRowVars = ((rowList.getModel().getSize() > 0) ? true : false);

        // /PANEL is written only when at least one list has variables; with both lists empty the
        // result is "". Each non-empty list adds its variables and an operator: NEST when its
        // checkbox is on, CROSS otherwise. For example, nested column variables and no rows give
        // /PANEL COLVAR=<columns> COLOP=NEST.
        if (hasColumnVars || hasRowVars) {
            syntax.append(SyntaxUtil.getSubCommand("/PANEL"));

            if (hasColumnVars) {
                syntax.append(" COLVAR=");
                syntax.append(columnList.getVariablesStringList());

                syntax.append(" COLOP=");
                Boolean flag = dataModel.getBoolean("IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX");
                if ((flag != null) && (flag)) {
                    syntax.append("NEST");
                } else {
                    syntax.append("CROSS");
                }
            }

            if (hasRowVars) {
                syntax.append(" ROWVAR=");
                syntax.append(rowList.getVariablesStringList());

                syntax.append(" ROWOP=");
                Boolean flag = dataModel.getBoolean("IDS_HILO_NEST_VARS_ROWS_CHECKBOX");
                if ((flag != null) && (flag)) {
                    syntax.append("NEST");
                } else {
                    syntax.append("CROSS");
                }
            }
        }
        return syntax.toString();
    }

    static String getSyntaxForTemplatePanel(DialogDataModel dataModel) {

        StringBuffer syntax = new StringBuffer();

        // /TEMPLATE with the smart-quoted file name is written only when the checkbox is on and a
        // non-empty name is stored; otherwise the result is "".
        Boolean flag = dataModel.getBoolean("IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX");
        if ((flag != null) && (flag)) {
            String templateFileName = dataModel.getString("IDS_HILO_TEMPLATE_FILE_NAME");
            if ((templateFileName != null) && (templateFileName.length() > 0)) {
                final String smartQuotedTemplatePath = CharacterUtil.smartQuote(templateFileName);
                syntax.append(SyntaxUtil.getMainCommand("  /TEMPLATE=") + smartQuotedTemplatePath);
            }
        }
        return syntax.toString();
    }


    static String getSyntaxForCategoryLabelsPanel(JRadioButton jRadioButton, TargetVariableList targetVariableList) {
        StringBuffer syntax = new StringBuffer();

        // While the button is selected, the list must hold at least one variable. Only the first
        // variable's name is used, giving " BY <name>".
        if (jRadioButton.isSelected()) {
            String variableStr = targetVariableList.getModel().getElementAt(0).getName();
            syntax.append(" BY " + variableStr);
        }

        return syntax.toString();
    }


    /**
     * Forms the options sub dialog syntax part for a high low plot.
     *
     * @param dataModel       The model containing all data
     * @param isIosAndMissing True if we have an IOS&Missing panel, false if not.
     * @return The /MISSING part of the syntax
     */
    static String getOptionsSubDialogSyntax(DialogDataModel dataModel, boolean isIosAndMissing) {

        StringBuffer syntax = new StringBuffer();

        Boolean reportMissingValuesFlag = dataModel.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
        Boolean excludeListwiseRadioFlag = dataModel.getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO");

        // With an IOS&Missing panel, only /MISSING=REPORT can be written. Otherwise the listwise
        // radio picks LISTWISE or VARIABLEWISE, and REPORT is added as a keyword, e.g. radio off
        // and report on give /MISSING=VARIABLEWISE REPORT.
        if (isIosAndMissing) {
            if (reportMissingValuesFlag != null && reportMissingValuesFlag) {
                syntax.append(SyntaxUtil.getSubCommand("/MISSING=REPORT"));
            }
        } else {
            //Write /MISSING=LISTWISE/VARIABLEWISE subcommand
            if (excludeListwiseRadioFlag != null) {
                if (excludeListwiseRadioFlag) {
                    syntax.append(SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
                } else {
                    syntax.append(SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE"));
                }
            } else {//this is a default value
                syntax.append(SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
            }
            //write REPORT keyword
            if (reportMissingValuesFlag != null && reportMissingValuesFlag) {
                syntax.append(" REPORT");
            }
        }


        return syntax.toString();
    }
}
