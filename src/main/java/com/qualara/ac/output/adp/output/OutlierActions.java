/*
 * Builds a small pivot table that counts the continuous fields whose outliers were trimmed and the
 * fields whose outliers were excluded, from the "Outliers" step summary of an automated data
 * preparation PMML. extract scans the actions of that step and stores the two counts in fields.
 * generate later reads those fields into a single-column table and caches the resulting
 * TableCreator. generateJSONObject goes through getTableCreator, which calls generate only if
 * extract succeeded and no table is cached yet. It then relocalizes the table, so extract must run
 * before either output method.
 */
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
import com.qualara.output.client.table.create.TableCreator;

import java.util.Iterator;
import java.util.List;

public class OutlierActions implements GeneratorBase {

	/**
	 * Only extract sets this flag, and only to true; nothing here clears it, so it stays true for
	 * later calls on the same instance.
	 */
	private boolean extractSuccess = false;
	/**
	 * This cache is shared by generate, which fills it, and getTableCreator, which reuses it.
	 */
	private TableCreator tableCreator;

	/**
	 * Both counts default to 0, so the table shows 0 for a reason key that never appears among the
	 * actions.
	 */
	private int numContinuousFieldsOutliersTrimmed = 0;
	private int numContinuousFieldsOutliersExcluded = 0;
	double outlierCutoff = 0.0; // derived from PMML, but not currently used in the output

	@SuppressWarnings("unchecked")
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// generate assigns tableCreator; it is reset here so a table is built from this extract.
		tableCreator = null;

		final PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			final AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if (adp != null) {
				final Summary summary = adp.getSummary();
				final List<StepSummary> stepSummaryList = summary.getStepSummaryList();
				if (stepSummaryList != null) {

					// Only the step summary with type "Outliers" is examined; if it is absent,
					// extract returns the current flag unchanged.
					final StepSummary stepSummary = ActionSummary.findStepSummaryForType (stepSummaryList, "Outliers");
					if (stepSummary != null) {
						final List<Action> actionList = stepSummary.getActionList();
						// Success needs at least one action in the step, even if neither reason
						// key matches and both counts stay 0.
						if (actionList.size() > 0) {

							Iterator<Action> actionListIt = actionList.iterator();
							while (actionListIt.hasNext())
							{
								final Action currentAction = actionListIt.next();

								// we will look for 2 specific Reason Keys, and get some metadata that we will include in the output table if found
								if (currentAction.getReasonKey().equalsIgnoreCase("OutlierTrim2ExtremeValue"))
								{
									// When several actions share a reason key, the last one
									// overwrites the earlier ones.
									numContinuousFieldsOutliersTrimmed = currentAction.getNumOfFields();
									String parameter = currentAction.getParameter();
									// Double.parseDouble throws NumberFormatException for
									// non-numeric text and NullPointerException for a null
									// parameter, and either aborts extract.
									outlierCutoff = Double.parseDouble(parameter);
								}
								else if (currentAction.getReasonKey().equalsIgnoreCase("OutlierExcluded"))
								{
									numContinuousFieldsOutliersExcluded = currentAction.getNumOfFields();
								}
							}
							extractSuccess = true;
						}
					}
				}
			}
		}

		return extractSuccess;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
    public NodeBase generate(OutputSettingBase outputSettings) {

        // The table is built with the ADP localizer here; generateJSONObject later swaps in the
        // common localizer.
        LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = new TableCreator(localizationProcessor);
        tableCreator = tc;

        // This is a single table with no column headers...
        tc.setTitle("Outliers");

        tc.addRowDimension("OutlierHandling");
        tc.addColumnDimension("Statistics").hideText();

        // The table has one column, "N", and two rows, each holding one count.
        tc.addColumn("N");

        tc.addRow("ContinuousFieldsOutliersTrimmed");
        tc.addCell(numContinuousFieldsOutliersTrimmed);

        tc.addRow("ContinuousFieldsOutliersExcluded");
        tc.addCell(numContinuousFieldsOutliersExcluded);

        String json = tc.getJSON();
        // The LeafJson carries the table JSON under the fixed item name "OutlierActions" with its
        // localized description.
        return new LeafJson("OutlierActions", LeafJson.JSON_TYPE.pivotTable, "OutlierActions", localizationProcessor.process("OutlierActions_description"),
                json, null);
	}

	@Override
	public void setInstance(String s) {
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSetting) {

		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
    		    outputSetting.getClientLocale());
    		TableCreator tc = getTableCreator(outputSetting);

    		if (tc != null) {
    			tc.setLocalizer(localizationProcessor);
    			tc.setTableSelfName("OutlierActions");
    			tc.setTranslatedTableDescription(localizationProcessor.process("OutlierActions_description"));
    			// The boolean argument is passed to getJSONObject as is.
    			return tc.getJSONObject(true);
    		}

    		return null;
    }

    private TableCreator getTableCreator(OutputSettingBase outputSetting) {

		// The table is built lazily here only when extract succeeded and generate has not yet run.
		if (extractSuccess && null == tableCreator){
			generate(outputSetting);
		}
		if (extractSuccess && null != tableCreator){
			// hide both dimensions
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}

		// The method returns null when extract failed, and generateJSONObject then returns null
		// too.
		return null;
    }
}
