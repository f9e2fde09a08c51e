/*
 * Summarizes, as a three-row pivot table, how many fields an automated data preparation step
 * recast between ordinal and continuous measurement levels. extract finds the "CheckType" step
 * summary in the PMML's ADP summary and reads the counts and optional parameters of its
 * Recast2Orderedset and Recast2Range actions into fields. generate builds the table from those
 * fields and caches the TableCreator, which generateJSONObject reuses or builds on demand. extract
 * must succeed first, since until then generateJSONObject returns null.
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

public class MeasurementLevelActions implements GeneratorBase {
	
	/**
	 * Becomes true only when a CheckType step summary with at least one action is found; an empty
	 * action list leaves it false, so no table is offered.
	 */
	private boolean extractSuccess = false;
	private TableCreator tableCreator;
	/**
	 * Counts and parameter strings come from the last matching action of each kind; counts stay 0
	 * and parameters stay null when no such action exists.
	 */
	private int numOrdinalFieldsRecastAsContinuous = 0;
	private int numContinuousFieldsRecastAsOrdinal = 0;
	private String recastToOrderedSetValueStr;
	private String recastToRangeValueStr;
	
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		tableCreator = null;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if (adp != null) {
				Summary summary = adp.getSummary();
				List<StepSummary> stepSummaryList = summary.getStepSummaryList();
				if (stepSummaryList != null) {
					// ActionSummary.findStepSummaryForType picks the summary of the "CheckType"
					// step, and only that step's actions are read.
					StepSummary stepSummary = ActionSummary.findStepSummaryForType(stepSummaryList, "CheckType");
					if (stepSummary != null) {
						List<Action> actionList = stepSummary.getActionList();
						if (actionList.size() > 0) { 
							Iterator<Action> actionListIt = actionList.iterator();
							while (actionListIt.hasNext()) {
								Action currentAction = actionListIt.next();
								// Reason keys are matched ignoring case, and actions with any
								// other key are skipped. An empty parameter is ignored, which
								// leaves any earlier value in place.
								if (currentAction.getReasonKey().equalsIgnoreCase("Recast2Orderedset")) { 
									numContinuousFieldsRecastAsOrdinal = currentAction.getNumOfFields();
									String parameter = currentAction.getParameter();
									if (parameter != null && parameter.length() > 0) {
										recastToOrderedSetValueStr = parameter;
									}
								} else if (currentAction.getReasonKey().equalsIgnoreCase("Recast2Range")) {
									numOrdinalFieldsRecastAsContinuous = currentAction.getNumOfFields();
									String parameter = currentAction.getParameter();
									if (parameter != null && parameter.length() > 0) {
										recastToRangeValueStr = parameter;
									}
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
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = new TableCreator(localizationProcessor);
		tableCreator = tc;
		tc.setTitle("CheckMeasurementLevel");
		tc.addRowDimension("FieldsRecast");
		tc.addColumnDimension("Statistics").hideText();
		tc.addColumn("N");
		
		String ordinalFieldsRecastStr;
		// When a parameter exists it is escaped and passed as the argument of the WithParam
		// message variant; otherwise the plain message is used.
		if (recastToRangeValueStr != null) {
			ordinalFieldsRecastStr = localizationProcessor.process("OrdinalFieldsRecastAsContinuousWithParam", new String[]{escapeMarkup(recastToRangeValueStr)});
		} else {
			ordinalFieldsRecastStr = localizationProcessor.process("OrdinalFieldsRecastAsContinuous");
		}
		// The label is already localized here, so it goes through addRowU, while the Total row
		// below is added by key through addRow.
		tc.addRowU(ordinalFieldsRecastStr);
		tc.addCell(numOrdinalFieldsRecastAsContinuous);
		
		String continuousFieldsRecastStr;
		if (recastToOrderedSetValueStr != null) {
			continuousFieldsRecastStr = localizationProcessor.process("ContinuousFieldsRecastAsOrdinalWithParam", new String[]{escapeMarkup(recastToOrderedSetValueStr)});
		} else {
			continuousFieldsRecastStr = localizationProcessor.process("ContinuousFieldsRecastAsOrdinal");
		}
		tc.addRowU(continuousFieldsRecastStr);
		tc.addCell(numContinuousFieldsRecastAsOrdinal);
		
		tc.addRow("Total");
		// For example, 3 ordinal fields recast to continuous and 2 continuous fields recast to
		// ordinal give a total of 5.
		int total = numOrdinalFieldsRecastAsContinuous + numContinuousFieldsRecastAsOrdinal;
		tc.addCell(total);
		String json = tc.getJSON();
		return new LeafJson("MeasurementLevelActions", LeafJson.JSON_TYPE.pivotTable, "MeasurementLevelActions", localizationProcessor.process("MeasurementLevelActions_description"),
				json, null);
	}
	
	@Override
	public void setInstance(String meta) {
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("MeasurementLevelActions");
			tc.setTranslatedTableDescription(localizationProcessor.process("MeasurementLevelActions_description"));
			return tc.getJSONObject(true);
		} else {
			return null;
		}
	}
	
	/**
	 * Builds the table through generate only after a successful extract with nothing cached, and
	 * hides both dimension headers on the cached creator on each call.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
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

	/**
	 * Escapes the five markup-significant characters one at a time, so an ampersand produced by a
	 * replacement is never escaped again; for example "a<b & 'c'" becomes "a&lt;b &amp;
	 * &#39;c&#39;". The input must not be null, and generate calls it only after a null check.
	 */
	private static String escapeMarkup(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
