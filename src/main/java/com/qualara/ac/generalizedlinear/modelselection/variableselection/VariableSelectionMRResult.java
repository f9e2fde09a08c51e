package com.qualara.ac.generalizedlinear.modelselection.variableselection;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.base.GLEFilterRecordIterator;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncComb;
import com.qualara.ac.generalizedlinear.modelselection.LiteModelBuilder;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.modelselection.statistics.ScoreStats;
import com.qualara.ac.generalizedlinear.modelselection.statistics.WaldStats;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.ac.generalizedlinear.settings.VarSelectionCrit;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The MapReduce result class for variable selection, implementing
 * {@code ModelSelectMRResult} and providing methods for merging the mapper results
 * directly on the local node.
 * 
 * @see ModelSelectMRResult
 * 
 */
public class VariableSelectionMRResult implements ModelSelectMRResult {

    /**
     * Serialization version identifier for this class.
     */
    private static final long serialVersionUID = 1314268132878562473L;

    public String copyright() {
        return "Copyright Acme Analytics 2011";
    }

    private GLESettings settings = null;
    private VarList varList = null;
    private VariableSelectSharedData vsShareData = null;
    private List<Tuple2<Integer, Double>> statsResult = null;
    private List<Tuple2<Integer, Double>> statsChiSquare = null;
    private List<Tuple2<Integer, Double>> statsDf = null;
    private int nMergedResults = 1;
    private double[] modeledBeta = null;
    private double[] modeledGradient = null;
    private DenseSymMatrix modeledHessian = null;
    private int modeledHessianIndicator = 1;
    private double estPhiK = 0;
    private DistLinkFuncComb distLinkComb = null;
    private boolean modelBuildOnly = false;
    private boolean noInterceptPrep = false;
    private int[] noInterceptPrepResult = null;

    /**
     * The constructor of the class.
     */
    public VariableSelectionMRResult() {
        statsResult = new ArrayList<Tuple2<Integer, Double>>();
        statsChiSquare = new ArrayList<Tuple2<Integer, Double>>();
        statsDf = new ArrayList<Tuple2<Integer, Double>>();
    }

    /**
     * The constructor of the class.
     * 
     * @param gleSettings
     *            the GLE settings
     * @param varlist
     *            the variable list
     * @param computeEffectInds
     *            the list of indexes of model effects to be computed
     * @param shareData
     *            the serialized shared data
     */
    public VariableSelectionMRResult(GLESettings gleSettings, VarList varlist,
            int[] computeEffectInds, DataInput shareData) {
        statsResult = new ArrayList<Tuple2<Integer, Double>>();
        statsChiSquare = new ArrayList<Tuple2<Integer, Double>>();
        statsDf = new ArrayList<Tuple2<Integer, Double>>();
    }

    /**
     * The constructor of the class.
     * 
     * @param gleSettings
     *            the GLE settings
     * @param varlist
     *            the variable list
     * @param shareData
     *            the serialized shared data
     */
    public VariableSelectionMRResult(GLESettings gleSettings, VarList varlist,
            DataInput shareData) {
        // Settings are written to in model-only and no-intercept modes, so the caller's
        // GLESettings object is changed as well.
        settings = gleSettings;
        varList = varlist;
        vsShareData = new VariableSelectSharedData();
        noInterceptPrepResult = new int[1];
        // If reading fails, the stack trace is printed and the object stays partly filled:
        // settings and varList are set, but the shared-data flags and distLinkComb may be unset.
        try {
            vsShareData.readObject(shareData);
            distLinkComb = vsShareData.getDistLinkComb();
            modelBuildOnly = vsShareData.isModelOnly();
            noInterceptPrep = vsShareData.isNoInterceptPrepare();
            // The settings distribution, link and effect list are replaced so the model is built
            // with the same combination and effects as the shared data.
            if (modelBuildOnly || noInterceptPrep) {
                settings.setDistributionType(distLinkComb.getDistributionType());
                settings.setLinkFunctionType(distLinkComb.getLinkFunctionType());
                settings.setDistParam(distLinkComb.getDistParam());
                settings.setLinkParam(distLinkComb.getLinkParam());
                List<ModelEffect> effects = settings.getModelEffects();
                effects.clear();
                for (int i = 0; i < vsShareData.getAllEffects().size(); i++) {
                    // Each effect is cloned so later changes to the settings' effects do not reach
                    // the shared data's list.
                    effects.add(vsShareData.getAllEffects().get(i).clone());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        statsResult = new ArrayList<Tuple2<Integer, Double>>();
        statsChiSquare = new ArrayList<Tuple2<Integer, Double>>();
        statsDf = new ArrayList<Tuple2<Integer, Double>>();
    }

    /**
     * The constructor of the class.
     * 
     * @param gleSettings
     *            the GLE settings
     * @param varlist
     *            the variable list
     * @param shareData
     *            the shared data
     */
    public VariableSelectionMRResult(GLESettings gleSettings, VarList varlist,
            VariableSelectSharedData shareData) {
        // Unlike the DataInput constructor, this one only checks modelBuildOnly. With the
        // no-intercept flag alone, the settings are left as given.
        settings = gleSettings;
        varList = varlist;
        vsShareData = shareData;
        distLinkComb = vsShareData.getDistLinkComb();
        modelBuildOnly = vsShareData.isModelOnly();
        noInterceptPrepResult = new int[1];
        if (modelBuildOnly) {
            settings.setDistributionType(distLinkComb.getDistributionType());
            settings.setLinkFunctionType(distLinkComb.getLinkFunctionType());
            settings.setDistParam(distLinkComb.getDistParam());
            settings.setLinkParam(distLinkComb.getLinkParam());
            List<ModelEffect> effects = settings.getModelEffects();
            effects.clear();
            for (int i = 0; i < vsShareData.getAllEffects().size(); i++) {
                effects.add(vsShareData.getAllEffects().get(i).clone());
            }
        }
        statsResult = new ArrayList<Tuple2<Integer, Double>>();
        statsChiSquare = new ArrayList<Tuple2<Integer, Double>>();
        statsDf = new ArrayList<Tuple2<Integer, Double>>();
    }

    @Override
    public void processRecordChannel(RecordChannel recordChannel) {
        // Filtered record iterator; only the score-statistic branches read it.
        Traversable<double[]> iter = new GLEFilterRecordIterator(
                recordChannel.getRecordIterator(),
                varList,
                settings);
        // There are three modes: fit the current model only, the no-intercept preparation step, or
        // compute score or Wald statistics for candidate effects.
        if (vsShareData.isModelOnly()) {
            int[] modelEffects = vsShareData.getModelEffects();
            if (settings.isIntercept()) {
                // Drop the intercept and shift the remaining effect indexes down by one.
                int len = modelEffects.length;
                // Example: with the intercept on, effects [0, 3, 5] become [2, 4]. Entry 0 is
                // dropped and the rest shift down by one. This assumes entry 0 is the intercept
                // and the array is not empty.
                int[] temp = modelEffects;
                modelEffects = new int[len - 1];
                int modelLen = 0;
                for (int i = 0; i < len; i++) {
                    if (i != 0) {
                        modelEffects[modelLen] = temp[i] - 1;
                        modelLen++;
                    }
                }
            }
            LiteModelBuilder modelBuilder = new LiteModelBuilder(
                    settings,
                    varList,
                    recordChannel,
                    modelEffects,
                    (int) vsShareData.getTotalFreqCount(),
                    vsShareData.getTgtCatFreqCounts());
            modelBuilder.buildModel(
                    vsShareData.getDistLinkComb(),
                    false);
            modeledBeta = modelBuilder.getBeta();
            modeledGradient = modelBuilder.getGradient();
            modeledHessian = modelBuilder.getHessian();
            // An indicator of 1 means Fisher scoring. Any other value is treated as Newton-Raphson
            // where the score statistics are built.
            modeledHessianIndicator = modelBuilder.getAccumStatsIndicator();
            // Under MLE the scale parameter comes from the fit. Otherwise the fixed scale from the
            // distribution and link combination is used.
            if (vsShareData.getDistLinkComb()
                    .getScaleParaEstType() == ScaleParaEstType.MLE) {
                estPhiK = modelBuilder.getEstPhiK();
            } else {
                estPhiK = vsShareData.getDistLinkComb().getFixedScaleParam();
            }
        } else if (vsShareData.isNoInterceptPrepare()) {
            // An empty effect list with the intercept turned on fits an intercept-only model. This
            // turns intercept use on in the shared settings.
            int[] modelEffects = new int[0];
            if (!settings.isIntercept()) {
                settings.setInterceptUse(true);
            }
            LiteModelBuilder modelBuilder = new LiteModelBuilder(
                    settings,
                    varList,
                    recordChannel,
                    modelEffects,
                    (int) vsShareData.getTotalFreqCount(),
                    vsShareData.getTgtCatFreqCounts());
            modelBuilder.buildModel(
                    vsShareData.getDistLinkComb(),
                    false);
            modeledBeta = modelBuilder.getBeta();
            modeledGradient = modelBuilder.getGradient();
            modeledHessian = modelBuilder.getHessian();
            modeledHessianIndicator = modelBuilder.getAccumStatsIndicator();
            if (vsShareData.getDistLinkComb()
                    .getScaleParaEstType() == ScaleParaEstType.MLE) {
                estPhiK = modelBuilder.getEstPhiK();
            } else {
                estPhiK = vsShareData.getDistLinkComb().getFixedScaleParam();
            }
            // Now the intercept-only model, effect 0, is treated as the current model, and every
            // fixed effect is scored against it.
            modelEffects = new int[1];
            modelEffects[0] = 0;
            int[] computeEff = new int[vsShareData.getDesignMatrix().getNFixedEffects()];
            for (int i = 0; i < computeEff.length; i++) {
                computeEff[i] = i;
            }
            ScoreStats score = new ScoreStats(
                    settings,
                    modeledBeta,
                    modelEffects,
                    modeledHessian,
                    modeledGradient,
                    vsShareData.getDesignMatrix(),
                    computeEff,
                    modeledHessianIndicator == 1
                            ? HessianCompMethod.FISHER_SCORING
                            : HessianCompMethod.NEWTON_RAPHSON,
                    estPhiK);

            score.updateForIterator(iter);
            score.computeAfterMR();
            statsResult = score.getScoreStats();
            statsChiSquare = score.getChiSquare();
            statsDf = score.getScoreDf();
            // Sorted ascending, so the effect with the smallest score statistic comes first.
            sort(statsResult, statsDf, true);
            // If the intercept (index 0) or a non-positive index sorts first, this is an internal
            // error. The list must also be non-empty.
            if (statsResult.get(0).first <= 0) {
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
            // The effect index is stored minus one, which puts it in the numbering used once the
            // intercept is dropped. Example: effect 4 is stored as 3.
            noInterceptPrepResult[0] = statsResult.get(0).first - 1;
        } else {
            // In this mode nothing is fitted here. The model beta, Hessian, gradient and scale
            // come from the shared data.
            VarSelectionCrit statsType = vsShareData.getStatsType();
            switch (statsType) {
                case SCORE:
                    ScoreStats score = new ScoreStats(
                            settings,
                            vsShareData.getModelBeta(),
                            vsShareData.getModelEffects(),
                            vsShareData.getModelHessian(),
                            vsShareData.getModelGradient(),
                            vsShareData.getDesignMatrix(),
                            vsShareData.getAllEffectsInd(),
                            vsShareData.getHessianMethod(),
                            vsShareData.getPhiK());
                    score.updateForIterator(iter);
                    score.computeAfterMR();
                    statsResult = score.getScoreStats();
                    statsChiSquare = score.getChiSquare();
                    statsDf = score.getScoreDf();
                    break;
                case WALD:
                    // Wald statistics need only the fitted model and not the records, so the
                    // iterator is not read.
                    WaldStats wald = new WaldStats(
                            settings,
                            vsShareData.getDesignMatrix(),
                            vsShareData.getModelBeta(),
                            vsShareData.getModelHessian(),
                            vsShareData.getModelEffects(),
                            vsShareData.getComputeEffects());
                    wald.compute();
                    statsResult = wald.getWaldStats();
                    statsChiSquare = wald.getWaldChiSquare();
                    statsDf = wald.getWaldDf();
                    break;
                // For any other criterion the statistic lists stay as they were, which is empty
                // after construction.
                default:
                    break;
            }
        }
    }

    /**
     * Returns the object with the type of {@code Object} that has been read from the
     * provided {@code DataInput} input.
     * 
     * @param dataInput
     *            the methods performs the deserialization using data provided via
     *            {@code DataInput} object
     * @return the object representation for results of performed calculations,
     *         deserialized from the specified {@code DataInput} input.
     * @throws IOException
     *             if an I/O error occurs
     */
    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        // Overrides the readObject method so that we can
        // control the deserialization of the variable
        // selection MR result.
        modelBuildOnly = dataInput.readBoolean();
        // The field order and the branch choice must match writeObject exactly. Both booleans come
        // first, and they decide which payload follows.
        noInterceptPrep = dataInput.readBoolean();
        // The no-intercept flag is checked before modelBuildOnly. If both are set, only the single
        // index is read.
        if (noInterceptPrep) {
            noInterceptPrepResult = new int[1];
            noInterceptPrepResult[0] = dataInput.readInt();
        } else if (modelBuildOnly) {
            modeledBeta = ACSerializationUtils.readDoubleArray(dataInput);
            modeledGradient = ACSerializationUtils.readDoubleArray(dataInput);
            modeledHessian = ACSerializationUtils.readDenseSymMatrix(dataInput);
            modeledHessianIndicator = dataInput.readInt();
            estPhiK = dataInput.readDouble();
        } else {
            // Each of the three lists is a length followed by (int index, double value) pairs.
            int length = dataInput.readInt();
            statsResult = new ArrayList<Tuple2<Integer, Double>>();
            for (int i = 0; i < length; i++) {
                int first = dataInput.readInt();
                double second = dataInput.readDouble();
                statsResult.add(new Tuple2<Integer, Double>(first, second));
            }
            length = dataInput.readInt();
            statsChiSquare = new ArrayList<Tuple2<Integer, Double>>();
            for (int i = 0; i < length; i++) {
                int first = dataInput.readInt();
                double second = dataInput.readDouble();
                statsChiSquare.add(new Tuple2<Integer, Double>(first, second));
            }
            length = dataInput.readInt();
            statsDf = new ArrayList<Tuple2<Integer, Double>>();
            for (int i = 0; i < length; i++) {
                int first = dataInput.readInt();
                double second = dataInput.readDouble();
                statsDf.add(new Tuple2<Integer, Double>(first, second));
            }
        }
        return this;
    }

    /**
     * Serializes the object to the {@code DataOutput} output.
     * 
     * @param dataOutput
     *            the {@code DataOutput} output in which the object needs to be
     *            serialized
     * @throws IOException
     *             if error occurs when serializing the object to the output
     */
    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // Overrides the writeObject method so that we can
        // control the serialization of the variable selection
        // MR result.
        dataOutput.writeBoolean(modelBuildOnly);
        // Same layout as readObject: two flags, then either one int, the model state, or three
        // index/value lists.
        dataOutput.writeBoolean(noInterceptPrep);
        if (noInterceptPrep) {
            // noInterceptPrepResult must be non-null here. The constructors that read shared data
            // allocate it.
            dataOutput.writeInt(noInterceptPrepResult[0]);
        } else if (modelBuildOnly) {
            ACSerializationUtils.writeDoubleArray(modeledBeta, dataOutput);
            ACSerializationUtils.writeDoubleArray(modeledGradient, dataOutput);
            // In model-only mode, beta, gradient and Hessian must have been set by
            // processRecordChannel before writing.
            ACSerializationUtils.writeDenseSymMatrix(modeledHessian, dataOutput);
            dataOutput.writeInt(modeledHessianIndicator);
            dataOutput.writeDouble(estPhiK);
        } else {
            // The three statistic lists must be non-null. Every constructor and readObject
            // allocates them.
            dataOutput.writeInt(statsResult.size());
            for (int i = 0; i < statsResult.size(); i++) {
                dataOutput.writeInt(statsResult.get(i).first);
                dataOutput.writeDouble(statsResult.get(i).second);
            }
            dataOutput.writeInt(statsChiSquare.size());
            for (int i = 0; i < statsChiSquare.size(); i++) {
                dataOutput.writeInt(statsChiSquare.get(i).first);
                dataOutput.writeDouble(statsChiSquare.get(i).second);
            }
            dataOutput.writeInt(statsDf.size());
            for (int i = 0; i < statsDf.size(); i++) {
                dataOutput.writeInt(statsDf.get(i).first);
                dataOutput.writeDouble(statsDf.get(i).second);
            }
        }
    }

    /**
     * Returns the number of all the results that have already been merged.
     * 
     * @return the number of all the results that have already been merged
     */
    public int getNMerged() {
        return nMergedResults;
    }

    /**
     * Merges another mapper result into this one. The model values are taken from the
     * other result; statistics with the same effect index are summed, others are
     * appended.
     * 
     * @param result
     *            the mapper result that needs to be merged with previous mapper result
     */
    @Override
    @SuppressWarnings("unchecked")
	public void merge(ModelSelectMRResult result) {
        // The argument must be a VariableSelectionMRResult, or the cast throws ClassCastException.
        final VariableSelectionMRResult res = (VariableSelectionMRResult) result;
        // nMergedResults starts at 1 in every constructor, so this branch runs only if the count
        // is reset to 0. It then adopts the other result's lists by reference.
        if (nMergedResults == 0) {
            statsResult = res.getStatsResult();
            statsChiSquare = res.getStatsChiSquare();
            statsDf = res.getStatsDf();
            modeledBeta = res.getModeledBeta();
            modeledGradient = res.getModeledGradient();
            modeledHessian = res.getModeledHessian();
            modeledHessianIndicator = res.getModeledHessianIndicator();
            estPhiK = res.getEstPhiK();
            nMergedResults++;
            noInterceptPrepResult = res.getNoInterceptPrepResult();
        } else {
            // Model state is not combined. The result merged last replaces what was stored before.
            modeledBeta = res.getModeledBeta();
            modeledGradient = res.getModeledGradient();
            modeledHessian = res.getModeledHessian();
            modeledHessianIndicator = res.getModeledHessianIndicator();
            estPhiK = res.getEstPhiK();
            List<Tuple2<Integer, Double>> resStats = res.getStatsResult();
            // Entries are matched by effect index through a linear search. Matching values are
            // summed and new indexes are appended. The cost is the product of the two list sizes.
            for (int i = 0; i < resStats.size(); i++) {
                boolean find = false;
                Tuple2<Integer, Double> iter = resStats.get(i);
                for (int k = 0; k < statsResult.size(); k++) {
                    if (Objects.equals(iter.first, statsResult.get(k).first)) {
                        // This changes the stored Tuple2 in place. It may be an object that was
                        // shared from an earlier merged result.
                        statsResult.get(k).second += iter.second;
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    // The appended tuple is shared with the other result, so later sums also
                    // change it there.
                    statsResult.add(iter);
                }
            }
            List<Tuple2<Integer, Double>> resChiSquare = res.getStatsChiSquare();
            for (int i = 0; i < resChiSquare.size(); i++) {
                boolean find = false;
                Tuple2<Integer, Double> iter = resChiSquare.get(i);
                for (int k = 0; k < statsChiSquare.size(); k++) {
                    if (Objects.equals(iter.first, statsChiSquare.get(k).first)) {
                        statsChiSquare.get(k).second += iter.second;
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    statsChiSquare.add(iter);
                }
            }
            List<Tuple2<Integer, Double>> resDf = res.getStatsDf();
            for (int i = 0; i < resDf.size(); i++) {
                boolean find = false;
                Tuple2<Integer, Double> iter = resDf.get(i);
                for (int k = 0; k < statsDf.size(); k++) {
                    if (Objects.equals(iter.first, statsDf.get(k).first)) {
                        statsDf.get(k).second += iter.second;
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    statsDf.add(iter);
                }
            }
            // The preparation index is taken from the last merged result, not combined.
            noInterceptPrepResult = res.getNoInterceptPrepResult();
        }
    }

    /**
     * Returns the statistics result.
     * 
     * @return the statistics result
     */
    public List<Tuple2<Integer, Double>> getStatsResult() {
        return statsResult;
    }

    /**
     * Returns the Chi-square statistics.
     * 
     * @return the Chi-square statistics
     */
    public List<Tuple2<Integer, Double>> getStatsChiSquare() {
        return statsChiSquare;
    }

    /**
     * Returns the degree of freedom.
     * 
     * @return the degree of freedom
     */
    public List<Tuple2<Integer, Double>> getStatsDf() {
        return statsDf;
    }

    /**
     * Returns the modeled beta.
     * 
     * @return the modeled beta
     */
    public double[] getModeledBeta() {
        return modeledBeta;
    }

    /**
     * Returns the modeled gradient vector.
     * 
     * @return the modeled gradient vector
     */
    public double[] getModeledGradient() {
        return modeledGradient;
    }

    /**
     * Returns the modeled Hessian matrix.
     * 
     * @return the modeled Hessian matrix
     */
    public DenseSymMatrix getModeledHessian() {
        return modeledHessian;
    }

    /**
     * Returns the indicator of how the modeled Hessian was computed (1 for Fisher
     * scoring).
     * 
     * @return the modeledHessianIndicator
     */
    public int getModeledHessianIndicator() {
        return modeledHessianIndicator;
    }

    /**
     * Returns the current estimate for the scale parameter.
     * 
     * @return the current estimate for the scale parameter
     */
    public double getEstPhiK() {
        return estPhiK;
    }

    /**
     * Returns the user specified distribution and link function combination.
     * 
     * @return the user specified distribution and link function combination
     */
    public DistLinkFuncComb getDistLinkComb() {
        return distLinkComb;
    }

    /**
     * Returns the result of the no-intercept preparation step.
     * 
     * @return the noInterceptPrepResult
     */
    public int[] getNoInterceptPrepResult() {
        return noInterceptPrepResult;
    }

    /**
     * Returns the variable selection shared data.
     * 
     * @return the vsShareData
     */
    public VariableSelectSharedData getVsShareData() {
        return vsShareData;
    }

    /**
     * Sorts the given statistics in place by their values.
     * 
     * @param result
     *            the statistics to sort
     * @param df
     *            the degrees of freedom of the statistics
     * @param asc
     *            whether to sort in ascending order
     */
    private void sort(List<Tuple2<Integer, Double>> result,
            List<Tuple2<Integer, Double>> df, boolean asc) {
        // This is an in-place exchange sort on result, which costs O(n^2). The df list is read
        // only to break ties and is never reordered.
        for (int i = 0; i < result.size(); i++) {
            for (int j = i + 1; j < result.size(); j++) {
                boolean change = asc
                        ? result.get(i).second > result.get(j).second
                        : result.get(i).second < result.get(j).second;
                // The tie check uses ==, which compares the tuple objects themselves and not their
                // values.
                if (!change && result.get(i) == result.get(j)) {
                    change = asc
                            ? df.get(i).second > result.get(j).second
                            : result.get(i).second < result.get(j).second;
                    if (!change) {
                        change = asc
                                ? df.get(i).first > df.get(j).first
                                : df.get(i).first < df.get(j).first;
                    }
                }
                if (change) {
                    Tuple2<Integer, Double> temp = result.get(i);
                    result.set(i, result.get(j));
                    result.set(j, temp);
                }
            }
        }
    }
}
