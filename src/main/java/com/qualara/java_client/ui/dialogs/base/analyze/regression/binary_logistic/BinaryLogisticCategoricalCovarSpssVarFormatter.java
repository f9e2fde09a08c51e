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
        // The covariate list model stores an ObjectInfo, whose toString is that text.
        Object info = getVarMap().get(variable.getId().asInt());
        String extraInfo = (info == null) ? null : info.toString();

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
    

    /**
     * The contrast settings the covariate list model stored for the variable, or null when the
     * variable has none yet.
     */
    private BinaryLogisticCategoricalCovarListModel.ObjectInfo getObjectInfo(ISpssVariable variable) {
        Object info = getVarMap().get(variable.getId().asInt());
        return (info instanceof BinaryLogisticCategoricalCovarListModel.ObjectInfo)
                ? (BinaryLogisticCategoricalCovarListModel.ObjectInfo) info : null;
    }

    /** Index of the variable's contrast in the method combo, -1 when none is set. */
    public int getContrastTypeIndex(ISpssVariable variable) {
        BinaryLogisticCategoricalCovarListModel.ObjectInfo info = getObjectInfo(variable);
        return (info == null) ? -1 : info.getContrastTypeIndex();
    }

    /** Display text of the variable's contrast, null when none is set. */
    public String getContrastTypeString(ISpssVariable variable) {
        BinaryLogisticCategoricalCovarListModel.ObjectInfo info = getObjectInfo(variable);
        return (info == null) ? null : info.getContrastTypeString();
    }

    /** Whether the first (TRUE) or last (FALSE) category is the reference; null when not set. */
    public Boolean getIsFirst(ISpssVariable variable) {
        BinaryLogisticCategoricalCovarListModel.ObjectInfo info = getObjectInfo(variable);
        return (info == null) ? null : info.getIsFirst();
    }
}
