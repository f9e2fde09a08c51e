/*
 * Reports, as a one-cell pivot table, how many text fields had trailing blanks trimmed during data
 * preparation, read from the PMML step summary. extract finds the TextFields step summary, stores
 * the field count of its TrimTrailingBlanks action in numOfInputFeatures, and sets extractSuccess.
 * generate builds a TableCreator from that count and caches it in tableCreator. generateJSONObject
 * reuses that cached table, building it through getTableCreator if needed, then relocalizes and
 * names it before producing JSON.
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

public class TextFieldActions implements GeneratorBase {

	/**
	 * Set true by extract once a TextFields step with at least one action is found; while false,
	 * getTableCreator returns no table.
	 */
	private boolean extractSuccess = false;
	/**
	 * The table built by the latest generate, shared with generateJSONObject; it stays null until
	 * generate runs after an extract.
	 */
	private TableCreator tableCreator;
	/**
	 * The field count taken from the TrimTrailingBlanks action, shown as the table's only cell.
	 */
	private int numOfInputFeatures = 0;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {
		// generate assigns tableCreator; it is reset here so a table is built from this extract.
		tableCreator = null;

		PMML pmml = (PMML) inputContainer
				.getContainerWithoutException(ContainerType.PMML);
		if (null != pmml) {
			// Extracts data from input containers and stores in a temporary
			// format
			AutomatedDataPreparation adp = pmml
					.getAutomatedDataPreparation();
			if (null != adp) {
				Summary summary = adp.getSummary();
				// A missing summary is treated the same as a missing step list.
				List<StepSummary> stepSummaryList = null != summary ? summary
						.getStepSummaryList() : null;
				if (null != stepSummaryList) {
					StepSummary stepSummary = ActionSummary
							.findStepSummaryForType(stepSummaryList, "TextFields");
					if (null != stepSummary) {
						List<Action> actionList = stepSummary
								.getActionList();
						// An empty action list leaves extractSuccess untouched. Any non-empty list
						// counts as success, even one with no TrimTrailingBlanks action.
						if (actionList.size() > 0) {
							Iterator<Action> actionListIt = actionList
									.iterator();
							while (actionListIt.hasNext()) {
								Action currentAction = actionListIt
										.next();
								// Reason keys match case-insensitively, and if several actions
								// match, the last one's count wins.
								if (currentAction.getReasonKey()
										.equalsIgnoreCase("TrimTrailingBlanks")){
									numOfInputFeatures = currentAction.getNumOfFields();
								}	
							}
							extractSuccess = true;
						}
					}
				}
			}
		}
		return extractSuccess;
	} // extract

	public Boolean validate() {
		return true;
	} // validate

	@Override
	public void setInstance(String meta) {
	} // instance

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Builds the table whether or not extraction succeeded, using whatever numOfInputFeatures
		// holds at the time, for example 0 on a fresh instance.
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = new TableCreator(localizationProcessor);
		// Caching the table here lets getTableCreator skip a rebuild until the next extract.
		tableCreator = tc;

		tc.setTitle("TextFields");
		tc.addRowDimension("TextFields");
		tc.addColumnDimension("Statistics").hideText();
		tc.addColumn("N");

		// A single row under a single column gives one cell; for example, 4 trimmed fields yields
		// a 1x1 table showing 4.
		tc.addRow("TrailingBlankValuesTrimmed");
		tc.addCell(numOfInputFeatures);

		String json = tc.getJSON();
		
		return new LeafJson("TextFieldActions", LeafJson.JSON_TYPE.pivotTable, "TextFieldActions", localizationProcessor.process("TextFieldActions_description"), json, null);
	} // generate

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor =
				new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		// getTableCreator builds the table with generate when it has not run since extract.
		TableCreator tc = getTableCreator(outputSettings);
		if(null != tc) {
			// The common localizer replaces the data-preparation one that generate gave the table.
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("TextFieldActions");
			tc.setTranslatedTableDescription(localizationProcessor.process("TextFieldActions_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		// generate runs only on success, and only once per extract, because it fills tableCreator.
		if(extractSuccess && null == tableCreator) {
			generate(outputSettings);
		}
		if(extractSuccess && null != tableCreator) {
			// Both dimensions are hidden on every call, and this changes the cached table itself,
			// not a copy.
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}
	
}
