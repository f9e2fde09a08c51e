/*
 * Builds command syntax text for a linear regression dialog from the entries in a DialogDataModel,
 * which are looked up by string keys. Each public static method reads one group of checkbox, radio
 * and text entries and returns one subcommand. When nothing applies, a method returns either an
 * empty string or null, depending on the method. The methods keep no shared state. Apart from the
 * model they are given, they consult only the static SyntaxUtil, PES_Repository and
 * RemoteFileChooser helpers. The caller decides the order in which the returned pieces are
 * assembled.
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

/**
 * The utility class which contains some common functions.
 * These functions are only used for linear regression.
 * Except Linear creates some special implements. We also has some common functions.
 */
public class LinearRegressionUtils {
    /**
     * Generate Subcommand STATISTICS.
     *
     * @param linearRegressDialogModel
     *         linearRegressDialogModel
     *
     * @return the subCommand STATISTICS
     */
    public static String generateStatisticsSyntax(DialogDataModel linearRegressDialogModel) {
        StringBuffer statSyntax = new StringBuffer();
        // A null estimates entry means the statistics page has no stored values, so the default
        // set COEFF OUTS R ANOVA is emitted without reading any other checkbox.
        if (linearRegressDialogModel.getBoolean("IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX") == null) {
            statSyntax.append(SyntaxUtil.getSubCommand("/STATISTICS"));
            statSyntax.append(" COEFF OUTS R ANOVA");
        } else {
            // field counts how many option keywords were appended after the /STATISTICS header.
            // Once the estimates key has a value, every later key here is unboxed directly, so
            // each must also hold a non-null Boolean.
            int field = 0;
            statSyntax.append(SyntaxUtil.getSubCommand("/STATISTICS"));
            if (linearRegressDialogModel
                    .getBoolean("IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX")) {
                field++;
                statSyntax.append(" COEFF OUTS");
            }

            if (linearRegressDialogModel
                    .getBoolean("IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX")) {
                // The confidence level text goes through formattedSyntaxString before it is
                // wrapped in CI(...). The standard-deviation value in the casewise subcommand is
                // not passed through this step.
                field++;
                statSyntax
                        .append(" CI(").append(
                        ComplexSamplesCommonSyntaxUtils
                                .formattedSyntaxString(linearRegressDialogModel
                                        .getString("IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL")))
                        .append(")");
            }
            if (linearRegressDialogModel
                    .getBoolean("IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX")) {
                field++;
                statSyntax.append(" BCOV");
            }
            if (linearRegressDialogModel
                    .getBoolean("IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX")) {
                field++;
                statSyntax.append(" R ANOVA");
            }
            if (linearRegressDialogModel
                    .getBoolean("IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX")) {
                field++;
                statSyntax.append(" COLLIN TOL");
            }
            if (linearRegressDialogModel
                    .getBoolean("IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX")) {
                field++;
                statSyntax.append(" CHANGE");
            }
            if (linearRegressDialogModel
                    .getBoolean("IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX")) {
                field++;
                statSyntax.append(" ZPP");
            }
            if (linearRegressDialogModel
                    .getBoolean("IDS_REG_LINEAR_STATISTICS_SELECTION_CHECKBOX")) {
                field++;
                statSyntax.append(" SELECTION");
            }
            // If no checkbox was on, the header written earlier is cleared as well, so the caller
            // gets an empty string rather than a bare /STATISTICS. For example, all eight entries
            // false gives field == 0 and returns "".
            if (field == 0) {
                statSyntax.delete(0, statSyntax.length());
            }
        }
        return statSyntax.toString();
    }

    /**
     * Generate Subcommand DESCRIPTIVES.
     *
     * @param linearRegressDialogModel
     *         linear regress dialog model
     *
     * @return the subCommand DESCRIPTIVES
     */
    public static String generateDescriptiveStatisticsSyntax(DialogDataModel linearRegressDialogModel) {
        StringBuffer descSyntax = new StringBuffer();
        Boolean field = linearRegressDialogModel
                .getBoolean("IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX");
        // Both a null entry and false give an empty string.
        if ((field != null) && field) {
            descSyntax.append(SyntaxUtil.getSubCommand("/DESCRIPTIVES"));
            descSyntax.append(" MEAN STDDEV CORR SIG N");
        }
        return descSyntax.toString();
    }

    /**
     * Generate Subcommand RESIDUALS.
     *
     * @param linearRegressDialogModel
     *         linearRegressDialogModel
     *
     * @return the subCommand RESIDUALS
     */
    public static String generateResidualStatisticsSyntax(DialogDataModel linearRegressDialogModel) {
        // The /RESIDUALS header is written by whichever option is appended first, and later
        // options only add a leading space and their keyword. The header therefore appears once.
        // For example, PRESS off with DURBIN and histogram on gives the subcommand for "/RESIDUALS
        // DURBIN" followed by " HISTOGRAM(ZRESID)".
        StringBuilder statSyntax = new StringBuilder();
        Boolean field = linearRegressDialogModel
                .getBoolean("IDS_REG_LINEAR_STATISTICS_PRESS_CHECKBOX");
        if ((field != null) && field) {
            statSyntax.append(SyntaxUtil.getSubCommand("/RESIDUALS PRESS"));
        }
        field = linearRegressDialogModel
                .getBoolean("IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX");
        if ((field != null) && field) {
            if (statSyntax.length() == 0) {
                statSyntax.append(SyntaxUtil.getSubCommand("/RESIDUALS DURBIN"));
            } else {
                statSyntax.append(" DURBIN");
            }
        }
        field = linearRegressDialogModel.getBoolean("IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX");
        // The normal probability plot entry is read only when the histogram entry has a value.
        // Because it is unboxed directly, it must be non-null whenever the histogram entry is set.
        // A null histogram entry suppresses both plot keywords.
        if (field != null) {
            if (field) {
                if (statSyntax.length() == 0) {
                    statSyntax.append(SyntaxUtil.getSubCommand("/RESIDUALS HISTOGRAM(ZRESID)"));
                } else {
                    statSyntax.append(" HISTOGRAM(ZRESID)");
                }
            }

            if (linearRegressDialogModel.getBoolean("IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX")) {
                if (statSyntax.length() == 0) {
                    statSyntax.append(SyntaxUtil.getSubCommand("/RESIDUALS NORMPROB(ZRESID)"));
                } else {
                    statSyntax.append(" NORMPROB(ZRESID)");
                }
            }
        }
        return statSyntax.toString();
    }

    /**
     * Generate Subcommand CASEWISE.
     *
     * @param linearRegressDialogModel
     *         linearRegressDialogModel
     *
     * @return the subCommand CASEWISE
     */
    public static String generateCasewiseStatisticsSyntax(DialogDataModel linearRegressDialogModel) {
        StringBuffer casewiseSyntax = new StringBuffer();
        Boolean field = linearRegressDialogModel
                .getBoolean("IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX");
        // Null or false skips the subcommand. When it is on, the outliers radio entry is unboxed
        // directly and so must be non-null.
        if ((field != null) && field) {
            casewiseSyntax.append(SyntaxUtil.getSubCommand("/CASEWISE"));
            if (linearRegressDialogModel
                    .getBoolean("IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON")) {
                // The standard deviation text is inserted exactly as stored, so OUTLIERS(3) is
                // produced from a stored "3".
                casewiseSyntax
                        .append(" PLOT(ZRESID) OUTLIERS(").append(
                        linearRegressDialogModel
                                .getString("IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL"))
                        .append(")");
            } else {
                casewiseSyntax.append(" PLOT(ZRESID) ALL");
            }
        }
        return casewiseSyntax.toString();
    }

    /**
     * Generate Subcommand /SCATTERPLOT.
     *
     * @param linearRegressDialogModel
     *         linearRegressDialogModel
     *
     * @return the subCommand SCATTERPLOT
     */
    public static String generateScatterPlotSyntax(DialogDataModel linearRegressDialogModel) {
        StringBuffer scatterSyntax = new StringBuffer();
        // DATA_OF_LAYERS is expected to be a list of lists, with the y variable at index 0 and the
        // x variable at index 1 of each inner list. Casting anything else fails at run time.
        ArrayList layers = (ArrayList) linearRegressDialogModel.getObject("DATA_OF_LAYERS");
        if ((layers != null) && (layers.size() > 0)) {
            scatterSyntax.append(SyntaxUtil.getSubCommand("/SCATTERPLOT="));
            Iterator layIter = layers.iterator();
            while (layIter.hasNext()) {
                ArrayList tmp = (ArrayList) layIter.next();
                String xVar = (String) tmp.get(1);
                String yVar = (String) tmp.get(0);
                // The placeholder DEPENDNT is replaced by the name of the first variable under
                // IDS_DEPENDENT_KEY, so that entry must hold at least one variable whenever a
                // layer uses the placeholder.
                if (xVar.equals("DEPENDNT")) {
                    xVar = linearRegressDialogModel.getVarArray("IDS_DEPENDENT_KEY")[0].getName();
                }
                if (yVar.equals("DEPENDNT")) {
                    yVar = linearRegressDialogModel.getVarArray("IDS_DEPENDENT_KEY")[0].getName();
                }
                // Each pair is written as "(x ,y) ". A layer [ZRESID, DEPENDNT] with dependent
                // salary yields "(salary ,ZRESID) ".
                scatterSyntax.append("(").append(xVar).append(" ,").append(yVar).append(") ");
            }
            // Drops the trailing space left by the last pair. This is reached only when at least
            // one layer was written, so the buffer is never empty here.
            scatterSyntax.deleteCharAt(scatterSyntax.length() - 1);
        }
        return scatterSyntax.toString();
    }

    /**
     * Generate Subcommand PARTIALPLOT.
     *
     * @param linearRegressDialogModel
     *         linearRegressDialogModel
     *
     * @return the subCommand PARTIALPLOT
     */
    public static String generatePartialPlotSyntax(DialogDataModel linearRegressDialogModel) {
        StringBuffer partialSyntax = new StringBuffer();
        Boolean field = linearRegressDialogModel.getBoolean("IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX");
        // Null and false both return an empty string. When on, all partial plots are requested.
        if ((field != null) && field) {
            partialSyntax.append(SyntaxUtil.getSubCommand("/PARTIALPLOT ALL"));
        }
        return partialSyntax.toString();
    }

    /**
     * Generate subcommand SAVE.
     *
     * @param linearRegressionDialogModel
     *         linear regression dialog model.
     *
     * @return the subCommand SAVE
     */
    public static String generateSaveSyntax(DialogDataModel linearRegressionDialogModel) {
        // Generate save variable strings.
        List<String> saveItems = new ArrayList<String>(20);

        // Each SAVE keyword is added in the fixed order of these checks, and that order is the
        // order it takes in the output. A null entry counts as unchecked.
        Boolean stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("PRED");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("ZPRED");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("ADJPRED");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("SEPRED");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("MAHAL");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_COOKS_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("COOK");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("LEVER");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_MEAN_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("MCIN");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("ICIN");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("RESID");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("ZRESID");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("SRESID");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_DELETED_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("DRESID");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("SDRESID");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_DFBETA_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("DFBETA");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("SDBETA");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_DFFIT_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("DFFIT");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("SDFIT");
        }

        stPredictField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK");
        if (stPredictField != null && stPredictField) {
            saveItems.add("COVRATIO");
        }

        // Generate save syntax strings.
        if (saveItems.size() != 0) {
            // The collected keywords are handed to getMultiParameterSubCommand, then formatted by
            // getSubCommand and prefixed with a newline. With no keywords the method returns ""
            // instead.
            StringBuffer saveSyntax
                    = SyntaxUtil.getMultiParameterSubCommand("SAVE", saveItems, false);

            return "\n" + SyntaxUtil.getSubCommand(saveSyntax.toString());
        }

        return "";
    }

    /**
     * Generate subcommand OUTFILE.
     *
     * @param linearRegressionDialogModel
     *         linear regression dialog model.
     *
     * @return the subCommand OUTFILE
     */
    public static StringBuffer generateOutFileSyntax(DialogDataModel linearRegressionDialogModel) {
        // values collects the OUTFILE specifications, with a single space between specifications.
        String values = "";

        Boolean hasCoeffStatsField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK");
        if (hasCoeffStatsField != null && hasCoeffStatsField) {
            // COVB uses the dataset name unquoted here, because this branch writes to a named
            // dataset rather than a file path.
            Boolean hasCreateDatasetField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO");
            if (hasCreateDatasetField != null && hasCreateDatasetField) {
                values += "COVB(" + linearRegressionDialogModel.getString("DATASET_NAME_KEY") + ")";
            }
        }

        Boolean hasIncludeModelField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_INCLUDE_CKECK");

        // When saving in modeler is not enabled and the include entry has no value, the model is
        // included by default. An export path then produces MODEL rather than PARAMETER.
        if (!RemoteFileChooser.enableSaveInModeler() && hasIncludeModelField == null) {
            hasIncludeModelField = true;
        }
        String exportXmlFilePath = linearRegressionDialogModel.getString("EXPORT_XML_FILE_PATH");

        // Both values must be non-null and the path non-empty. A true include entry gives
        // MODEL(quoted path), and a false one gives PARAMETER(quoted path). For example, dataset
        // coefs, include true and a non-empty path give "COVB(coefs) MODEL(<quoted path>)".
        if ((hasIncludeModelField != null) && (exportXmlFilePath != null)) {
            if (hasIncludeModelField && exportXmlFilePath.length() > 0) {
                if (!values.equals(""))
                    values += " ";
                values += "MODEL(" + CharacterUtil.smartQuote(exportXmlFilePath) + ")";
            } else if (exportXmlFilePath.length() > 0) {
                if (!values.equals(""))
                    values += " ";
                values += "PARAMETER(" + CharacterUtil.smartQuote(exportXmlFilePath) + ")";
            }
        }

        // Unlike the string-returning generators above, this method returns null when nothing
        // applies, so callers must check for null.
        if (!values.equals("")) {
            // Take the final all values from "OUTFILE" variables.
            return SyntaxUtil.getSingleValueSubCommand("OUTFILE", values, false);
        } else {
            return null;
        }
    }

    /**
     * Generate subcommand OUTFILE.
     *
     * @param linearRegressionDialogModel
     *         linear regression dialog model.
     *
     * @return the subCommand OUTFILE
     */
    public static StringBuffer generateOutFileTwoSyntax(DialogDataModel linearRegressionDialogModel) {
        // Builds the same OUTFILE value list as generateOutFileSyntax, except that COVB comes from
        // the write-to-file radio and the file name entry.
        String values = "";

        Boolean hasCoeffStatsField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK");
        if (hasCoeffStatsField != null && hasCoeffStatsField) {
            Boolean hasWriteDatasetField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO");
            if (hasWriteDatasetField != null && hasWriteDatasetField) {
                // The file name is passed through smartQuote because it is a path, unlike the
                // dataset name in generateOutFileSyntax.
                values += "COVB(" + CharacterUtil.smartQuote(linearRegressionDialogModel.getString("FILE_NAME_LABEL_KEY")) + ")";
            }
        }

        Boolean hasIncludeModelField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_INCLUDE_CKECK");

        if (!RemoteFileChooser.enableSaveInModeler() && hasIncludeModelField == null) {
            hasIncludeModelField = true;
        }
        String exportXmlFilePath = linearRegressionDialogModel.getString("EXPORT_XML_FILE_PATH");

        if ((hasIncludeModelField != null) && (exportXmlFilePath != null)) {
            if (hasIncludeModelField && exportXmlFilePath.length() > 0) {
                if (!values.equals(""))
                    values += " ";
                values += "MODEL(" + CharacterUtil.smartQuote(exportXmlFilePath) + ")";
            } else if (exportXmlFilePath.length() > 0) {
                if (!values.equals(""))
                    values += " ";
                values += "PARAMETER(" + CharacterUtil.smartQuote(exportXmlFilePath) + ")";
            }
        }

        if (!values.equals("")) {
            // Take the final all values from "OUTFILE" variables.
            return SyntaxUtil.getSingleValueSubCommand("OUTFILE", values, false);
        } else {
            return null;
        }
    }

    /**
     * Generate all of PROCESS ATTRIBUTES syntax needed.
     *
     * @param linearRegressionDialogModel
     *         linear regression dialog model.
     *
     * @return per attributes syntax
     */
    public static StringBuffer generatePerAttributeSyntax(DialogDataModel linearRegressionDialogModel) {
        // The two keys collected below are used to look up PesFile entries in PES_Repository.
        String coefficientFileKey = null;
        String modelFileKey = null;
        Boolean hasCoeffStatsField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK");
        // If this node was checked.
        if (hasCoeffStatsField != null && hasCoeffStatsField) {
            Boolean hasWriteDatasetField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO");
            // If write coefficient statistics to this dataset.
            if (hasWriteDatasetField != null && hasWriteDatasetField) {
                coefficientFileKey = linearRegressionDialogModel.getString("FILE_NAME_LABEL_KEY");
            }
        }

        Boolean hasIncludeModelField = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_INCLUDE_CKECK");
        String exportXmlFilePath = linearRegressionDialogModel.getString("EXPORT_XML_FILE_PATH");
        // If this node was checked.
        if ((hasIncludeModelField != null) && (hasIncludeModelField) && (exportXmlFilePath != null) && (exportXmlFilePath.length() > 0)) {
            modelFileKey = exportXmlFilePath;
        } else if ((hasIncludeModelField != null) && (exportXmlFilePath != null) && (exportXmlFilePath.length() > 0)) {
            modelFileKey = exportXmlFilePath;
        }

        // Generate per-dataset syntax.
        String files = null;

        // Only a non-null PesFile contributes. The coefficient file's per-attributes syntax comes
        // first.
        PesFile pesFile = PES_Repository.getPesFile(coefficientFileKey);
        if (pesFile != null) {
            // Add per-dataset syntax.
            files = pesFile.getPerAttributesSyntax();
        }

        PesFile pesFile2 = PES_Repository.getPesFile(modelFileKey);
        if (pesFile2 != null) {
            // Add per-dataset syntax.
            String syn = pesFile2.getPerAttributesSyntax();
            // The model file's syntax is appended directly after the coefficient file's, with no
            // separator in between.
            if (syn != null) {
                if (files == null) {
                    files = syn;
                } else {
                    files += syn;
                }
            }
        }
        // Returns null when neither file contributed any syntax.
        if (files == null) {
            return null;
        } else {
            return new StringBuffer(files);
        }
    }

    /*
    * Generate subcommand SELECT syntax.
    */
    public static StringBuffer generateSelectSyntax(DialogDataModel linearRegressionDialogModel
            , TargetVariableList selectionVariable) {
        // values and choices hold the same rule text. choices is used only for the null check, and
        // values is the copy that is rewritten.
        String values = linearRegressionDialogModel.getString(LinearRegressionRule.RULE_KEY);
        String choices = linearRegressionDialogModel.getString(LinearRegressionRule.RULE_KEY);
        if (choices != null) {
            // The order of these replacements matters: each two-character operator is rewritten
            // before its one-character part. Rewriting "<" first would turn "<=5" into " LT =5"
            // and then " LT  EQ 5". None of these characters is a regex metacharacter, so
            // replaceAll matches them literally.
            if (values.contains("~=")) {
                values = values.replaceAll("~=", " NE ");
            }

            if (values.contains("<=")) {
                values = values.replaceAll("<=", " LE ");
            }

            // After "<=" has been replaced, any remaining "<" is a plain less-than.
            if (values.contains("<")) {
                values = values.replaceAll("<", " LT ");
            }

            if (values.contains(">=")) {
                values = values.replaceAll(">=", " GE ");
            }

            if (values.contains(">")) {
                values = values.replaceAll(">", " GT ");
            }

            // "=" is handled last, because by now every "~=", "<=" and ">=" has already become a
            // keyword.
            if (values.contains("=")) {
                values = values.replaceAll("=", " EQ ");
            }

            // Add the VARIABLE first.
            if (selectionVariable.getModel().getSize() > 0) {
                values = selectionVariable.getModel().getElementAt(0).getName() + values;
            }
        }

        return SyntaxUtil.getSingleValueSubCommand("SELECT", values, true);
    }

    /*
    * Generate the subcommand MISSING syntax.
    */
    public static StringBuffer generateMissingSyntax(DialogDataModel linearRegressionDialogModel) {
        String values = "";
        // A null listwise entry means no options were stored, and LISTWISE is used without reading
        // the other two keys.
        Boolean missingField = linearRegressionDialogModel.getBoolean(LinearRegressionOptions.EXCLUDE_LISTWISE_KEY);
        if (missingField != null) {
            if (missingField) {
                values += "LISTWISE";
            }
            // The three keywords are concatenated with no separator, so the value is a single
            // keyword only when exactly one entry is true. If the entries are all false, the value
            // is empty.
            missingField = linearRegressionDialogModel.getBoolean(LinearRegressionOptions.EXCLUDE_PAIRWISE_KEY);
            if ((missingField != null) && missingField) {
                values += "PAIRWISE";
            }
            missingField = linearRegressionDialogModel.getBoolean(LinearRegressionOptions.REPLACE_MEAN_KEY);
            if ((missingField != null) && missingField) {
                values += "MEANSUBSTITUTION";
            }
        } else {
            // Use listwise as default.
            values += "LISTWISE";
        }

        return SyntaxUtil.getSingleParameterSubCommand("MISSING", values, true);
    }

    /**
     * generate subcommand ORIGIN and NOORIGIN's syntax.
     *
     * @param cmdString
     *         the syntax string
     * @param con
     *         the value
     * @param newLine
     *         is true,the syntax will start a new line
     *
     * @return the subcommand syntax
     */
    public static StringBuffer generateOriginOrNoOriginSyntax(String cmdString, String con, boolean newLine) {
        // Builds "  /" + cmdString + " " + con, with an optional trailing newline. For example,
        // ("ORIGIN", "x", true) gives "  /ORIGIN x\n".
        StringBuffer syntax = new StringBuffer("");
        syntax.append("  /");
        syntax.append(cmdString);
        syntax.append(" ");
        syntax.append(con);
        if (newLine) {
            syntax.append("\n");
        }
        return syntax;
    }

    /**
     * generate subcommand CRITERIA.
     *
     * @param linearRegressionDialogModel
     *         linear regression dialog model
     *
     * @return the criteria subcommand
     */
    public static StringBuffer generateCriteriaSyntax(DialogDataModel linearRegressionDialogModel) {
        // generate criteria strings.
        ArrayList<String> params = new ArrayList<String>();
        // params and values are parallel lists: the keyword at each index of params is paired with
        // the value at the same index of values by getBracedMultiValueSubCommand. The two lists
        // must therefore grow together.
        ArrayList<String> values = new ArrayList<String>();
        Boolean freld = linearRegressionDialogModel.getBoolean(LinearRegressionOptions.USE_PROBABILITY_KEY);
        // A null probability entry falls back to PIN .05 and POUT .10. True takes the PIN and POUT
        // entry and removal fields, and false takes the FIN and FOUT fields instead.
        if (freld != null) {
            if (freld) {
                values.add(linearRegressionDialogModel.getString(LinearRegressionOptions.USE_PROBABILITY_ENTRY_KEY));
                values.add(linearRegressionDialogModel.getString(LinearRegressionOptions.USE_PROBABILITY_REMOVAL_KEY));

                params.add("PIN");
                params.add("POUT");
            } else {
                values.add(linearRegressionDialogModel.getString(LinearRegressionOptions.USE_F_VALUE_ENTRY_KEY));
                values.add(linearRegressionDialogModel.getString(LinearRegressionOptions.USE_F_VALUE_REMOVAL_KEY));

                params.add("FIN");
                params.add("FOUT");
            }
        } else {
            values.add(".05");
            values.add(".10");

            params.add("PIN");
            params.add("POUT");
        }

        freld = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_MEAN_CKECK");
        Boolean freld1 = linearRegressionDialogModel.getBoolean("IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK");

        // CIN is added only when mean or individual prediction intervals are saved, the same
        // entries that add MCIN and ICIN in generateSaveSyntax. Boolean.TRUE.equals treats a null
        // entry as false.
        if (Boolean.TRUE.equals(freld) || Boolean.TRUE.equals(freld1)) {
            values.add(linearRegressionDialogModel.getString("IDS_CONFIDENCE_INTERVAL_KEY"));

            params.add("CIN");
        }

        // TOLERANCE is always added last, defaulting to .0001. With a null probability entry, no
        // interval saving and no stored tolerance, the lists become [PIN, POUT, TOLERANCE] and
        // [.05, .10, .0001].
        String tempValue = linearRegressionDialogModel.getString(LinearRegressionOptions.TOLERANCE_KEY);
        values.add(tempValue != null ? tempValue : ".0001");
        params.add("TOLERANCE");

        return SyntaxUtil.getBracedMultiValueSubCommand("CRITERIA", params, values, true);
    }
}
