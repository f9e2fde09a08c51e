/*
 * Turns the linear regression dialog's settings into command syntax. Each static method reads
 * checkbox, radio and text values from a DialogDataModel by string key and returns one subcommand
 * fragment. When nothing applies, a fragment is an empty string or null. The methods share no
 * state and can be called in any order. A Boolean key that is absent (null) usually means the
 * settings were never set, and several methods then fall back to defaults: the default STATISTICS
 * keywords, LISTWISE, and PIN .05 with POUT .10. Formatting is delegated to SyntaxUtil.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSyntaxUtils;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LinearRegressionUtils {

	/**
	 * Generate the syntax for Statistics options.
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link String} containing the syntax for statistics
	 */
	public static String generateStatisticsSyntax(DialogDataModel dModel) {

		// Default keywords written when the estimates key is absent. They equal what checking only
		// estimates and model fit produces: " COEFF OUTS" followed by " R ANOVA".
		String ADDED_SUBCOMMAND = " COEFF OUTS R ANOVA";
		StringBuffer statSyntaxBfr = new StringBuffer();
		Boolean estimates;
		Boolean confIntervals;
		Boolean covMatrix;
		Boolean modelFit;
		Boolean collinearity;
		Boolean rSquared;
		Boolean partialCorr;
		// Counts the statistics that added a keyword. Only whether it is zero matters, at the end
		// of the method.
		int flag = 0;

		// Two cases
		estimates = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX");
		// Only the estimates key is null-checked. Once it is present, every other statistics key
		// read below must also hold a non-null value, because each is unboxed directly in its if
		// test.
		if (estimates == null) {
			// Case 1 : no statistics settings, use the default keywords.
			statSyntaxBfr.append(SyntaxUtil.getSubCommand("/STATISTICS"));
			statSyntaxBfr.append(ADDED_SUBCOMMAND);

		} else {

			// Case 2 : add a keyword for each checked statistic.
			statSyntaxBfr.append(SyntaxUtil.getSubCommand("/STATISTICS"));

			if (estimates) {

				flag++;
				statSyntaxBfr.append(" COEFF OUTS");
			}

			confIntervals = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX");
			if (confIntervals) {
				flag++;
				// The confidence level text is passed through formattedSyntaxString and then
				// wrapped as " CI(...)". It is appended after COEFF OUTS when that is present,
				// since keywords follow a fixed order.
				statSyntaxBfr.append(" CI(").append(
				        ComplexSamplesCommonSyntaxUtils.formattedSyntaxString(dModel
				                .getString("IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL"))).append(")");
			}

			covMatrix = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX");
			if (covMatrix) {

				flag++;
				statSyntaxBfr.append(" BCOV");
			}

			modelFit = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX");
			if (modelFit) {
				flag++;
				statSyntaxBfr.append(" R ANOVA");
			}

			collinearity = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX");
			if (collinearity) {
				flag++;
				statSyntaxBfr.append(" COLLIN TOL");
			}

			rSquared = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX");
			if (rSquared) {
				flag++;
				statSyntaxBfr.append(" CHANGE");
			}

			partialCorr = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX");
			if (partialCorr) {
				flag++;
				statSyntaxBfr.append(" ZPP");
			}

			// nothing checked: no /STATISTICS subcommand at all
			if (flag == 0) {
				// Deleting from index 0 also removes the /STATISTICS header appended before the
				// checks, so the method returns an empty string.
				statSyntaxBfr.delete(0, statSyntaxBfr.length());
			}
		}

		return statSyntaxBfr.toString();
	}

	/**
	 * Generate the syntax for descriptive statistics
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link String} containing the syntax for descriptive statistics
	 */
	public static String generateDescriptiveStatisticsSyntax(DialogDataModel dModel) {

		StringBuffer syntaxBfr = new StringBuffer();
		Boolean descriptives = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX");
		// Only a true value produces output. Both null and false give an empty string.
		if (descriptives != null

		&& descriptives) {
			syntaxBfr.append(SyntaxUtil.getSubCommand("/DESCRIPTIVES"));
			syntaxBfr.append(" MEAN STDDEV CORR SIG N");
		}

		return syntaxBfr.toString();
	}

	/**
	 * Generate syntax for residual statistics
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link String} containing the syntax for residual statistics
	 */
	public static String generateResidualStatisticsSyntax(DialogDataModel dModel) {

		StringBuffer syntaxBfr = new StringBuffer();
		Boolean durbinCheck = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX");
		if (durbinCheck != null

		&& durbinCheck) {
			// DURBIN, when present, opens the /RESIDUALS subcommand, and the plot keywords below
			// are appended to that same subcommand.
			syntaxBfr.append(SyntaxUtil.getSubCommand("/RESIDUALS DURBIN"));
		}
		Boolean histogramCheck = dModel.getBoolean("IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX");
		if (histogramCheck != null) {

			if (histogramCheck) {

				// An empty buffer means no /RESIDUALS subcommand exists yet, so one is opened.
				// Otherwise the keyword is appended. With Durbin-Watson and histogram both
				// checked, the result is the /RESIDUALS DURBIN subcommand followed by "
				// HISTOGRAM(ZRESID)".
				if ((syntaxBfr.toString()).equals("")) {
					syntaxBfr.append(SyntaxUtil.getSubCommand("/RESIDUALS HISTOGRAM(ZRESID)"));
				} else {
					syntaxBfr.append(" HISTOGRAM(ZRESID)");
				}
			}

			// Read only when the histogram key is non-null. The value is unboxed, so this key must
			// then be present as well.
			Boolean normalProbCheck = dModel.getBoolean("IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX");
			if (normalProbCheck) {

				if ((syntaxBfr.toString()).equals("")) {
					syntaxBfr.append(SyntaxUtil.getSubCommand("/RESIDUALS NORMPROB(ZRESID)"));
				} else {
					syntaxBfr.append(" NORMPROB(ZRESID)");
				}
			}

		}

		return syntaxBfr.toString();
	}

	/**
	 * Generate the syntax for casewise options.
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link String} containing the syntax
	 */
	public static String generateCasewiseStatisticsSyntax(DialogDataModel dModel) {

		StringBuffer syntaxBfr = new StringBuffer();
		Boolean enabled = dModel.getBoolean("IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX");
		if (enabled != null) {
			if (enabled) {

				syntaxBfr.append(SyntaxUtil.getSubCommand("/CASEWISE"));
				Boolean outsideRadio = dModel
				        .getBoolean("IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON");
				// Unboxed directly, so it must be non-null once casewise diagnostics are enabled.
				// True writes the standard deviation text unchanged. For example, "3" gives "
				// PLOT(ZRESID) OUTLIERS(3)". False writes " PLOT(ZRESID) ALL".
				if (outsideRadio) {
					syntaxBfr.append(" PLOT(ZRESID)").append(" OUTLIERS(")
					        .append(dModel.getString("IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL"))
					        .append(")");
				} else {
					syntaxBfr.append(" PLOT(ZRESID)").append(" ALL");
				}
			}
		}
		return syntaxBfr.toString();
	}

	/**
	 * Generate the syntax for Scatter Plots options.
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link String} containing the syntax
	 */
	public static String generateScatterPlotSyntax(DialogDataModel dModel) {

		StringBuffer syntaxBfr = new StringBuffer();
		// Expected to hold one list per layer. Each inner list needs at least two String entries,
		// and element 1 is written before element 0.
		ArrayList layerList = (ArrayList) dModel.getObject("DATA_OF_LAYERS");

		if ((layerList != null) && (layerList.size() > 0)) {
			syntaxBfr.append(SyntaxUtil.getSubCommand("/SCATTERPLOT="));

			for (Iterator i = layerList.iterator(); i.hasNext();) {
				ArrayList elementList = (ArrayList) i.next();
				String xBy = (String) elementList.get(1);
				String yBy = (String) elementList.get(0);

				// The placeholder DEPENDNT is replaced by the name of the first variable under
				// IDS_DEPENDENT_KEY, so that array must be non-empty whenever a layer uses it.
				if (xBy.equals("DEPENDNT")) {
					xBy = dModel.getVarArray("IDS_DEPENDENT_KEY")[0].getName();
				}

				if (yBy.equals("DEPENDNT")) {
					yBy = dModel.getVarArray("IDS_DEPENDENT_KEY")[0].getName();
				}
				// Every pair ends with a space that is trimmed once after the loop. Layers [A, B]
				// and [C, D] give "(B ,A) (D ,C)".
				syntaxBfr.append("(").append(xBy).append(" ,").append(yBy).append(") ");

			}

			// delete extra space at last.
			syntaxBfr.deleteCharAt(syntaxBfr.length() - 1);
		}

		return syntaxBfr.toString();
	}

	/**
	 * Generate the syntax for Partial Plots options.
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link String} containing the syntax
	 */
	public static String generatePartialPlotSyntax(DialogDataModel dModel) {

		StringBuffer syntaxBfr = new StringBuffer();
		Boolean partialPlot = dModel.getBoolean("IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX");
		if (partialPlot != null

		&& partialPlot)

		{
			// As with descriptives, a null or false value yields an empty string.
			syntaxBfr.append(SyntaxUtil.getSubCommand("/PARTIALPLOT ALL"));
		}

		return syntaxBfr.toString();
	}

	/**
	 * Generate the syntax for save options.
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link String} containing the syntax
	 */
	public static String generateSaveSyntax(DialogDataModel dModel) {
		// One keyword per checked option, added in the fixed order below. Nineteen options exist,
		// so a capacity of 20 covers all of them.
		List<String> keywordList = new ArrayList<String>(20);

		Boolean unstandardizedChecked = dModel
		        .getBoolean("IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK");
		// Comparing with equals(Boolean.TRUE) treats null and false alike without unboxing. Every
		// save option below follows the same pattern.
		if ((unstandardizedChecked != null)
		        && (unstandardizedChecked.equals(Boolean.TRUE))) {
			keywordList.add("PRED");
		}

		Boolean standardizedChecked = dModel
		        .getBoolean("IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK");
		if ((standardizedChecked != null)
		        && (standardizedChecked.equals(Boolean.TRUE))) {
			keywordList.add("ZPRED");
		}

		Boolean adjustedChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK");
		if ((adjustedChecked != null) && (adjustedChecked.equals(Boolean.TRUE))) {
			keywordList.add("ADJPRED");
		}

		Boolean semeanChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK");
		if ((semeanChecked != null) && (semeanChecked.equals(Boolean.TRUE))) {
			keywordList.add("SEPRED");
		}

		Boolean mahalanobisChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK");
		if ((mahalanobisChecked != null) && (mahalanobisChecked.equals(Boolean.TRUE))) {
			keywordList.add("MAHAL");
		}

		Boolean cookChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_COOKS_CKECK");
		if ((cookChecked != null) && (cookChecked.equals(Boolean.TRUE))) {
			keywordList.add("COOK");
		}

		Boolean leverageChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK");
		if ((leverageChecked != null) && (leverageChecked.equals(Boolean.TRUE))) {
			keywordList.add("LEVER");
		}

		Boolean meanChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_MEAN_CKECK");
		if ((meanChecked != null) && (meanChecked.equals(Boolean.TRUE))) {
			// MCIN and ICIN also make generateCriteriaSyntax add a CIN value, because it reads
			// these same two keys.
			keywordList.add("MCIN");
		}

		Boolean individualChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK");
		if ((individualChecked != null) && (individualChecked.equals(Boolean.TRUE))) {
			keywordList.add("ICIN");
		}

		Boolean unstandardizedResidualsChecked = dModel
		        .getBoolean("IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK");
		if ((unstandardizedResidualsChecked != null)
		        && (unstandardizedResidualsChecked.equals(Boolean.TRUE))) {
			keywordList.add("RESID");
		}

		Boolean standardizedResidualsChecked = dModel
		        .getBoolean("IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK");
		if ((standardizedResidualsChecked != null)
		        && (standardizedResidualsChecked.equals(Boolean.TRUE))) {
			keywordList.add("ZRESID");
		}

		Boolean studentizedChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK");
		if ((studentizedChecked != null) && (studentizedChecked.equals(Boolean.TRUE))) {
			keywordList.add("SRESID");
		}

		Boolean deletedChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_DELETED_CKECK");
		if ((deletedChecked != null) && (deletedChecked.equals(Boolean.TRUE))) {
			keywordList.add("DRESID");
		}

		Boolean stuDelChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK");
		if ((stuDelChecked != null) && (stuDelChecked.equals(Boolean.TRUE))) {
			keywordList.add("SDRESID");
		}

		Boolean dfBetaChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_DFBETA_CKECK");
		if ((dfBetaChecked != null) && (dfBetaChecked.equals(Boolean.TRUE))) {
			keywordList.add("DFBETA");
		}

		Boolean sdBetaChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK");
		if ((sdBetaChecked != null) && (sdBetaChecked.equals(Boolean.TRUE))) {
			keywordList.add("SDBETA");
		}

		Boolean dfFitChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_DFFIT_CKECK");
		if ((dfFitChecked != null) && (dfFitChecked.equals(Boolean.TRUE))) {
			keywordList.add("DFFIT");
		}

		Boolean sdFitChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK");
		if ((sdFitChecked != null) && (sdFitChecked.equals(Boolean.TRUE))) {
			keywordList.add("SDFIT");
		}

		Boolean covRatiChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK");
		if ((covRatiChecked != null) && (covRatiChecked.equals(Boolean.TRUE))) {
			keywordList.add("COVRATIO");
		}

		// When nothing is checked, the result is an empty string rather than null. This differs
		// from the OUTFILE methods, which return null. A non-empty result starts with a newline.
		if (!keywordList.isEmpty()) {
			return "\n"
			        + SyntaxUtil.getSubCommand(SyntaxUtil.getMultiParameterSubCommand("SAVE",
			                keywordList, false).toString());
		}
		return "";
	}

	/**
	 * Generate the OUTFILE subcommand, writing the coefficient statistics to a dataset.
	 * 
	 * @return the syntax, or null if there is nothing to write
	 */
	public static StringBuffer generateOutFileSyntax(DialogDataModel dModel) {
		String outfileStr = "";

		// The coefficient statistics checkbox gates the dataset radio. The dataset name is written
		// unquoted inside COVB(...).
		Boolean saveInCurrent = dModel.getBoolean("IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK");
		if ((saveInCurrent != null) && (saveInCurrent.equals(Boolean.TRUE))) {
			saveInCurrent = dModel.getBoolean("IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO");
			if ((saveInCurrent != null)
			        && (saveInCurrent.equals(Boolean.TRUE))) {

				outfileStr += "COVB(" + dModel.getString("DATASET_NAME_KEY") + ")";
			}
		}

		Boolean xmlExportChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_INCLUDE_CKECK");

		// Outside the save-in-Modeler mode, a missing include key counts as checked. A non-empty
		// export path then produces MODEL rather than PARAMETER.
		if (!RemoteFileChooser.enableSaveInModeler() && xmlExportChecked == null) {
			xmlExportChecked = true;
		}

		String xmlExportFileName = dModel.getString("EXPORT_XML_FILE_PATH");
		// A null or empty path writes nothing. A non-empty path gives MODEL(...) when include is
		// checked and PARAMETER(...) when it is not. In both cases the path goes through
		// smartQuote.
		if ((xmlExportChecked != null) && (xmlExportFileName != null)) {
			if ((xmlExportChecked.equals(Boolean.TRUE))
			        && (xmlExportFileName.length() > 0)) {
				// A space separates the two parts only when COVB was already written. With dataset
				// ds1, path m.xml and include checked, the value is COVB(ds1) followed by MODEL
				// and the quoted path.
				if (!outfileStr.equals("")) {
					outfileStr += " ";
				}
				outfileStr += "MODEL(" + CharacterUtil.smartQuote(xmlExportFileName) + ")";
			} else if (xmlExportFileName.length() > 0) {
				if (!outfileStr.equals("")) {
					outfileStr += " ";
				}
				outfileStr += "PARAMETER(" + CharacterUtil.smartQuote(xmlExportFileName) + ")";
			}
		}

		// Returns null, not an empty buffer, when there is nothing to write, so callers must check
		// for null.
		if (!outfileStr.equals("")) {
			return SyntaxUtil.getSingleValueSubCommand("OUTFILE", outfileStr, false);
		}

		return null;
	}

	/**
	 * Generate the OUTFILE subcommand, writing the coefficient statistics to a data file.
	 * 
	 * @return the syntax, or null if there is nothing to write
	 */
	public static StringBuffer generateOutFileTwoSyntax(DialogDataModel dModel) {
		String outfileStr = "";

		Boolean saveInCurrent = dModel.getBoolean("IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK");
		if ((saveInCurrent != null) && (saveInCurrent.equals(Boolean.TRUE))) {
			// Same structure as generateOutFileSyntax, but this version reads the write-to-file
			// radio. The file name inside COVB(...) is passed through smartQuote, while the
			// dataset name in the other method is not.
			saveInCurrent = dModel.getBoolean("IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO");
			if ((saveInCurrent != null)
			        && (saveInCurrent.equals(Boolean.TRUE))) {

				outfileStr += "COVB(" + CharacterUtil.smartQuote(dModel.getString("FILE_NAME_LABEL_KEY")) + ")";
			}
		}

		Boolean xmlExportChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_INCLUDE_CKECK");

		// Applies the same default as generateOutFileSyntax: the include key counts as checked
		// when it is missing outside the save-in-Modeler mode.
		if (!RemoteFileChooser.enableSaveInModeler() && xmlExportChecked == null) {
			xmlExportChecked = true;
		}

		String xmlExportFileName = dModel.getString("EXPORT_XML_FILE_PATH");
		if ((xmlExportChecked != null) && (xmlExportFileName != null)) {
			if ((xmlExportChecked.equals(Boolean.TRUE))
			        && (xmlExportFileName.length() > 0)) {
				if (!outfileStr.equals("")) {
					outfileStr += " ";
				}
				outfileStr += "MODEL(" + CharacterUtil.smartQuote(xmlExportFileName) + ")";
			} else if (xmlExportFileName.length() > 0) {
				if (!outfileStr.equals("")) {
					outfileStr += " ";
				}
				outfileStr += "PARAMETER(" + CharacterUtil.smartQuote(xmlExportFileName) + ")";
			}
		}

		// Like the dataset version, this returns null rather than an empty buffer when there is
		// nothing to write.
		if (!outfileStr.equals("")) {
			return SyntaxUtil.getSingleValueSubCommand("OUTFILE", outfileStr, false);
		}

		return null;
	}

	/**
	 * Collects per-attribute syntax from the PES_Repository for the coefficient file name (read
	 * under the same keys as generateOutFileTwoSyntax) and for the export path. It concatenates
	 * the two and returns null when neither lookup yields any.
	 */
	public static StringBuffer generatePerAttributeSyntax(DialogDataModel dModel) {
		String datasetToActivate = null;
		String fileToActivate = null;
		Boolean saveInCurrent = dModel.getBoolean("IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK");
		if ((saveInCurrent != null) && (saveInCurrent.equals(Boolean.TRUE))) {
			saveInCurrent = dModel.getBoolean("IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO");
			if ((saveInCurrent != null)
			        && (saveInCurrent.equals(Boolean.TRUE))) {

				datasetToActivate = dModel.getString("FILE_NAME_LABEL_KEY");
			}
		}

		Boolean xmlExportChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_INCLUDE_CKECK");

		String xmlExportFileName = dModel.getString("EXPORT_XML_FILE_PATH");
		// Both branches assign the same value. The export path is therefore used whenever the
		// include key is present and the path is non-empty, whether the box is checked or not.
		if ((xmlExportChecked != null)
		        && ((xmlExportChecked.equals(Boolean.TRUE)) && (xmlExportFileName != null) && (xmlExportFileName.length() > 0))) {
			fileToActivate = xmlExportFileName;
		} else if ((xmlExportChecked != null) && (xmlExportFileName != null)
		        && (xmlExportFileName.length() > 0)) {
			fileToActivate = xmlExportFileName;
		}

		/**
		 * Ask the PES_Repository for the per attribute syntax of a given file or a given dataset. Here datasetToActivate and
		 * fileToActivate may be null.
		 */
		String perAttribSyntax = null;
		// The dataset lookup runs first, so its syntax comes first in the result.
		PesFile pesFileToActivate = PES_Repository.getPesFile(datasetToActivate); // returns null if it doesn't exist
		if (pesFileToActivate != null) {
			perAttribSyntax = pesFileToActivate.getPerAttributesSyntax();
		}
		pesFileToActivate = PES_Repository.getPesFile(fileToActivate);
		if (pesFileToActivate != null) {
			String tmpPerAttribStr = pesFileToActivate.getPerAttributesSyntax();
			if (tmpPerAttribStr != null) {
				// The file's syntax is appended with no separator. "A" and "B" give "AB". If only
				// one lookup yields syntax, it is used alone.
				perAttribSyntax = perAttribSyntax == null ? tmpPerAttribStr : perAttribSyntax + tmpPerAttribStr;
			}
		}

		// Null when both lookups return no file, or no syntax, including when both names are null.
		if (perAttribSyntax == null) {
			return null;
		} else {
			return new StringBuffer(perAttribSyntax);
		}

	}

	/**
	 * Generate the syntax for Select case options
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link StringBuffer} containing the syntax for select cases
	 */
	public static StringBuffer generateSelectSyntax(DialogDataModel dModel, TargetVariableList selectVarsList) {
		String ruleStr = dModel.getString(LinearRegressionRule.RULE_KEY);
		String rule = dModel.getString(LinearRegressionRule.RULE_KEY);
		
		if (rule != null) {
			
			// Two-character operators are replaced before their one-character parts. The
			// replacements contain no < > or = signs, so later checks never touch them. "<=5"
			// becomes " LE 5" and is not split by the "<" step.
			if (ruleStr.contains("~=")) {
				rule = ruleStr.replaceAll("~=", " NE ");
				ruleStr = rule;
			}
			
			if (ruleStr.contains("<=")) {
				rule = ruleStr.replaceAll("<=", " LE ");
				ruleStr = rule;
			}
			
			if (ruleStr.contains("<")) {
				rule = ruleStr.replaceAll("<", " LT ");
				ruleStr = rule;
			}
			
			if (ruleStr.contains(">=")) {
				rule = ruleStr.replaceAll(">=", " GE ");
				ruleStr = rule;
			}
			
			if (ruleStr.contains(">")) {
				rule = ruleStr.replaceAll(">", " GT ");
				ruleStr = rule;
			}
		
			// The last replacement, so ruleStr no longer needs updating. Only bare "=" signs
			// remain at this point: "=1" becomes " EQ 1".
			if (ruleStr.contains("=")) {
				rule = ruleStr.replaceAll("=", " EQ ");
			}
		
			// Only the first selected variable is prefixed, joined directly to the rule. Variable
			// age with rule "<=5" gives "age LE 5". A null rule skips the whole block and is
			// passed on unchanged.
			if (selectVarsList.getModel().getSize() > 0) {
				rule = selectVarsList.getModel().getElementAt(0).getName() + rule;
			}
		}

		/**
		 * Rule String is the string representation of rule typed in the rule builder control.
		 */
		return SyntaxUtil.getSingleValueSubCommand("SELECT", rule, true);
	}

	/**
	 * Generate the syntax for missing values
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link StringBuffer} containing the syntax for missing values
	 */
	public static StringBuffer generateMissingSyntax(DialogDataModel dModel) {
		String missingKeyWord = "";

		Boolean excludeCases = dModel.getBoolean(LinearRegressionOptions.EXCLUDE_LISTWISE_KEY);
		// A missing listwise key means the options were never set, and LISTWISE is used. Otherwise
		// each true key appends its keyword. If more than one is true, the keywords are joined
		// with no separator.
		if (excludeCases != null) {
			if (excludeCases) {
				missingKeyWord += "LISTWISE";
			}

			excludeCases = dModel.getBoolean(LinearRegressionOptions.EXCLUDE_PAIRWISE_KEY);
			if ((excludeCases != null) && (excludeCases)) {
				missingKeyWord += "PAIRWISE";
			}

			excludeCases = dModel.getBoolean(LinearRegressionOptions.REPLACE_MEAN_KEY);
			if ((excludeCases != null) && (excludeCases)) {
				missingKeyWord += "MEANSUBSTITUTION";
			}
		} else {
			missingKeyWord += "LISTWISE";
		}
		return SyntaxUtil.getSingleParameterSubCommand("MISSING", missingKeyWord, true);
	}

	/**
	 * Generate the syntax for origin/no origin options
	 */
	public static StringBuffer generateOriginOrNoOriginSyntax(String propertyKey, String parameter, boolean defaultValue) {

		// Builds "  /" followed by the key, a space and the parameter. Key K and parameter P give
		// "  /K P", with a trailing newline only when defaultValue is true.
		StringBuffer origSyntax = new StringBuffer("");

		origSyntax.append("  /");
		origSyntax.append(propertyKey);
		origSyntax.append(" ");
		origSyntax.append(parameter);
		if (defaultValue) {
			origSyntax.append("\n");
		}

		return origSyntax;
	}

	/**
	 * Generate the syntax for criteria options
	 * 
	 * @param dModel
	 *            The {@link DialogDataModel} instance with all the required parameters
	 * @return {@link StringBuffer} containing the syntax for criteria options
	 */
	public static StringBuffer generateCriteriaSyntax(DialogDataModel dModel) {
		ArrayList keywordList = new ArrayList();
		ArrayList valuesList = new ArrayList();

		Boolean pCheck = dModel.getBoolean(LinearRegressionOptions.USE_PROBABILITY_KEY);
		// Index positions pair keywords with values, so each keyword add must match a value add in
		// the same order. A missing probability key falls back to PIN .05 and POUT .10.
		if (pCheck != null) {
			if (pCheck) {
				valuesList.add(dModel.getString(LinearRegressionOptions.USE_PROBABILITY_ENTRY_KEY));
				valuesList.add(dModel.getString(LinearRegressionOptions.USE_PROBABILITY_REMOVAL_KEY));
				keywordList.add("PIN");
				keywordList.add("POUT");
			} else {
				valuesList.add(dModel.getString(LinearRegressionOptions.USE_F_VALUE_ENTRY_KEY));
				valuesList.add(dModel.getString(LinearRegressionOptions.USE_F_VALUE_REMOVAL_KEY));
				keywordList.add("FIN");
				keywordList.add("FOUT");
			}
		} else {
			valuesList.add(".05");
			valuesList.add(".10");
			keywordList.add("PIN");
			keywordList.add("POUT");
		}

		Boolean meanChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_MEAN_CKECK");
		Boolean individualChecked = dModel.getBoolean("IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK");

		// Boolean.TRUE.equals handles null keys. CIN is added when either confidence-interval save
		// option from generateSaveSyntax is checked.
		if ((Boolean.TRUE.equals(meanChecked)) || (Boolean.TRUE.equals(individualChecked))) {
			valuesList.add(dModel.getString("IDS_CONFIDENCE_INTERVAL_KEY"));
			keywordList.add("CIN");

		}

		// The lists stay parallel. Default settings with a mean interval saved give keywords [PIN,
		// POUT, CIN] with values [.05, .10, the confidence interval text].
		return SyntaxUtil.getBracedMultiValueSubCommand("CRITERIA", keywordList, valuesList, true);
	}

}
