/*
 * Shows the target rescaling performed by the "Target" step of the PMML automated data preparation
 * summary. extract parses the mean, standard deviation and lambda from the first TargetRescale
 * action into fields. generate lays them out as a one-row Box-Cox table and keeps the TableCreator
 * in tableCreator. generateJSONObject reuses that table through getTableCreator, which calls
 * generate when none exists yet, then hides the dimensions and re-localizes it. extract clears
 * tableCreator so that a new extract yields a freshly built table.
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
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.Iterator;
import java.util.List;

public class TargetActions implements GeneratorBase{
	private boolean extractSuccess = false;
	private TableCreator tableCreator;
	/**
	 * These 0.0 defaults are what the table shows when no TargetRescale action is found.
	 */
	private Double mean = 0.0;
	private Double stdDev = 0.0;
	private Double lambda = 0.0;

	@Override
	public void setInstance(String meta)
	{
	}

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer){
		// generate assigns tableCreator; it is reset here so a table is built from this extract.
		tableCreator = null;

		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);

        if (pmml != null)
        {
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if(adp!=null){

				Summary summary = adp.getSummary();
				List<StepSummary> stepSummaryList = summary.getStepSummaryList();
				if (stepSummaryList != null)
				{
					StepSummary stepSummary = ActionSummary.findStepSummaryForType(stepSummaryList, "Target");
					if (stepSummary!=null){
						List<Action> actionList = stepSummary.getActionList();
						if(actionList.size()>0){

							Iterator<Action> actionListIt = actionList.iterator();
							while (actionListIt.hasNext())
							{
								Action currentAction = actionListIt.next();
								if(currentAction.getReasonKey().equalsIgnoreCase("TargetRescale")){
									String parameter = currentAction.getParameter();
									// The three parameters are read as mean, SD and lambda in that
									// order. A null parameter makes parseDouble throw
									// NullPointerException, and a non-numeric one makes it throw
									// NumberFormatException.
									mean = Double.parseDouble(parameter);

									String parameter2 = currentAction.getParameter2();
									stdDev = Double.parseDouble(parameter2);

									String parameter3 = currentAction.getParameter3();
									lambda = Double.parseDouble(parameter3);

									extractSuccess = true;
									// Only the first TargetRescale action is used.
									break;
								}
							}
							// Success is set for any non-empty action list, even without
							// TargetRescale, and the table then shows the defaults.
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
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = new TableCreator(localizationProcessor);
		tableCreator = tc;
		tc.setTitle("Target");
		tc.addRowDimension("Transformation");
		tc.addColumnDimension("Statistics").hideText();
		tc.addRow("BoxCoxTransformToNormality");
		// addColumn returns the header cell, so Mean and SD are added as child headers under
		// Criteria, each followed by its value.
		CellText criteriaCellText = tc.addColumn("Criteria");
		criteriaCellText.addChild("Mean");
		tc.addCell(mean);
		// Each numeric column is set to two decimals right after its cell, so a lambda of 0.34567
		// is displayed as 0.35.
		tc.setColumnDecimals(2);
		criteriaCellText.addChild("SD");
		tc.addCell(stdDev);
		tc.setColumnDecimals(2);
		tc.addColumn("Lambda");
		tc.addCell(lambda);
		tc.setColumnDecimals(2);

        String json = tc.getJSON();
        return new LeafJson("TargetActions", LeafJson.JSON_TYPE.pivotTable, "TargetActions",
        		localizationProcessor.process("TargetActions_description"),json, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		// A null here means extract did not succeed, and no JSON object is produced.
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("TargetActions");
			tc.setTranslatedTableDescription(localizationProcessor.process("TargetActions_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

    private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		if (extractSuccess && null == tableCreator)
		{
			generate(outputSettings);
		}
		if (extractSuccess && null != tableCreator)
		{
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}
}
