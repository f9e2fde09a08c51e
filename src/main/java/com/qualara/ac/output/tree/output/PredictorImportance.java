/*
 * Fills the inherited predictor name and importance lists from the PMML tree model, keeping only
 * active fields with nonzero importance. It sorts both lists with one shared index so names stay
 * paired with their values, sets the more-than-ten flag, and then hands off to the base class
 * extract.
 */
package com.qualara.ac.output.tree.output;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.output.PredictorImportanceBase;

import java.util.List;

public class PredictorImportance extends PredictorImportanceBase {
	
	/**
	 * Page size for the flag: more than ten entries sets isMoreThanTen.
	 */
	private static int NUM_FIELDS_PER_PAGE = 10;

  @Override
  public String getTooltipKey() {
    return "PI_description_TREE";
  }
  
  @Override
  public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
      InputContainer inputContainer) throws OutputMessageException {
    
    // The notification container is stored before the PMML check, so it is set even when false is
    // returned.
    notification = (Notification) inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);

    PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
    if (pmml == null) {
      return false;
    }
    
    try {
    	// A missing tree model or mining schema throws NullPointerException here, which the catch
    	// turns into a bad-XML message tagged for trees.
    	List<MiningField> miningFields = pmml.getTreeModel().getMiningSchema().getMiningFieldList();
    	if (miningFields.size() > 0) {
    		for (MiningField miningField : miningFields) {
    			// Non-active fields and fields with zero importance are left out.
    			if (miningField.getUsageType() == MiningField.FieldUsageType.active && miningField.getImportance() != 0)
    			{
    				predictorNames.add(miningField.getName());
    				predictorImportances.add(miningField.getImportance());
    			}
    		}
    	}
    	
    	if ( predictorImportances.size() > NUM_FIELDS_PER_PAGE)
    		isMoreThanTen = true;
    	else
    		isMoreThanTen = false;
    	
    	List<Integer> sortIndexTemp = Sort.getsortindex(predictorImportances);
    	predictorNames = Sort.sortByIndex(predictorNames, sortIndexTemp);
      predictorImportances = Sort.sortByIndex(predictorImportances, sortIndexTemp);
    	
    } catch (NullPointerException e) {
      throw new OutputMessageException(OutputMessages.Bad_XML_File, e.getLocalizedMessage(), "[Tree]");
    }

    // Base extraction runs only after the lists are filled and sorted.
    super.extract(outputWidgetName, outputSettings, inputContainer);
    
    return true;
  }
}
