package com.qualara.java_client.ui.dialogs.base.analyze.reports;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

/**
 * Formats the display text of break row and column variables of the
 * report summaries dialog, appending the mapped text for each variable.
 */
public class ReportBreakColSpssVarFormatter extends SpssVarFormatter {

    private TargetVariableList mTargetVarList;

    public ReportBreakColSpssVarFormatter(TargetVariableList targetVarList) {
        super(targetVarList);
        mTargetVarList = targetVarList;
    }

    @Override
    public String getDisplayText(ISpssVariable var) {
        // With labels shown the text reads "label [name]"; either way the mapped text for the
        // variable's id is appended directly after it.
        if (mTargetVarList.getShowVarLabels()) { // if displaying labels
            // The map is keyed by the variable id as an Integer; an id with no entry appends
            // whatever the map's get returns for a missing key.
            return var.getLabel() + " [" + var.getName() + "]"
                    + getVarMap().get(Integer.valueOf(var.getId().asInt()));
        } else {
            return var.getName() + getVarMap().get(Integer.valueOf(var.getId().asInt()));
        }
    }
}
