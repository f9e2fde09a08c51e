/*
 * Builds a pivot table that counts the date and time predictors ADP derived, split into durations
 * and date/time elements, each by years, months, days, hours, minutes and seconds. extract finds
 * the DateAndTimeFeatures step in the PMML ADP summary and copies each recognised action's field
 * count into one of twelve counters. generate lays the counters out as two parent rows with six
 * child rows each under a single N column, and keeps the TableCreator. generateJSONObject reuses
 * that table through getTableCreator, which runs generate when extract has cleared it, so extract
 * must run first for the counts to be filled.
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
 * ADP output table for Date&Time transformation
 */
public class DateAndTimePredictorActions implements GeneratorBase {

	/**
	 * The meta argument is ignored.
	 */
	public void setInstance(String meta){};
	/**
	 * Set true when the DateAndTimeFeatures step has at least one action, even if none of its
	 * reason keys is recognised; nothing here resets it to false.
	 */
	private boolean extractSuccess = false;
	/**
	 * Table last built by generate; extract clears it so the next JSON request rebuilds it from
	 * the new counts.
	 */
	private TableCreator tableCreator = null;
	
	/**
	 * Counts from the plural reason keys such as DeriveYears, shown under the Durations row.
	 */
	private int durationsYears = 0;
	private int durationsMonths = 0;
	private int durationsDays = 0;
	private int durationsHours = 0;
	private int durationsMinutes = 0;
	private int durationsSeconds = 0;
	
	/**
	 * Counts from the singular reason keys such as DeriveYear, shown under the DateAndTimeElements
	 * row.
	 */
	private int dtElementsYears = 0;
	private int dtElementsMonths = 0;
	private int dtElementsDays = 0;
	private int dtElementsHours = 0;
	private int dtElementsMinutes = 0;
	private int dtElementsSeconds = 0;
	
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		tableCreator = null;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if(pmml != null){
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if(adp != null){
				Summary summary = adp.getSummary();
				List<StepSummary> stepSummaryList = summary.getStepSummaryList();
				if(stepSummaryList != null){
					// Only the DateAndTimeFeatures step is read; if it is absent, the counters and
					// flag keep their current values.
					StepSummary currentStepSummary = ActionSummary.findStepSummaryForType(stepSummaryList, "DateAndTimeFeatures");
					if(currentStepSummary != null){
						List<Action> actionList = currentStepSummary.getActionList();
						// An empty action list leaves extractSuccess unchanged, so on a first run
						// no table is produced.
						if(actionList.size() > 0){
							Iterator<Action> actionListIt = actionList.iterator();
							while(actionListIt.hasNext()){
								Action currentAction = actionListIt.next();
								// Plural keys fill the duration counters and singular keys fill
								// the element counters. Comparison is case-insensitive but exact,
								// so DeriveYear never matches DeriveYears. A repeated key
								// overwrites the earlier count, unrecognised keys are skipped, and
								// counters that no key reaches keep their previous values.
								if (currentAction.getReasonKey().equalsIgnoreCase("DeriveYears")){
									durationsYears = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveMonths")){
									durationsMonths = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveDays")){
									durationsDays = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveHours")){
									durationsHours = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveMinutes")){
									durationsMinutes = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveSeconds")){
									durationsSeconds = currentAction.getNumOfFields();
								}
								
								else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveYear")){
									dtElementsYears = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveMonth")){
									dtElementsMonths = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveDay")){
									dtElementsDays = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveHour")){
									dtElementsHours = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveMinute")){
									dtElementsMinutes = currentAction.getNumOfFields();
								} else if (currentAction.getReasonKey().equalsIgnoreCase("DeriveSecond")){
									dtElementsSeconds = currentAction.getNumOfFields();
								}
							}
							// Set after the loop for any non-empty list, regardless of which keys
							// matched.
							extractSuccess = true;
						}
					}
				}
			}
		}
		return extractSuccess;
	}
	
	public Boolean validate() {
		return true;
	}

	public NodeBase generate(OutputSettingBase outputSettings) {
		// Labels are localized with ADPLocalizationProcessor here, and generateJSONObject later
		// swaps in CommonOutputLocalizationProcessor.
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = new TableCreator(localizationProcessor);
		// Stored so getTableCreator can reuse this table instead of building another one.
		tableCreator = tc;
		
		tc.setTitle("DateAndTimeFeatures");
		tc.addRowDimension("DerivedDateAndTimePredictors");
		tc.addColumnDimension("Statistics").hideText();
		
		// A single column N; each child row below receives one cell in it.
		tc.addColumn("N");
		// The null check skips all six Durations children and their cells if addRow yields no
		// CellText.
		CellText durationsCellText = tc.addRow("Durations");
		if(durationsCellText != null){
			// Each addChild is immediately followed by one addCell, which pairs a child row with
			// its count; changing the order would misalign labels and numbers.
			durationsCellText.addChild("Years");
			tc.addCell(durationsYears);
			durationsCellText.addChild("Months");
			tc.addCell(durationsMonths);
			durationsCellText.addChild("Days");
			tc.addCell(durationsDays);
			durationsCellText.addChild("Hours");
			tc.addCell(durationsHours);
			durationsCellText.addChild("Minutes");
			tc.addCell(durationsMinutes);
			durationsCellText.addChild("Seconds");
			tc.addCell(durationsSeconds);
		}
		
		// Uses the same six-child layout as Durations, filled from the element counters.
		CellText dtElementsCellText = tc.addRow("DateAndTimeElements");
		if(dtElementsCellText != null){
			dtElementsCellText.addChild("Years");
			tc.addCell(dtElementsYears);
			dtElementsCellText.addChild("Months");
			tc.addCell(dtElementsMonths);
			dtElementsCellText.addChild("Days");
			tc.addCell(dtElementsDays);
			dtElementsCellText.addChild("Hours");
			tc.addCell(dtElementsHours);
			dtElementsCellText.addChild("Minutes");
			tc.addCell(dtElementsMinutes);
			dtElementsCellText.addChild("Seconds");
			tc.addCell(dtElementsSeconds);
		}
		
		String json = tc.getJSON();
		// The same name serves as both node id and type key, and the description comes from the
		// ADP localizer.
		return new LeafJson("DateAndTimePredictorActions", LeafJson.JSON_TYPE.pivotTable, "DateAndTimePredictorActions", localizationProcessor.process("DateAndTimePredictorActions_description"), json, null);
	}
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings){
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		// Null when extract has not succeeded, and that null is returned to the caller.
		TableCreator tc = this.getTableCreator(outputSettings);
		if(tc != null){
			// Replaces the ADP localizer that the table was built with.
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("DateAndTimePredictorActions");
			tc.setTranslatedTableDescription(localizationProcessor.process("DateAndTimePredictorActions_description"));
			return tc.getJSONObject(true);
		} else {
			return null;
		}
	}
	
	/**
	 * Both the extract flag and a table are required; generate builds the table when extract
	 * has reset it.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings){
		if(this.extractSuccess && null == this.tableCreator){
			// The NodeBase that generate returns is discarded; only its side effect of setting
			// tableCreator is needed.
			this.generate(outputSettings);
		}
		if(this.extractSuccess && null != this.tableCreator){
			// Hiding changes the stored table in place, so the dimensions stay hidden until
			// generate replaces the table.
			this.tableCreator.hideColumnDimension();
			this.tableCreator.hideRowDimension();
			return this.tableCreator;
		} else {
			return null;
		}
	}	
}
