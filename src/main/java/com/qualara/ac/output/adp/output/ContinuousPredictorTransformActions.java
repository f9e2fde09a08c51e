/*
 * Builds a one-row pivot table that reports how many continuous predictors ADP moved to standard
 * units, along with the mean and standard deviation it used. extract walks the PMML ADP summary to
 * the ContinuousFeatures step and copies the first TransformZscore action's field count and two
 * parsed parameters into fields. generate lays those fields out as a table, keeps the TableCreator
 * in tableCreator and wraps the table's JSON in a LeafJson. generateJSONObject reuses that table
 * through getTableCreator, which calls generate first if extract cleared it, so extract must run
 * before either output method for the numbers to be filled.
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
 * Provides data for transformations performed by ADP
 */
public class ContinuousPredictorTransformActions implements GeneratorBase{

	/**
	 * The meta argument is ignored.
	 */
	public void setInstance(String meta){};
	/**
	 * Becomes true when extract finds a TransformZscore action; nothing in this class sets it back
	 * to false.
	 */
	private boolean extractSuccess = false;
	/**
	 * Table last built by generate; extract resets it to null so the next JSON request rebuilds it
	 * from freshly extracted values.
	 */
	private TableCreator tableCreator = null;
	
	/**
	 * These defaults appear in the table when no matching action was read.
	 */
	private Integer numOfFields = 0;
	private Double mean = 0d;
	private Double stdDev = 0d;
	
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		tableCreator = null;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if(pmml != null){
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if(adp != null){
				Summary summary = adp.getSummary();
				List<StepSummary> stepSummaryList = summary.getStepSummaryList();
				if(stepSummaryList != null){
					// Only the ContinuousFeatures step summary is searched; if it is absent,
					// nothing is copied and the current flag value is returned.
					StepSummary currentStepSummary = ActionSummary.findStepSummaryForType(stepSummaryList, "ContinuousFeatures");
					if(currentStepSummary != null){
						List<Action> actionList = currentStepSummary.getActionList();
						Iterator<Action> actionListIt = actionList.iterator();
						while(actionListIt.hasNext()){
							Action currentAction = actionListIt.next();
							// Matching is case-insensitive, and the loop stops at the first
							// TransformZscore action, so any later ones are ignored.
							if (currentAction.getReasonKey().equalsIgnoreCase("TransformZscore")){
								numOfFields = currentAction.getNumOfFields();
								String parameter = currentAction.getParameter();
								// The parameters arrive as text, so "0.5" becomes 0.5; non-numeric
								// text makes parseDouble throw NumberFormatException out of
								// extract.
								mean = Double.parseDouble(parameter);
								String parameter2 = currentAction.getParameter2();
								stdDev = Double.parseDouble(parameter2);
								extractSuccess = true;
								break;
							}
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
		
		tc.setTitle("ContinuousPredictorsTransformed");
		tc.addRowDimension("Transformation");
		tc.addColumnDimension("Statistics").hideText();
		
		tc.addRow("TransformToStandardUnits");
		
		tc.addColumn("NumberOfPredictors");
		tc.addCell(numOfFields);
		
		// Criteria is a parent column; Mean and SD become its children, and each child is followed
		// by its own cell.
		CellText criteriaCellText = tc.addColumn("Criteria");
		criteriaCellText.addChild("Mean");
		tc.addCell(mean);
		// Called once after the Mean cell and once after the SD cell, setting two decimal places
		// for each of them.
		tc.setColumnDecimals(2);
		criteriaCellText.addChild("SD");
		tc.addCell(stdDev);
		tc.setColumnDecimals(2);
		
		String json = tc.getJSON();
		// The same name serves as both node id and type key, and the description text comes from
		// the localizer.
		return new LeafJson("ContinuousPredictorTransformActions", LeafJson.JSON_TYPE.pivotTable, "ContinuousPredictorTransformActions", localizationProcessor.process("ContinuousPredictorTransformActions_description"), json, null);
	}
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings){
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		// Null when extract has not succeeded, and that null is returned to the caller.
		TableCreator tc = this.getTableCreator(outputSettings);
		if(tc != null){
			// Replaces the ADP localizer that the table was built with.
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("ContinuousPredictorTransformActions");
			tc.setTranslatedTableDescription(localizationProcessor.process("ContinuousPredictorTransformActions_description"));
			return tc.getJSONObject(true);
		} else {
			return null;
		}
	}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings){
		// Both the extract flag and a table are required; generate builds the table when extract
		// has reset it.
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
