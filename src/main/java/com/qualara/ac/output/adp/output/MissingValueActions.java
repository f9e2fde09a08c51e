/*
 * Reads the MissingValues step from the PMML automated data preparation summary and records how
 * many fields of each measurement level had missing values replaced. extract stores those counts
 * in instance fields, and generate turns them into a pivot table with a Predictors parent row,
 * three child rows and a Total row. generateJSONObject reuses the TableCreator that generate
 * stored, building it on demand through getTableCreator. extract must run first, since it clears
 * the stored table and sets the flag that the JSON path checks.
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

/**
 * Builds the table of predictor fields whose missing values were replaced, split into nominal,
 * ordinal and continuous, plus a total.
 */
public class MissingValueActions implements GeneratorBase {
	
	/**
	 * extract never sets this back to false, so once one extract succeeds, later extracts on this
	 * instance keep reporting success.
	 */
	private boolean extractSuccess = false;
	private TableCreator tableCreator;
	/**
	 * The three counts are also never reset, so a later PMML without a given reason key shows the
	 * count from the earlier extract.
	 */
	private int numOfNominalFields = 0;
	private int numOfOrdinalFields = 0;
	private int numOfContinuousFields = 0;
	
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Cleared so that getTableCreator rebuilds the table from this extract's counts instead of
		// returning one built from earlier data.
		tableCreator = null;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if (adp != null) {
				Summary summary = adp.getSummary();
				// The summary is used without a null check, so an ADP element with no summary
				// would throw here.
				List<StepSummary> stepSummaryList = summary.getStepSummaryList();
				if (stepSummaryList != null) {
					// A null result skips all counting and leaves extractSuccess unchanged.
					StepSummary stepSummary = ActionSummary.findStepSummaryForType(stepSummaryList, "MissingValues");
					if (stepSummary != null) {
						List<Action> actionList = stepSummary.getActionList();
						// The action list is used without a null check; an empty list skips
						// counting the same way a missing step does.
						if (actionList.size() > 0) { 
							Iterator<Action> actionListIt = actionList.iterator();
							while (actionListIt.hasNext()) {
								Action currentAction = actionListIt.next();
								// Scale fields are reported under the Continuous row; each count
								// is overwritten, not summed, if a reason key repeats.
								if (currentAction.getReasonKey().equalsIgnoreCase("ReplaceMissingNominalFeature")) { 
									numOfNominalFields = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("ReplaceMissingOrdinalFeature")) {
									numOfOrdinalFields = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("ReplaceMissingScaleFeature")) {
									numOfContinuousFields = currentAction.getNumOfFields();
								}
							}
							// Set only when the MissingValues step has actions; otherwise generate
							// still shows zeros.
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
		tc.setTitle("MissingValues");
		tc.addRowDimension("FieldsWithMissingValuesReplaced");
		tc.addColumnDimension("Statistics").hideText();
		tc.addColumn("N");
		
		// The three child rows hang under Predictors, and each addCell fills the row just added,
		// so child and cell calls must stay paired in this order.
		CellText predictorsCellText = tc.addRow("Predictors"); 
		// When addRow returns null, the three child rows are left out, but their counts still go
		// into the Total row below.
		if (predictorsCellText != null) {
			predictorsCellText.addChild("Nominal");
			tc.addCell(numOfNominalFields);
			predictorsCellText.addChild("Ordinal");
			tc.addCell(numOfOrdinalFields);
			predictorsCellText.addChild("Continuous");
			tc.addCell(numOfContinuousFields);
		}
		
		tc.addRow("Total");
		// Example: 2 nominal, 1 ordinal and 4 continuous give a total of 7.
		int total = numOfNominalFields + numOfOrdinalFields + numOfContinuousFields;
		tc.addCell(total);
		String json = tc.getJSON();
		// The same id is used as the table name in generateJSONObject, so both output paths refer
		// to one table.
		return new LeafJson("MissingValueActions", LeafJson.JSON_TYPE.pivotTable, "MissingValueActions", localizationProcessor.process("MissingValueActions_description"),
				json, null);
	}

	@Override
	public void setInstance(String meta) {
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		// This is null whenever extractSuccess is false, so the JSON path gives no table in cases
		// where generate alone would still draw one with zero counts.
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("MissingValueActions");
			tc.setTranslatedTableDescription(localizationProcessor.process("MissingValueActions_description"));
			return tc.getJSONObject(true);
		} else {
			return null;
		}
	}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		// Builds the table only when generate has not run since the last extract; otherwise the
		// one generate already stored is reused.
		if (extractSuccess && null == tableCreator) {
			generate(outputSettings);
		}
		if (extractSuccess && null != tableCreator) {
			// grab the TableCreator and set the flags for columnDim and rowDim
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		} else {
			return null;
		}
	}
}
