/*
 * Reads the ADP summary from the PMML container, finds the "ContinuousFeatures" step and records
 * how many fields its "Construct" action covers. generate turns that count, plus two exclusion
 * counts, into a three-row pivot table wrapped in a LeafJson and caches the TableCreator.
 * generateJSONObject reuses that cached table, or builds it on demand, and returns its JSON.
 * extract must run first, because generateJSONObject returns null unless extract succeeded.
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

public class ContinuousPredictorActions implements GeneratorBase
{

	/**
	 * Set true only by extract, and only when the step has at least one action. getTableCreator
	 * checks it before building or returning a table.
	 */
	private boolean					extractSuccess					= false;

	/**
	 * The table built by the last generate call, shared with generateJSONObject so the table is
	 * not rebuilt for each output.
	 */
	private TableCreator tableCreator;

	private int numPredictorsConstructed			= 0;
	private int numExcludedLowAssociation			= 0;
	private int numExcludedConstantAfterBinning		= 0;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
	{
		// generate assigns tableCreator; it is reset here so a table is built from this extract.
		tableCreator = null;

		PMML pmml = null;

		pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

		if (pmml != null)
		{
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();

			if (adp != null)
			{
				Summary summary = adp.getSummary();

				// getSummary() is used without a null check, so an ADP block without a summary
				// throws here.
				List<StepSummary> stepSummaryList = summary.getStepSummaryList();
				if (stepSummaryList != null)
				{
					// A null result means the summary has no ContinuousFeatures step, so extract
					// returns false.
					StepSummary stepSummary = ActionSummary.findStepSummaryForType(stepSummaryList,
							"ContinuousFeatures");

					if (stepSummary != null)
					{
						List<Action> actionList = stepSummary.getActionList();

						// An empty action list leaves extractSuccess false even when the step is
						// present.
						if (actionList.size() > 0)
						{
							Iterator<Action> actionListIt = actionList.iterator();

							while (actionListIt.hasNext())
							{
								// Example: actions with reasons "Exclude" and "construct" (7
								// fields) give numPredictorsConstructed 7, because the match
								// ignores case.
								Action currentAction = actionListIt.next();
								// Get number of constructed predictors
								if (currentAction.getReasonKey().equalsIgnoreCase("Construct"))
								{
									// When several "Construct" actions exist, the last one wins;
									// the values are not added.
									numPredictorsConstructed = currentAction.getNumOfFields();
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
	public Boolean validate()
	{
		// Always true, whatever extract returned. generateJSONObject checks extractSuccess itself
		// through getTableCreator.
		return true;
	}

	@Override
	public void setInstance(String meta)
	{
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = new TableCreator(localizationProcessor);
		// Cached before the rows are added, so the same object later receives the dimension hiding
		// and the second localizer.
		tableCreator = tc;
		// The title and row labels are keys handed to the localizer given to TableCreator.
		tc.setTitle("ContinuousPredictors");

		tc.addRowDimension("PredictorSpaceConstruction");
		// The single column "N" holds all three counts, so its dimension heading is hidden.
		tc.addColumnDimension("Statistics").hideText();
		tc.addColumn("N");

		tc.addRow("Constructed");
		// The two exclusion counts are never set by extract and always show their initial 0.
		tc.addCell(Integer.valueOf(numPredictorsConstructed));

		tc.addRow("ExcludedLowAssociationWithTarget");
		tc.addCell(Integer.valueOf(numExcludedLowAssociation));

		tc.addRow("ExcludedConstantAfterBinning");
		tc.addCell(Integer.valueOf(numExcludedConstantAfterBinning));

		String json = tc.getJSON();

		return new LeafJson("ContinuousPredictorActions", LeafJson.JSON_TYPE.pivotTable, "ContinuousPredictorActions",
				localizationProcessor.process("ContinuousPredictorActions_description"), json, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// generate built the table with the ADP localizer; this common localizer replaces it for
		// the JSON output.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = this.getTableCreator(outputSettings);

		if (tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("ContinuousPredictorActions");
			tc.setTranslatedTableDescription(localizationProcessor.process("ContinuousPredictorActions_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// Builds the table lazily when generate has not run since the last extract. The returned
		// LeafJson is dropped, and only the cached tableCreator is used.
		if (extractSuccess && null == tableCreator)
		{
			generate(outputSettings);
		}
		if (extractSuccess && null != tableCreator)
		{
			// Hiding changes the cached object, so the hidden state carries over to any later use
			// of it.
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();

			return tableCreator;
		}

		return null;
	}

}
