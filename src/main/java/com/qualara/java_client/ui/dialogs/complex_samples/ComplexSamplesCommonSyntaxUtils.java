/*
 * Turns the choices stored in a DialogDataModel, looked up by string keys, into fragments of
 * procedure command syntax such as /MODEL, /STATISTICS, /PRINT, /TEST, /SAVE, /OUTFILE, /CRITERIA,
 * /MISSING and /ODDSRATIOS, for several complex-sample dialog types. Most generators return an
 * empty string when nothing was selected. When a panel's gating key is absent (null), most of them
 * write fixed defaults instead. The save generators clear and then fill two static output-path
 * fields, and commonPerAttributesSyntax reads those fields afterwards, so it has to run after the
 * save generator of the same syntax pass. Two formatting helpers rewrite user-typed decimals into
 * the number form the syntax expects.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JTextField;

/**
 * Class to generate syntax for all the complex sample procedures.
 * 
 */
public class ComplexSamplesCommonSyntaxUtils
{	
	/**
	 * Path of the data file written by the last /OUTFILE COVB/CORB part. Each save generator
	 * resets it to null and then sets it only when it emits a file path. It is static, so every
	 * caller in the JVM shares it, and commonPerAttributesSyntax reads it.
	 */
	private static String mOutfileDataFile;
	/**
	 * Path of the model file written by the last /OUTFILE MODEL/PARAMETER part. It follows the
	 * same reset-then-set cycle as mOutfileDataFile and is also read by commonPerAttributesSyntax.
	 */
	private static String mOutfileModelFile;
	
	/**Decimal format symbols of the SPSS locale */
	private static DecimalFormatSymbols fSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
	
	/**
	 * Method to generate base syntax for Model panel for all procedures
	 * 
	 * @param model        Dialog Data Model
	 * @param factorStr    String giving factors
	 * @param covariateStr String giving covariates
	 * @param dlgType      Type of complex sample procedure dialog it is
	 * @return
	 */
	public static String generateModelSyntax(DialogDataModel model, String factorStr, String covariateStr, ComplexSamplesCommonDialogType dlgType)
	{
		// With both lists blank, or whitespace only, neither /MODEL nor /INTERCEPT is produced.
		// Both arguments must be non-null, because trim is called on them directly.
		if (factorStr.trim().length() == 0 && covariateStr.trim().length() == 0) return "";

		StringBuilder buffer = new StringBuilder();
		buffer.append(SyntaxUtil.getSubCommand("/MODEL "));
		// Snapshot of the bare subcommand header. The check further down compares against it to
		// detect that no term was appended.
		String initialSyntax = buffer.toString();

		StringBuilder terms = new StringBuilder();
		// Only an explicit true selects the custom build-terms path. A null or false value falls
		// through to the main-effects path, which uses the full factor and covariate lists.
		Boolean flag = model.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON");
		if (flag != null && flag)
		{
			// Drops build terms that refer to variables no longer in the factor or covariate
			// lists, so the /MODEL line cannot name a removed variable.
			ArrayList<String> modelTermsVarList = SyncModelWithFactorAndCovariateLists(model.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY),factorStr, covariateStr);
			if (modelTermsVarList.size() > 0)
			{
				// ArrayList.toString gives "[A, A*B]". The regex strips the brackets and commas,
				// which leaves the space-separated "A A*B".
				terms.append(modelTermsVarList.toString().replaceAll("[\\[\\],]", ""));
			}
		}
		else
		{
			// Main effects are all factors followed by all covariates. For example, "A B" and "X"
			// become "A B X ", and the trailing space is trimmed just below.
			terms.append(factorStr).append(" ");
			terms.append(covariateStr).append(" ");
		}
		buffer.append(terms.toString().trim());
		
		// If the custom path removed every term, nothing followed the header, so the method
		// returns an empty string rather than a bare /MODEL.
		if(initialSyntax.equals(buffer.toString()))
			return "";

		// no intercept is not supported in ORDINAL REGRESSION
		if (dlgType != ComplexSamplesCommonDialogType.ORDINAL_REGRESSION)
		{
			buffer.append("\n");
			buffer.append(SyntaxUtil.getSubCommand("/INTERCEPT "));
			Boolean interceptIncludeFlag = model.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX");
			Boolean interectceptShowFlag = model.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_MODEL_DISPLAY_CHECKBOX");
			// A missing include flag writes the default INCLUDE=YES SHOW=YES. When include is
			// true, a null display flag counts as SHOW=NO. When include is false, SHOW is not
			// written at all.
			if (interceptIncludeFlag == null)
				buffer.append("INCLUDE=YES SHOW=YES");
			else if (interceptIncludeFlag)
			{
				buffer.append("INCLUDE=YES ");
				if (interectceptShowFlag == null || !interectceptShowFlag)
					buffer.append("SHOW=NO");
				else
					buffer.append("SHOW=YES");
			}
			else
				buffer.append("INCLUDE=NO");
		}
		// Each subcommand block ends with a newline so that the next generator's output starts on
		// its own line.
		buffer.append("\n");
		return buffer.toString();
	}
	
	/**
	 * Method to synchronize Builds Terms array with Factors and Covariates arrays.
	 * 
	 * @param candidateModelTermsStr
	 * @param factorList
	 * @param covariateList
	 * @return
	 */
	private static ArrayList<String> SyncModelWithFactorAndCovariateLists(Object[] candidateModelTermsStr, String factorList, String covariateList)
	{

		// Arrays.toString joins the entries with ", ". Removing the brackets and commas and
		// splitting on single spaces turns ["A", "A*B"] into the terms A and A*B. An empty array
		// gives one empty-string term.
		String buildTermsString = Arrays.toString(candidateModelTermsStr).replaceAll("[\\[\\],]", "");
		ArrayList<String> candidateModelTerms = new ArrayList<String>(Arrays.asList(buildTermsString.split(" ")));
		// The candidate variables are the tokens of both lists combined, split on single spaces.
		// They are matched exactly and case-sensitively.
		ArrayList<String> candidateVarList = new ArrayList<String>(Arrays.asList(factorList.split(" ")));
		candidateVarList.addAll(Arrays.asList(covariateList.split(" ")));
		
		// A ListIterator is used so that terms can be removed while the list is being walked.
		for (ListIterator<String> iter = candidateModelTerms.listIterator(); iter.hasNext();)
		{
			boolean isEqual = false;
			String element = iter.next();
			for (String term : candidateVarList)
			{
				// A term containing "(" or "*" is an interaction or nested term. It is split on
				// "*", "(" and ")" and kept only if every token is a candidate variable. With
				// variables A, B and X, "A*B" and "A(B)" stay and "A*C" is removed. This check
				// does not use the current loop variable, so every pass of the outer loop gives
				// the same answer.
				if ((element.contains("(") || element.contains("*")))
				{
					ArrayList<String> compareStr = new ArrayList<String>();
					for (StringTokenizer st = new StringTokenizer(element, "*()"); st.hasMoreTokens();)
					{
						String tokenizeStr = st.nextToken();
						compareStr.add(tokenizeStr);
					}
					// Starts as true, so a term made only of delimiter characters yields no tokens
					// and is kept.
					isEqual = true;
					for (String elementStr : compareStr)
					{
						isEqual = false;
						for (String targetStr : candidateVarList)
						{
							if (elementStr.equals(targetStr))
							{
								isEqual = true;
								break;
							}
						}
						if (!isEqual)
							break;
					}
					if (isEqual)
						break;
				}
				else if (element.equals(term))
				{
					// A plain term survives only when it equals one of the candidate variables.
					isEqual = true;
					break;
				}
			}
			if (!isEqual)
				iter.remove();
		}
		return candidateModelTerms;
	}

	/**
	 * Method to generate syntax for statistic panel
	 * @param dialogDataModel
	 * @param dlgType
	 * @return result String giving syntax for statistic panel
	 */
	public static String generateStatisticSyntax(DialogDataModel dialogDataModel, ComplexSamplesCommonDialogType dlgType)
	{
		StringBuilder buffer = new StringBuilder();
		Boolean flagParaCoefficientEst;
		// Which key gates the whole panel depends on the dialog type. Loglinear and ordinal
		// dialogs use the pseudo R-squared key, and all other dialogs use the estimate key. Only a
		// null gate suppresses the output.
		if (dlgType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION || dlgType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION)
			flagParaCoefficientEst = dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_PSEUDO_CHECKBOX");
		else
			flagParaCoefficientEst = dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX");

		if (flagParaCoefficientEst != null)
		{
			boolean flagSyntaxPresent = false;
			buffer.append(SyntaxUtil.getSubCommand("/STATISTICS"));
			// The checkbox keys tested directly in these if statements are unboxed. The model must
			// therefore hold non-null values for them whenever the gating key is non-null.
			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX"))
			{
				buffer.append(" PARAMETER");
				flagSyntaxPresent = true;
			}
			// EXP is offered only for the loglinear and ordinal dialog types.
			if ((dlgType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION || dlgType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION))
			{
				if (dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX"))
				{
					buffer.append(" EXP");
					flagSyntaxPresent = true;
				}
			}
			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX"))
			{
				buffer.append(" SE");
				flagSyntaxPresent = true;
			}
			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX"))
			{
				buffer.append(" CINTERVAL");
				flagSyntaxPresent = true;
			}
			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX"))
			{
				buffer.append(" TTEST");
				flagSyntaxPresent = true;
			}
			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX"))
			{
				buffer.append(" DEFF");
				flagSyntaxPresent = true;
			}
			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX"))
			{
				buffer.append(" DEFFSQRT");
				flagSyntaxPresent = true;
			}
			// The outer test excludes loglinear and the inner test selects ordinal, so only the
			// ordinal dialog can produce /NONPARALLEL.
			if (dlgType != ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION)
			{
				if (dlgType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION)
				{
					Boolean waldTestFlag = dialogDataModel.getBoolean("IDS_CS_ORDINAL_STATISTICS_WALD_CHECKBOX");
					Boolean parameterFlag = dialogDataModel.getBoolean("IDS_CS_ORDINAL_STATISTICS_PARAMETER_CHECKBOX");
					Boolean generalizeFlag = dialogDataModel.getBoolean("IDS_CS_ORDINAL_STATISTICS_GENERALIZED_CHECKBOX");
					// The block is entered if any of the three nonparallel keys exists. Each of
					// them is still tested null-safely, because one key can be present while
					// another is absent.
					if ((waldTestFlag != null) || (parameterFlag != null) || (generalizeFlag != null))
					{
						StringBuilder nonparallelSubCmdBuff = new StringBuilder();
						if (waldTestFlag != null && waldTestFlag)
							nonparallelSubCmdBuff.append(" TEST");
						if (parameterFlag != null && parameterFlag)
							nonparallelSubCmdBuff.append(" PARAMETER");
						if (generalizeFlag != null && generalizeFlag)
							nonparallelSubCmdBuff.append(" COVB");

						// Every keyword appended to the buffer starts with a space, so a length
						// above 1 means at least one keyword was added.
						if (nonparallelSubCmdBuff.length() > 1)
						{
							// /NONPARALLEL goes on its own line after the /STATISTICS line.
							// Because it sets the flag, the whole buffer is kept.
							buffer.append("\n").append(SyntaxUtil.getSubCommand("/NONPARALLEL")).append(nonparallelSubCmdBuff);
							flagSyntaxPresent = true;
						}
					}
				}
			}

			buffer.append("\n");
			// When no keyword was written, the buffer is cleared, header included, so the method
			// returns an empty string rather than a bare /STATISTICS.
			if (!flagSyntaxPresent)
				buffer.setLength(0);
		}
		return buffer.toString();
	}

	/**
	 * Method to generate syntax for Print Panel 
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String generateLogisticPrintSyntax(DialogDataModel dialogDataModel)
	{
		StringBuilder buffer = new StringBuilder();
		// The pseudo R-squared key doubles as the marker for this panel. When it is null, the
		// default keyword set plus any iteration history is written.
		Boolean flagPseudoRSquared = dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_PSEUDO_CHECKBOX");
		buffer.append(SyntaxUtil.getSubCommand("/PRINT"));
		if (flagPseudoRSquared == null)
		{
			buffer.append(" SUMMARY");
			buffer.append(" VARIABLEINFO");
			buffer.append(" SAMPLEINFO");
			buffer.append(generateHistorySyntax(dialogDataModel));
			buffer.append(SyntaxUtil.terminateSyntax());
		}
		else
		{
			// Counts how many keywords were written so that an empty selection becomes an explicit
			// NONE.
			int printOptionSelected = 0;
			if (flagPseudoRSquared)
			{
				buffer.append(" SUMMARY");
				printOptionSelected++;
			}

			if (dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_CLASSIFICATION_CHECKBOX"))
			{
				buffer.append(" CLASSTABLE");
				printOptionSelected++;
			}

			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX"))
			{
				buffer.append(" COVB");
				printOptionSelected++;
			}

			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX"))
			{
				buffer.append(" CORB");
				printOptionSelected++;
			}

			if (dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_SUMMARY_CHECKBOX"))
			{
				buffer.append(" VARIABLEINFO");
				printOptionSelected++;
			}

			if (dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX"))
			{
				buffer.append(" SAMPLEINFO");
				printOptionSelected++;
			}

			// The history part is counted only when it is non-blank. generateHistorySyntax returns
			// either an empty string or " HISTORY(n)".
			String historySubCmdStr = generateHistorySyntax(dialogDataModel);
			if (historySubCmdStr.trim().length() > 0)
			{
				buffer.append(historySubCmdStr);
				printOptionSelected++;
			}

			if (printOptionSelected == 0) buffer.append(" NONE");
			buffer.append(SyntaxUtil.terminateSyntax());
		}
		return buffer.toString();
	}

	/**
	 * Method to generate syntax for GLM Print Panel 
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String generateGLMPrintSyntax(DialogDataModel dialogDataModel)
	{
		StringBuilder buffer = new StringBuilder();
		// The model-fit key gates the GLM print panel. Unlike the logistic version, this one has
		// no CLASSTABLE or HISTORY and ends with a plain newline.
		Boolean flagPseudoRSquared = dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL");
		buffer.append(SyntaxUtil.getSubCommand("/PRINT"));
		if (flagPseudoRSquared == null)
		{
			buffer.append(" SUMMARY");
			buffer.append(" VARIABLEINFO");
			buffer.append(" SAMPLEINFO");
			buffer.append("\n");
		}
		else
		{
			int printOptionSelected = 0;

			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX"))
			{
				buffer.append(" COVB");
				printOptionSelected++;
			}

			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX"))
			{
				buffer.append(" CORB");
				printOptionSelected++;
			}
			// SUMMARY is written after COVB and CORB here, so the keyword order differs from the
			// logistic print syntax.
			if (flagPseudoRSquared)
			{
				buffer.append(" SUMMARY");
				printOptionSelected++;
			}

			if (dialogDataModel.getBoolean("IDS_GENERAL_LINEAR_MODEL_POPULATION_CHECK"))
			{
				buffer.append(" VARIABLEINFO");
				printOptionSelected++;
			}

			if (dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX"))
			{
				buffer.append(" SAMPLEINFO");
				printOptionSelected++;
			}

			// NONE is written when every print box is unchecked, so /PRINT never stands without a
			// keyword.
			if (printOptionSelected == 0) buffer.append(" NONE");
			buffer.append("\n");
		}
		return buffer.toString();
	}

	/**
	 * Method to generate syntax for Test Panel 
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String generateHypothesisTestSyntax(DialogDataModel dialogDataModel)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append(SyntaxUtil.getSubCommand("/TEST TYPE="));

		Boolean flagFTest = dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON");
		// A null F-test key means the test panel has no stored values, and the default "F
		// PADJUST=LSD" is written.
		if (flagFTest == null)
			buffer.append("F PADJUST=LSD\n");
		else
		{
			// The test-type radios are checked in order, and the first one that is true decides
			// the TYPE value.
			if (flagFTest)
			{
				buffer.append("F");
			}
			else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON"))
			{
				buffer.append("ADJF");
			}
			else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON"))
			{
				buffer.append("CHISQUARE");
			}
			else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON"))
			{
				buffer.append("ADJCHISQUARE");
			}

			// The adjustment radios follow the same first-true-wins order as the test-type radios.
			// Each of these keys is unboxed, so it must be present whenever the F-test key is.
			buffer.append(" PADJUST=");
			if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON"))
			{
				buffer.append("LSD");
			}
			else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON"))
			{
				buffer.append("SEQSIDAK");
			}
			else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON"))
			{
				buffer.append("SEQBONFERRONI");
			}
			else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON"))
			{
				buffer.append("SIDAK");
			}
			else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON"))
			{
				buffer.append("BONFERRONI");
			}
			buffer.append("\n");
		}
		return buffer.toString();
	}

	/**
	 * Method to generate syntax for Save Panel Predicted value sub panel
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String generateLogisticSaveSyntax(DialogDataModel dialogDataModel)
	{
		// Clears both output paths so that commonPerAttributesSyntax cannot pick up a path from an
		// earlier syntax pass.
		mOutfileDataFile = null;
		mOutfileModelFile = null;
		StringBuilder buffer = new StringBuilder();

		Boolean flagPredictedVal = dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_CAT_CHECKBOX");
		if (flagPredictedVal != null)
		{
			// /SAVE is written only when at least one of the two boxes is checked. For example,
			// both checked gives "/SAVE PREDVAL PREDPROB".
			if (flagPredictedVal || dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_PROB_CHECKBOX"))
			{
				buffer.append(SyntaxUtil.getSubCommand("/SAVE"));
				if (flagPredictedVal)
				{
					buffer.append(" PREDVAL");
				}
				if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_PROB_CHECKBOX"))
				{
					buffer.append(" PREDPROB");
				}
				buffer.append("\n");
			}
			// Runs even when no /SAVE line was written, so /OUTFILE can appear alone.
			commonSaveSyntax(dialogDataModel, buffer);
		}
		return buffer.toString();
	}

	/**
	 * Method to generate syntax for Odds Ratios Panel print
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String generateLogisticOddsRatiosSyntax(DialogDataModel dialogDataModel, BaseDialog baseDialog, boolean isVarNamePresent)
	{
		StringBuilder buffer = new StringBuilder();
		// Each map goes from a row index to a String[] whose element 0 is the variable text and
		// element 1 is the chosen reference. A null map adds nothing.
		HashMap<Integer, Object> factorMap = dialogDataModel.getMap("FactorTableData");
		HashMap<Integer, Object> covariateMap = dialogDataModel.getMap("CovariateTableData");

		// Factors are written before covariates. Each row becomes its own /ODDSRATIOS line in the
		// shared buffer.
		generateOddsSyntax(factorMap, baseDialog, "FACTOR", buffer, isVarNamePresent);
		generateOddsSyntax(covariateMap, baseDialog, "COVARIATE", buffer, isVarNamePresent);

		return (buffer.toString());
	}

	/**
	 * Method to generate complex save panel syntax.
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String generateGeneralSaveSyntax(DialogDataModel dialogDataModel)
	{
		// Clears the shared output paths in the same way as the logistic save generator.
		mOutfileDataFile = null;
		mOutfileModelFile = null;
		StringBuilder builder = new StringBuilder();

		Boolean checkPrediction = dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_PREDICTED_VALUES_CHECKBOX");
		if (checkPrediction != null)
		{
			// /SAVE appears only if predicted values or residuals are checked. Both checked gives
			// "/SAVE PRED RESID".
			if (checkPrediction || dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_RESIDUALS_CHECKBOX"))
			{
				builder.append(SyntaxUtil.getSubCommand("/SAVE"));
				if (checkPrediction)
				{
					builder.append(" PRED");
				}
				if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_RESIDUALS_CHECKBOX"))
				{
					builder.append(" RESID");
				}
				builder.append("\n");
			}
			// The /OUTFILE part is added independently of the /SAVE line, exactly as in the
			// logistic save syntax.
			commonSaveSyntax(dialogDataModel, builder);
		}
		return builder.toString();
	}

	/**
	 * Method for Missing Value sub panel syntax
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String generateMissingValuesSyntax(DialogDataModel dialogDataModel)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append(SyntaxUtil.getSubCommand("/MISSING CLASSMISSING="));

		// A null key writes the default EXCLUDE. Otherwise the INVALID radio selects EXCLUDE and
		// the VALID radio selects INCLUDE.
		Boolean flagMissingValue = dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON");
		if (flagMissingValue != null)
		{
			if (flagMissingValue)
				buffer.append("EXCLUDE\n");
			else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_VALID_RADIOBUTTON"))
				buffer.append("INCLUDE\n");
		}
		else
			buffer.append("EXCLUDE\n");
		return buffer.toString();
	}

	/**
	 * Generate complex options syntax for all the procedures
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String generateOptionsSyntax(DialogDataModel dialogDataModel, ComplexSamplesCommonDialogType dlgType)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append(SyntaxUtil.getSubCommand("/CRITERIA"));

		String maxIterationStr = dialogDataModel.getString("IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL");
		// A null maximum-iteration value means the options panel has no stored values, so every
		// criterion gets its fixed default.
		if (maxIterationStr == null)
		{
			buffer.append(" MXITER=").append("100");
			buffer.append(" MXSTEP=").append("5");
			// With the defaults, this part reads " PCONVERGE=[1e-006 RELATIVE] LCONVERGE=[0]".
			buffer.append(" PCONVERGE=[").append("1e-006").append(" RELATIVE]").append(" LCONVERGE=[").append("0").append("]");
			// METHOD is written only for the ordinal dialog, and NEWTON is the default.
			if (dlgType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION)
			{
				buffer.append(" METHOD=NEWTON");
			}
			buffer.append(" CHKSEP=").append("20");
			buffer.append(" CILEVEL=").append("95");
		}
		else
		{
			buffer.append(" MXITER=").append(maxIterationStr);
			buffer.append(" MXSTEP=").append(dialogDataModel.getString("IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL"));
			buffer.append(" PCONVERGE=[");
			if (dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX"))
			{
				String minChangeInParameter = dialogDataModel.getString("MIN_CHANGE_PARAMETER_KEY");
				// Both arms of the conditional give 13. The value is therefore cut to at most 13
				// decimals, or written in scientific notation when it is below 1.
				minChangeInParameter = formattedSyntaxString(minChangeInParameter, (dialogDataModel.getInteger("TYPE_PARAMETER_KEY") == 0 ? 13 : 13));
				// Type 1 gives ABSOLUTE, and any other type value gives RELATIVE.
				String type = (dialogDataModel.getInteger("TYPE_PARAMETER_KEY") == 1) ? ("ABSOLUTE") : ("RELATIVE");
				buffer.append(minChangeInParameter).append(" ").append(type).append("]");
			}
			else
				buffer.append("0]");
			buffer.append(" LCONVERGE=[");
			if (dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX"))
			{
				String minChangeLogLikelihood = dialogDataModel.getString("MIN_CHANGE_LOG_KEY");
				minChangeLogLikelihood = formattedSyntaxString(minChangeLogLikelihood, (dialogDataModel.getInteger("TYPE_LOG_KEY") == 0 ? 13 : 13));
				String type = (dialogDataModel.getInteger("TYPE_LOG_KEY") == 1) ? ("ABSOLUTE") : ("RELATIVE");
				buffer.append(minChangeLogLikelihood).append(" ").append(type).append("]");
			}
			else
				buffer.append("0]");

			if (dlgType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION)
			{
				// The ordinal method radios are tested in order: Newton, then Fisher, then Fisher
				// for a number of steps before switching. A null Newton key writes no METHOD.
				Boolean flagNewton = dialogDataModel.getBoolean("IDS_CS_ORDINAL_NEWTON_RADIO");
				if (flagNewton != null)
				{
					if (flagNewton)
					{
						buffer.append(" METHOD=NEWTON");
					}
					else {
						Boolean flagFisher = dialogDataModel.getBoolean("IDS_CS_ORDINAL_FISHER_RADIO");
						if (flagFisher != null && flagFisher)
						{
							buffer.append(" METHOD=FISHER");
						}
						else {
							Boolean flagFisherMixRadio = dialogDataModel.getBoolean("IDS_CS_ORDINAL_NEW_FISHER_RADIO");
							if (flagFisherMixRadio != null && flagFisherMixRadio)
							{
								// The step count is written as typed, giving for example "
								// METHOD=FISHER(3)".
								String fisherMaxSteps = dialogDataModel.getString("IDS_CS_ORDINAL_BEFORE_SWITCHING_FIELD");
								buffer.append(" METHOD=FISHER(")
										.append(fisherMaxSteps)
										.append(")");
							}
						}
					}
				}
			}

			// Separation checking uses the entered iteration number when the box is checked, and
			// CHKSEP=0 otherwise.
			if (dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_OPTIONS_CHECK_DATAPOINTS_CHECKBOX"))
			{
				buffer.append(" CHKSEP=").append(dialogDataModel.getString("IDS_LOGISTIC_REGRESSION_OPTIONS_START_ITERATION_LABEL"));
			}
			else
				buffer.append(" CHKSEP=").append("0");
			buffer.append(" CILEVEL=").append(dialogDataModel.getString("CONFIDENCE_TEXT_KEY"));
		}
		// Only the presence of the Bonferroni radio key, whatever its value, decides whether the
		// degrees-of-freedom part is appended. This is true in both the default branch and the
		// user-values branch.
		if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON") != null)
		{
			buffer.append(generateDegreesOfFreedomSyntax(dialogDataModel));
		}
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Generate syntax for Criteria Sub panel in Dialog Common Panel.
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String generateCriteriaSyntax(DialogDataModel dialogDataModel)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append(SyntaxUtil.getSubCommand("/CRITERIA"));

		String confidenceLevel = dialogDataModel.getString("CONFIDENCE_TEXT_KEY");

		// A missing confidence value falls back to CILEVEL=95.
		if (confidenceLevel == null)
		{
			buffer.append(" CILEVEL=").append("95");
		}
		else
		{
			buffer.append(" CILEVEL=").append(confidenceLevel);
		}

		String valueOfDegreesOfFreedom = null;
		Boolean flag = dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON");
		valueOfDegreesOfFreedom = dialogDataModel.getString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL");
		// DF is written only when the fixed radio is true and a value is stored. For example, a
		// value of 10 gives " DF=10".
		if ((flag != null && flag) && (valueOfDegreesOfFreedom != null))
		{
			buffer.append(" DF=").append(valueOfDegreesOfFreedom);
		}
		buffer.append(SyntaxUtil.terminateSyntax());
		return (buffer.toString());
	}

	/**
	 * Method to generate degree of freedom syntax 
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	private static String generateDegreesOfFreedomSyntax(DialogDataModel dialogDataModel)
	{
		StringBuilder buffer = new StringBuilder();
		String valueOfDegreesOfFreedom;
		Boolean flagFixedDegree = dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON");
		valueOfDegreesOfFreedom = dialogDataModel.getString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL");
		// Returns " DF=value" with a leading space, ready to append to a /CRITERIA line, or an
		// empty string.
		if ((flagFixedDegree != null && flagFixedDegree) && (valueOfDegreesOfFreedom != null))
		{
			buffer.append(" DF=").append(valueOfDegreesOfFreedom);
		}
		return buffer.toString();
	}

	/**
	 * Method to generate history syntax 
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	private static String generateHistorySyntax(DialogDataModel dialogDataModel)
	{
		StringBuilder buffer = new StringBuilder();
		Boolean checkIter = dialogDataModel.getBoolean("IDS_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX");
		// Returns " HISTORY(n)" with a leading space when iteration display is checked, and an
		// empty string otherwise.
		if (checkIter != null && checkIter)
		{
			String iterationNUM = dialogDataModel.getString("IDS_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL");
			buffer.append(" HISTORY(").append(iterationNUM).append(")");
		}
		return buffer.toString();
	}

	/**
	 * Check If TextField component is Empty and Enabled
	 * 
	 * @param jTextField
	 * @return
	 */
	public static boolean isEnabledTextFieldEmpty(JTextField jTextField)
	{
		// Returns true only for an enabled field whose text length is zero. A field holding only
		// spaces counts as non-empty.
		if (jTextField.isEnabled() && jTextField.getText().length() == 0) return true;
		else
			return false;
	}

	/**
	 * Generate ordinal save dialog Syntax for all options in it
	 * 
	 * @param dialogDataModel
	 * @return
	 */
	public static String getOrdinalSaveDialogSyntax(DialogDataModel dialogDataModel)
	{
		// Clears the shared output paths before either export option may set them again.
		mOutfileDataFile = null;
		mOutfileModelFile = null;
		StringBuffer saveSyntax = new StringBuffer();
		boolean saveCmdPresent = false;
		StringBuffer variableTmpBuff = new StringBuffer();
		// The insertion order of this map fixes both the keyword order in /SAVE and the index i.
		// The index pairs each CHECKn key with SAVE_TEXT_FIELDn.
		LinkedHashMap<String, String> saveElementsMap = getOrdinalSaveMap();

		int i = 0;
		// i is incremented for every entry, checked or not, so the text-field index stays aligned
		// with the checkbox index.
		for (Map.Entry<String, String> itemMap : saveElementsMap.entrySet())
		{
			Boolean flagCheckOptions = dialogDataModel.getBoolean(itemMap.getKey());
			if (flagCheckOptions != null && flagCheckOptions)
			{
				// The first checked item writes the /SAVE header, and each later item is separated
				// by a space. Two items give "PREDVAL (name0) PREDPROB (name4)".
				if (!saveCmdPresent)
				{
					saveSyntax.append(SyntaxUtil.getSubCommand("/SAVE "));
					saveCmdPresent = true;
				}
				else
					variableTmpBuff.append(" ");
				variableTmpBuff.append(itemMap.getValue()).append(" (");
				variableTmpBuff.append(dialogDataModel.getString(("SAVE_TEXT_FIELD") + i)).append(")");
			}
			i++;
		}

		//////////////////////// Appending Export Model to Data XML syntax
		StringBuffer exportMtoDStrBuff = new StringBuffer();
		Boolean chkDataSelected = dialogDataModel.getBoolean("IDS_CS_ORDINAL_SAVE_EXPORT_MODEL_CHECK");
		Boolean chkXmlSelected = dialogDataModel.getBoolean("IDS_CS_ORDINAL_SAVE_EXPORT_XML_CHECK");
		// The /OUTFILE part starts on a new line when either export option is checked.
		if (((chkDataSelected != null) && (chkDataSelected)) || ((chkXmlSelected != null) && (chkXmlSelected)))
		{
			exportMtoDStrBuff.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE "));
		}

		// A true covariance radio gives COVB. A false or missing radio gives CORB.
		if ((chkDataSelected != null) && (chkDataSelected))
		{
			Boolean varianceCovRadioSelected = dialogDataModel.getBoolean("IDS_CS_ORDINAL_SAVE_COVARIANCE_RADIO");
			String commandStr = "";
			if ((varianceCovRadioSelected != null) && (varianceCovRadioSelected))
				commandStr = "COVB";
			else
				commandStr = "CORB";

			Boolean dataRadioSelected = dialogDataModel.getBoolean("IDS_CS_ORDINAL_SAVE_CREATE_DATA_RADIO");
			// With the dataset radio chosen, a quoted dataset name is written. Otherwise a file
			// path is written, and that path is recorded in mOutfileDataFile.
			if ((dataRadioSelected != null) && (dataRadioSelected))
			{
				exportMtoDStrBuff.append(commandStr).append("=").append(CharacterUtil.smartQuote(dialogDataModel.getString("IDS_DATA_SET_TEXT_FIELD")));
			}
			else
			{
				mOutfileDataFile = dialogDataModel.getString("IDS_DATASET_FILE_TEXT_FIELD");
				exportMtoDStrBuff.append(commandStr).append("=").append(CharacterUtil.smartQuote(mOutfileDataFile));
			}
		}

		////////////////////// Appending Export Model to XML syntax
		chkXmlSelected = dialogDataModel.getBoolean("IDS_CS_ORDINAL_SAVE_EXPORT_XML_CHECK");
		if ((chkXmlSelected != null) && (chkXmlSelected))
		{
			Boolean varianceCovRadioSelected = dialogDataModel.getBoolean("IDS_CS_ORDINAL_SAVE_XML_COVARIANCE_RADIO");
			// The model path is recorded whichever radio is selected, and the radio only chooses
			// between MODEL and PARAMETER.
			mOutfileModelFile = dialogDataModel.getString("IDS_CS_ORDINAL_SAVE_DATA_FILE_PATH");

			if ((varianceCovRadioSelected != null) && (varianceCovRadioSelected))
				exportMtoDStrBuff.append(" MODEL=").append(CharacterUtil.smartQuote(mOutfileModelFile));
			else
				exportMtoDStrBuff.append(" PARAMETER=").append(CharacterUtil.smartQuote(mOutfileModelFile));
		}

		if (!(exportMtoDStrBuff.toString().trim().equals("")))
		{
			variableTmpBuff.append(exportMtoDStrBuff);
		}

		if (!variableTmpBuff.toString().trim().equals(""))
		{
			// With /SAVE present, the export part follows on a new line. Without /SAVE, the
			// leading newline is dropped so the output starts with /OUTFILE.
			if (saveSyntax.length() > 0)
			{
				saveSyntax.append(variableTmpBuff.toString());
			}
			else
			{
				// Only the single leading character is checked. It is the newline added with
				// /OUTFILE whenever an export option is on.
				if (variableTmpBuff.substring(0, 1).equals("\n"))
					saveSyntax.append(variableTmpBuff.substring(1));
				else
					saveSyntax.append(variableTmpBuff.toString());
			}
			saveSyntax.append("\n");
		}

		return saveSyntax.toString();
	}

	/**
	 * Method to format string as per syntax requirements
	 * 
	 * @param syntaxStr
	 * @return
	 */
	public static String formattedSyntaxString(String syntaxStr)
	{
		// Only values with at least four leading zero decimals, such as "0.00001" or ".00001", go
		// to scientific notation. The input must use a point, because Double.parseDouble is
		// applied to it.
		if (syntaxStr.startsWith("0.0000") || syntaxStr.startsWith(".0000"))
		{
			double value = Double.parseDouble(syntaxStr);
			int integerPlaces = syntaxStr.indexOf(".");
			String noZero = syntaxStr.substring(integerPlaces + 1);
			StringBuilder sb = new StringBuilder();
			sb.append("#");
			// One "#" per input decimal digit. "0.00001" has five, which gives the pattern
			// "0.#####E000" and the result 1E-005.
			for (int i = 1; i < noZero.length(); i++)
			{
				sb.append("#");
			}
			// The mantissa uses the decimal separator of ResUtil.getLocale(). The two-argument
			// overload uses English instead.
			DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(ResUtil.getLocale());
			formatter.applyPattern("0." + sb.toString() + "E000");
			syntaxStr = formatter.format(value);
		}
		else if (syntaxStr.startsWith("."))
		{
			// A value such as ".5" only gains a leading zero and becomes "0.5".
			syntaxStr = "0" + syntaxStr;
		}
		return syntaxStr;
	}

	/**
	 * Method to generate odds sub panel syntax
	 * 
	 * @param factorMap
	 * @param baseDialogBox
	 * @param syntaxString
	 * @param variableListContent
	 */
	private static void generateOddsSyntax(HashMap<Integer, Object> factorMap, BaseDialog baseDialogBox, String syntaxString, StringBuilder variableListContent, boolean isVarNamePresent)
	{
		if (factorMap != null)
		{
			Iterator<Integer> factorItr = factorMap.keySet().iterator();
			while (factorItr.hasNext())
			{
				String tempVarName = "";
				Integer key = factorItr.next();
				String[] selectedRecord = (String[]) factorMap.get(key);
				// When the display text carries the name in brackets, only the part between the
				// first "[" and the first "]" is used, so "Age [age]" gives "age".
				if (isVarNamePresent) tempVarName = selectedRecord[0].substring(selectedRecord[0].indexOf("[") + 1, selectedRecord[0].indexOf("]"));
				else
					tempVarName = selectedRecord[0];

				variableListContent.append(SyntaxUtil.getSubCommand("/ODDSRATIOS ")).append(syntaxString).append("=").append("[").append(tempVarName);

				// The reference choice is compared with the localized combobox texts, and those
				// map to HIGH or LOW.
				if (selectedRecord[1].equals(baseDialogBox.getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_HIGHEST_OPTION")))
				{
					variableListContent.append("(HIGH)").append("]\n");
				}
				else if (selectedRecord[1].equals(baseDialogBox.getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_LOWEST_OPTION")))
				{
					variableListContent.append("(LOW)").append("]\n");
				}
				else
				{
					if (syntaxString.equals("FACTOR"))
					{
						// Any other factor choice is looked up through the variable in the active
						// dataset to find the value string to write.
						LocallyUniqueId activeDocId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
						ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeDocId);
						int varIndex = dataSource.findVarIndex(tempVarName);
						boolean flagRecordFound = false;
						if (varIndex > -1)
						{
							ISpssVariable selectedDesc = dataSource.getVariable(varIndex);
							Map<?, ?> missingMap = ComplexSamplesUtils.getMissingValuesMap(selectedDesc);
							String value = (String) missingMap.get((selectedRecord[1]));
							// String variables get single quotes. Numeric values have commas
							// turned into points, so "2,5" becomes "2.5".
							if (selectedDesc.getFormat().getFormatType().isStringFormat())
								value = "'" + value + "'";
							else
								value = value.replace(",", ".");
							variableListContent.append("(").append(value).append(")]\n");
							flagRecordFound = true;
						}
						// A factor that is not in the active dataset falls back to the HIGH
						// reference.
						if (!flagRecordFound)
						{
							variableListContent.append("(HIGH)").append("]\n");
						}
					}
					else
						variableListContent.append("(").append(selectedRecord[1]).append(")]\n");
				}
			}
		}
	}

	/**
	 * Method which return syntax for common save panel parts.
	 * 
	 * @param dialogDataModel
	 * @param buffer
	 */
	private static void commonSaveSyntax(DialogDataModel dialogDataModel, StringBuilder buffer)
	{
		// This part is entered only when at least one of the two file-path keys is present.
		if (dialogDataModel.getString("IDS_FILE_SPSS_PANEL") != null || dialogDataModel.getString("IDS_FILE_XML_PANEL") != null)
		{
			// Snapshot used to roll back the bare /OUTFILE header if no path is actually written.
			String tempBufferStr = buffer.toString();
			buffer.append(SyntaxUtil.getSubCommand("/OUTFILE"));
			int saveState = 0;
			StringBuilder saveStatebuffer = new StringBuilder();
			if (dialogDataModel.getString("IDS_FILE_SPSS_PANEL") != null)
			{
				if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON"))
				{
					saveStatebuffer.append(" COVB=");
				}
				else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_CORRELATION_RADIOBUTTON"))
				{
					saveStatebuffer.append(" CORB=");
				}

				// A blank path writes nothing for this file type, and the keyword built above is
				// discarded.
				if (dialogDataModel.getString("IDS_FILE_SPSS_PANEL").trim().length() > 0)
				{
					mOutfileDataFile = dialogDataModel.getString("IDS_FILE_SPSS_PANEL");
					saveStatebuffer.append(CharacterUtil.smartQuote(mOutfileDataFile));
					buffer.append(saveStatebuffer.toString());
					saveState++;
				}
				// The scratch builder is reused for the XML part, so it is emptied here.
				saveStatebuffer.setLength(0);
			}

			if (dialogDataModel.getString("IDS_FILE_XML_PANEL") != null)
			{
				if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_XML_RADIOBUTTON"))
				{
					saveStatebuffer.append(" MODEL=");
				}
				else if (dialogDataModel.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_ESTIMATES_ONLY_RADIOBUTTON"))
				{
					saveStatebuffer.append(" PARAMETER=");
				}

				if (dialogDataModel.getString("IDS_FILE_XML_PANEL").trim().length() > 0)
				{
					mOutfileModelFile = dialogDataModel.getString("IDS_FILE_XML_PANEL");
					saveStatebuffer.append(CharacterUtil.smartQuote(mOutfileModelFile));
					buffer.append(saveStatebuffer.toString());

					saveState++;
				}
				saveStatebuffer.setLength(0);
			}

			// If no path was written, the snapshot is restored, which removes the /OUTFILE header
			// that has no arguments.
			if (saveState == 0)
			{
				buffer.setLength(0);
				buffer.append(tempBufferStr);
			}
			else
			{
				buffer.append("\n");
			}
		}
	}

	/**
	 * This method generates the per attribute syntax so that all custom var attributes are preserved during a
	 * rerun.
	 * 
	 * @return
	 */
	public static String commonPerAttributesSyntax() {
		String formattedSyntax = "";

		// The data file's per-attribute syntax comes first and the model file's second. Both paths
		// come from the most recent save generator call.
		PesFile pesFileData = PES_Repository.getPesFile(mOutfileDataFile);
		if (pesFileData != null)
		{
			String perSyntax = pesFileData.getPerAttributesSyntax();

			if (perSyntax != null)
			{
				formattedSyntax += perSyntax;
			}
		}

		PesFile pesFileModel = PES_Repository.getPesFile(mOutfileModelFile);
		if (pesFileModel != null)
		{
			String perSyntax = pesFileModel.getPerAttributesSyntax();

			if (perSyntax != null)
			{
				formattedSyntax += perSyntax;
			}
		}
		
		return formattedSyntax;
	}

	/**
	 * The method for formatting the double text field syntax.
	 * @param syntaxStr
	 * @param decimalPlaces
	 * @return String
	 * 
	 */
	public static String formattedSyntaxString(String syntaxStr, int decimalPlaces) {
		// Converts the locale's decimal separator to a point first, so "0,5" typed under a comma
		// locale becomes "0.5" before parsing.
		String formattedString = syntaxStr.replace(fSymbol.getDecimalSeparator(), '.');
		int decimalPointLocation = formattedString.indexOf(".");
		// a non-double value is presented => return the string as it is
		if (decimalPointLocation == -1)
			return formattedString;
		
		// Values below one are rewritten in scientific notation with as many significant digits as
		// the input had decimals, e.g. "0.000001" gives pattern "0.######E000" and formats as
		// 1E-006. The mantissa is formatted in the English locale, so it always uses a point as
		// its decimal separator.
		if (formattedString.startsWith("0."))	// values below 1 are written in scientific notation
		{
			double value = Double.parseDouble(formattedString);
			int integerPlaces = formattedString.indexOf(".");
			String noZero = formattedString.substring(integerPlaces + 1);
			StringBuilder sb = new StringBuilder();
			sb.append("#");
			for (int i = 1; i < noZero.length(); i++)
			{
				sb.append("#");
			}
			DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
			formatter.applyPattern("0." + sb.toString() + "E000");
			formattedString = formatter.format(value);
		}
		else
		{
		
			// Values of 1 or more are truncated, not rounded, to the allowed decimals. With 3
			// allowed, "12.3456789" becomes "12.345".
			String afterDecimalStr = formattedString.substring(decimalPointLocation + 1);		
			if (afterDecimalStr.length() > decimalPlaces)	// trim the decimal point
			{
				int beforeDecimalPlaces = formattedString.indexOf(".");
				formattedString = formattedString.substring(0, beforeDecimalPlaces);
				formattedString += "." + afterDecimalStr.substring(0, decimalPlaces);
			}
			else
			{
				// Otherwise the number is reprinted with the same count of decimals in the English
				// locale, so "01.50" becomes "1.50".
				double value = Double.parseDouble(formattedString);
				Formatter formatter =new Formatter();
				String blanks = formatter.format(Locale.ENGLISH, "%."+ afterDecimalStr.length() + "f", value).toString();
				formattedString = blanks;
			}
		}																																									
		return formattedString;
	}
	
	/**
	 * Method to return ordinal Save Map List Item 
	 * @return
	 */
	private static LinkedHashMap<String, String> getOrdinalSaveMap()
	{

		// A new map is built on each call. Its insertion order is the order of the checkboxes and
		// of the SAVE_TEXT_FIELD indexes 0 to 4.
		LinkedHashMap<String, String> saveElementsMap = new LinkedHashMap<String, String>();
		saveElementsMap.put("IDS_CS_ORDINAL_SAVE_CHECK0", "PREDVAL");
		saveElementsMap.put("IDS_CS_ORDINAL_SAVE_CHECK1", "PREDVALPROB");
		saveElementsMap.put("IDS_CS_ORDINAL_SAVE_CHECK2", "OBSVALPROB");
		saveElementsMap.put("IDS_CS_ORDINAL_SAVE_CHECK3", "CUMPROB");
		saveElementsMap.put("IDS_CS_ORDINAL_SAVE_CHECK4", "PREDPROB");

		return saveElementsMap;
	}
}
