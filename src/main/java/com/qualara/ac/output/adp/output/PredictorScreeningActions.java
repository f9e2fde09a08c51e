/*
 * Counts predictors excluded by the "ScreenFeatures" step of the PMML automated data preparation
 * summary and renders them as a pivot table. extract copies the counts and threshold parameters of
 * matching actions into fields. generate builds a TableCreator from those fields, keeps it in
 * tableCreator and returns its JSON in a leaf. generateJSONObject reuses that table through
 * getTableCreator, which first calls generate when no table exists yet. extract clears
 * tableCreator so that a later JSON object is rebuilt from the new counts.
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

public class PredictorScreeningActions implements GeneratorBase{
	private boolean extractSuccess = false;
	private TableCreator tableCreator;
	private int numConstant = 0;
	private int numTooManyMissing = 0;
	private int numTooManyRecordsInSingleCat = 0;
	private int numNominalFieldsWithTooMany = 0;
	/**
	 * Stays null when the too-many-categories action carries no parameter, and generate then picks
	 * the label without a parameter.
	 */
	private String numCatsStr;
	/**
	 * NaN marks "no threshold parameter seen", and generate then picks the label without a
	 * percentage.
	 */
	private Double tooManyMissingPct = Double.NaN;
	private Double tooManyRecordsInSingleCatPct = 0.0;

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
					StepSummary stepSummary = ActionSummary.findStepSummaryForType(stepSummaryList, "ScreenFeatures");
					if (stepSummary!=null){
						if (stepSummary != null)
						{
							List<Action> actionList = stepSummary.getActionList();
							// Success needs at least one action in the step. Actions with other
							// reason keys are skipped but still count toward success.
							if(actionList.size()>0){

								Iterator<Action> actionListIt = actionList.iterator();
								while (actionListIt.hasNext())
								{
									Action currentAction = actionListIt.next();
									// Reason keys are compared ignoring case. A later action with
									// the same key overwrites the count taken from an earlier one.
									if(currentAction.getReasonKey().equalsIgnoreCase("ScreenFeatureWithTooManyMissing")){
										numTooManyMissing = currentAction.getNumOfFields();
										String parameter = currentAction.getParameter();
										if (parameter != null && parameter.length() > 0)
										{
											// A non-numeric parameter makes parseDouble throw
											// NumberFormatException, which leaves extract through
											// its caller.
											tooManyMissingPct = Double.parseDouble(parameter);
										}
									}
									else if(currentAction.getReasonKey().equalsIgnoreCase("ScreenFeatureWithConstantValue")){
										numConstant = currentAction.getNumOfFields();
									}
									else if(currentAction.getReasonKey().equalsIgnoreCase("ScreenFeatureWithTooManyCat")){
										numNominalFieldsWithTooMany = currentAction.getNumOfFields();
										String parameter = currentAction.getParameter();
										if (parameter != null && parameter.length() > 0)
										{
											numCatsStr = parameter;
										}
									}
								}
								extractSuccess = true;
							}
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
		// Row and column names are passed as keys to this ADP localizer. generateJSONObject later
		// swaps in the common localizer.
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("PredictorScreening");
		tc.addRowDimension("PredictorsExcluded");
		tc.addColumnDimension("Statistics").hideText();
		// Column
		tc.addColumn("N");
		// rows
		tableCreator = tc;
		tc.addRow("Constant");
		tc.addCell(numConstant);
		String tooManyMVStr;
		if(!Double.isNaN(tooManyMissingPct)){
			// The threshold is rendered with two decimals, so 25.0 becomes "25.00" and is inserted
			// into the parameterized label. String.format uses the default locale for the decimal
			// separator.
			String tooManyMissingPctStr = String.format("%.2f", tooManyMissingPct);
			tooManyMVStr = localizationProcessor.process("TooManyMissingValuesWithParam", new String[] { tooManyMissingPctStr });
		}
		else{
			tooManyMVStr = localizationProcessor.process("TooManyMissingValues");
		}
		// The label is already localized, so it goes in through addRowU instead of as a key.
		tc.addRowU(tooManyMVStr);
		tc.addCell(numTooManyMissing);
		tc.addRow("TooManyRecordsInCategory");
		tc.addCell(numTooManyRecordsInSingleCat);
		String nominalFieldsWithTooManyCatsStr;
		if(numCatsStr!=null){
			nominalFieldsWithTooManyCatsStr = localizationProcessor.process("NominalFieldsWithTooManyCategoriesWithParam", new String[] {numCatsStr});
		}
		else{
			nominalFieldsWithTooManyCatsStr = localizationProcessor.process("NominalFieldsWithTooManyCategories");
		}
		tc.addRowU(nominalFieldsWithTooManyCatsStr);
		tc.addCell(numNominalFieldsWithTooMany);
		tc.addRow("Total");
		// The total is the sum of the four counts. For example, 2 constant, 3 missing, 0
		// single-category and 1 too-many-categories gives 6.
		int total = numConstant + numTooManyMissing + numTooManyRecordsInSingleCat + numNominalFieldsWithTooMany;
		tc.addCell(total);

        String json = tc.getJSON();
        return new LeafJson("PredictorScreeningActions", LeafJson.JSON_TYPE.pivotTable, "PredictorScreeningActions",
        		localizationProcessor.process("PredictorScreeningActions_description"),json, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		// The cached table from generate is used, or one is built on demand. Only the localizer,
		// name and description are replaced before export.
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("PredictorScreeningActions");
			tc.setTranslatedTableDescription(localizationProcessor.process("PredictorScreeningActions_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

    private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// Both dimensions are hidden again on every call. This is harmless because it only sets
		// visibility on the shared table.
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
