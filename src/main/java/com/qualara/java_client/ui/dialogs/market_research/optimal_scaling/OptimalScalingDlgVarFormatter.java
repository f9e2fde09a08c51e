package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

/**
 * @class OptimalScalingDlgVarFormatter
 * @displayText concrete implementation for formating Optimal Scaling
 *              target/analysis vars. This class extends SpssVarFormatter.
 */
public class OptimalScalingDlgVarFormatter extends SpssVarFormatter {

    /**
     * Null when built through the single-argument constructor; the Discretize rewrite in
     * getDisplayText then never runs.
     */
    private BaseDialog mParentDlg;

    /*
     * Creates a formatter for the target var list control without a parent
     * dialog
     */
    OptimalScalingDlgVarFormatter(TargetVariableList targetVarList) {
        this(targetVarList, null);
    }

    /*
     * Constructor for sub dialog classes, keeping the reference to the parent
     * dialog class
     */
    OptimalScalingDlgVarFormatter(TargetVariableList targetVarList,
            BaseDialog parentDialog) {
        super(targetVarList);
        mParentDlg = parentDialog;
    }

    @Override
    public String getDisplayText(ISpssVariable variable) {
        // Assumes every variable shown already has a map entry; a variable never added through the
        // list models has none and this line throws NullPointerException.
        String variableDisplayText = getVarMap().get(variable.getId().asInt())
                .toString();

        // Update the display text for variable in Discretize dialog
        if (mParentDlg instanceof OptimalScalingDiscretize
                && variableDisplayText
                        .contains(mParentDlg
                                .getResString("IDS_OS_GROUPING_DISPLAY_TEXT"))
                && !variableDisplayText
                        .contains(mParentDlg
                                .getResString("IDS_OS_NORMAL_DISPLAY_TEXT"))
                && !variableDisplayText
                        .contains(mParentDlg
                                .getResString("IDS_OS_UNIFORM_DISPLAY_TEXT"))) {
            // The text between the first space and the last ")" is taken as the part to localize;
            // indexOf returning -1 gives a start of 0, and a missing ")" makes substring throw.
            int startIndex = variableDisplayText.indexOf(" ") + 1;
            int endIndex = variableDisplayText.lastIndexOf(")");
            String locale = variableDisplayText.substring(startIndex, endIndex);
            // replace swaps every occurrence of that text, not only the one found, so a repeated
            // fragment elsewhere in the string changes too.
            variableDisplayText = variableDisplayText.replace(locale,
                    UIToolResUtil.addLocale(locale));
        }
        // The map value already carries its parentheses, so the result is the name directly
        // followed by "(...)" with no separator.
        return variable.getName() + variableDisplayText;
    }
}
