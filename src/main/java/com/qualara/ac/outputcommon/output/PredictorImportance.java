/*
 * Fills the base class's predictor name and importance lists from a PMML model's mining schema,
 * skipping the predicted (target) field, and reorders both lists with one shared sort index so
 * they stay paired. It also keeps the notification container for the base's generate step, and it
 * records whether the predictor count exceeds one page, which drives the footnote.
 */
package com.qualara.ac.outputcommon.output;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.util.List;

public class PredictorImportance extends PredictorImportanceBase {
    /**
     * Page size: more predictors than this turns the footnote flag on.
     */
    private static int NUM_FIELDS_PER_PAGE = 10;
	@Override
    public String getTooltipKey() {
        return "Predictor_Importance_Description";
    }	
	
	/**
	 * Does not call the base extract, so the base's dictionary and univariate statistics stay
	 * unset on this path. Fields are appended to the inherited lists, which are not cleared first.
	 */
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException{
        // Read before the PMML check, so notifications reach generate even when false is returned.
        notification = (Notification) inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if(pmml == null){
            return false;
        }
        try {
            String[] tooltip = new String[1];
            MiningSchema ms = CommonPMML.getMiningSchema(pmml, tooltip);
            if (null != ms) {
               List<com.qualara.ac.output.xmldata.pmml.common.MiningField>  pmmlMiningFields = ms.getMiningFieldList();
                if (pmmlMiningFields.size() > 0) {
                    for (MiningField miningField : pmmlMiningFields) {
                        // Every field whose usage type is not predicted is treated as a predictor.
                        if (miningField.getUsageType() != MiningField.FieldUsageType.predicted) {
                            predictorNames.add(miningField.getName());
                            predictorImportances.add(miningField.getImportance());
                        }
                    }
                }
                // For example, eleven predictors give true and exactly ten give false.
                if (predictorImportances.size() > NUM_FIELDS_PER_PAGE) {
                    isMoreThanTen = true;
                }else{
                    isMoreThanTen = false;
                }
                //Re-order the fields by importance.
                List<Integer> sortIndexTemp = Sort.getsortindex(predictorImportances);
                predictorNames = Sort.sortByIndex(predictorNames, sortIndexTemp);
                predictorImportances = Sort.sortByIndex(predictorImportances, sortIndexTemp);
            }
        } catch (NullPointerException e) {
            throw new OutputMessageException(OutputMessages.Bad_XML_File, e.getLocalizedMessage(), "[COMMON]");
        }
        return true;
    }
}
