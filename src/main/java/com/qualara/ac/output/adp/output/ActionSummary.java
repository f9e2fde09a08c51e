/*
 * Builds the ADP action summary pivot table. It has nine fixed action-type rows, and a row header
 * becomes a clickable link only when the PMML summary holds at least one action for the matching
 * step. extract scans the step summaries and sets one flag per row, and generate reads those
 * flags, so extract must run first or every row stays plain text. generate caches its TableCreator
 * in a field. generateJSONObject reuses that cache, or calls generate itself when the cache is
 * empty. Each link runs a client-side script call carrying the action key, its localized label and
 * the settings UUID.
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
import com.qualara.ac.output.xmldata.pmml.dictionary.StepSummary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.Iterator;
import java.util.List;

/**
 * This widget builds a table listing the action types. A row links to the actions of its type when the PMML summary
 * contains actions for that step.
 * 
 */
public class ActionSummary implements GeneratorBase
{

	/**
	 * Initialised to true and set to true again at the end of every extract; getTableCreator only
	 * builds or returns a table while it is true.
	 */
	private boolean extractSuccess = true;
	/**
	 * Written by generate and cleared by extract, so a new extraction forces the table to be
	 * rebuilt on the next getTableCreator call.
	 */
	private TableCreator tableCreator;
	/**
	 * Each link flag starts false and extract only ever sets it to true, so a flag raised by an
	 * earlier extract on the same instance stays raised.
	 */
	private boolean activateTextFieldsLink = false;
	private boolean activateDateAndTimePredictorsLink = false;
	private boolean activatePredictorScreeningLink = false;
	private boolean activateMeasurementLevelLink = false;
	private boolean activateOutliersLink = false;
	private boolean activateMissingValuesLink = false;
	private boolean activateTargetLink = false;
	private boolean activateCategoricalPredictorsLink = false;
	private boolean activateContinuousPredictorsLink = false;

	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer)
	{
		// Dropping the cached table makes getTableCreator rebuild it from the flags this
		// extraction sets.
		tableCreator = null;
		// When there is no PMML container, no flag changes and the method still returns true.
		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
        
        if (pmml != null) {
        	AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
        	if(adp != null){
				Summary summary = adp.getSummary();
				List<StepSummary> stepSummaryList = summary.getStepSummaryList();

				// A null step list leaves every row without a link.
				if(stepSummaryList != null){
					// TextFields
					StepSummary stepSummary = findStepSummaryForType(stepSummaryList, "TextFields");
					// A row is linked only when its step exists and has a non-empty action list;
					// an empty list leaves the header as plain text.
					if (stepSummary != null && stepSummary.getActionList() != null
							&& stepSummary.getActionList().size() > 0)
					{
						this.activateTextFieldsLink = true;
					}

					// DateAndTimePredictors
					stepSummary = findStepSummaryForType(stepSummaryList, "DateAndTimeFeatures");
					// The PMML step key "DateAndTimeFeatures" feeds the DateAndTimePredictors row;
					// the step keys here differ from the row keys used in generate.
					if (stepSummary != null && stepSummary.getActionList() != null
							&& stepSummary.getActionList().size() > 0)
					{
						this.activateDateAndTimePredictorsLink = true;
					}

					// PredictorScreening
					stepSummary = findStepSummaryForType(stepSummaryList, "ScreenFeatures");
					// The step key "ScreenFeatures" feeds the PredictorScreening row.
					if (stepSummary != null && stepSummary.getActionList() != null
							&& stepSummary.getActionList().size() > 0)
					{
						this.activatePredictorScreeningLink = true;
					}

					// CheckMeasurementLevel
					stepSummary = findStepSummaryForType(stepSummaryList, "CheckType");
					// The step key "CheckType" feeds the CheckMeasurementLevel row.
					if (stepSummary != null && stepSummary.getActionList() != null
							&& stepSummary.getActionList().size() > 0)
					{
						this.activateMeasurementLevelLink = true;
					}

					// Outliers
					stepSummary = findStepSummaryForType(stepSummaryList, "Outliers");
					if (stepSummary != null && stepSummary.getActionList() != null
							&& stepSummary.getActionList().size() > 0)
					{
						this.activateOutliersLink = true;
					}

					// MissingValues
					stepSummary = findStepSummaryForType(stepSummaryList, "MissingValues");
					if (stepSummary != null && stepSummary.getActionList() != null
							&& stepSummary.getActionList().size() > 0)
					{
						this.activateMissingValuesLink = true;
					}

					// Target
					stepSummary = findStepSummaryForType(stepSummaryList, "Target");
					if (stepSummary != null && stepSummary.getActionList() != null
							&& stepSummary.getActionList().size() > 0)
					{
						this.activateTargetLink = true;
					}

					// CategoricalPredictors
					stepSummary = findStepSummaryForType(stepSummaryList, "CategoricalFeatures");
					// The step key "CategoricalFeatures" feeds the CategoricalPredictors row.
					if (stepSummary != null && stepSummary.getActionList() != null
							&& stepSummary.getActionList().size() > 0)
					{
						this.activateCategoricalPredictorsLink = true;
					}

					// ContinuousPredictors
					stepSummary = findStepSummaryForType(stepSummaryList, "ContinuousFeatures");
					// The step key "ContinuousFeatures" feeds the ContinuousPredictors row.
					if (stepSummary != null && stepSummary.getActionList() != null
							&& stepSummary.getActionList().size() > 0)
					{
						this.activateContinuousPredictorsLink = true;
					}
        		}
        	}
        }

		// TO-DO: add logic to calculate extractSuccess

		this.extractSuccess = true;

		// The result does not depend on what was found, so callers always receive true.
		return this.extractSuccess;
	}

	/**
	 * Scans the list in order and returns the first entry whose step key equals typeStr ignoring
	 * case, or null when none matches. For example, the key "outliers" matches "Outliers", and a
	 * later duplicate key is never reached. The list must not be null; extract checks that before
	 * calling.
	 */
	public static StepSummary findStepSummaryForType(List<StepSummary> stepSummaryList, String typeStr)
	{
		StepSummary stepSummary = null;

		Iterator<StepSummary> stepSummaryListIt = stepSummaryList.iterator();
		while (stepSummaryListIt.hasNext())
		{
			StepSummary currentStepSummary = stepSummaryListIt.next();
			if (currentStepSummary.getStepKey().equalsIgnoreCase(typeStr))
			{
				stepSummary = currentStepSummary;
				break;
			}
		}

		return stepSummary;
	}

	/**
	 * Always reports the widget as valid, independent of the extraction.
	 */
	public Boolean validate()
	{
		return true;
	}

	public NodeBase generate(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());

		// Pivot Table..
		// Note: This is Pivot Table - "Javascript Implementation" to allow "interactive" content/markup

		TableCreator tc = new TableCreator(localizationProcessor);
		// Caching the creator lets getTableCreator and generateJSONObject reuse this table instead
		// of rebuilding it.
		tableCreator = tc;

		tc.setTitle("ActionSummary");
		tc.addRowDimension("Action");
		// There is one hidden statistics column. Each row below gets a single null cell, so only
		// the row headers carry content.
		tc.addColumnDimension("Statistics").hideText();
		tc.addColumn("Statistics").hideText();

		// Hyphens in the UUID text become underscores before it is passed to the script; for
		// example, "1a2b-3c4d" becomes "1a2b_3c4d".
		String uuidStr = outputSettings.getUUID().toString().replace('-', '_');

		CellText textFieldsRowHeader = tc.addRow("TextFields");
		// Every addRow is followed by one addNullCell, which fills that row's single statistics
		// cell; skipping it would misalign the cells of the following rows.
		tc.addNullCell();
		// The null check covers addRow returning no header cell. The tooltip, the action_item
		// class and the onclick handler are added only for linked rows.
		if (textFieldsRowHeader != null && this.activateTextFieldsLink)
		{
			textFieldsRowHeader.addAttribute("title", localizationProcessor.process("TextFields_Tooltip"));
			textFieldsRowHeader.addOneClass("action_item");
			textFieldsRowHeader.addEvent("onclick", createShowActionsFunctionString("TextFields", uuidStr,
					localizationProcessor));
		}

		CellText dateAndTimePredictorsRowHeader = tc.addRow("DateAndTimePredictors");
		tc.addNullCell();
		if (dateAndTimePredictorsRowHeader != null && this.activateDateAndTimePredictorsLink)
		{
			dateAndTimePredictorsRowHeader.addAttribute("title",
					localizationProcessor.process("DateAndTimePredictors_Tooltip"));
			dateAndTimePredictorsRowHeader.addOneClass("action_item");
			dateAndTimePredictorsRowHeader.addEvent("onclick", createShowActionsFunctionString(
					"DateAndTimePredictors", uuidStr, localizationProcessor));
		}

		CellText predictorScreeningRowHeader = tc.addRow("PredictorScreening");
		tc.addNullCell();
		if (predictorScreeningRowHeader != null && this.activatePredictorScreeningLink)
		{
			predictorScreeningRowHeader.addAttribute("title",
					localizationProcessor.process("PredictorScreening_Tooltip"));
			predictorScreeningRowHeader.addOneClass("action_item");
			predictorScreeningRowHeader.addEvent("onclick", createShowActionsFunctionString("PredictorScreening",
					uuidStr, localizationProcessor));
		}

		CellText measurementLevelRowHeader = tc.addRow("CheckMeasurementLevel");
		tc.addNullCell();
		if (measurementLevelRowHeader != null && this.activateMeasurementLevelLink)
		{
			measurementLevelRowHeader.addAttribute("title",
					localizationProcessor.process("CheckMeasurementLevel_Tooltip"));
			measurementLevelRowHeader.addOneClass("action_item");
			measurementLevelRowHeader.addEvent("onclick", createShowActionsFunctionString("CheckMeasurementLevel",
					uuidStr, localizationProcessor));
		}

		CellText outliersRowHeader = tc.addRow("Outliers");
		tc.addNullCell();
		if (outliersRowHeader != null && this.activateOutliersLink)
		{
			outliersRowHeader.addAttribute("title", localizationProcessor.process("Outliers_Tooltip"));
			outliersRowHeader.addOneClass("action_item");
			outliersRowHeader.addEvent("onclick", createShowActionsFunctionString("Outliers", uuidStr,
					localizationProcessor));
		}

		CellText missingValuesRowHeader = tc.addRow("MissingValues");
		tc.addNullCell();
		if (missingValuesRowHeader != null && this.activateMissingValuesLink)
		{
			missingValuesRowHeader.addAttribute("title", localizationProcessor.process("MissingValues_Tooltip"));
			missingValuesRowHeader.addOneClass("action_item");
			missingValuesRowHeader.addEvent("onclick", createShowActionsFunctionString("MissingValues", uuidStr,
					localizationProcessor));
		}

		CellText targetRowHeader = tc.addRow("Target");
		tc.addNullCell();
		if (targetRowHeader != null && this.activateTargetLink)
		{
			// This row's tooltip key is "TargetActions_Tooltip", unlike the other rows, whose
			// tooltip key is the row key followed by "_Tooltip".
			targetRowHeader.addAttribute("title", localizationProcessor.process("TargetActions_Tooltip"));
			targetRowHeader.addOneClass("action_item");
			targetRowHeader.addEvent("onclick", createShowActionsFunctionString("Target", uuidStr,
					localizationProcessor));
		}

		CellText categoricalPredictorsRowHeader = tc.addRow("CategoricalPredictors");
		tc.addNullCell();
		if (categoricalPredictorsRowHeader != null && this.activateCategoricalPredictorsLink)
		{
			categoricalPredictorsRowHeader.addAttribute("title",
					localizationProcessor.process("CategoricalPredictors_Tooltip"));
			categoricalPredictorsRowHeader.addOneClass("action_item");
			categoricalPredictorsRowHeader.addEvent("onclick", createShowActionsFunctionString(
					"CategoricalPredictors", uuidStr, localizationProcessor));
		}

		CellText continuousPredictorsRowHeader = tc.addRow("ContinuousPredictors");
		tc.addNullCell();
		if (continuousPredictorsRowHeader != null && this.activateContinuousPredictorsLink)
		{
			continuousPredictorsRowHeader.addAttribute("title",
					localizationProcessor.process("ContinuousPredictors_Tooltip"));
			continuousPredictorsRowHeader.addOneClass("action_item");
			continuousPredictorsRowHeader.addEvent("onclick", createShowActionsFunctionString("ContinuousPredictors",
					uuidStr, localizationProcessor));
		}
		
		String json = tc.getJSON();

		// The table JSON is wrapped as a pivotTable leaf whose description text is localized here.
		return new LeafJson("ActionSummary", LeafJson.JSON_TYPE.pivotTable, "ActionSummary",
				localizationProcessor.process("ActionSummary_description"), json, null);
	}

	/**
	 * Returns script text for an onclick handler. Example: key "Outliers", label "Outlier's" and
	 * uuid "ab_cd" give ADPViewer.filterActionSummaryTables('Outliers', 'Outlier\'s', 'ab_cd').
	 */
	private String createShowActionsFunctionString(String actionKey, String uuid,
			LocalizationProcessorBase localizationProcessor)
	{
		// The localized label is placed inside single quotes in the script, so backslashes and
		// single quotes in it are escaped.
		String actionStr = localizationProcessor.process(actionKey).replace("\\", "\\\\").replace("'", "\\'");

		// Backslashes are escaped before quotes so that the backslashes added for quotes are not
		// doubled again. actionKey and uuid are inserted without escaping.
		String cellContentStr = "ADPViewer.filterActionSummaryTables('" + actionKey + "', '" + actionStr + "', '"
				+ uuid.toString() + "')";

		return cellContentStr;
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// This path localizes with the common output localization processor, whereas generate uses
		// the ADP one; the cached table's localizer is replaced below.
		LocalizationProcessorBase localizer = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		// getTableCreator builds the table with generate when it has not run since extract.
		TableCreator tc = getTableCreator(outputSettings);
		// A null table means this widget contributes no JSON object.
		if (tc != null)
		{
			tc.setLocalizer(localizer);
			tc.setTableSelfName("ActionSummary");
			tc.setTranslatedTableDescription(localizer.process("ActionSummary_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

	/**
	 * Builds the table on demand when no cached one exists. It then hides both dimension headers
	 * on the cached creator itself, so the change also affects any later use of the same creator.
	 */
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

	/**
	 * The meta argument is ignored.
	 */
	public void setInstance(String meta)
	{
	}
}
