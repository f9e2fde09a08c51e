/*
 * Builds the parameter-estimates pivot table for a regression model. extract chooses the source: a
 * PMML container gives a ready-made table through CommonPMML, and otherwise the parsed model JSON
 * is read by extractFromJSON into per-parameter arrays (names, coefficients, exponentiated
 * coefficients, standard errors, t and p values) plus an optional intercept. generate and
 * generateJSONObject both call getTableCreator, which returns the PMML table if there is one or
 * builds a table from those arrays. extract must run before either generation method, because the
 * fields it fills are shared state that persists between calls.
 */
package com.qualara.ac.output.generic.output.generalregression;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.ModelType;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Generator class for the parameter estimates table.
 *
 */
public class ParameterEstimates implements GeneratorBase
{
	private String mTarget;
	private String[] parameterNames;
	/**
	 * NaN means there is no intercept, and getTableCreator tests it with Double.isNaN to decide
	 * whether to add an Intercept row and whether to use the trailing element of each statistic
	 * array.
	 */
	private double mIntercept = Double.NaN;
	private Double[] Bs;
	private Double[] expBs;
	private Double[] stdErrors;
	private Double[] tValues;
	private Double[] pValues;
	/**
	 * With more than one value, getTableCreator groups the parameters into blocks labelled as each
	 * later value "vs" the first value; otherwise it builds a flat table.
	 */
	private ArrayList<String> targetDisplayValues = new ArrayList<String>();
	private boolean isLogisticRegression = false;
	private TableCreator mTableCreator;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
	{
		// Clears the previous run's results so a reused generator starts fresh; without resetting
		// mTableCreator, getTableCreator would keep returning the old PMML table.
		parameterNames = null;
		mTableCreator = null;
		mIntercept = Double.NaN;
		expBs = null;
		stdErrors = null;
		tValues = null;
		pValues = null;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			// The client locale string becomes a Locale for the PMML-derived table, and a null
			// table makes extraction fail.
			mTableCreator = CommonPMML.getRegressionParameterEstimatesTable(pmml, new Locale(outputSettings.getClientLocale()));
			if (mTableCreator == null) {
				return false;
			}
		} else {
			// The parsed model JSON is consulted only when there is no PMML container, so PMML
			// takes precedence.
			MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
			if (mokshaJson != null) {
				return extractFromJSON(mokshaJson);
			}
			return false;
		}
		return true;
	}

	public Boolean extractFromJSON(MokshaJson mokshaJson)
	{
		Model model = mokshaJson.getModel();
		if (null == model)
			return false; // model is mandatory, and must always be present in MokshaJson

		if (null != model) {
			JSONObject modelJson = model.getJSON();
			if (modelJson != null) {
				// The model type comes from the typed General object first, then from the raw keys
				// "model_type" and then "modelType"; any type containing "logistic" in any case
				// sets the flag that enables the Exp_B column.
				String modelType = "";
				General general = model.getGeneral();
				if (general != null) {
					ModelType modelTypeObj = general.getModelType();
					if (modelTypeObj != null) {
						modelType = modelTypeObj.toString();
					} else {
						Object tmpObj = modelJson.get("model_type");
						if (tmpObj == null) {
							tmpObj = modelJson.get("modelType");
						}
						modelType = (String) tmpObj;
					}
					if (null != modelType)
						isLogisticRegression = modelType.toLowerCase().contains("logistic");

					// A value of -1 means the feature count is unknown, and then every coefficient
					// is treated as a parameter.
					int numFeatures = -1;
					if (general != null && general.getNumFeatures() != null) {
						numFeatures = general.getNumFeatures();
					} else if (modelJson.get("num_features") != null) {
						numFeatures = ((Number) modelJson.get("num_features")).intValue();
					} else if (modelJson.get("numFeatures") != null) {
						numFeatures = ((Number) modelJson.get("numFeatures")).intValue();
					}

					if (modelJson.get("regression_table") != null) {
						JSONObject regressionTableJSON = (JSONObject) modelJson.get("regression_table");
						if (regressionTableJSON == null) {
							return false;
						}

						JSONArray parameterNamesArray = (JSONArray) regressionTableJSON.get("parameter_names");
						JSONArray coefficientsArray = (JSONArray) regressionTableJSON.get("coefficients");
						JSONArray stdErrorsArray = (JSONArray) regressionTableJSON.get("std_errors");
						JSONArray tValuesArray = (JSONArray) regressionTableJSON.get("t_values");
						JSONArray pValuesArray = (JSONArray) regressionTableJSON.get("p_values");
						if ((parameterNamesArray != null) && (coefficientsArray != null)) {
							// Example: with 3 features and 4 coefficients, numParameters is 3, and
							// because 4 > 3 the last coefficient (index 3) becomes the intercept;
							// with numFeatures -1, or with 4 coefficients and 4 features,
							// numParameters is 4 and no intercept is taken.
							int numParameters = (numFeatures >= 0) && (coefficientsArray.size() > numFeatures) ? numFeatures : coefficientsArray.size();
							if (coefficientsArray.size() > numParameters && coefficientsArray.size() > 0)
								mIntercept = (Double) coefficientsArray.get(coefficientsArray.size() - 1);

							parameterNames = new String[numParameters];
							Bs = new Double[numParameters];

							// Exponentiated coefficients are filled for every model that is not
							// linear or non-binomial GLM; a GLM with family "binomial" counts as
							// logistic here. For example, B = 0.693 gives Exp(B) ≈ 2.0.
							boolean isRegression = false;
							// either linear regression or G.L.R (but only if it is not logistic)
							isRegression = ((modelType != null) && (modelType.equals("LinearRegression") || modelType.equals("GeneralizedLinearRegression")));
							if (isRegression && (modelType.equals("GeneralizedLinearRegression"))) {
								// if family = "binomial" then it's really a logistic regression
								Object familyObj = modelJson.get("family");
								if ((familyObj != null) && (((String) familyObj).equalsIgnoreCase("binomial"))) {
									isRegression = false;
								}
							}
							if (!isRegression && numParameters > 0) {
								expBs = new Double[numParameters];
							}

							for (int i = 0; i < numParameters; i++) {
								parameterNames[i] = (String) parameterNamesArray.get(i);
								Bs[i] = (Double) coefficientsArray.get(i);
								if (!isRegression) {
									expBs[i] = Math.exp(Bs[i]);
								}
							}

							// These arrays keep their full length, including the intercept's
							// trailing entry, which getTableCreator reads first.
							if (stdErrorsArray != null && stdErrorsArray.size() > 0)
								stdErrors = DataHelper.jsonArrayToDoubleValuesArray(stdErrorsArray);
							if (tValuesArray != null && tValuesArray.size() > 0)
								tValues = DataHelper.jsonArrayToDoubleValuesArray(tValuesArray);
							if (pValuesArray != null && pValuesArray.size() > 0)
								pValues = DataHelper.jsonArrayToDoubleValuesArray(pValuesArray);
						}
					}
				}
			}
		} else {
			return false;
		}
		// Returns true even when there is no regression_table; parameterNames then stays null,
		// getTableCreator returns null, and generate yields no node.
		return true;
	}

	@Override
	public Boolean validate()
	{
		// Always reports valid, so whether output appears depends only on getTableCreator
		// producing a table.
		return true; // todo add validation rules
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		// When nothing was extracted this is null, and the method returns null instead of a node.
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			String json = tc.getJSON();
			return new LeafJson("ParameterEstimates", LeafJson.JSON_TYPE.pivotTable, "ParameterEstimates", localizationProcessor.process("Parameter_Estimates_Description"), json, null);
		}

		return null;
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			// The name and description key are set on the creator itself here, whereas generate
			// passes them to LeafJson; for a PMML table this changes the cached creator.
			tc.setTableSelfName("ParameterEstimates");
			tc.setTableDescriptionKey("Parameter_Estimates_Description");
			return tc.getJSONObject(true);
		}
		return null;
	}

	public String getTarget()
	{
		return mTarget;
	}

	public boolean isLogisticRegression()
	{
		return isLogisticRegression;
	}

	/**
	 * Returns the PMML table unchanged if present; otherwise it builds a table only when parameter
	 * names were extracted. Columns are added in the order B, then optional StdError, tValuesCol,
	 * pValuesCol and Exp_B, and each column's cells are appended in row order, with the intercept
	 * first when it exists.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
				outputSettings.getClientLocale());
		if (mTableCreator != null) {
			return mTableCreator;
		}

		if (parameterNames != null) {
			TableCreator tc = new TableCreator(localizationProcessor);

			tc.setTitle("Parameter_Estimates");

			tc.addColumnDimension("statistics").hideText();
			tc.addColumn("B");
			tc.setColumnDecimals(0, 3);

			tc.addRowDimension("Parameter");
			StringText footnote = new StringText(tc, localizationProcessor.process("Footnote_Estimates_1"));
			// Starts at 1 because column 0 is B, whose decimals were already set; each optional
			// column takes the next index.
			int col = 1;
			if (targetDisplayValues.size() > 1) {
				int numGroups = targetDisplayValues.size() - 1;
				// Parameters are read as equal consecutive blocks, one per non-reference target
				// value: for example, 6 names and 3 target values give 2 groups of 3, and the
				// second group covers indices 3–5.
				int numParamsInGroup = parameterNames.length / numGroups;
				for (int nunerartorIdx = 0; nunerartorIdx < numGroups; ++nunerartorIdx) {
					StringText strText = new StringText(tc,
							targetDisplayValues.get(nunerartorIdx + 1) + " " +
									localizationProcessor.process("vs") + " " +
									targetDisplayValues.get(0));
					CellText numerator = tc.addRow(strText);
					for (int rowIdx = 0; rowIdx < numParamsInGroup; ++rowIdx) {
						int idx = rowIdx + nunerartorIdx * numParamsInGroup;
						StringText str = new StringText(tc, parameterNames[idx]);
						numerator.addChild(str);
					}
					for (int rowIdx = 0; rowIdx < numParamsInGroup; ++rowIdx) {
						int idx = rowIdx + nunerartorIdx * numParamsInGroup;
						if (Bs.length > idx)
							tc.addCell(Bs[idx]);
						// A coefficient that DataHelper judges equal to 0.0 gets the
						// Footnote_Estimates_1 note on its cell in column 0.
						if (DataHelper.doubleValsEqual(Bs[idx], 0.0)) {
							tc.addCellFootnote(idx, 0, footnote);
						}
					}
				}
				if (isLogisticRegression() && expBs != null) {
					tc.addColumn("Exp_B");
					tc.setColumnDecimals(col++, 3);
					for (int nunerartorIdx = 0; nunerartorIdx < numGroups; ++nunerartorIdx) {
						for (int rowIdx = 0; rowIdx < numParamsInGroup; ++rowIdx) {
							int idx = rowIdx + nunerartorIdx * numParamsInGroup;
							if (expBs.length > idx)
								tc.addCell(expBs[idx]);
						}
					}
				}
			} else {
				// The Intercept row comes first, so every statistic column below also emits the
				// intercept's value before the parameters' values.
				if (!Double.isNaN(mIntercept)) {
					tc.addRow("Intercept");
					tc.addCell(Double.valueOf(mIntercept));
				}
				for (int rowIdx = 0; rowIdx < parameterNames.length; ++rowIdx) {
					StringText str = new StringText(tc, parameterNames[rowIdx]);
					tc.addRow(str);

					if (Bs.length > rowIdx)
						tc.addCell(Bs[rowIdx]);
					if (DataHelper.doubleValsEqual(Bs[rowIdx], 0.0)) {
						tc.addCellFootnote(rowIdx, 0, footnote);
					}
				}

				if (stdErrors != null && stdErrors.length > 0) {
					tc.addColumn("StdError");
					tc.setColumnDecimals(col++, 3);
					// The intercept's statistic is the last array element, matching its position
					// among the coefficients; for example, 4 standard errors with an intercept
					// send stdErrors[3] to the Intercept row and indices 0–2 to the parameters.
					int lastOne = stdErrors.length;
					if (!Double.isNaN(mIntercept)) {
						--lastOne;
						tc.addCell(stdErrors[lastOne]);
					}
					for (int rowIdx = 0; rowIdx < lastOne; ++rowIdx) {
						tc.addCell(stdErrors[rowIdx]);
					}
				}

				if (tValues != null && tValues.length > 0) {
					tc.addColumn("tValuesCol");	// we need unique keys for columns different from row dimension headings!
					tc.setColumnDecimals(col++, 3);
					int lastOne = tValues.length;
					if (!Double.isNaN(mIntercept)) {
						--lastOne;
						tc.addCell(tValues[lastOne]);
					}
					for (int rowIdx = 0; rowIdx < lastOne; ++rowIdx) {
						tc.addCell(tValues[rowIdx]);
					}
				}

				if (pValues != null && pValues.length > 0) {
					tc.addColumn("pValuesCol");	// we need unique keys for columns different from row dimension headings!
					tc.setColumnDecimals(col++, 3);
					int lastOne = pValues.length;
					if (!Double.isNaN(mIntercept)) {
						--lastOne;
						tc.addCell(pValues[lastOne]);
					}
					for (int rowIdx = 0; rowIdx < lastOne; ++rowIdx) {
						tc.addCell(pValues[rowIdx]);
					}
				}

				if (isLogisticRegression() && expBs != null) {
					tc.addColumn("Exp_B");
					tc.setColumnDecimals(col++, 3);
					if (!Double.isNaN(mIntercept)) {
						// Computed here because expBs covers only the parameters and not the
						// intercept.
						tc.addCell(Double.valueOf(Math.exp(mIntercept)));
					}
					for (int rowIdx = 0; rowIdx < parameterNames.length; ++rowIdx) {
						if (expBs.length > rowIdx)
							tc.addCell(expBs[rowIdx]);
					}
				}
			}

			return tc;
		}

		return null;
	}

	/**
	 * Ignores its argument, so there is no per-instance configuration.
	 */
	@Override
	public void setInstance(String meta) {}
}
