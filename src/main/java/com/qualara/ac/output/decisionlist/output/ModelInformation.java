/*
 * Pulls summary facts out of the PMML rule-set model in the input container and turns them into a
 * localized two-column model-information table. extract must run first: it fills the fields that
 * the table builder reads, and it records the model kind on the output settings. If extraction
 * fails, getTableCreator yields null, so generate and generateJSONObject both return null.
 * generate wraps the table's JSON text in a pivot-table leaf. generateJSONObject instead names the
 * table, attaches the translated description and returns the table's JSON object.
 */
package com.qualara.ac.output.decisionlist.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.RuleSetModelType;
import com.qualara.ac.output.decisionlist.output.data.DLLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.ruleset.RuleSet;
import com.qualara.ac.output.xmldata.ruleset.RuleSetModel;
import com.qualara.ac.output.xmldata.ruleset.SimpleRule;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

/**
 * Generator for the model-information table of rule-set and decision-list models; its fields carry
 * extracted values from extract to the two generate methods.
 */
public class ModelInformation implements GeneratorBase
{
    /**
     * Gates table building; it is set false when the PMML or its rule-set model is absent.
     */
    private boolean extractSuccess = true;

    private String mFunctionName = "";
    private String mTaregetName = "";
    /**
     * Holds -1 only until the first extract, which resets it to 0 before counting.
     */
    private int mNumPredictors = -1;
    private String mRuleSelectionMethod;
    private String mTargetValue;
    private String mFindSegmentsWith;
    private boolean mIsDL;
    /**
     * Stays 0 unless the model is a C5 ensemble; the table shows it only when above 1.
     */
    private int mNumTrials;

    /**
     * The meta argument is ignored.
     */
    @Override
    public void setInstance(final String meta)
    {
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Public methods
    ///
    @Override
    public Boolean extract(final String outputWidgetName, final OutputSettingBase outputSettings,
            InputContainer inputContainer)
    {
        // These resets keep values from an earlier extract call out of a table built for a
        // different model.
        extractSuccess = true;
        this.mRuleSelectionMethod = "";
        this.mTargetValue = "";
        this.mFindSegmentsWith = "";
        this.mNumTrials = 0;

        // A missing PMML or rule-set model ends extraction as failed, which later makes both
        // generators return null.
        PMML pmml = inputContainer.<PMML> getContainerWithoutException(ContainerType.PMML);
        if (pmml == null) {
            extractSuccess = false;
            return false;
        }

        RuleSetModel model = pmml.getRuleSetModel();
        if (model == null) {
            extractSuccess = false;
            return false;
        }

        mFunctionName = model.getFunctionName();
        String algorithmName = model.getAlgorithmName();
        this.mIsDL = false;
        // The match ignores case, so "decisionlist" also selects DECISIONLIST and sets mIsDL. Any
        // other name leaves the settings' model type as it was and mIsDL false.
        if (algorithmName.equalsIgnoreCase("RuleSet"))
            outputSettings.setRulesetModelType(RuleSetModelType.C5);
        else if (algorithmName.equalsIgnoreCase("DecisionList")) {
            outputSettings.setRulesetModelType(RuleSetModelType.DECISIONLIST);
            this.mIsDL = true;
        }

        // For a C5 ensemble the trial count is the number of rule-set models in the PMML; for
        // example, 10 models give 10 trials.
        if ((outputSettings.getRulesetModelType() == RuleSetModelType.C5)
                && CommonPMML.isEnsembleModel(pmml))
            mNumTrials = pmml.getRuleSetModelList().size();

        // Each mining field that is not predicted counts as a predictor. For example, 5 fields
        // with one predicted give 4 predictors, and the target name comes from the predicted
        // field. If several fields are predicted, the last one wins.
        mNumPredictors = 0;
        if (model.getMiningSchema() != null) {
            List<MiningField> miningFields = model.getMiningSchema().getMiningFieldList();
            for (MiningField miningField : miningFields) {
                if (miningField.getUsageType() == MiningField.FieldUsageType.predicted) {
                    mTaregetName = miningField.getName();
                } else {
                    mNumPredictors++;
                }
            }
        }

        RuleSet ruleSet = model.getRuleSet();
        if (ruleSet != null) {
            if (ruleSet.getRuleSelectionMethod() != null) {
                mRuleSelectionMethod = ruleSet.getRuleSelectionMethod().getCriterion();
            }

            // Only decision lists read the first simple rule, whose score becomes the target value
            // and whose search direction fills mFindSegmentsWith.
            if (this.mIsDL) {
                List<SimpleRule> simpleRules = ruleSet.getSimpleRuleList();
                if ((simpleRules != null) && (!simpleRules.isEmpty())) {
                    SimpleRule rule = simpleRules.get(0);
                    mTargetValue = rule.getScore();
                    mFindSegmentsWith = rule.getSearchDirection();
                }
            }
        }
        return extractSuccess;
    }

    @Override
    public Boolean validate()
    {
        // Always reports valid; no checks are made here.
        return true;
    }

    @Override
    public NodeBase generate(final OutputSettingBase outputSettings)
    {
        // The description key depends on the model kind extracted earlier, with a separate key for
        // non-decision-list models.
        LocalizationProcessorBase localizationProcessor = new DLLocalizationProcessor(
                outputSettings.getClientLocale());

        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null) {
            String json = tc.getJSON();
            String descStr = "ModelInformation_Description";
            if (!this.mIsDL)
                descStr = "ModelInformation_C5_Description";

            // The JSON text from the table is passed through unchanged inside a pivot-table leaf.
            return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable,
                    "ModelInformation", localizationProcessor.process(descStr), json, null);
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(final OutputSettingBase outputSettings)
    {
        LocalizationProcessorBase localizationProcessor = new DLLocalizationProcessor(
                outputSettings.getClientLocale());

        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null) {
            // The self name and the translated description are set on the table before it is
            // serialized.
            tc.setTableSelfName("ModelInformation");
            String descStr = "ModelInformation_Description";
            if (!this.mIsDL)
                descStr = "ModelInformation_C5_Description";

            tc.setTranslatedTableDescription(localizationProcessor.process(descStr));
            return tc.getJSONObject(true);
        }

        return null;
    }

    private TableCreator getTableCreator(final OutputSettingBase outputSettings)
    {
        LocalizationProcessorBase localizationProcessor = new DLLocalizationProcessor(
                outputSettings.getClientLocale());

        // Rows are added only for non-empty values. rowIdx counts the string rows added so far, so
        // setRowString addresses the right row. For example, without a target value or segment
        // direction, functionName, target_field and ruleSelectionMethod get indices 0, 1 and 2.
        if (extractSuccess) {
            TableCreator tc = new TableCreator(localizationProcessor);
            tc.setTitle("Model_Information");
            // The row dimension's own label is hidden, leaving only the row names.
            tc.addRowDimensionU("ModelInformation").hideText();
            int rowIdx = 0;

            if (mFunctionName.length() > 0) {
                tc.addRow("functionName");
                tc.setRowString(rowIdx);
                tc.addCell(mFunctionName);

                rowIdx++;
            }

            if (mTaregetName.length() > 0) {
                tc.addRow("target_field");
                tc.setRowString(rowIdx);
                tc.addCellU(mTaregetName);

                rowIdx++;
            }

            if (mTargetValue.length() > 0) {
                tc.addRow("Target_Value");
                tc.setRowString(rowIdx);
                tc.addCellU(mTargetValue);

                rowIdx++;
            }

            if ((mRuleSelectionMethod != null) && (mRuleSelectionMethod.length() > 0)) {
                tc.addRow("ruleSelectionMethod");
                tc.setRowString(rowIdx);
                tc.addCell(mRuleSelectionMethod);

                rowIdx++;
            }

            if ((mFindSegmentsWith != null) && (mFindSegmentsWith.length() > 0)) {
                tc.addRow("FindSegmentsWith");
                tc.setRowString(rowIdx);
                tc.addCell(mFindSegmentsWith);

                rowIdx++;
            }

            // Numeric rows use zero decimals so counts display as whole numbers.
            if (mNumPredictors > 0) {
                tc.addRow("Number_predictors");
                tc.setRowDecimals(0);
                tc.addCell(Integer.valueOf(mNumPredictors));

                rowIdx++;
            }

            // A single trial is not shown; the row appears only for ensembles with two or more
            // trials.
            if (mNumTrials > 1) {
                tc.addRow("num_trials");
                tc.setRowDecimals(0);
                tc.addCell(Integer.valueOf(mNumTrials));

                rowIdx++;
            }

            return tc;
        }
        return null;
    }

}
