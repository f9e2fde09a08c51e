/*
 * Describes the Cox regression output model: which tables and charts it can produce, the single
 * OXML input it reads, and how its default canvas is laid out. The constructor registers each item
 * with its type and default formats, using Cox-specific entries from the private enum plus entries
 * shared through SHARED_MODEL_SPECIFICATIONS. buildListOfRequestItemsForCanvas then requests those
 * items in display order, asking for the omnibus-tests and variables-not-in-the-equation tables
 * twice, as instances 0 and 1. getRepackageInfo groups each of those two pairs into one stacked
 * panel. Titles and tooltips are resolved through CoxRegLocalizationProcessor for the caller's
 * locale.
 */
package com.qualara.ac.output.coxreg;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.coxreg.output.data.CoxRegLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._Input;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Public class for all generating output for SPSS_COX_REGRESSION
 * 
 */
public class OutputModel_COXREG extends AbstractOutputModelTwoInputs
{
	/* ******************************************** [Fields] ******************************************************/

	public static final String SPSS_COX_REGRESSION = "coxreg";

	/**
	 * Items specific to Cox regression, each pairing the specification id used in requests with
	 * the localization key of its title. findFromSpecificModelSpecification searches only these
	 * nine values, so shared items are never resolved through this enum.
	 */
	private enum COXREG_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS
	{
		table_CaseProcessingSummary("table.CaseProcessingSummary", "IDS_Case_Processing_Summary"), 
		table_StratumStatus("table.StratumStatus", "IDS_Stratum_Status"), 
		table_SurvivalData("table.SurvivalData", "IDS_Survival_Table"), 
		table_CovariateMeans("table.CovariateMeans", "IDS_Covariate_Means"),
		table_CorrelationMatrixofRegressionCoefficients("table.CorrelationMatrixofRegressionCoefficients", "IDS_Correlation_Matrix_of_Regression_Coefficients"), 
		chart_SurvivalFunctionPlot("chart.SurvivalFunctionPlot", "Survival_Function_plot_title"),
		chart_OneMinusSurvivalFunctionPlot("chart.OneMinusSurvivalFunctionPlot","One_Minus_Survival_Function_title"), 
		/**
		 * The id string is compared exactly by findFromSpecificModelSpecification and passed as-is
		 * in canvas requests, so it has to stay spelled as it is here.
		 */
		chart_HazardFunctonPlot("chart.HazardFunctonPlot", "Hazard_Function_title"), 
		chart_LMLFunctionPlot("chart.LMLFunctionPlot", "LML_Function_title");

		private final String mSpecification;
		private final String mLocalizationKey;

		private COXREG_MODEL_SPECIFICATIONS(String specification, String localizationKey)
		{
			mSpecification = specification;
			mLocalizationKey = localizationKey;
		}

		public String getSpecificationId()
		{
			return mSpecification;
		}

		public String getLocalizationKey()
		{
			return mLocalizationKey;
		}
	}

	/* ******************************************** [Constructors] ************************************************/

	public OutputModel_COXREG()
	{
		// Registers 16 items, one entry per id: tables get Default_Table_Formats and charts get
		// Default_Chart_Formats. Items that the canvas requests twice, such as the omnibus tests,
		// still have only one entry here. This order differs slightly from the canvas request
		// order, for example for ModelIfTermRemoved.
		mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(new AbstractOutputModel.ModelSpecification[] {
				new ModelSpecification(this, COXREG_MODEL_SPECIFICATIONS.table_CaseProcessingSummary,
					RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats), 
				new ModelSpecification(this, COXREG_MODEL_SPECIFICATIONS.table_StratumStatus, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats), 
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_CategoricalVariableCodings,
					RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats), 
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_OmnibusTestsOfModelCoefficients,
					RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_VariablesInTheEquation,
					RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_VariablesNotInTheEquation,
					RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_ModelIfTermRemoved,
					RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, COXREG_MODEL_SPECIFICATIONS.table_CorrelationMatrixofRegressionCoefficients,
					RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats), 
				new ModelSpecification(this, COXREG_MODEL_SPECIFICATIONS.table_SurvivalData, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats), 
				new ModelSpecification(this, COXREG_MODEL_SPECIFICATIONS.table_CovariateMeans,
					RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats), 
				new ModelSpecification(this, COXREG_MODEL_SPECIFICATIONS.chart_SurvivalFunctionPlot,
					RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats), 
				new ModelSpecification(this, COXREG_MODEL_SPECIFICATIONS.chart_OneMinusSurvivalFunctionPlot,
					RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats), 
				new ModelSpecification(this, COXREG_MODEL_SPECIFICATIONS.chart_HazardFunctonPlot,
					RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats), 
				new ModelSpecification(this, COXREG_MODEL_SPECIFICATIONS.chart_LMLFunctionPlot,
					RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats), 
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats), 
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary,
					RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats) }));
	}

	/**
	 * Declares the single model input, named "oxml" with "uri_to_location" as its second argument.
	 * A new list is built on each call, so callers can change it without affecting later calls.
	 */
	@Override
	public List<_Input> getModelInputs()
	{
		ArrayList<_Input> inputs = new ArrayList<_Input>();
		inputs.add(new _Input("oxml", "uri_to_location"));
		return inputs;
	}

	/* ******************************************** [Methods] *****************************************************/

	@Override
	public String getModelDisplayNameID()
	{
		// Returns a localization key, not display text; the text is looked up elsewhere.
		return "IDS_SPSS_COX_REGRESSION";
	}

	@Override
	public String getModelId()
	{
		// "coxreg" is the id that identifies this model type.
		return SPSS_COX_REGRESSION;
	}

	@Override
	public ModelType getModelType()
	{
		return ModelType.COX_REG;
	}

	@Override
	public COXREG_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification)
	{
		// Linear scan over the nine enum values with exact, case-sensitive matching. For example,
		// "table.StratumStatus" returns table_StratumStatus. An unknown id, an id of a shared
		// item, or null returns null, because equals(null) is false for every entry.
		for (COXREG_MODEL_SPECIFICATIONS s : COXREG_MODEL_SPECIFICATIONS.values())
			if (s.getSpecificationId().equals(specification))
				return s;
		return null;
	}

	@Override
	protected List<_RequestedItem> buildListOfRequestItemsForCanvas(Locale locale)
	{
		// The order in which items are added here is the order requested for the canvas. There are
		// 18 requests in total, since two tables are requested twice.
		List<_RequestedItem> requestedItems = new ArrayList<_RequestedItem>();

		// Case Processing Summary
		_FormatOptions formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		// Every item gets a fresh _FormatOptions object. This keeps setInstance on one request
		// from changing the options of another, and every table is asked for with HTML page
		// elements turned off.
		formatOptions.setHtmlPageElements("no");
		_RequestedItem requestedItem = new _RequestedItem(COXREG_MODEL_SPECIFICATIONS.table_CaseProcessingSummary
			.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Stratum Status
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(COXREG_MODEL_SPECIFICATIONS.table_StratumStatus.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Categorical Variable Codings
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_CategoricalVariableCodings.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Step 1:  Omnibus tests of model coefficients
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		// Instances 0 and 1 request two separate occurrences of the same table id, which the
		// comments above label as step 1 and step 2. getRepackageInfo later places both in one
		// group.
		formatOptions.setInstance(0);
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_OmnibusTestsOfModelCoefficients.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Step 2 Omnibus tests of model coefficients
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setInstance(1);
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_OmnibusTestsOfModelCoefficients.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);
		
		// Variables In The Equation
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		// No instance is set here, so only a single occurrence of this table is requested.
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_VariablesInTheEquation.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);
		
		// Model If Term Removed
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ModelIfTermRemoved.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Step 1 Variables Not In The Equation
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		// Same two-instance pattern as the omnibus tests: instance 0 here and instance 1 below.
		formatOptions.setInstance(0);
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_VariablesNotInTheEquation.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);
		
		// Step 2 Variables Not In The Equation
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setInstance(1);
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_VariablesNotInTheEquation.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Correlation Matrix of Regression Coefficients
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(COXREG_MODEL_SPECIFICATIONS.table_CorrelationMatrixofRegressionCoefficients
			.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Survival Data Table
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(COXREG_MODEL_SPECIFICATIONS.table_SurvivalData.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Covariate Means
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(COXREG_MODEL_SPECIFICATIONS.table_CovariateMeans.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Survival Function plot
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		// Charts are requested in the interactive Brunel JavaScript format rather than as HTML
		// tables, but still without page elements.
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(COXREG_MODEL_SPECIFICATIONS.chart_SurvivalFunctionPlot.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// 1 minus Survival Function plot
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(
			COXREG_MODEL_SPECIFICATIONS.chart_OneMinusSurvivalFunctionPlot.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER,
			formatOptions);
		requestedItems.add(requestedItem);

		// Hazard Function plot
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(COXREG_MODEL_SPECIFICATIONS.chart_HazardFunctonPlot.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// LML Function plot
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(COXREG_MODEL_SPECIFICATIONS.chart_LMLFunctionPlot.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Build Settings Table
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Training Summary Table
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		// Build settings and training summary are shared items and come last, after all the
		// charts.
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(),
			ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		return requestedItems;
	}

	@Override
	protected RepackageInfo getRepackageInfo(Locale locale)
	{
		RepackageItem repackageItem;
		// The processor is built from locale.toString(), for example "en_US" for Locale.US.
		// getModelDescriptionHTML uses only the language part, "en".
		LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(locale.toString());

		RepackageInfo repackage = new RepackageInfo();

		// Each RepackageItem lists item ids that are shown together. This one names the plain
		// omnibus-tests id and its "#1" variant, matching the two instances requested for the
		// canvas.
		repackageItem = new RepackageItem();
		repackageItem.addItem("table.OmnibusTestsOfModelCoefficients");
		repackageItem.addItem("table.OmnibusTestsOfModelCoefficients#1");
		// Title and tooltip are resolved now, in the request locale, and stored as text on the
		// item.
		repackageItem.setTitle(localizationProcessor.process("IDS_Omnibus_Tests_Model_Coefficients"));
		repackageItem.setTooltip(localizationProcessor.process("Omnibus_Tests_Of_Model_Coefficients_description"));
		// TOPTOBOTTOM stacks the grouped tables vertically inside one panel.
		repackageItem.setOrientation(RepackageItem.Orientation.TOPTOBOTTOM);
		repackageItem.setPercentage(0);
		repackage.addItem(repackageItem);
		
		// The second group follows the same pattern for the two variables-not-in-the-equation
		// instances.
		repackageItem = new RepackageItem();
		repackageItem.addItem("table.VariablesNotInTheEquation");
		repackageItem.addItem("table.VariablesNotInTheEquation#1");
		repackageItem.setTitle(localizationProcessor.process("IDS_Variables_Not_In_The_Equation"));
		repackageItem.setTooltip(localizationProcessor.process("Variables_Not_In_The_Equation_description"));
		repackageItem.setOrientation(RepackageItem.Orientation.TOPTOBOTTOM);
		repackageItem.setPercentage(0);
		repackage.addItem(repackageItem);
		
		// Only these two groups are returned; every other canvas item keeps its own panel.
		return repackage;
	}
	
	@Override
	public String getModelDescriptionHTML(Locale locale)
	{
		// Only the language part of the locale is passed here, for example "fr" for Locale.FRANCE,
		// and the model description comes from the "cox_reg_node_title" key.
		LocalizationProcessorBase lp = new CoxRegLocalizationProcessor(locale.getLanguage());
		return lp.process("cox_reg_node_title");
	}

	@Override
	public String getPrimaryInputLabel()
	{
		// This label matches the input name declared in getModelInputs.
		return "oxml";
	}
}
