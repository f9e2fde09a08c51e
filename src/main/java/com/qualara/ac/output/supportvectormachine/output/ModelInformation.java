/*
 * Collects summary facts about a support vector machine model and turns them into a localized
 * two-column information table in JSON form. extract reads a PMML document, or a parsed model JSON
 * when no PMML container is present, and fills the instance fields that the table builders later
 * read, so extract must run before generateJSONObject. The PMML path records the target, the
 * mining function, the kernel type with its parameters, and predictor counts. The JSON path
 * records hyperparameters and sample counts, and may flag the model as one-class.
 * generateJSONObject picks the one-class or standard layout from that flag and emits nothing for
 * tables with too few rows.
 */
package com.qualara.ac.output.supportvectormachine.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.supportvectormachine.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.supportvectormachine.SupportVectorMachineModel;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public class ModelInformation implements GeneratorBase {

    //Object model input
    private boolean mSuccess = false;
    private String target; //Result is just one.
    /**
     * Counts every non-predicted mining field in the PMML path; in the JSON path it is overwritten
     * by num_inputs when that key is present.
     */
    private int numOfPredictors = 0;
    /**
     * Subset of those predictors whose mining-field importance is strictly above zero; the JSON
     * path never changes it.
     */
    private int numFinalPredictors = 0;

    private SupportVectorMachineModel.MiningFunction mFunctionName;
    private String mModelName;

    private Double mGamma = null;
    private Double mCoef0 = null;
    private Double mDegree = null;
    /**
     * Holds either one of the PMML tokens KernalRBF, KernalSigmoid, KernalLinear or
     * KernalPolynomial, or the raw kernel string from model JSON such as the default rbf; the
     * standard table matches only the PMML tokens when labelling gamma and coef0 rows.
     */
    private String mKernalType;

    /**
     * Hyperparameters read only from model JSON; null means the key was absent and the one-class
     * table omits that row, except mMaxIter, which the JSON path defaults to -1.
     */
    private Integer mCacheSize = null;
    private Integer mMaxIter = null;
    private Double mNU = null;
    private String mRandomState;
    private boolean mShrinking = true;
    private boolean mVerbose = false;
    private Double mTol = null;

    /**
     * Sample counts from model JSON; num_instances may sit at top level or under general,
     * num_outliers only at top level.
     */
    private Integer mNumInstances = null;
    private Integer mNumOutliers = null;

    /**
     * Chooses the one-class table layout; cleared at the start of every extract and set only by
     * the JSON path.
     */
    private boolean mIsOneClass;

    public ModelInformation() {
    }

    /**
     * Returns whether an SVM model was found. PMML takes priority: the parsed model JSON is
     * consulted only when no PMML container exists, and with neither container the method returns
     * false.
     */
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Cleared first so a one-class flag from an earlier extract cannot select the wrong layout
        // for a PMML model.
        mIsOneClass = false;
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (pmml == null) {
            MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
            if (mokshaJson != null) {
                return extractFromJSON(mokshaJson);
            }
            return false;
        }

        SupportVectorMachineModel svm = pmml.getSupportVectorMachineModel();
        if (null != svm) {

            mSuccess = true;

            mFunctionName = svm.getMiningFunction();
            mModelName = svm.getModelName();

            // Kernel types are tried in a fixed order and the first one present wins; the linear
            // kernel carries no parameters, so gamma, coef0 and degree are not touched for it.
            if (null != svm.getRadialBasisKernelType()) {
                mKernalType = "KernalRBF";
                mGamma = svm.getRadialBasisKernelType().getGamma();
            } else if (null != svm.getSigmoidKernelType()) {
                mKernalType = "KernalSigmoid";
                mGamma = svm.getSigmoidKernelType().getGamma();
                mCoef0 = svm.getSigmoidKernelType().getCoef0();
            } else if (null != svm.getLinearKernelType()) {
                mKernalType = "KernalLinear";

            } else if (null != svm.getPolynomialKernelType()) {
                mKernalType = "KernalPolynomial";
                mGamma = svm.getPolynomialKernelType().getGamma();
                mCoef0 = svm.getPolynomialKernelType().getCoef0();
                mDegree = svm.getPolynomialKernelType().getDegree();
            }

            // Each predicted field becomes the target, and the last one wins if several exist.
            // Every other field counts as an input predictor, and those with importance above 0.0
            // (for example 0.3, but not 0.0) also count as final predictors.
            MiningSchema ms = svm.getMiningSchema();
            if (ms != null) {
                List<MiningField> mfl = ms.getMiningFieldList();
                if (mfl != null) {
                    Iterator<MiningField> mflIt = mfl.iterator();
                    while (mflIt.hasNext()) {
                        MiningField miningField = mflIt.next();
                        if (miningField.getUsageType() == MiningField.FieldUsageType.predicted) {
                            target = miningField.getName();
                            // The dictionary's display name replaces the raw field name only when
                            // it is non-empty.
                            DataDictionary dd = pmml.getDataDictionary();
                            DataField df = dd.getDataField(target);
                            if (null != df) {
                                String displayName = df.getDisplayName();
                                if (null != displayName && displayName.length() > 0) {
                                    target = displayName;
                                }
                            }
                        } else {
                            numOfPredictors++;
                            if (miningField.getImportance() > 0.0) {
                                numFinalPredictors++;
                            }
                        }
                    }
                }
            }
        }

        // mSuccess is set true in this path only when the PMML contains an SVM model.
        return mSuccess;
    }

    @Override
    public Boolean validate() {
        return mSuccess;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor =
                new LocalizationProcessor(outputSettings.getClientLocale());

        // Returns null when the table has two rows or fewer. The standard layout always adds two
        // predictor-count rows, so such a table holds at most those counts.
        TableCreator tc = getTableCreator(outputSettings);
        if (tc == null || tc.getNumRows() <= 2)
            return null;

        tc.setTableSelfName("ModelInformation");
        // Set description field
        tc.setTranslatedTableDescription(localizationProcessor.process("Model_Information_Description"));

        return tc.getJSONObject(true);
    }

    /**
     * Copies SVM hyperparameters from the model JSON, leaving a field unchanged, or at its stated
     * default, when its key is absent. Returns false only when there is no model object; a model
     * without JSON still yields true. Numeric keys must hold JSON numbers, and kernel,
     * random_state and algorithm_class must hold strings, or the casts throw.
     */
    private Boolean extractFromJSON(MokshaJson mokshaJson) {
        mSuccess = true;

        Model model = mokshaJson.getModel();
        if (null == model) {
            return false;
        }

        JSONObject modelJson = model.getJSON();
        if (modelJson != null) {

            // Detect one-class SVM
            Object tempObj = modelJson.get("algorithm_class");
            // algorithm_class is looked up at top level first and under the general object as a
            // fallback; only the exact string One-Class_SVM sets the one-class flag.
            if (tempObj == null) {
                Object generalObj = modelJson.get("general");
                if (generalObj != null) {
                    tempObj = ((JSONObject) generalObj).get("algorithm_class");
                }
            }
            if (tempObj != null && ((String) tempObj).equals("One-Class_SVM")) {
                mIsOneClass = true;
            }

            tempObj = modelJson.get("cache_size");
            if (tempObj != null) {
                // intValue truncates, so a cache size of 200.7 becomes 200.
                mCacheSize = ((Number) tempObj).intValue();
            }

            tempObj = modelJson.get("coef0");
            if (tempObj != null) {
                mCoef0 = ((Number) tempObj).doubleValue();
            }

            tempObj = modelJson.get("degree");
            if (tempObj != null) {
                mDegree = ((Number) tempObj).doubleValue();
            }

            tempObj = modelJson.get("gamma");
            if (tempObj != null) {
                mGamma = ((Number) tempObj).doubleValue();
            }

            mKernalType = "rbf";  //default
            tempObj = modelJson.get("kernel");
            if (tempObj != null) {
                mKernalType = ((String) tempObj);
            }

            mMaxIter = -1; //default
            tempObj = modelJson.get("max_iter");
            if (tempObj != null) {
                mMaxIter = ((Number) tempObj).intValue();
            }

            tempObj = modelJson.get("nu");
            if (tempObj != null) {
                mNU = ((Number) tempObj).doubleValue();
            }

            tempObj = modelJson.get("random_state");
            mRandomState = "None"; //default
            if (tempObj != null) {
                mRandomState = ((String) tempObj);
            }

            tempObj = modelJson.get("shrinking");
            if (tempObj != null) {
                mShrinking = ((Boolean) tempObj);
            }

            tempObj = modelJson.get("tol");
            if (tempObj != null) {
                mTol = ((Number) tempObj).doubleValue();
            }

            tempObj = modelJson.get("verbose");
            if (tempObj != null) {
                mVerbose = ((Boolean) tempObj);
            }

            tempObj = modelJson.get("num_instances");
            if (tempObj == null) {
                Object generalObj = modelJson.get("general");
                if (generalObj != null) {
                    tempObj = ((JSONObject) generalObj).get("num_instances");
                }
            }
            if (tempObj != null) {
                mNumInstances = ((Number) tempObj).intValue();
            }

            tempObj = modelJson.get("num_outliers");
            if (tempObj != null) {
                mNumOutliers = ((Number) tempObj).intValue();
            }

            // num_inputs replaces the predictor count outright.
            tempObj = modelJson.get("num_inputs");
            if (tempObj != null) {
                numOfPredictors = ((Number) tempObj).intValue();
            }

        }

        return true;
    }

    /**
     * Builds the standard layout unless the model was flagged one-class. Rows appear in a fixed
     * order, each optional row only when its value was extracted, and rowIdx holds the index of
     * the next row so setRowString can target the row just added.
     */
    private TableCreator getTableCreator(OutputSettingBase outputSettings) {
        if (this.mIsOneClass) {
            return getTableCreatorOneClass(outputSettings);
        }

        LocalizationProcessorBase localizationProcessor =
                new LocalizationProcessor(outputSettings.getClientLocale());

        TableCreator tc = new TableCreator(localizationProcessor);
        tc.setTitle("Model_Information");
        tc.addRowDimensionU("ModelInformation").hideText();

        int rowIdx = 0;

        if (null != target && target.length() > 0) {
            tc.addRow("Target_Field");
            tc.setRowString(rowIdx);
            tc.addCellU(target);
            rowIdx++;
        }

        if (null != mModelName) {
            tc.addRow("Model_Name");
            tc.setRowString(rowIdx);
            tc.addCellU(mModelName);
            rowIdx++;
        }

        // The function row uses the enum constant's own name as its cell value; a constant not
        // listed in the switch leaves the string empty and adds no row.
        if (null != mFunctionName) {

            String functionName = "";
            switch (mFunctionName) {
                case associationRules:
                    functionName = "associationRules";
                    break;
                case sequences:
                    functionName = "sequences";
                    break;
                case classification:
                    functionName = "classification";
                    break;
                case regression:
                    functionName = "regression";
                    break;
                case clustering:
                    functionName = "clustering";
                    break;
                case timeSeries:
                    functionName = "timeSeries";
                    break;
                default:
                    break;
            }
            if (functionName.length() > 0) {
                tc.addRow("Function_Name");
                tc.addCell(functionName);
                tc.setRowString(rowIdx);
                rowIdx++;
            }

        }

        if (null != mKernalType) {
            tc.addRow("kernalType");
            tc.addCell(mKernalType);
            tc.setRowString();
            rowIdx++;
        }

        // The gamma label depends on the PMML kernel token. A JSON kernel string such as rbf
        // matches none of them, so ct stays null and the gamma row is skipped.
        if (null != mGamma && null != mKernalType) {
            CellText ct = null;
            if (mKernalType.equals("KernalRBF")) {
                ct = tc.addRow("RBFGamma");
            } else if (mKernalType.equals("KernalSigmoid")) {
                ct = tc.addRow("SigmoidGamma");
            } else if (mKernalType.equals("KernalLinear")) {
                ct = tc.addRow("LinearGamma");
            } else if (mKernalType.equals("KernalPolynomial")) {
                ct = tc.addRow("PolynomialGamma");
            }
            if (null != ct) {
                tc.addCell(mGamma);
                tc.setRowDecimals(1);
                rowIdx++;
            }
        }


        // Only sigmoid and polynomial kernels show coef0, with two decimals.
        if (null != mCoef0 && null != mKernalType) {
            CellText ct = null;
            if (mKernalType.equals("KernalSigmoid")) {
                ct = tc.addRow("SigmoidCoef0");
            } else if (mKernalType.equals("KernalPolynomial")) {
                ct = tc.addRow("PolynomialCoef0");
            }
            if (null != ct) {
                tc.addCell(mCoef0);
                tc.setRowDecimals(2);
                rowIdx++;
            }
        }

        // Unlike gamma and coef0, degree is shown whenever it is set, whatever the kernel type.
        if (null != mDegree) {
            tc.addRow("PolynomialDegree");
            tc.addCell(mDegree);
            tc.setRowDecimals(0);
            rowIdx++;
        }

        // Both predictor-count rows are always added, even when their counts are zero.
        tc.addRow("Number_of_Predictors_Input");
        tc.setRowDecimals(0);
        tc.addCell(numOfPredictors);
        rowIdx++;

        tc.addRow("Number_of_Predictors_in_Final_Model");
        tc.setRowDecimals(0);
        tc.addCell(numFinalPredictors);
        rowIdx++;

        return tc;
    }

    /**
     * Reached only after the JSON path, which defaults kernel, max_iter and random_state, so those
     * rows always have values. The other hyperparameters appear only when their keys were present.
     */
    private TableCreator getTableCreatorOneClass(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor =
                new LocalizationProcessor(outputSettings.getClientLocale());

        TableCreator tc = new TableCreator(localizationProcessor);
        tc.setTitle("Model_Information");
        tc.addRowDimensionU("ModelInformation").hideText();

        int rowIdx = 0;

        if (mNumInstances != null) {
            tc.addRow("num_instances");
            tc.setRowDecimals(0);
            tc.addCell(mNumInstances);
            rowIdx++;
        }

        if (mNumOutliers != null) {
            tc.addRow("num_outliers");
            tc.setRowDecimals(0);
            tc.addCell(mNumOutliers);
            rowIdx++;
        }

        tc.addRow("Number_of_Predictors_Input");
        tc.setRowDecimals(0);
        tc.addCell(numOfPredictors);
        rowIdx++;

        if (mCacheSize != null) {
            tc.addRow("cache_size");
            tc.setRowDecimals(0);
            tc.addCell(mCacheSize);
            rowIdx++;
        }

        if (mCoef0 != null) {
            tc.addRow("coef0");
            tc.setRowDecimals(1);
            tc.addCell(mCoef0);
            rowIdx++;
        }

        if (mDegree != null) {
            tc.addRow("degree");
            tc.setRowDecimals(0);
            tc.addCell(mDegree);
            rowIdx++;
        }

        // A missing gamma is shown as auto rather than omitted.
        if (mGamma != null) {
            tc.addRow("gamma");
            tc.setRowDecimals(1);
            tc.addCell(mGamma);
            rowIdx++;
        } else {
            tc.addRow("gamma");
            tc.setRowString();
            tc.addCellU("auto");
            rowIdx++;
        }

        if (mKernalType != null) {
            tc.addRow("kernal");
            tc.setRowString();
            tc.addCellU(mKernalType);
            rowIdx++;
        }

        // Shows -1 when the JSON had no max_iter.
        tc.addRow("max_iter");
        tc.setRowDecimals(0);
        tc.addCell(mMaxIter);
        rowIdx++;

        if (mNU != null) {
            tc.addRow("nu");
            tc.setRowDecimals(1);
            tc.addCell(mNU);
            rowIdx++;
        }

        tc.addRow("random_state");
        tc.setRowString();
        tc.addCellU(mRandomState);
        rowIdx++;

        tc.addRow("shrinking");
        tc.setRowString();
        // Booleans are rendered as the strings True and False, as are verbose values below.
        if (mShrinking) {
            tc.addCellU("True");
        } else {
            tc.addCellU("False");
        }
        rowIdx++;

        if (mTol != null) {
            tc.addRow("tol");
            // Decimal places follow the value's shortest decimal form. For example, 0.001 gives
            // scale 3, 1.0E-4 gives 4 after stripping its trailing zero, and 100.0 strips to scale
            // -2, which max raises to 0.
            tc.setRowDecimals(Math.max(0, BigDecimal.valueOf(mTol).stripTrailingZeros().scale()));
            tc.addCell(mTol);
            rowIdx++;
        }

        tc.addRow("verbose");
        tc.setRowString();
        if (mVerbose) {
            tc.addCellU("True");
        } else {
            tc.addCellU("False");
        }
        rowIdx++;

        return tc;
    }

    /**
     * Not used by this generator.
     *
     * @param meta Metadata string.
     */
    @Override
    public void setInstance(String meta) {
    }
}
