/*
 * Builds the localized model information pivot table for a general regression model and renders it
 * as JSON. extract fills mTable from the first source that works: a deserialized SPV table named
 * ModelInformation, else a PMML container alone through CommonPMML, else PMML plus StatXML, where
 * rows come from StatXML parameters, the regression model and the diagnostics of PMML model "0".
 * generate and generateJSONObject only read mTable, so extract has to run first; they return null
 * only while mTable is unset. The private helpers supply category percentages from the confusion
 * matrix, reference category footnotes, scale parameter text, lambda rows and the ROC curve area.
 */
package com.qualara.ac.output.gle.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.gle.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.ClassLabels;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Its only state is the table built by extract and an optional message key, both read later by the
 * two render methods.
 */
public class ModelInformations implements GeneratorBase {
	/**
	 * Stays null until one branch of extract assigns it; some failing branches return false after
	 * it is already assigned.
	 */
	private TableCreator mTable;
	
	// Optional message key; when set, its translation is passed along with
	// the table output as a warning message.
	private String msgKey;

	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

	/**
	 * Looks up the value in the variable's dictionary field and returns its display value. It
	 * falls back to the raw value when the field or value is missing or the display value is null
	 * or empty, so a value "1" with display value "Yes" comes back as "Yes".
	 */
	private String getRelabel(DataDictionary dict, String variableName,
			String value) {
		String retval = value;
		DataField df = dict.getDataField(variableName);
		if (null != df) {
			Value val = df.getValueObject(value);
			if (null != val && null != val.getDisplayValue()
					&& !val.getDisplayValue().isEmpty())
				retval = val.getDisplayValue();
		}
		return retval;
	}

	/**
	 * Returns true once a table is built. Any false return means the caller got no complete table,
	 * though mTable may already hold a partial one.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public Boolean extract(final String outputWidgetName, final OutputSettingBase outputSettings, 
			final InputContainer inputContainer) {
		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if(converter != null)
		{
				//Deserialize the SPV table
				SPVTableDeserializer dt = new SPVTableDeserializer();
				// Set before DeserializeTable so the deserialization runs with this unpacking
				// choice.
				dt.useUnpackAlgorithm3();	
				
				// On failure, control falls through to the PMML path below.
				boolean isOK = dt.DeserializeTable(converter,"ModelInformation",false);	
				
				//If success
				if (isOK) {
					mTable = dt.getTableCreator();
					
					// Row headers come only from the first row-children list, and each row name is
					// paired by position with one cell label.
					ArrayList<ArrayList<CellText>> rowChildren = mTable.getRowChildren();
					ArrayList<String> newCellLabes = new ArrayList<String>();
					
					List<String> cellLabels = mTable.getCellLabels();
					for (String cellLabel : cellLabels) {
						// A label wrapped as variableText JSON is unwrapped by cutting the prefix
						// and the last two closing braces. For example,
						// {"text":{"variableText":{"variable":"age"}}} leaves {"variable":"age"},
						// which gives "age". Other labels pass through unchanged.
						if (cellLabel.startsWith("{\"text\":{\"variableText\":")) {
							int index = "{\"text\":{\"variableText\":".length();
							int last = cellLabel.length() - 2;
							
							String tmp = cellLabel.substring(index, last);
							JSONObject varObject = new JSONObject();
							try {
								varObject = JSONObject.parse(tmp);
							} catch (IOException e) {
								LogUtils.getInstance().addException(e).logError("Failed to serialize JSON");
							}
							
							String val = varObject.get("variable").toString();
							newCellLabes.add(val);
						}else{
							newCellLabes.add(cellLabel);
						}
					}
					
					ArrayList<String> rowNames = new ArrayList<String>();
					for(CellText rowText : rowChildren.get(0)){
						rowNames.add(rowText.toString());
					}

					// Rebuilds the deserialized table as a single-dimension localized table with
					// the same title and shape as the other branches. Each row name gets one
					// string cell holding the label at the same index, so there must be at least
					// as many labels as row names.
					LocalizationProcessorBase lp = new LocalizationProcessor(outputSettings.getClientLocale());					
					mTable = new TableCreator(lp);
					mTable.setTitle("Model_Informations");
					mTable.addRowDimension("Model_Informations").hideText();
					int index = 0;
					for(String name : rowNames){
						mTable.addRow(name);
						mTable.setRowString();
						mTable.addCellU(newCellLabes.get(index));
						++index;
					}
					return true;
				}
		}
		
		
		
        // Get PMML container
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        // Without PMML there is nothing to report, and extract fails.
        if (pmml == null) {
            return false;
        }

        // With PMML but no StatXML, the whole table comes from the shared regression info helper
        // for the client locale, and a null result counts as failure.
        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        if (statXML == null) {
            mTable = CommonPMML.getRegressionModelInfoTable(pmml, new Locale(outputSettings.getClientLocale()));
            if (mTable == null) {
                return false;
            }
            return true;
        }
        
        // Get PMMLModel object
		PMMLModel pmmlModel = statXML.getPMMLModelByID("0");
		if(pmmlModel == null)
		{
		    return false;
		}

		LocalizationProcessorBase lp = new LocalizationProcessor(outputSettings.getClientLocale());
					
		// Rows are added in display order. Each addRow is followed by setRowString or
		// setRowDecimals and then the cell, which lands in the row just added.
		mTable = new TableCreator(lp);
		mTable.setTitle("Model_Informations");
		mTable.addRowDimension("Model_Informations").hideText();
		
		// row 1 Target Field
		mTable.addRow("Target_Field");
		mTable.setRowString();
		// Uses the dictionary display name of the target variable and falls back to the field name
		// when that name is empty. The label stays empty when there is no dictionary or field, and
		// a null display name is passed on as null.
		String targetLabel = "";		
		if (pmml.getDataDictionary() != null) {
			DataField df = pmml.getDataDictionary().getDataField(pmml.getGeneralRegressionModel().getTargetVariableName());
			if (df != null) {
				targetLabel = df.getDisplayName();
				if (null != targetLabel && targetLabel.isEmpty())
					targetLabel = df.getName();
			}
		}
		mTable.addCellU(targetLabel);

		// A missing regression model returns false, leaving the target row already in mTable.
		GeneralRegressionModel grm = pmml.getGeneralRegressionModel();
		if (null == grm)
			return false;
		
		// Trials Field
		String useTrial = statXML.getParameterValue("useTrials");
		String trialField = statXML.getParameterValue("trialsField");				
		// Trials rows appear only when useTrials is true, ignoring case. A non-empty trials field
		// takes priority over a fixed trials value, and when both are empty no row is added.
		if(useTrial != null && useTrial.equalsIgnoreCase("true")){
				if(trialField != null && trialField.length() > 0){
					mTable.addRow("Trials_Field");
					mTable.setRowString();
					mTable.addCellU(trialField);
				}else{
					String trialValue = statXML.getParameterValue("trialsValue");
					if(trialValue != null && trialValue.length() > 0){
						mTable.addRow("Trials_Value");
						mTable.setRowString();
						mTable.addCellU(trialValue);
					}
				}			
		}
		/////////////////////////////////////////////Category Percent//////
		String distribution = statXML.getParameterValue("distribution");
		if (distribution.equals("BINOMIAL") || distribution.equals("MULTINOMIAL")) {
			// Category percentages are shown only for binomial and multinomial models whose
			// confusion matrix carries class labels.
			if (null != grm.getModelExplanation()
					&& null != grm.getModelExplanation()
							.getPredictiveModelQuality()
					&& null != grm.getModelExplanation()
							.getPredictiveModelQuality().getConfusionMatrix()
					&& null != grm.getModelExplanation()
							.getPredictiveModelQuality().getConfusionMatrix()
							.getClassLabels()) {

				// With no reference category set, setRefCategory treats the first listed label as
				// the reference.
				String targetRefCat = grm.getTargetReferenceCategory();
				boolean hasRefCat = (targetRefCat != null && targetRefCat
						.length() > 0);
				ClassLabels labels = grm.getModelExplanation()
						.getPredictiveModelQuality().getConfusionMatrix()
						.getClassLabels();
				if (labels != null && null != labels.getList()
						&& null != labels.getArray()) {
					PredictiveModelQuality pmq = grm.getModelExplanation()
							.getPredictiveModelQuality();
					String targetField = pmq.getTargetField();
					CellText cats = null;
					int catPctIdx = 0;
					// Percentages are computed per confusion-matrix column and taken in label
					// order through catPctIdx, so the number of labels must not exceed the number
					// of columns.
					ArrayList<Double> catPercents = getCategoryPercents(pmml);
					// Labels are read as int, real or string arrays. Each becomes a child of one
					// Category_Percents row, which is created on the first label so that no empty
					// row appears.
					Array.Array_Type type = labels.getArray().getType();
					int catIndex = 0;
					if (Array.Array_Type._int == type) {
						int[] iLabels = labels.getArray().asIntArray();
						for (int iLabel : iLabels) {
							String iLabelStr = Integer.toString(iLabel);
							if (null == cats)
								cats = mTable.addRow("Category_Percents");
							CellText child = cats.addChildU(getRelabel(
									pmml.getDataDictionary(), targetField,
									iLabelStr));
							setRefCategory(hasRefCat, catIndex, iLabelStr,
									targetRefCat, child, distribution);
							// Each category child shows its percentage with one decimal and a %
							// suffix.
							mTable.setRowDecimals(1);
							mTable.addSuffix("%");
							mTable.addCell(catPercents.get(catPctIdx++));
							catIndex++;
						}
					} else if (Array.Array_Type.real == type) {
						double[] rLabels = labels.getArray().asDoubleArray();
						for (double rLabel : rLabels) {
							// Double.toString gives forms such as 1.0, and both the dictionary
							// lookup and the reference category comparison must match that text
							// exactly.
							String rLabelStr = Double.toString(rLabel);
							if (null == cats)
								cats = mTable.addRow("Category_Percents");
							CellText child = cats.addChildU(getRelabel(
									pmml.getDataDictionary(), targetField,
									rLabelStr));
							setRefCategory(hasRefCat, catIndex, rLabelStr,
									targetRefCat, child, distribution);
							mTable.setRowDecimals(1);
							mTable.addSuffix("%");
							mTable.addCell(catPercents.get(catPctIdx++));
							catIndex++;
						}
					} else {
						List<String> sLabels = labels.getList();
						for (String sLabel : sLabels) {
							// A string label is expected to be one quoted value: splitting
							// "\"yes\"" on the quote gives ["", "yes"], so splits[1] is the label.
							// Labels that don't split into exactly two parts are skipped and
							// consume no percentage.
							String[] splits = sLabel.split("\"");
							if (splits.length == 2){
								if (null == cats)
									cats = mTable.addRow("Category_Percents");
								CellText child = cats.addChildU(getRelabel(pmml.getDataDictionary(), targetField, splits[1]));
								setRefCategory(hasRefCat, catIndex, splits[1], targetRefCat, child, distribution);
								mTable.setRowDecimals(1);
								mTable.addSuffix("%");
								mTable.addCell(catPercents.get(catPctIdx++));
								catIndex++;
							}
						}
					}

				}

			}
		}
		
		///////////////////Scale Parameter Handling///////////////
		String scaleParamEst = statXML.getParameterValue("scaleParaEst");
		// This one-element array lets getScaleParaEstKeyString return the row text and also report
		// whether the adjusted log likelihood row is needed.
		boolean[] showAjustLog = new boolean[1];
		showAjustLog[0] = false;
		if (scaleParamEst != null && scaleParamEst.length() > 0) {
			String scaleFixedValue = statXML.getParameterValue("scaleParaFixedValue");
			// For example, DEVIANCE gives the localized deviance text and sets the flag, while
			// FIXED appends the fixed value after its localized text.
			String scaleHandlVal = getScaleParaEstKeyString(scaleParamEst, lp, scaleFixedValue, showAjustLog);
			mTable.addRow("Scale_Parameter_Handling");
			mTable.setRowString();
			mTable.addCellU(scaleHandlVal);
		}
				
		///////////////////Scale Weight Field//////////////////
		String scaleWeigtField = statXML.getParameterValue("regressionWeightField");
		if(scaleWeigtField != null && scaleWeigtField.length() > 0){
			mTable.addRow("Scale_Weight_Field");
			mTable.setRowString();
			mTable.addCellU(scaleWeigtField);
		}

		/////////////////Frequency Weight Field//////////////////////
		String freqWeigtField = statXML.getParameterValue("frequencyWeightField");
		if (freqWeigtField != null && freqWeigtField.length() > 0) {
			mTable.addRow("Frequency_Weight_Field");
			mTable.setRowString();
			mTable.addCellU(freqWeigtField);
		}
		///////////////////Offset Field/////////////////
		String offsetField = statXML.getParameterValue("offsetField");
		String offsetValue = statXML.getParameterValue("offsetValue");
		// An offset field takes priority over an offset value. A value is shown only when it
		// parses as a number other than zero, and an unparsable value adds no row.
		if(offsetField != null && offsetField.length() > 0){
			mTable.addRow("Offset_Field");
			mTable.setRowString();
			mTable.addCellU(offsetField);
		}else if(offsetValue != null && offsetValue.length() > 0){
			try{
				double offsetvalue = Double.parseDouble(offsetValue);
				if(offsetvalue != 0){
					mTable.addRow("Offset_Value");
					mTable.setRowDecimals(3);
					mTable.addCell(offsetvalue);
				}
			}catch(NumberFormatException ne){
				//Not a number for the value, then no row needs to be added.
			}
		}		

		// probability distribution
		CellText pd = mTable.addRow("Probability_Distribution");
		mTable.setRowString();
		mTable.addCell(distribution);
		
		//Link function
		OutputJsonGenerator generator = new OutputJsonGenerator(lp, new ResourceLoader());

		// Formats ASE with three fraction digits for Footnote_3. The integer part has no required
		// digit, so 0.1234 formats as .123.
		DecimalFormat f3 = new DecimalFormat("###.000");
		
		CellText lf = mTable.addRow("Link_Function");
		mTable.setRowString();
		// When the diagnostics have no ASE value, neither the distribution row nor the link
		// function row gets a footnote.
		Double ase = pmmlModel.getModelDiagnostics().getStatistic(StatisticName.ASEForModelSelection);
		if(ase != null){
			String footer = generator.getProcessor().process("Footnote_3", new String[]{f3.format(ase)});
			StringText stFooter = new StringText(mTable, footer);
			
			pd.addFootnote(stFooter);
			lf.addFootnote(stFooter);
		}
		mTable.addCell(statXML.getParameterValue("linkFunction"));

		//Model Type
		mTable.addRow("Model_Type");
		mTable.setRowString();
		// Maps the distribution name to a model type key; any other distribution leaves this row
		// without a cell.
		if (distribution.equals("BINOMIAL") || distribution.equals("MULTINOMIAL")) {
			mTable.addCell("Logistic_Regression");
		} else if (distribution.equals("GAMMA")) {
			mTable.addCell("Gamma_Regression");
		} else if (distribution.equals("INVERSE_GAUSS")) {
			mTable.addCell("INVERSE_GAUSS_REGRESSION");
		} else if (distribution.equals("NORMAL")) {
			mTable.addCell("Linear_Regression");
		} else if (distribution.equals("POISSON")) {
			mTable.addCell("Poisson_Regression");
		} else if (distribution.equals("NEG_BINOMIAL")) {
			mTable.addCell("Negative_Binomial_Regression");
		} else if (distribution.equals("TWEEDIE")) {
			mTable.addCell("Tweedie_Regression");
		} 

		//Model Building Method
		String builderMethod = "";
		mTable.addRow("Model_Building_Method");

		mTable.setRowString();
		// A useVariableSelection value of exactly "false" gives FORCED_ENTRY. Otherwise, including
		// when the parameter is absent, the variableSelectionMethod parameter is used as it
		// stands.
		if(statXML.getParameterValue("useVariableSelection") != null && statXML.getParameterValue("useVariableSelection").equals("false")){
			builderMethod = "FORCED_ENTRY";
		}else{
			builderMethod = statXML.getParameterValue("variableSelectionMethod");
		}
		mTable.addCell(builderMethod);

        // lambda

        // Get the variable parameter user specpenaltyparams value
        boolean isAutoSelected = false;
        // userSpecPenaltyParams equal to "false" means the penalties were auto-selected and picks
        // Footnote7; any other value, or none, picks Footnote6.
        if (statXML.getParameterValue("userSpecPenaltyParams") != null
                && statXML.getParameterValue("userSpecPenaltyParams").equals("false")) {
            isAutoSelected = true;
        }
        String footNote;
        if (isAutoSelected) {
            footNote = "Footnote7";
        } else {
            footNote = "Footnote6";
        }

        // LASSO and RIDGE get one penalty row and ELASTIC_NET gets two, while other methods add
        // none. The lambda parameters go through Double.valueOf, which throws on a non-numeric
        // string.
        if (builderMethod.equalsIgnoreCase("LASSO")
                || builderMethod.equalsIgnoreCase("RIDGE")) {
            addOneLambdaRow(mTable, "Lambda", footNote, Double.valueOf(statXML.getParameterValue("lambda")));
        } else if (builderMethod.equalsIgnoreCase("ELASTIC_NET")) {
            addOneLambdaRow(mTable, "Lambda1", footNote, Double.valueOf(statXML.getParameterValue("lambda1")));
            addOneLambdaRow(mTable, "Lambda2", footNote, Double.valueOf(statXML.getParameterValue("lambda2")));
        }

		// Number of predictors input
		mTable.addRow("Number_of_Predictors_Input");
		mTable.setRowDecimals(0);
		// The input count is the size of the inputFieldList parameter list, and the final count
		// below adds the regression model's factors and covariates.
		mTable.addCell(Integer.valueOf(statXML.getParameterListValue("inputFieldList").size()));

		// Number of predictors in final model
		mTable.addRow("Number_of_Predictors_in_Final_Model");
		mTable.setRowDecimals(0);
		mTable.addCell(Integer.valueOf(grm.getFactorList().size()+grm.getCovariateList().size()));
		
		//Area of ROC Curve
		if(distribution.equals("BINOMIAL")){			
			double area = getAreaOfROCCurve(inputContainer);
			if(area != 0)
			{
				mTable.addRow("Area_ROC_Curve");
				mTable.setRowDecimals(3);
				mTable.addCell(area);
			}
		}

		// Log Likelihood
		CellText loglikelihoodCell = mTable.addRow("Log_Likelihood");
		// KERNEL log likelihood, or a binomial model with useTrials explicitly false, gets
		// Footnote_5_1. FULL gets Footnote_5 in other cases, and any other type gets no footnote.
		String lltype = statXML.getParameterValue("LLType");
		if (lltype.equalsIgnoreCase("KERNEL") ||(distribution.equals("BINOMIAL") 
		        && (useTrial != null && useTrial.equalsIgnoreCase("false")))) {
			loglikelihoodCell.addFootnote("Footnote_5_1");
		} else if (lltype.equalsIgnoreCase("FULL")) {
			loglikelihoodCell.addFootnote("Footnote_5");
		}
		mTable.setRowDecimals(3);
		mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.LogLikelihood));
				
		//Adjusted Log Likelihood
		if(showAjustLog[0]){
			mTable.addRow("Adjusted_Log_Likelihood");
			mTable.setRowDecimals(3);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.AdjustedLogLikelihood));
		}

		//Deviance, Scaled Deviance, Pearson Chi-Square, and Scaled Pearson Chi-Square are presented unless 
		// the distribution type is binomial and the data is not trial data
		boolean showDevianceAndChiSquare = true;
		// For binomial models the deviance and chi-square groups appear only when useTrials is
		// true; for other distributions they always appear.
		if(distribution.equals("BINOMIAL")){
			if(useTrial != null && useTrial.equalsIgnoreCase("true")){
				showDevianceAndChiSquare = true;
			}else{
				showDevianceAndChiSquare = false;
			}
		}
		
		if(showDevianceAndChiSquare){
			//Deviance
			CellText deviance = mTable.addRow("Deviance");
			deviance.addChild("Value");
			mTable.setRowDecimals(3);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.deviance));

			deviance.addChild("df");
			mTable.setRowDecimals(0);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.freedom));

			deviance.addChild("Value_df");
			mTable.setRowDecimals(3);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.devianceDivByFreedom));

			//Scaled Deviance
			CellText scaledDeviance = mTable.addRow("Scaled_Deviance");
			scaledDeviance.addChild("Value");
			mTable.setRowDecimals(3);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.scaledDeviance));

			scaledDeviance.addChild("df");
			mTable.setRowDecimals(0);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.freedom));				

			//Pearson Chi-Square
			CellText pcs = mTable.addRow("Pearson_Chi_Square");
			pcs.addChild("Value");
			mTable.setRowDecimals(3);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.pearsonChiSquare));

			pcs.addChild("df");
			mTable.setRowDecimals(0);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.freedom));				

			pcs.addChild("Value_df");
			mTable.setRowDecimals(3);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.pearsonDivByFreedom));				

			//Scaled Pearson Chi-Square
			CellText spcs = mTable.addRow("Scaled_Pearson_Chi_Square");
			spcs.addChild("Value");
			mTable.setRowDecimals(3);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.scaledPearsonChiSquare));

			spcs.addChild("df");
			mTable.setRowDecimals(0);
			mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.freedom));
		}

		// AIC
		mTable.addRow("AIC");
		mTable.setRowDecimals(3);
		mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.AIC));
		
		// BIC
		mTable.addRow("BIC");
		mTable.setRowDecimals(3);
		mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.BIC));
		
		// F_AIC
		mTable.addRow("F_AIC");
		mTable.setRowDecimals(3);
		mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.AICC));
		
		// CAIC
		mTable.addRow("CAIC");
		mTable.setRowDecimals(3);
		mTable.addCell(pmmlModel.getModelDiagnostics().getStatistic(StatisticName.CAIC));			
		return true;
	}

	/**
	 * Performs no checks.
	 */
	@Override
	public Boolean validate() {
		return true;
	}

	/**
	 * Wraps the table JSON in a pivot-table leaf with the localized description. When msgKey is
	 * set, its translation is added under that key.
	 */
	@Override
	public NodeBase generate(final OutputSettingBase outputSettings) {
		
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor (outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader()); 
		
		if (mTable != null){
			if(getMsgKey() != null){
				Map<String, String> msgMap = new HashMap<String, String>();
				msgMap.put(getMsgKey(), generator.getProcessor().process(getMsgKey()));
				return new LeafJson("ModelInformations", LeafJson.JSON_TYPE.pivotTable, "ModelInformations", 
						localizationProcessor.process("Model_Information_Description"), 
						mTable.getJSON(), null, msgMap);
			}
			return new LeafJson("ModelInformations", LeafJson.JSON_TYPE.pivotTable, "ModelInformations", 
					localizationProcessor.process("Model_Information_Description"), 
					mTable.getJSON(), null);
		}else{
			return null;
		}
	}

	/**
	 * Accepts the value but keeps nothing.
	 */
	public void setInstance(final String meta){}
	
	/**
	 * Gives the same content as generate, but sets the name, description and warning map on mTable
	 * itself before returning its JSON object. These settings stay on the table for later calls.
	 */
	@Override	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {		

		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor (outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader()); 

		if (mTable != null){
			mTable.setTableSelfName("ModelInformations");
			mTable.setTranslatedTableDescription(localizationProcessor.process("Model_Information_Description"));
			if(getMsgKey() != null){
				Map<String, String> msgMap = new HashMap<String, String>();
				msgMap.put(getMsgKey(), generator.getProcessor().process(getMsgKey()));
				mTable.setWarningMesgMap(msgMap);
			}		
			return (mTable.getJSONObject(true));
		}else{
			return null;
		}
	}

	// Percentage of each category (column sums of the confusion matrix over its total)
	private ArrayList<Double> getCategoryPercents(PMML pmml) {
		ArrayList<Double> retval = new ArrayList<Double>();
		List<Array> contents = pmml.getGeneralRegressionModel()
				.getModelExplanation().getPredictiveModelQuality()
				.getConfusionMatrix().getMatrix().getArrayList();
		if (null != contents) {
			// The first pass sums every cell and the second sums each column. For example,
			// [[30,10],[10,50]] has a total of 100 and column sums 40 and 60, giving 40.0 and
			// 60.0.
			double totalSum = 0.0;
			for (int idx = 0; idx < contents.size(); ++idx) {
				double[] row = contents.get(idx).asDoubleArray();
				for (int rIdx = 0; rIdx < row.length; ++rIdx)
					totalSum += row[rIdx];
			}
			// The column count is taken from the row count, so the matrix must be square. An
			// all-zero matrix yields 0.0 for each column.
			for (int colIdx = 0; colIdx < contents.size(); ++colIdx) {
				double colSum = 0.0;
				for (int rowIdx = 0; rowIdx < contents.size(); ++rowIdx) {
                    Array arr = contents.get(rowIdx);
					double[] curRow = arr.asDoubleArray();
					colSum += curRow[colIdx];
				}
				if (totalSum != 0.0)
					retval.add(colSum / totalSum * 100.0);
				else
					retval.add(0.0);
			}
		}
		return retval;
	}
	
	/**
	 * Adds a three-decimal row carrying the penalty footnote and the parsed lambda value.
	 */
	private void addOneLambdaRow(TableCreator table, String rowName, String footNote, Double cellValue) {

        CellText lambda = table.addRow(rowName);
        table.setRowDecimals(3);
        lambda.addFootnote(footNote);
        table.addCell(cellValue);

    }	
	
	/**
	 * Footnote_2 marks the reference category: the label equal to targetRefCat, or the first label
	 * when none is set. In binomial models every other label gets Footnote_1, and multinomial
	 * non-reference labels get nothing. For example, binomial labels 0 and 1 with no reference
	 * give 0 Footnote_2 and 1 Footnote_1.
	 */
	private void setRefCategory(boolean hasRefCat, int catIndex, String iLabelStr, String targetRefCat, 
			CellText child, String distribution){
		if (hasRefCat) {
			if (targetRefCat.equals(iLabelStr)) {
				child.addFootnote("Footnote_2");
			}else{
				if (distribution.equals("BINOMIAL")) {
					child.addFootnote("Footnote_1");
				}
			}
		} else {
			if (catIndex == 0) {
				child.addFootnote("Footnote_2");
			}else{
				if (distribution.equals("BINOMIAL")) {
					child.addFootnote("Footnote_1");
				}
			}
		}
	}	
	
	/**
	 * Turns the scale estimation method, ignoring case, into localized text, and sets the flag
	 * only for DEVIANCE and PEARSON_CHISQUARE. An unknown method returns an empty string, so the
	 * caller still adds the row with an empty cell.
	 */
	private String getScaleParaEstKeyString(String orgValue, LocalizationProcessorBase lp, String fixedValue, boolean[] showAjustLog){
				
		String result = "";
		showAjustLog[0] = false;
		
		if(orgValue.equalsIgnoreCase("MLE")){
			return lp.process("Scale_Param_Handle_ML");
		}
		
		if (orgValue.equalsIgnoreCase("DEVIANCE")) {
			showAjustLog[0] = true;
			return lp.process("Scale_Param_Handle_DEVIANCE");
		}
		
		if (orgValue.equalsIgnoreCase("PEARSON_CHISQUARE")) {
			showAjustLog[0] = true;
			return lp.process("Scale_Param_Handle_PEARSON_CHISQUARE");
		}
		
		if (orgValue.equalsIgnoreCase("FIXED")) {
			return lp.process("Scale_Param_Handle_FIXED") + " " + fixedValue;
		}
		return result;
	}
	
	/**
	 * Integrates true positive rate over false positive rate with the trapezoid rule, point to
	 * point in listed order; each term equals (f[i]-f[i+1])*(t[i]+t[i+1])/2. For example,
	 * (FPR,TPR) points (1,1), (0.5,0.8), (0,0) give 0.45+0.2=0.65.
	 */
	private Double getAreaOfROCCurve(InputContainer inputContainer){
		
		double result = 0;
		
		Double[] trueValues = null;
		Double[] falseValues = null;
        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
		if(statXML != null && statXML.getPMMLModelByID("0") != null && statXML.getPMMLModelByID("0").getModelDiagnostics() != null){
			
            ModelDiagnostics modelDiags = statXML.getPMMLModelByID("0").getModelDiagnostics();
            if (modelDiags != null) {
                
            	MultivariateData mulVarData = getROCCurveChartData(modelDiags);
                if (mulVarData != null) {
                	
                	Coordinates truePositiveRate = mulVarData.getCoordsByFeatureStatistic("statistic", StatisticName.truePositiveRate);
                	Coordinates falsePositiveRate = mulVarData.getCoordsByFeatureStatistic("statistic", StatisticName.falsePositiveRate);
                	
                    if(truePositiveRate != null && falsePositiveRate != null){

                    	com.qualara.ac.output.xmldata.statxml.common.Array trueValueArray = truePositiveRate.getArray();
                        trueValues = trueValueArray.asDoubleArray();

                        com.qualara.ac.output.xmldata.statxml.common.Array falseValueArray = falsePositiveRate.getArray();
                        falseValues = falseValueArray.asDoubleArray();
                    }                    
                }
            }
        }
		//The trueValue and falseValue should be same dimension
		if(trueValues != null && falseValues != null && trueValues.length == falseValues.length){
				for(int i = 0; i < trueValues.length - 1; i++){
					result +=  (falseValues[i] - falseValues[i + 1]) * trueValues[i + 1] + 0.5 * (falseValues[i] - falseValues[i + 1]) * (trueValues[i] - trueValues[i + 1]);
				}
		}
		return result;
	}
	
    /**
     * Returns the ROCCurve data of the first data group that has it, or null when no group does or
     * the list is empty.
     */
    private MultivariateData getROCCurveChartData(ModelDiagnostics modelDiag) {
        // get data group list
        List<DataGroup> dataGroups = modelDiag.getDataGroupList();
        MultivariateData mulVarData = null;
        for(DataGroup group : dataGroups) {
            mulVarData = group.getMultivariateData("ROCCurve");
            if (mulVarData != null) {
                break;
            }
        }
        return mulVarData;
    }	
}
