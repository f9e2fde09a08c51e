/*
 * Fills the name and importance lists inherited from PredictorImportanceBase with data from the
 * time series PMML mining schema. extract keeps each mining field that has importance above zero
 * and is not the predicted field. It turns each kept name into a display name through the data
 * model when one is present, then reorders names and importances with one shared sort index.
 * Missing PMML or no qualifying field returns false, and a null met while reading is reported as a
 * bad XML file.
 */
package com.qualara.ac.output.timeseries.output;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.output.PredictorImportanceBase;
import com.qualara.ac.outputcommon.timeseries.data.TSFieldNameUtil;

import java.util.List;

/**
 * Express the contributions the input variables made on the model of time series.
 */
public class TSPredictorImportance extends PredictorImportanceBase {
	@Override
	public String getTooltipKey() {
		return "PI_description_TS";
	}
	
    /*
    * (non-Javadoc)
    * @see com.qualara.ac.output.base.GeneratorBase#extract(java.lang.String, com.qualara.ac.output.base.OutputSettingBase, com.qualara.ac.output.base.InputContainer)
    */
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
        throws OutputMessageException {
        // The notification container may be absent; whatever it returns, including null, is stored
        // for the base class.
        notification = (Notification) inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (null == pmml || null == pmml.getTimeSeriesModel() || null == pmml.getTimeSeriesModel().getMiningSchema()) {
            return false;
        }
        // A NullPointerException anywhere in this block, such as from a null entry in the field
        // list, is rethrown as an OutputMessageException with Bad_XML_File.
        try {
            List<MiningField> miningFields = pmml.getTimeSeriesModel().getMiningSchema().getMiningFieldList();
            if (null != miningFields && miningFields.size() > 0) {
                for (MiningField miningField : miningFields) {
                    // The predicted field and fields with zero or negative importance are skipped.
                    // Both lists grow together, so each name stays at the same index as its
                    // importance.
                    if (miningField.getImportance() > 0
                            && miningField.getUsageType() != MiningField.FieldUsageType.predicted) {
                        String metricName = miningField.getName();
                        StatXML dataModelXML = (StatXML) inputContainer
                                .getContainerWithoutException(ContainerType.DATAMODEL);
                        // Without a data model the raw mining field name is kept as the display
                        // name.
                        if (dataModelXML != null) {
                            metricName = TSFieldNameUtil.getMetricName(dataModelXML, metricName);
                        }
                        predictorNames.add(metricName);
                        predictorImportances.add(miningField.getImportance());
                    }
                }
            }
            // Eleven or more entries set isMoreThanTen and exactly ten clears it. With no entries
            // the method returns false before sorting.
            if (predictorImportances.size() > 10) {
                isMoreThanTen = true;
            } else if (0 == predictorImportances.size()) {
                return false;
            } else {
                isMoreThanTen = false;
            }
            // One index list is applied to both lists, so each name stays paired with its
            // importance after reordering.
            List<Integer> sortIndexTemp = Sort.getsortindex(predictorImportances);
            predictorNames = Sort.sortByIndex(predictorNames, sortIndexTemp);
            predictorImportances = Sort.sortByIndex(predictorImportances, sortIndexTemp);
        } catch (NullPointerException e) {
            // handle pmml exception
            throw new OutputMessageException(OutputMessages.Bad_XML_File, e.getLocalizedMessage(), "[COMMON]");
        }

        return true;
    }
}
