package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.adp.AutomatedDataPreparation;
import com.qualara.ac.output.xmldata.pmml.adp.Summary;
import com.qualara.ac.output.xmldata.pmml.dictionary.Action;
import com.qualara.ac.output.xmldata.pmml.dictionary.StepSummary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.Iterator;
import java.util.List;

/**
 * Builds the pivot table of categorical predictor actions from the CategoricalFeatures step
 * summary of the PMML.
 */
public class CategoricalPredictorActions implements GeneratorBase
{
    // the result of executing extract() indicating success/failure
	private boolean extractSuccess = false;

	private TableCreator tableCreator;
	
	// pivot table variables
    private int numReorderedCategories = 0;
	private int numMergedToMaximizeAssociation = 0;
	private int numMergedToHandleSparseCategories = 0;
	private int numExcludedLowAssociation = 0;
	private int numExcludedConstantAfterMerging = 0;
	
    /**
     * Extract output data of the node from the PMML in the input container.
     *
     * @param outputWidgetName the name of the output widget
     * @param outputSettings the output settings
     * @param inputContainer the container holding the PMML
     * @return a flag indicating whether the extraction has been generated successfully or not.
     */
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
    {
		// generate assigns tableCreator; it is reset here so a table is built from this extract.
		tableCreator = null;

		// check if container contains PMML
		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
		if(pmml != null)
		{
			// now drill down to where we need to be:
			//		- AutomatedDataPreparation
			//			- Summary
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			// A PMML without AutomatedDataPreparation leaves extractSuccess false.
			if(adp != null)
			{
				Summary summary = adp.getSummary();
				
				// get the step summary list
				List<StepSummary> stepSummaryList = summary.getStepSummaryList();
				if(stepSummaryList != null)
				{
					// find the step summary for this type of operation, if it exists
					StepSummary stepSummary = ActionSummary.findStepSummaryForType(stepSummaryList, "CategoricalFeatures");
					if(stepSummary != null)
					{
						// get the action list for this type of operation (can be empty)
						List<Action> actionList = stepSummary.getActionList();
						// An empty action list also leaves extractSuccess unchanged, so only a
						// step with actions counts as success.
						if(actionList.size() > 0)
						{
							// get the actions
							Iterator<Action> actionListIt = actionList.iterator();
							while(actionListIt.hasNext())
							{
								// get the current action
								Action currentAction = actionListIt.next();

								// Only ReorderCategories actions are read; every other count stays
								// 0 and appears as 0 in the table. A null reason key throws.
								if(currentAction.getReasonKey().equalsIgnoreCase("ReorderCategories"))
								{
									// If several ReorderCategories actions exist, the last one
									// wins rather than adding up.
									numReorderedCategories = currentAction.getNumOfFields();
								}
							}
							
							// success
							extractSuccess = true;
						}
					}
				}
			}
		}		
        
        // extractSuccess is never reset, so a success from an earlier call carries over to later
        // calls.
        return extractSuccess;
    }
    
    @Override
    public Boolean validate(){
        return true;
    }
    
    @Override
    public NodeBase generate(OutputSettingBase outputSettings)
    {
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = new TableCreator(localizationProcessor);
		tableCreator = tc;
		
		// set title of table
		tc.setTitle("CategoricalPredictors");
		
		// create dimension objects and set root values
		// 1. Row
		tc.addRowDimension("Predictors");
		
		// 2. Column
		tc.addColumnDimension("Statistics").hideText();
		
		// add column header labels
		tc.addColumn("N");

		// add row labels and their cells
		tc.addRow("WhoseCategoriesWereReordered");
		// addCell fills the row added just before it, so each addRow and addCell pair must stay in
		// this order.
		tc.addCell(numReorderedCategories);

		// some methods return the CellText object for further use
		CellText mergedCategoriesCellText = tc.addRow("WhoseCategoriesWereMerged");
		// The two child rows are added only when addRow returns a CellText; otherwise the merged
		// counts are left out.
		if(mergedCategoriesCellText != null)
		{
			mergedCategoriesCellText.addChild("ToMaximizeAssociationWithTarget");
			tc.addCell(numMergedToMaximizeAssociation);
			
			mergedCategoriesCellText.addChild("ToHandleSparseCategories");
			tc.addCell(numMergedToHandleSparseCategories);
		}
		
		tc.addRow("ExcludedLowAssociationWithTarget");
		tc.addCell(numExcludedLowAssociation);
		
		tc.addRow("ExcludedConstantAfterMerging");
		tc.addCell(numExcludedConstantAfterMerging);

		// now we can create a node and unload the whole thing as a JSON string
		String json = tc.getJSON();

		return new LeafJson("CategoricalPredictorActions", LeafJson.JSON_TYPE.pivotTable, "CategoricalPredictorActions", localizationProcessor.process("CategoricalPredictorActions_description"), json, null);
    }

    public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

		// Returns null unless extraction succeeded and a table creator exists, and then this
		// method returns null as well.
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			tc.setLocalizer(localizationProcessor);
	    tc.setTableSelfName("CategoricalPredictorActions");
			// now we can create a node and unload the whole thing as a JSON string
			tc.setTranslatedTableDescription(localizationProcessor.process("CategoricalPredictorActions_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

    private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// Hides both dimension headers on the shared table creator each time it is handed out.
		if (extractSuccess && null == tableCreator) {
			generate(outputSettings);
		}
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}

	@Override
	public void setInstance(String meta) {}
}
