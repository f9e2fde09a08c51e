package com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.Locale;

/**
 * BinaryLogisticCategoricalCovarSpssVarFormatter is a concrete subclass that formats a variables display string as an SPSS syntax
 * string that describes the categorical options for that specific variable. This class formats
 * the string for items that are contained in the categorical covariates list of the logistic regression
 * dialog. Ex. "Var_Name(contrast_type), e.g., Smoking(indicator)"
 * 
 */
public class BinaryLogisticCategoricalCovarSpssVarFormatter extends SpssVarFormatter {

    public BinaryLogisticCategoricalCovarSpssVarFormatter(TargetVariableList varList) {
        super(varList);
    }
    
    @Override
    public String getDisplayText(ISpssVariable variable) {
        // The map holds the contrast text saved for this variable, keyed by its integer id; a
        // variable with no entry yet gets the default below.
        String extraInfo = (String) getVarMap().get(variable.getId().asInt());

        if (extraInfo == null || extraInfo.length() == 0) {
            String[] tempArray = ResUtil.getBundle(AnalyzeResBundle1.
                    getDefaultResourceBundleName(), 
                    Locale.getDefault()).getStringArray("IDS_REG_BL_CATEGORICAL_METHOD_COMBO");
            // The first entry of the method combo is the default contrast, so an unset variable
            // shows as, e.g., "Smoking(first entry)<" with the trailing "<" appended.
            return (variable.getName() + "(" + tempArray[0] + ")" + "<");
        } else {
            // Text without a parenthesis is run through addLocale before display; text that
            // already holds "(" is shown as stored.
            if (!extraInfo.contains("(")) {
                extraInfo = UIToolResUtil.addLocale(extraInfo);
            }
            return (variable.getName() + extraInfo);
        }
    }
    
}
