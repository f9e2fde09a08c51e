/*
 * Builds the "Model Informations" pivot table for a linear regression result. extract pulls the
 * PMML, the StatXML parameters and the notifications out of the input container and stores them in
 * fields. generate or generateJSONObject later turns those fields into a TableCreator through
 * getTableCreator, building it only once and reusing it afterwards. When no StatXML is present,
 * extract builds the table straight from the PMML, so getTableCreator never runs and no warning
 * key is set. extract must be called before either generate method, because the table rows and the
 * warning key come only from the fields it fills.
 */
package com.qualara.ac.output.linear.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.PredictiveSummary;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.Value;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.TableCreator;
import com.qualara.output.client.table.create.VariableText;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ModelInformations implements GeneratorBase {

    /**
     * PMML taken from the input container; a successful extract leaves it non-null, and
     * getTableCreator attaches it to the table.
     */
    private PMML mPMML;
    /**
     * Notification container, which may be null; each use checks it first. It decides the footnote
     * on the method cell and which missing-AICC warning key is used.
     */
    private Notification notification;
    /**
     * Warning message key chosen in getTableCreator when diagnostics exist but AICC is absent;
     * while it stays null, the output carries no message map.
     */
    private String msgKey;

    /**
     * JSON of table area
     */
    private String mTableJSON;
    /**
     * target in pmml
     */
    private String target;
    /**
     * regressionWeightField in statxml
     */
    private String regressionWeightField;
    /**
     * modelBuildingMethod in statxml
     */
    private String modelBuildingMethod;
    /**
     * criteriaForBestSubsets in statxml
     */
    private String criteriaForBestSubsets;
    /**
     * maxEffectsForAllPossibleSubsets in statxml
     */
    private String maxEffectsForAllPossibleSubsets;
    /**
     * criteriaForForwardStepwise in statxml
     */
    private String criteriaForForwardStepwise;
    /**
     * Pin in statxml
     */
    private String pIn;
    /**
     * Pout in statxml
     */
    private String pOut;
    /**
     * forwardStepwiseRule in statxml
     */
    private String forwardStepwiseRule;
    /**
     * useCustomMaxEffects in statxml
     */
    private String useCustomMaxEffects;
    /**
     * maxEffects in statxml
     */
    private String maxEffects;
    /**
     * maxSteps in statxml
     */
    private String maxSteps;
    /**
     * randomSeed in statxml
     */
    private String randomSeed;
    /**
     * lambda in statxml
     */
    private String lambda;
    /**
     * lambda1 in statxml
     */
    private String lambda1;
    /**
     * lambda2 in statxml
     */
    private String lambda2;
    /**
     * ModelDiagnostics PMMLTag
     */
    private ModelDiagnostics modelDiagnostics;
    /**
     * predictors that the row "Number_of_Predictors_Input" used
     */
    private List<Value> inputFieldList;
    /**
     * predictors that the row "Number_of_Predictors_in_Final_Model" used
     */
    private Statistic predictors;
    /**
     * aicc that the row "AICC" used
     */
    private Double aicc;

    /**
     * Either set by extract in the PMML-only path or built lazily on the first generate call; once
     * non-null it is reused, so both generate methods share one table.
     */
    private TableCreator mTableCreator;

    public String getMsgKey() {
        return this.msgKey;
    }

    public void setMsgKey(final String msgKey) {
        this.msgKey = msgKey;
    }

    /**
     * Returns false when the PMML is missing, when the PMML-only table cannot be built, or when
     * StatXML has no model with ID "0". Otherwise it copies the parameters that getTableCreator
     * needs, reading each option only for the method that uses it.
     */
    @Override
    public Boolean extract(final String outputWidgetName, final OutputSettingBase outputSettings, final InputContainer inputContainer) {

        /*
         * Extract the StatXML and PMML from the input container.
         */
        final StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        // The PMML is required in both paths, so it is checked before the StatXML.
        mPMML = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (null == mPMML) {
            return false;
        }

        // With no StatXML, a PMML-only table is built right away in the client locale, and every
        // StatXML-derived field stays null.
        if (null == statXML) {
            this.mTableCreator = CommonPMML.getRegressionModelInfoTable(mPMML, new Locale(outputSettings.getClientLocale()));
            if (this.mTableCreator == null) {
                return false;
            }
            return true;
        }

        /*
         * Extract notifications
         */
        notification = (Notification) inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);

        // The target is read before the model check, so it is already set even when the method
        // returns false just below.
        target = mPMML.getGeneralRegressionModel().getTargetVariableName();

        // Only the PMML model with ID "0" is used for the summary and diagnostics.
        final PMMLModel pmmlModel = statXML.getPMMLModelByID("0");
        if (null == pmmlModel) {
            return false;
        }

        regressionWeightField = statXML.getParameterValue("regressionWeightField");
        modelBuildingMethod = statXML.getParameterValue("varSelectionMethod");
        // These flags only decide whether the random seed is read; getTableCreator works out its
        // own copies from the stored criteria.
        boolean bestASE = false;
        boolean forwardASE = false;
        if (null != modelBuildingMethod) {

            if (modelBuildingMethod.equals("bestSubsets")) {
                criteriaForBestSubsets = statXML.getParameterValue("criteriaForBestSubsets");

                // The ASE criterion is the one case here that also needs the random seed.
                if (null != criteriaForBestSubsets && !criteriaForBestSubsets.isEmpty() && criteriaForBestSubsets.equals("ASE")) {
                    bestASE = true;
                }

                maxEffectsForAllPossibleSubsets = statXML.getParameterValue("maxEffectsForAllPossibleSubsets");

            } else if (modelBuildingMethod.equals("forwardStepwise")) {
                criteriaForForwardStepwise = statXML.getParameterValue("criteriaForForwardStepwise");
                if (null != criteriaForForwardStepwise && !criteriaForForwardStepwise.isEmpty()) {
                    if (criteriaForForwardStepwise.equals("ASE")) {
                        forwardASE = true;
                    } else if (criteriaForForwardStepwise.equals("FStatistics")) {
                        pIn = statXML.getParameterValue("Pin");
                        pOut = statXML.getParameterValue("Pout");
                    }
                }

                forwardStepwiseRule = statXML.getParameterValue("forwardStepwiseRule");
                useCustomMaxEffects = statXML.getParameterValue("useCustomMaxEffects");
                // The comparison is exact and case-sensitive, so only the literal "true" loads
                // maxEffects and maxSteps.
                if (null != useCustomMaxEffects && useCustomMaxEffects.equals("true")) {
                    maxEffects = statXML.getParameterValue("maxEffects");
                    maxSteps = statXML.getParameterValue("maxSteps");
                }
            }

            // This chain is separate from the one above. A regularized method reads its lambda
            // values here: lasso and ridge use one, and elastic_net uses two.
            if (modelBuildingMethod.equals("lasso") || modelBuildingMethod.equals("ridge")) {
                lambda = statXML.getParameterValue("lambda");
            } else if (modelBuildingMethod.equals("elastic_net")) {
                lambda1 = statXML.getParameterValue("lambda1");
                lambda2 = statXML.getParameterValue("lambda2");
            }

        }

        // The random seed is read only when ASE is the criterion for either selection method.
        if (forwardASE || bestASE) {
            randomSeed = statXML.getParameterValue("randomSeed");
        }

        final PredictiveSummary predictiveSummary = pmmlModel.getPredictiveSummary();
        if (null != predictiveSummary) {
            // The list is stored only when present; its size later becomes the input predictor
            // count.
            if (null != statXML.getParameterListValue("inputFieldList")) {
                inputFieldList = statXML.getParameterListValue("inputFieldList");
            }

            predictors = predictiveSummary.getStatsByName("predictors");
        }

        modelDiagnostics = pmmlModel.getModelDiagnostics();
        if (null != modelDiagnostics) {
            // AICC may stay null even when diagnostics exist; getTableCreator then sets a warning
            // key instead of adding an AICC row.
            aicc = modelDiagnostics.getStatistic(StatisticName.AICC);
        }

        return true;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    public void setInstance(final String meta) {}

    /**
     * Adds rows in display order. Each addRow is followed by a format setter (string or a number
     * of decimals) and then the cell for that row. An optional row appears only when its stored
     * value is non-null and non-empty. The method also changes state: it rewrites
     * modelBuildingMethod "none" as "forcedEntry" and may set msgKey.
     */
    private TableCreator getTableCreator(final OutputSettingBase outputSettings) {
        final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
        final TableCreator table = new TableCreator(localizationProcessor);
        table.setPMML(mPMML);
        table.setTitle("Model_Informations");

        // The single row dimension keeps its label hidden, so only the row labels show.
        table.addRowDimension("Model_Informations").hideText();

        table.addRow("Target_Field");
        table.setRowString();
        // The target cell is a VariableText bound to this table, which has the PMML attached
        // above, rather than a plain string.
        final VariableText targetVar = new VariableText(table, target);
        table.addCell(targetVar);

        if (null != regressionWeightField && !regressionWeightField.isEmpty()) {
            table.addRow("Regression_Weight_Field");
            table.setRowString();
            table.addCellU(regressionWeightField);

        }

        if (modelBuildingMethod != null) {
            table.addRow("Model_Building_Method");
            table.setRowString();
            // The field itself is overwritten. "forcedEntry" matches none of the method branches
            // below, so it only changes the displayed value.
            if (modelBuildingMethod.equals("none")) {
                modelBuildingMethod = "forcedEntry";
            }
            table.addCell(modelBuildingMethod);
        }

        // The footnote goes on the most recently added cell. That is the method cell when that row
        // exists; otherwise it is the weight or target cell.
        if (notification != null && notification.getValueByKey("AEQLE0018W").size() > 0) {
            /*
             * Footnote on the last cell when the AEQLE0018W notification is present
             */
            table.addCellFootnote("AEQLE5013W");
        }

        // These are worked out again from the stored criteria and give the same results as the
        // flags in extract.
        boolean bestASE = false;
        boolean forwardASE = false;

        if (null != modelBuildingMethod) {
            if (modelBuildingMethod.equals("bestSubsets")) {
                if (null != criteriaForBestSubsets && !criteriaForBestSubsets.isEmpty()) {
                    table.addRow("Best_Subsets_Criterion");
                    table.setRowString();

                    // When no JS chart is needed, the superscript variant of the Adjusted R
                    // Squared label key is used.
                    if (criteriaForBestSubsets.equals("adjustedRSquare")) {
                        if (!outputSettings.needJSchart()) {
                            /**
                             * Adjusted R Squared superscript
                             */
                            table.addCell("Adjusted_R_Squared_None_sup");
                        } else {
                            /**
                             * Adjusted R Squared
                             */
                            table.addCell("Adjusted_R_Squared");
                        }
                    } else if (criteriaForBestSubsets.equals("AICC")) {
                        /**
                         * Akaike Information Criterion Corrected
                         */
                        table.addCell("AICC");
                    } else if (criteriaForBestSubsets.equals("ASE")) {
                        /**
                         * Average Square Error
                         */
                        table.addCell("ASE");
                        bestASE = true;
                    } else {
                        // An unrecognized criterion is shown as its raw parameter text.
                        table.addCellU(criteriaForBestSubsets);
                    }
                }

                if (null != maxEffectsForAllPossibleSubsets && !maxEffectsForAllPossibleSubsets.isEmpty()) {
                    // Integer.parseInt throws NumberFormatException on text such as "3.0", and the
                    // exception propagates out of generate. A value of "8" gives the cell 8 with
                    // no decimals.
                    final Integer maxEffectsForAllPossibleSubsetsI = Integer.parseInt(maxEffectsForAllPossibleSubsets);
                    table.addRow("Maximum_Effects_for_Best_Subsets");
                    table.setRowDecimals(0);
                    table.addCell(maxEffectsForAllPossibleSubsetsI);
                }

            } else if (modelBuildingMethod.equals("forwardStepwise")) {
                if (null != criteriaForForwardStepwise && !criteriaForForwardStepwise.isEmpty()) {
                    table.addRow("Forward_Stepwise_Criterion");
                    table.setRowString();

                    if (criteriaForForwardStepwise.equals("adjustedRSquare")) {
                        if (!outputSettings.needJSchart()) {
                            /**
                             * Adjusted R Squared superscript
                             */
                            table.addCell("Adjusted_R_Squared_None_sup");
                        } else {
                            /**
                             * Adjusted R Squared
                             */
                            table.addCell("Adjusted_R_Squared");
                        }
                    } else if (criteriaForForwardStepwise.equals("AICC")) {
                        /**
                         * Akaike Information Criterion Corrected
                         */
                        table.addCell("AICC");
                    } else if (criteriaForForwardStepwise.equals("ASE")) {
                        /**
                         * Average Square Error
                         */
                        table.addCell("ASE");
                        forwardASE = true;
                    } else if (criteriaForForwardStepwise.equals("FStatistics")) {
                        /**
                         * F Statistics
                         */
                        table.addCell("FStatistics");

                        // The Pin and Pout rows are added inside the FStatistics branch, so they
                        // follow the criterion row directly. With two decimals, "0.05" shows as
                        // 0.05 and "0.1" as 0.10.
                        if (null != pIn && !pIn.isEmpty()) {
                            table.addRow("Probability_to_Enter_for_F_Statistics");
                            table.setRowDecimals(2);
                            table.addCell(Double.parseDouble(pIn));
                        }

                        if (null != pOut && !pOut.isEmpty()) {
                            table.addRow("Probability_to_Remove_for_F_Statistics");
                            table.setRowDecimals(2);
                            table.addCell(Double.parseDouble(pOut));
                        }

                    } else {
                        table.addCell(criteriaForForwardStepwise);
                    }
                }

                // The rule value is shown as stored, with no localization branch like the
                // criterion has.
                if (null != forwardStepwiseRule && !forwardStepwiseRule.isEmpty()) {
                    table.addRow("Forward_Stepwise_Rule");
                    table.setRowString();
                    table.addCell(forwardStepwiseRule);
                }

                // This repeats the exact "true" check from extract; if it were dropped, stale
                // nulls would simply skip both rows.
                if (null != useCustomMaxEffects && useCustomMaxEffects.equals("true")) {
                    if (null != maxEffects && !maxEffects.isEmpty()) {
                        table.addRow("Maximum_Effects_for_Forward_Stepwise");
                        table.setRowDecimals(0);
                        table.addCell(Integer.parseInt(maxEffects));
                    }
                    // maxSteps gets its own row and is parsed as an integer, so non-integer text
                    // throws here.
                    if (null != maxSteps && !maxSteps.isEmpty()) {
                        table.addRow("Maximum_Steps_for_Forward_Stepwise");
                        table.setRowDecimals(0);
                        table.addCell(Integer.parseInt(maxSteps));
                    }
                }
            }
        }

        // The seed row comes after the method-specific rows and before the lambda rows. It is
        // added only when an ASE criterion was actually displayed.
        if (forwardASE || bestASE) {
            if (null != randomSeed && !randomSeed.isEmpty()) {
                table.addRow("Random_Seed_for_ASE");
                table.setRowDecimals(0);
                table.addCell(Integer.parseInt(randomSeed));
            }
        }

        if (null != modelBuildingMethod) {
            if (modelBuildingMethod.equals("lasso") || modelBuildingMethod.equals("ridge")) {
                if (null != lambda && !lambda.isEmpty()) {
                    table.addRow("Lambda");
                    // Lambda values use three decimals, so "0.5" shows as 0.500.
                    table.setRowDecimals(3);
                    table.addCell(Double.parseDouble(lambda));
                }
            } else if (modelBuildingMethod.equals("elastic_net")) {
                // elastic_net shows Lambda1 and Lambda2 as separate rows, and each is skipped on
                // its own when empty.
                if (null != lambda1 && !lambda1.isEmpty()) {
                    table.addRow("Lambda1");
                    table.setRowDecimals(3);
                    table.addCell(Double.parseDouble(lambda1));
                }
                if (null != lambda2 && !lambda2.isEmpty()) {
                    table.addRow("Lambda2");
                    table.setRowDecimals(3);
                    table.addCell(Double.parseDouble(lambda2));
                }
            }
        }

        // The count is the size of the list; for example, five listed input fields give 5.
        if (null != inputFieldList && inputFieldList.size() > 0) {
            table.addRow("Number_of_Predictors_Input");
            table.setRowDecimals(0);
            table.addCell(inputFieldList.size());
        }

        // The final-model predictor count is taken as the stored statistic value, not recounted.
        if (null != predictors && null != predictors.getValue()) {
            table.addRow("Number_of_Predictors_in_Final_Model");
            table.setRowDecimals(0);
            table.addCell(predictors.getValue());
        }

        // A warning key is chosen only when diagnostics exist but AICC is missing. The key is
        // AEQLE5005W if notification AEQLE0019W is present, otherwise AEQLE5006W. When diagnostics
        // are null, no key is set and no AICC row is added.
        if (null != modelDiagnostics) {
            if (null == aicc) {
                if (notification != null && notification.hasNotificationByKey("AEQLE0019W")) {
                    setMsgKey("AEQLE5005W");
                } else {
                    setMsgKey("AEQLE5006W");
                }
            } else {
                table.addRow("AICC");
                table.setRowDecimals(3);
                table.addCell(aicc);
            }

        }

        return table;
    }

    /**
     * Produces a pivot-table LeafJson named "ModelInformations" with a localized description and
     * the table JSON.
     */
    @Override
    public NodeBase generate(final OutputSettingBase outputSettings) {
        final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

        // The table must be built before msgKey is read, because getTableCreator is where msgKey
        // gets set.
        if (mTableCreator == null) {
            mTableCreator = getTableCreator(outputSettings);
        }

        mTableJSON = mTableCreator.getJSON();
        // The generator's processor localizes the warning text. The map key is the message key,
        // and the value is its localized text.
        final OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        // The two constructors differ only in whether the message map is passed.
        if (this.getMsgKey() != null) {
            final Map<String, String> msgMap = new HashMap<String, String>();
            msgMap.put(this.getMsgKey(), generator.getProcessor().process(this.getMsgKey()));
            return new LeafJson("ModelInformations", LeafJson.JSON_TYPE.pivotTable, "ModelInformations", localizationProcessor.process("Model_Information_Description"), mTableJSON, null,
                    msgMap);
        } else {
            return new LeafJson("ModelInformations", LeafJson.JSON_TYPE.pivotTable, "ModelInformations", localizationProcessor.process("Model_Information_Description"), mTableJSON, null);
        }
    }

    /**
     * Returns the table's own JSON object instead of a LeafJson. The name, description key and
     * warning map are set on the shared creator before it is serialized.
     */
    @Override
    public JSONObject generateJSONObject(final OutputSettingBase outputSettings) {
        final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
        final OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

        // This is the same lazy build as in generate, so calling both methods builds the table
        // only once.
        if (mTableCreator == null) {
            mTableCreator = getTableCreator(outputSettings);
        }

        if (mTableCreator != null) {
            mTableCreator.setTableSelfName("ModelInformations");
            mTableCreator.setTableDescriptionKey("Model_Information_Description");
            // The warning map is attached only when getTableCreator set a key; the PMML-only path
            // never sets one.
            if (this.getMsgKey() != null) {
                final Map<String, String> msgMap = new HashMap<String, String>();
                msgMap.put(this.getMsgKey(), generator.getProcessor().process(this.getMsgKey()));
                mTableCreator.setWarningMesgMap(msgMap);
            }
            return mTableCreator.getJSONObject(true);
        }
        return null;
    }
}
