/*
 * Formats entries in the missing-value analysis variable lists so that each shows only the
 * variable's name.
 */
package com.qualara.java_client.ui.dialogs.missing_values.missingvalue_analysis;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

public class MissingValueVarFormatter extends SpssVarFormatter
{

    public MissingValueVarFormatter(TargetVariableList varList)
    {
        super(varList);
    }

    /**
     * Returns var.getName() alone, so var must not be null.
     */
    @Override
    public String getDisplayText(ISpssVariable var)
    {

        return var.getName();
    }
}
