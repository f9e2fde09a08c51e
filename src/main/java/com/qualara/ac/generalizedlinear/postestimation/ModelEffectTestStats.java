package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.TestType;
import com.qualara.ac.acregres.modeltests.ModelEffectTest;
import com.qualara.ac.acregres.modeltests.ModelTestStats;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIISharedData;
import com.qualara.ac.acregres.scalematrix.GeneralScaleMatrix;
import com.qualara.ac.acregres.scalematrix.NominalScaleMatrix;
import com.qualara.ac.acregres.scalematrix.OrdinalScaleMatrix;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.math.matrix.BaseMatrix;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.matrix.DiagMatrix;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains fields and methods for model effect testing. Runs the post-estimation, and stores it in both Type I and Type III sets.
 *
 */
public class ModelEffectTestStats {
    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    GLESettings settings = null;
    DesignMatrix designMatrix = null;

    DenseSymMatrix covMatrix = null;

    private double[] estParams;

    /**
     * Computes the model effect test statistics
     */
    ModelEffectTest ModelEffectTest = null;

    /**
     * Contains the statistics for the Type I test
     */
    ModelTestStats TypeIModelTestStats = null;

    /**
     * Contains the statistics for the Type III test
     */
    ModelTestStats TypeIIIModelTestStats = null;

    /**
     * Contains the data shared across the Type III test steps
     */
    private ModelTestTypeIIISharedData modelEffectSharedData = null;

    /**
     * Constructor
     */
    public ModelEffectTestStats(GLESettings settings,
                                DesignMatrix designMatrix, double[] estParams,
                                DenseSymMatrix covMatrix) {
        this.settings = settings;
        this.designMatrix = designMatrix;
        this.covMatrix = covMatrix;
        this.estParams = estParams;
    }

    /**
     * Creates a ModelEffectTest object and initializes it with the
     * parameter estimates
     *
     * @param XWX a symmetric cross-products matrix
     */
    public void setModelTesting(DenseSymMatrix XWX) {
        // array of offsets for each effect
        int[] beginEffectParam = designMatrix.getFactorTables()
                .getParameterOffsets();

        ArrayList<Integer> beginEff = new ArrayList<Integer>();

        for (int i = 0; i < beginEffectParam.length; i++)
            beginEff.add(beginEffectParam[i]);
        // array of # of parameter estimates for each effect
        int nEff = designMatrix.getFactorTables().getNModelEffects();
        ArrayList<Integer> nEffectParams = new ArrayList<Integer>();

        for (int i = 0; i < nEff; i++)
            nEffectParams.add(designMatrix.getFactorTables()
                    .getNParams4Effect(i));

        ArrayList<Double> paramEstim = new ArrayList<Double>();

        // havePhi is true only for a negative binomial with an MLE ancillary parameter, or for
        // normal, inverse Gaussian, gamma or Tweedie with an MLE scale parameter.
        boolean havePhi = false;
        if (settings.getDistributionType() == DistributionType.NEG_BINOMIAL
                && settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE)
            havePhi = true;
        if (settings.getScaleParaEstType() == ScaleParaEstType.MLE
                && (settings.getDistributionType() == DistributionType.NORMAL
                || settings.getDistributionType() == DistributionType.INVERSE_GAUSS
                || settings.getDistributionType() == DistributionType.GAMMA
                || settings.getDistributionType() == DistributionType.TWEEDIE))
            havePhi = true;

        // When the distribution carries an estimated scale or ancillary parameter, it is stored as
        // the last entry of estParams and is left out of the estimates passed to the tests.
        int paramNum = 0;
        if (havePhi)
            paramNum = estParams.length - 1;
        else
            paramNum = estParams.length;

        for (int i = 0; i < paramNum; i++)
            paramEstim.add(estParams[i]);

        // Two categories are used unless the target is ordinal or nominal, which use the dependent
        // size.
        int nTargetCats = 2;
        if (settings.getDistributionType() == DistributionType.ORDINAL
                || settings.getDistributionType() == DistributionType.NOMINAL)
            nTargetCats = settings.getDependentSize();

        // The test is built only once and only when a covariance matrix exists; later calls, or a
        // null covMatrix, leave it and the shared data unchanged.
        if (ModelEffectTest == null && covMatrix != null) {
            settings.setTestType(TestType.CHISQUARE);
            List<ModelEffect> modelEffect = new ArrayList<ModelEffect>(
                    settings.getModelEffects());

            // Clones of the offset and count lists go to the test, so the shared data built below
            // can keep the originals.
            ModelEffectTest = new ModelEffectTest(settings, modelEffect,
                    paramEstim, (ArrayList<Integer>) beginEff.clone(),
                    (ArrayList<Integer>) nEffectParams.clone(),
                    settings.getAnalysisType(), covMatrix, XWX, null,
                    settings.getDistributionType(), nTargetCats, null,
                    settings.getDF()
            );

            double[] centeringVals = null;
            double[] scalingVals = null;
            int[] vBeginEffectParams = null;
            int[] nParam = null;
            // centeringVals and scalingVals stay null when effects are not transformed, and the
            // shared data then gets nulls.
            if (settings.isTransformEffects()) {
                int numModelEff = designMatrix.getNFixedEffects();
                int[] nOffset = designMatrix.getFactorTables()
                        .getParameterOffsets();

                // For an ordinal target the arrays get one extra leading entry of one parameter at
                // position 0, and every effect after it is shifted by one. For example, effect
                // offsets {0, 3} become {0, 1, 4}.
                int ie = 0;
                // an ordinal target gets an extra leading entry
                if (settings.getDistributionType() == DistributionType.ORDINAL) {
                    ie = 1;
                    nParam = new int[numModelEff + 1];
                    nParam[0] = 1;
                    vBeginEffectParams = new int[numModelEff + 1];
                    vBeginEffectParams[0] = 0;
                } else {
                    nParam = new int[numModelEff];
                    vBeginEffectParams = new int[numModelEff];
                }
                for (; ie < nParam.length; ie++) {
                    if (settings.getDistributionType() == DistributionType.ORDINAL) {
                        nParam[ie] = designMatrix.getFactorTables()
                                .getNParams4Effect(ie - 1);
                        // adding 1 because the beginning has index 0
                        vBeginEffectParams[ie] = nOffset[ie - 1] + 1;
                    } else {
                        nParam[ie] = designMatrix.getFactorTables()
                                .getNParams4Effect(ie);
                        vBeginEffectParams[ie] = nOffset[ie];
                    }
                }

                // Ordinal targets use their own scale matrix and inverse. The other targets use
                // the general pair.
                if (settings.getDistributionType() == DistributionType.ORDINAL) {
                    ModelEffectTest.setModelEffectInfo(
                            scaleMatToRectMat(designMatrix
                                    .computeScaleMatrixForModelTest()),
                            scaleMatToRectMat(designMatrix
                                    .ComputeScaleMatrixInvForOrdinalModelTest()),
                            vBeginEffectParams, nParam);
                } else {
                    ModelEffectTest.setModelEffectInfo(
                            scaleMatToRectMat(designMatrix
                                    .computeScaleMatrix()),
                            scaleMatToRectMat(designMatrix
                                    .ComputeScaleMatrixInv()),
                            vBeginEffectParams, nParam);
                }

                centeringVals = new double[designMatrix.getNFixedParameters()];
                scalingVals = new double[designMatrix.getNFixedParameters()];

                designMatrix.GetCenterScaleForTrans(centeringVals, scalingVals);

                // With an intercept, the first centering and scaling value is dropped, so the
                // arrays are one shorter than the number of fixed parameters.
                if (settings.isIntercept()) {
                    double[] centerInter = new double[centeringVals.length - 1];
                    double[] scalingInter = new double[scalingVals.length - 1];
                    System.arraycopy(centeringVals, 1, centerInter, 0,
                            centerInter.length);
                    System.arraycopy(scalingVals, 1, scalingInter, 0,
                            scalingInter.length);
                    centeringVals = centerInter;
                    scalingVals = scalingInter;
                }
                ModelEffectTest.setScaleValues(centeringVals, scalingVals);
            }
            // shared data for the Type III test steps
            modelEffectSharedData = new ModelTestTypeIIISharedData(settings,
                    new ArrayList<ModelEffect>(settings.getModelEffects()),
                    paramEstim, beginEff, nEffectParams, covMatrix, XWX, null,
                    nTargetCats, null, centeringVals, scalingVals);
        }
    }

    /**
     * Runs both varieties of model tests Type I and Type III
     *
     * @return true if successful and false otherwise
     */
    public boolean testModelEffect() {
        // Returns true without running anything when no test has been built.
        boolean result = true;
        if (ModelEffectTest != null) {
            result = ModelEffectTest.testModelEffect();
            TypeIModelTestStats = ModelEffectTest.getTypeITestStats();
            TypeIIIModelTestStats = ModelEffectTest.getTypeIIITestStats();
        }
        return result;
    }

    /**
     * Runs the Type I test for model estimation and stores it in the ModelTestStats object
     *
     * @return true if successful and false otherwise
     */
    public boolean testModelEffectTypeI() {
        boolean result = true;
        if (ModelEffectTest != null) {
            result = ModelEffectTest.testModelEffectTypeI();
            TypeIModelTestStats = ModelEffectTest.getTypeITestStats();
        }
        return result;
    }

    /**
     * Runs the Type III test for model estimation and stores it in the ModelTestStats object
     *
     * @return true if successful and false otherwise
     */
    public boolean testModelEffectTypeIII() {
        // Returns true without running anything when no test has been built. Only the Type III
        // results are refreshed.
        boolean result = true;
        if (ModelEffectTest != null) {
            result = ModelEffectTest.testModelEffectTypeIII();
            TypeIIIModelTestStats = ModelEffectTest.getTypeIIITestStats();
        }
        return result;
    }

    /**
     * Returns the model effect test object
     *
     * @return reference to the model effect test
     */
    public ModelEffectTest getModelEffectTest() {
        return ModelEffectTest;
    }

    /**
     * Returns the Type I Test Results
     *
     * @return Type I test stats
     */
    public ModelTestStats getTypeITestStats() {
        return TypeIModelTestStats;
    }

    /**
     * Returns the Type III Test Results
     *
     * @return Type III test stats
     */
    public ModelTestStats getTypeIIITestStats() {
        return TypeIIIModelTestStats;
    }

    /**
     * Sets the TypeI stats in to the ModelTestStats object
     *
     * @param test object containing all the testing steps
     */
    public void setTypeITestStats(ModelTestStats test) {
        TypeIModelTestStats = test;
    }

    /**
     * Sets the TypeIII stats in to the ModelTestStats object
     *
     * @param test object containing all the testing steps
     */
    public void setTypeIIITestStats(ModelTestStats test) {
        TypeIIIModelTestStats = test;
    }

    /**
     * Returns an object containing shared results used across all test steps
     *
     * @return an object containing shared values
     */
    public ModelTestTypeIIISharedData getModelTestSharedData() {
        return modelEffectSharedData;
    }

    /**
     * Converts a scale base matrix to a computable rect matrix.
     *
     * @param inMat base matrix to convert
     * @return the matrix converted to a rect matrix
     */
    private DenseRectMatrix scaleMatToRectMat(BaseMatrix inMat) {

        // Builds a square matrix whose size is the row count of inMat. The cast below depends on
        // the distribution and intercept settings matching the concrete matrix type.
        DenseRectMatrix outMat = new DenseRectMatrix(inMat.getNRows(),
                inMat.getNRows());

        DistributionType distType = settings.getDistributionType();
        boolean isIntercept = settings.isIntercept();
        if (distType == DistributionType.ORDINAL) {
            double[] row = ((OrdinalScaleMatrix) inMat).getRowVector();
            double[] diag = ((OrdinalScaleMatrix) inMat).getDiagonal();

            // The ordinal layout has npart leading rows that hold 1 on the diagonal and the shared
            // row vector in the trailing columns. The remaining rows hold only the diagonal
            // values. For example, 5 rows with a row vector of length 3 give npart = 2.
            int npart = inMat.getNRows() - row.length;
            for (int i = 0; i < npart; i++)
                outMat.setElem(i, i, 1.0);
            for (int i = 0; i < npart; i++) {
                for (int j = npart; j < inMat.getNRows(); j++)
                    outMat.setElem(i, j, row[j - npart]);
            }

            for (int i = npart; i < inMat.getNRows(); i++) {
                outMat.setElem(i, i, diag[i - npart]);
            }
        } else {
            if (isIntercept) {
                if (distType == DistributionType.NOMINAL) {
                    if (settings.getModelEffects().size() > 0) {
                        double[] firstRow = ((NominalScaleMatrix) inMat)
                                .getFirstRow();
                        double[] diag = ((NominalScaleMatrix) inMat)
                                .getDiagonal();

                        int nBlock = ((NominalScaleMatrix) inMat).getNBlocks();
                        int nRowBlock = ((NominalScaleMatrix) inMat)
                                .getNBlockRows();

                        // Each nominal block starts with the first row, and its diagonal follows
                        // with diag[i-1] placed at block offset i.
                        for (int iB = 0; iB < nBlock; iB++) {
                            for (int i = 0; i < firstRow.length; i++) {
                                outMat.setElem(iB * nRowBlock, i, firstRow[i]);
                            }
                            for (int i = 1; i < diag.length; i++) {
                                outMat.setElem(iB * nRowBlock + i, iB
                                                * nRowBlock + i,
                                        diag[i - 1]);
                            }
                        }
                    } else if (settings.getModelEffects().size() == 0) {
                        // With no model effects, each block is just its intercept scale on the
                        // diagonal.
                        double[] firstRow = ((NominalScaleMatrix) inMat)
                                .getFirstRow();

                        int nBlock = ((NominalScaleMatrix) inMat).getNBlocks();
                        for (int iB = 0; iB < nBlock; iB++) {
                            outMat.setElem(iB, iB, firstRow[0]);
                        }
                    }
                } else {
                    // With an intercept, row 0 holds the first row and the other rows hold the
                    // diagonal shifted by one.
                    double[] firstRow = ((GeneralScaleMatrix) inMat)
                            .getFirstRow();
                    double[] diag = ((GeneralScaleMatrix) inMat).getDiagonal();

                    for (int i = 0; i < firstRow.length; i++) {
                        outMat.setElem(0, i, firstRow[i]);
                    }
                    for (int i = 1; i < inMat.getNRows(); i++) {
                        outMat.setElem(i, i, diag[i - 1]);
                    }
                }
            } else {
                // Without an intercept, the matrix is purely diagonal.
                double[] diag = ((DiagMatrix) inMat).getDiagonal();
                for (int i = 0; i < inMat.getNRows(); i++) {
                    outMat.setElem(i, i, diag[i]);
                }

            }
        }

        return outMat;
    }
}
