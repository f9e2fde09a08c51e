package com.qualara.ac.generalizedlinear.modelselection.variableselection;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncComb;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.VarSelectionCrit;
import com.qualara.math.matrix.DenseSymMatrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * Variable Selection process only contain the variable selection process, does't do any model calculation<br>
 * Using VariableSelectionMR to do the real model calculation
 */

public class VariableSelectionProcess {
    public String copyright() {return "Copyright Example Ltd. 2011";}
    
    private GLESettings settings = null;
    private DesignMatrix designMatrix = null;
    private List<ModelEffect> allEffects = null;
    /**
     * startEffects and currectEffects index into allEffects. When hasIntercept is true, index 0 is
     * the intercept.
     */
    private int[] startEffects = null; // contain (maybe) intercept
    private int[] currectEffects = null; // contain (maybe) intercept
    private List<ModelEffect> outEffects = null; // don't contain intercept
    private boolean hasIntercept = false; // indicate the whole models include intercept or not
    private double pin = 0.05;
    private double pout = 0.10;
    private int maxStep = 30;
    private int maxeffect = 10;    // or equal to model effects size
    private VarSelectionCrit enterStatsType = null;
    private VarSelectionCrit removeStatsType = null;
    private int[] candidateEffects = null; // contain (maybe) intercept
    private VariableSelectSharedData shareData = null;
    private int[] leftEffects = null; // contain (maybe) intercept

    private double[] modeledBeta = null;     //  contain (maybe) intercept
    private double[] modeledGradient = null; //  contain (maybe) intercept
    private DenseSymMatrix modeledHessian = null;   //  contain (maybe) intercept
    private int hessianMethodIndicator = 0; // 0-> newton raphson 1-> fisher
    private double estPhiK = Double.NaN; // estiamted phi value

    private double totalFreq = 0.0;
    private double[] tgtCatFreqCount = null;
    private DistLinkFuncComb distLinkComb = null;

    private List<Tuple2<Integer, Double>> statResult = null;
    private List<Tuple2<Integer, Double>> statDf = null;
    private List<Tuple2<Integer, Double>> statChiSquar = null;
    private HashMap<VarSelectStats, Double> stats = null;

    private int actionEffectInd = -1;

    private boolean init = false;

    private int iterationTimes = 0; // exclude variance estimation step

    private VarSelectHistory modelHistory = null;

    private List<Tuple2<String, int[]>> processHistory = null;

    private enum VSSTEP {INIT, MODELBUILD, ENTER, REMOVE, STOP}//what's next step to do

    private VSSTEP vsStep = VSSTEP.INIT;
    private VSSTEP preStep = VSSTEP.INIT;

    public static enum STOPREASON {
        MAXSTEP_REACHED, MAXEFFECT_REACHED, MODEL_NOTUPDATE, MODEL_EXIST, // the model is exist, at least twice
        NO_CANDIDATEEFFECTS_LEFT, NONE
    }

    private STOPREASON stopReason = STOPREASON.NONE;

    public VariableSelectionProcess(GLESettings settings, DesignMatrix designMatrix, VarList varList,
                                    double totalFreq, double[] tgtCatFreqCount) {
        this.settings = settings;
        this.designMatrix = designMatrix;
        this.allEffects = new ArrayList<ModelEffect>();
        for (ModelEffect me : settings.getModelEffects()) {
            allEffects.add(me.clone());
        }
        if (this.allEffects == null) {
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }

        this.outEffects = new ArrayList<ModelEffect>();

        this.hasIntercept = settings.isIntercept();

        if (hasIntercept) {
            this.allEffects.add(0, new ModelEffect());
            // if the whole model contain intercept, then the intercept should be specified in start effect
            this.startEffects = new int[1];
            this.startEffects[0] = 0;

            this.outEffects.add(new ModelEffect());
        } else {
            this.startEffects = new int[0];
        }

        this.currectEffects = new int[this.startEffects.length];
        System.arraycopy(this.startEffects, 0, this.currectEffects, 0, this.startEffects.length);

        // The defaults scale with the number of effects including the intercept. For example, four
        // effects plus an intercept give maxStep 15 and maxeffect 5.
        this.setMaxStep(this.allEffects.size() * 3); // default maxStep size is Total Model Effects * 3
        this.maxeffect = this.allEffects.size(); // default maxeffect is Total Model Effects

        this.enterStatsType = VarSelectionCrit.SCORE;
        this.removeStatsType = VarSelectionCrit.WALD;

        // With an intercept at index 0, the candidates are 1 to n. Without one, they are 0 to n-1.
        this.candidateEffects = new int[this.allEffects.size()];
        this.leftEffects = new int[this.allEffects.size()];
        if (hasIntercept) {
            this.leftEffects = new int[this.allEffects.size() - 1];
            this.candidateEffects = new int[this.allEffects.size() - 1];
        }
        for (int i = 0; i < this.leftEffects.length; i++) {
            if (hasIntercept) {
                this.leftEffects[i] = i + 1; // already exclude intercept
                this.candidateEffects[i] = i + 1;
            } else {
                this.leftEffects[i] = i;
                this.candidateEffects[i] = i;
            }
        }

        this.totalFreq = totalFreq;
        this.tgtCatFreqCount = tgtCatFreqCount;

        this.distLinkComb = new DistLinkFuncComb(settings.getDistributionType(), settings.getLinkFunctionType(),
            settings.getDistParam(), settings.getLinkParam(), settings.getScaleParaEstType(),
            settings.getScaleParaFixedValue(), settings.getNegBinomAncParaEst());
        if (settings.getDistributionType() == DistributionType.NEG_BINOMIAL) {
            this.distLinkComb = new DistLinkFuncComb(settings.getDistributionType(), settings.getLinkFunctionType(),
                settings.getDistParam(), settings.getLinkParam(), settings.getNegBinomAncParaEst(), 
                settings.getScaleParaFixedValue(), settings.getNegBinomAncParaEst());
        }
    }

    /**
     * Use the default score and wald criterias to select variable
     * @return
     */
    public boolean init() {
        this.enterStatsType = VarSelectionCrit.SCORE;
        this.removeStatsType = VarSelectionCrit.WALD;

        return this.init(this.enterStatsType, this.removeStatsType);
    }

    /**
     * Use a user defined or random criteria (LR, ASE, AICC) to select variable
     * @param enterStatsType
     * @param removeStatsType
     * @return
     */
    public boolean init(VarSelectionCrit enterStatsType, VarSelectionCrit removeStatsType) {
        this.enterStatsType = enterStatsType;
        this.removeStatsType = removeStatsType;
        if (!processValidation())
            return false;

        // leftEffects and candidateEffects now share one array. addToCurrectModel and
        // removeFromCurrentModel always assign a new array, so candidateEffects is never changed
        // by the selection steps.
        this.leftEffects = this.candidateEffects;
        this.vsStep = VSSTEP.MODELBUILD;
        this.preStep = VSSTEP.INIT;
        stopReason = STOPREASON.NONE;

        this.processHistory = new ArrayList<Tuple2<String, int[]>>();
        // The first entry is the start model, so checkStopRule can detect a return to it.
        this.processHistory.add(new Tuple2(VSSTEP.INIT.name(), this.currectEffects.clone()));

        this.modelHistory = new VarSelectHistory(this.settings);
        this.modelHistory.push(VarSelectAction.Init, null, new int[0], this.actionEffectInd,
            new HashMap<VarSelectStats, Double>());

        generateShareData();

        init = true;

        return true;
    }

    /**
     * based on the result, run the variable selection step
     * @param result
     * @return
     */
    public boolean runStep(VariableSelectionMRResult result) {
        if (!this.init)
            return false;

        // Each call advances a small state machine whose fit steps alternate with test steps:
        // INIT, MODELBUILD, ENTER, MODELBUILD, REMOVE, MODELBUILD, ENTER and so on. preStep
        // records which test step came before the current fit, so the fit knows whether ENTER or
        // REMOVE follows it.
        switch (this.vsStep) {
            case MODELBUILD:
                if (this.preStep == VSSTEP.INIT) {
                    this.vsStep = VSSTEP.ENTER;
                } else if (this.preStep == VSSTEP.ENTER) {
                    this.vsStep = VSSTEP.REMOVE;
                } else if (this.preStep == VSSTEP.REMOVE) {
                    this.vsStep = VSSTEP.ENTER;
                }

                // The fitted beta, gradient, Hessian and phi are kept here because the next ENTER
                // or REMOVE step builds its score or Wald inputs from them.
                this.modeledBeta = result.getModeledBeta();
                this.modeledGradient = result.getModeledGradient();
                this.modeledHessian = result.getModeledHessian();
                this.hessianMethodIndicator = result.getModeledHessianIndicator();
                this.estPhiK = result.getEstPhiK();
                this.preStep = VSSTEP.MODELBUILD;
                // Shared data is rebuilt only after vsStep has moved on, because generateShareData
                // packs the inputs for the step that runs next, not for the step that just
                // finished.
                this.generateShareData();
                break;
            case ENTER:
                this.vsStep = VSSTEP.MODELBUILD;
                this.preStep = VSSTEP.ENTER;

                this.statResult = result.getStatsResult();
                this.statDf = result.getStatsDf();
                this.statChiSquar = result.getStatsChiSquare(); // only used by score test 
                // This may add the best effect to currectEffects or set vsStep to STOP. Its
                // ascending sort leaves the smallest p-value at index 0, which the statistics
                // below read.
                handleEnterResult(this.statResult, this.statDf);
                if (this.statResult == null) {
                    this.generateShareData();
                    break;
                }

                this.stats = new HashMap<VarSelectStats, Double>();
                if (this.enterStatsType == VarSelectionCrit.SCORE) {
                    this.stats.put(VarSelectStats.chiSquare, getKeyValFromList(this.statChiSquar, statResult.get(0).first).second);
                    this.stats.put(VarSelectStats.df, getKeyValFromList(this.statDf, statResult.get(0).first).second);
                    this.stats.put(VarSelectStats.pValue, statResult.get(0).second);
                }

                // This is recorded for the top-ranked effect even when its p-value missed pin and
                // nothing was added, so the history names the effect that was tested last.
                this.actionEffectInd = statResult.get(0).first;

                // checkStopRule returns at once when handleEnterResult has already chosen STOP, so
                // that step is not recorded a second time.
                this.checkStopRule();
                this.generateShareData();
                break;
            case REMOVE:
                this.vsStep = VSSTEP.MODELBUILD;
                this.preStep = VSSTEP.REMOVE;

                this.statResult = result.getStatsResult();
                this.statDf = result.getStatsDf();
                this.statChiSquar = result.getStatsChiSquare(); // only wald

                // True only when an effect was actually removed. Otherwise the state stays
                // MODELBUILD with preStep REMOVE, so the unchanged model is refitted and the next
                // test is ENTER.
                boolean needCheckStropRule = handleRemoveResult(this.statResult, this.statDf);
                if (needCheckStropRule) {
                    this.actionEffectInd = statResult.get(0).first;

                    this.stats = new HashMap<VarSelectStats, Double>();
                    if (this.removeStatsType == VarSelectionCrit.WALD) {
                        this.stats.put(VarSelectStats.chiSquare,
                            this.getKeyValFromList(this.statChiSquar, statResult.get(0).first).second);
                        this.stats.put(VarSelectStats.df, this.getKeyValFromList(this.statDf, statResult.get(0).first).second);
                        this.stats.put(VarSelectStats.pValue, statResult.get(0).second);
                    }

                    this.checkStopRule();
                } else {
                    // -1 marks that no effect was acted on in this remove step.
                    this.actionEffectInd = -1;
                }

                this.generateShareData();
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * judge is stop or not
     *
     * @return
     */
    public boolean isStop() {
        // outEffects is rebuilt from currectEffects only once the process has stopped, so
        // getOutModelEffects stays empty until isStop has returned true.
        if (this.vsStep.equals(VSSTEP.STOP)) {
            this.outEffects.clear();
            if (this.hasIntercept) {
            }
            for (int i = 0; i < this.currectEffects.length; i++) {
                int effInd = this.currectEffects[i];
                // Position 0 holds the intercept whenever the model has one. The start-effect
                // setters put it first, and addToCurrectModel only appends, so it keeps that
                // place.
                if (this.hasIntercept && i == 0) {
                    // skip intercept
                } else {
                    if (effInd < 0) {
                        // negative index, skip it
                    } else {
                        this.outEffects.add(this.allEffects.get(effInd).clone());
                    }
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Set start effect by the index of all model effects (without intercept)
     * @param startEffectsInds
     * @param considerIntercept
     */
    public void SetStartEffectsByIndex(int[] startEffectsInds, boolean considerIntercept) {
        if (!this.init) {
            if (!considerIntercept && this.hasIntercept) {
                // add intercept effect into start effects
                this.startEffects = new int[startEffectsInds.length + 1];
                this.startEffects[0] = 0;
                for (int i = 0; i < startEffectsInds.length; i++) {
                    this.startEffects[i + 1] = startEffectsInds[i] + 1;
                }
            } else {
                this.startEffects = new int[startEffectsInds.length];
                System.arraycopy(startEffectsInds, 0, this.startEffects, 0, startEffectsInds.length);
            }
            // check Start Effects Inds
            for (int i : this.startEffects) {
                if (i >= this.allEffects.size()) {
                    throw new ACException(ACMessages.INTERNAL_ERROR);
                }
            }

            // reset candidateEffect
            this.candidateEffects = new int[this.allEffects.size() - this.startEffects.length];
            int pos = 0;
            for (int i = 0; i < this.allEffects.size(); i++) {
                boolean find = false;
                for (int ind : this.startEffects) {
                    if (i == ind) {
                        find = true;
                        break;
                    }
                }

                if (!find) {
                    candidateEffects[pos] = i;
                    pos++;
                }
            }

            // reset currect effect
            this.currectEffects = new int[this.startEffects.length];
            System.arraycopy(this.startEffects, 0, this.currectEffects, 0, this.currectEffects.length);

            // reset left effects
            this.leftEffects = new int[this.candidateEffects.length];
            System.arraycopy(this.candidateEffects, 0, this.leftEffects, 0, this.leftEffects.length);
        }
    }

    /**
     * Set start effect by the model effect (include intercept)
     * @param sEffects
     */
    public void SetStartEffects(List<ModelEffect> sEffects) {
        if (!this.init) {
            boolean interceptIn = false;
            this.startEffects = new int[sEffects.size()];
            // check if can find the specified effects in all modle effect
            for (int i = 0; i < sEffects.size(); i++) {
                ModelEffect effect = sEffects.get(i);
                boolean find = false;
                int pos = 0;
                for (ModelEffect compare : this.allEffects) {
                    if (effect.equals(compare)) {
                        find = true;
                        break;
                    }
                    pos++;
                }
                if (this.hasIntercept) {
                    if (pos == 0)
                        interceptIn = true;
                }
                if (!find) {
                    throw new ACException(ACMessages.INTERNAL_ERROR);
                }
                this.startEffects[i] = pos;
            }

            // check if model contain intercept, then start effect should also contain intercept
            if (this.hasIntercept && !interceptIn) {
                int[] effectInd = this.startEffects;
                this.startEffects = new int[effectInd.length + 1];
                this.startEffects[0] = 0;
                System.arraycopy(effectInd, 0, this.startEffects, 1, effectInd.length);
            }

            // reset candidate Effect
            this.candidateEffects = new int[this.allEffects.size() - this.startEffects.length];
            int pos = 0;
            for (int i = 0; i < this.allEffects.size(); i++) {
                boolean find = false;
                for (int ind : this.startEffects) {
                    if (i == ind) {
                        find = true;
                        break;
                    }
                }

                if (!find) {
                    candidateEffects[pos] = i;
                    pos++;
                }
            }

            // reset currect effect
            this.currectEffects = new int[this.startEffects.length];
            System.arraycopy(this.startEffects, 0, this.currectEffects, 0, this.currectEffects.length);

            // reset left effects
            this.leftEffects = new int[this.candidateEffects.length];
            System.arraycopy(this.candidateEffects, 0, this.leftEffects, 0, this.leftEffects.length);
        }
    }

    /**
     * Set candidate all variable selection effects
     *
     * @param candEffects
     * @param considerIntercept this index is based on all effects, skip the intercept effect?
     */
    public void SetCandidateEffectsByInd(int[] candEffects, boolean considerIntercept) {
        if (!this.init) {
            this.candidateEffects = new int[candEffects.length];
            if (!considerIntercept && this.hasIntercept) {
                // skip intercept effect
                for (int i = 0; i < this.candidateEffects.length; i++) {
                    this.candidateEffects[i] = candEffects[i] + 1;
                }
            } else {
                System.arraycopy(candEffects, 0, this.candidateEffects, 0, this.candidateEffects.length);
            }

            int maxEffectInd = -1;
            for (int ind : this.candidateEffects) {
                if (ind > maxEffectInd)
                    maxEffectInd = ind;
            }
            // An empty candidate array leaves maxEffectInd at -1, and no bound check is made.
            if (maxEffectInd != -1)
                if (maxEffectInd >= this.designMatrix.getNFixedEffects())
                    throw new ACException(ACMessages.INTERNAL_ERROR);

            // reset left effects
            this.leftEffects = new int[this.candidateEffects.length];
            System.arraycopy(this.candidateEffects, 0, this.leftEffects, 0, this.leftEffects.length);
        }
    }

    /**
     * Set candidate all variable selection effects
     * @param candEffects
     */
    public void SetCandidateEffects(List<ModelEffect> candEffects) {
        if (!this.init) {
            this.candidateEffects = new int[candEffects.size()];
            boolean hasInterceptIn = false;
            int candPos = 0;
            for (int i = 0; i < candEffects.size(); i++) {
                ModelEffect effect = candEffects.get(i);
                boolean find = false;
                int pos = 0;
                for (int j = 0; j < this.allEffects.size(); j++) {
                    ModelEffect compare = this.allEffects.get(j);
                    if (effect.equals(compare)) {
                        pos = j;
                        find = true;
                        break;
                    }
                }
                if (this.allEffects.get(pos).equals(new ModelEffect())) {
                    hasInterceptIn = true;
                } else {
                    if (!find)
                        throw new ACException(ACMessages.INTERNAL_ERROR);

                    this.candidateEffects[candPos] = pos;
                    candPos++;
                }
            }
            if (hasInterceptIn) {
                int[] tempCandi = this.candidateEffects;
                this.candidateEffects = new int[this.candidateEffects.length - 1];
                System.arraycopy(tempCandi, 0, this.candidateEffects, 0, this.candidateEffects.length);
            }

            // reset left effects
            this.leftEffects = new int[this.candidateEffects.length];
            System.arraycopy(this.candidateEffects, 0, this.leftEffects, 0, this.leftEffects.length);
        }
    }

    /**
     * Set the Maximum number of effects to include in the final model, must be greater than 0 and less than
     * the number of effects requested in the model specification, set this before init
     *
     * @param maxeffect
     */
    public void setMaxeffect(int maxeffect) {
        if (!this.init) {
            if (maxeffect > 0) {
                if (maxeffect < this.maxeffect)
                    this.maxeffect = maxeffect;
            }
        }
    }

    /**
     * Set the maximum number of Variable Selection iterations, set this before init
     *
     * @param maxStep
     */
    public void setMaxStep(int maxStep) {
        if (!this.init) {
            if (maxStep > 0) {
                this.maxStep = maxStep;
            }
        }
    }

    /**
     * Set the p-value threshold for including terms in the model, set this before init
     *
     * @param pin
     */
    public void setPin(double pin) {
        if (!this.init) {
            if (0 < pin && pin < 1) {
                this.pin = pin;
            }
        }
    }

    /**
     * set the p-value threshold for removing terms from the model, set this before init
     *
     * @param pout
     */
    public void setPout(double pout) {
        if (!this.init) {
            if (0 < pout && pout < 1) {
                this.pout = pout;
            }
        }
    }

    public int getMaxeffect() {
        return this.maxeffect;
    }

    public int getMaxStep() {
        return this.maxStep;
    }

    public double getPin() {
        return this.pin;
    }

    public double getPout() {
        return this.pout;
    }

    /**
     * Get Out Model Effect, excluding intercept
     * @return
     */
    public List<ModelEffect> getOutModelEffects() {
        return this.outEffects;
    }

    /**
     * Get indexs of the out model effect, not include intercept
     * @return
     */
    public int[] getOutModelEffectsInd() {
        int[] outEffectInds = new int[this.outEffects.size()];
        for (int i = 0; i < this.outEffects.size(); i++) {
            int pos = 0;
            while (pos < this.allEffects.size()) {
                if (this.outEffects.get(i).equals(this.allEffects.get(pos))) { // same effect
                    break;
                }
                pos++;
            }
            if (pos < this.allEffects.size()) { // find it
                outEffectInds[i] = pos;
            }
        }
        return outEffectInds;
    }

    public VariableSelectSharedData getShareData() {
        return this.shareData;
    }

    /**
     * get the iterationTimes, not include variable estimation step
     * @return
     */
    public int getIterationTimes() {
        return this.iterationTimes;
    }

    public VarSelectHistory getModelHistory() {
        return this.modelHistory;
    }

    public STOPREASON getStopReason() {
        return this.stopReason;
    }

    /**
     * Generate share data for the next step
     */
    private void generateShareData() {
        this.shareData = new VariableSelectSharedData();
        switch (this.vsStep) {
            case MODELBUILD:
                this.shareData.setModelOnlyShareData(this.settings, this.currectEffects, this.totalFreq,
                    this.tgtCatFreqCount, this.distLinkComb, this.settings.getModelEffects());
                break;
            case ENTER:
                setShareDataBySetting(this.shareData, this.enterStatsType, true);
                break;
            case REMOVE:
                setShareDataBySetting(this.shareData, this.removeStatsType, false);
                break;
            default:
                break;
        }
    }

    /**
     * Add data to shareData according the vs type
     * @param shareData
     * @param type
     * @param isEnter
     */
    private void setShareDataBySetting(VariableSelectSharedData shareData, VarSelectionCrit type, boolean isEnter) {
        // Wald tests only the effects already in the model, so no left effects are passed. Score
        // tests the left effects against the current fit and needs the gradient as well. Indicator
        // 1 selects Fisher scoring, and any other value selects Newton-Raphson.
        switch (type) {
            case WALD:
                // in removing process, left effect is not needed, just use it to set the removing candidate
                shareData.SetWaldShareData(this.settings, this.designMatrix, this.currectEffects, this.modeledBeta,
                    this.modeledHessian, null, this.settings.getModelEffects());
                break;
            case SCORE:
                shareData.SetScoreShareData(this.settings, this.designMatrix, this.currectEffects, this.modeledBeta,
                    this.modeledGradient, this.modeledHessian, this.leftEffects,
                    this.hessianMethodIndicator == 1 ? HessianCompMethod.FISHER_SCORING
                        : HessianCompMethod.NEWTON_RAPHSON, this.estPhiK, this.settings.getModelEffects());
                break;
            default:
                break;
        }
    }

    /**
     * handle the entering process result, decide is the variable selection process go to stop step, and if not,
     * update the current model effects in the process
     * @param result
     * @param df
     */
    private void handleEnterResult(List<Tuple2<Integer, Double>> result, List<Tuple2<Integer, Double>> df) {
        // A null result stops the process and leaves stopReason unchanged.
        if (result == null) {
            // no final model is found
            this.vsStep = VSSTEP.STOP;
        } else {
            switch (this.enterStatsType) {
                case SCORE:
                    sort(result, df, true);
                    // After the ascending sort, the smallest p-value comes first. It enters only
                    // when it is strictly below pin, so a p-value equal to pin stops the process
                    // with MODEL_NOTUPDATE.
                    if (result.get(0).second < this.pin) { //asc according to the probability
                        addToCurrectModel(result.get(0).first);
                        iterationTimes++;
                    } else {
                        this.vsStep = VSSTEP.STOP;
                        this.stopReason = STOPREASON.MODEL_NOTUPDATE;
                    }
                    break;
                // LR, ASE and AICC leave the model and the state unchanged here.
                case LR:
                    break;
                case ASE:
                    break;
                case AICC:
                    break;
                default:
                    this.vsStep = VSSTEP.STOP;
                    break;
            }
        }
    }

    /**
     * handle the removing process result, decide is the variable selection process go to stop step, and if not,
     * update the current model effects in the process
     * @param result
     * @param df
     * @return
     */
    private boolean handleRemoveResult(List<Tuple2<Integer, Double>> result, List<Tuple2<Integer, Double>> df) {
        boolean ret = false;
        // A null or empty result means nothing can be removed, so the process stops.
        if (result != null && result.size() != 0) {
            switch (this.removeStatsType) {
                case WALD:
                    sort(result, df, false);
                    // After the descending sort, the largest p-value comes first. It is removed
                    // only when it is strictly above pout.
                    if (result.get(0).second > this.pout) {
                        this.removeFromCurrentModel(result.get(0).first);
                        this.iterationTimes++;
                        ret = true;
                    }
                    break;
                case LR:
                    break;
                case ASE:
                    break;
                case AICC:
                    break;
                default:
                    this.vsStep = VSSTEP.STOP;
                    break;
            }
        } else
            this.vsStep = VSSTEP.STOP;

        return ret;
    }

    /**
     * sort the result data and probability list. Sort the list along with the error probability
     * @param result
     * @param df
     * @param asc
     */
    private void sort(List<Tuple2<Integer, Double>> result, List<Tuple2<Integer, Double>> df, boolean asc) {
        for (int i = 0; i < result.size(); i++) {
            for (int j = i + 1; j < result.size(); j++) {
                boolean change = asc ? result.get(i).second > result.get(j).second
                    : result.get(i).second < result.get(j).second;

                if (change == false) {
                    if (result.get(i) == result.get(j)) {
                        change = asc ? df.get(i).second > result.get(j).second
                            : result.get(i).second < result.get(j).second;
                        if (change == false) {
                            change = asc ? df.get(i).first > df.get(j).first
                                : df.get(i).first < df.get(j).first;
                        }
                    }
                }
                if (change == true) {
                    Tuple2<Integer, Double> temp = result.get(i);
                    result.set(i, result.get(j));
                    result.set(j, temp);
                }
            }
        }
    }

    /**
     * Find the key corresponding value in the result by the given key
     * @param list
     * @param key
     * @return
     */
    private Tuple2<Integer, Double> getKeyValFromList(List<Tuple2<Integer, Double>> list, Integer key) {
        // This returns the first entry whose key equals the given key, or null when the list is
        // null or has no such key.
        if (list == null) {
            return null;
        }
        Tuple2<Integer, Double> ret = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).first.equals(key)) {
                ret = list.get(i);
                break;
            }
        }

        return ret;
    }

    /**
     * Add the effect to the current model
     * @param effectInd
     */
    private void addToCurrectModel(int effectInd) {
        int[] tempCur = this.currectEffects;
        this.currectEffects = null;
        this.currectEffects = new int[tempCur.length + 1]; // there is only one effect need to add
        // update currect effect
        System.arraycopy(tempCur, 0, this.currectEffects, 0, tempCur.length);
        this.currectEffects[this.currectEffects.length - 1] = effectInd;

        // update left effect
        tempCur = this.leftEffects;
        this.leftEffects = new int[tempCur.length - 1]; // there is only one effect is add to model
        int pos = 0;
        for (int i = 0; i < tempCur.length; i++) {
            if (tempCur[i] != effectInd) {
                this.leftEffects[pos] = tempCur[i];
                pos++;
            }
        }
    }

    /**
     * remove the effect from the currect model
     * @param effectInd
     */
    private void removeFromCurrentModel(int effectInd) {
        int[] tempCur = this.currectEffects;
        this.currectEffects = null;
        this.currectEffects = new int[tempCur.length - 1]; // remove one effect
        // update current effect
        int pos = 0;
        for (int i = 0; i < tempCur.length; i++) {
            if (tempCur[i] != effectInd) {
                this.currectEffects[pos] = tempCur[i];
                pos++;
            }
        }

        // update left effect
        tempCur = this.leftEffects;
        this.leftEffects = new int[tempCur.length + 1]; // add one effect
        System.arraycopy(tempCur, 0, this.leftEffects, 0, tempCur.length);
        this.leftEffects[this.leftEffects.length - 1] = effectInd;
    }

    /**
     * Check the old stop rule, maximum number of effects, maximum number of steps,
     * maximum number of candidate effects left, and the same model already exist. Or not and not stop
     */
    private void checkStopRule() {
        if (this.vsStep == VSSTEP.STOP)
            return;

        // check same model exist or not
        boolean modelExist = false;
        // Models are compared as unordered sets of equal length, so [0, 2, 5] matches [0, 5, 2].
        // Reaching the same set again means the enter and remove steps are cycling.
        for (int i = 0; i < this.modelHistory.size(); i++) {
            Tuple2<String, int[]> history = this.processHistory.get(i);
            if (history.second.length == this.currectEffects.length) {
                for (int ind : this.currectEffects) {
                    boolean find = false;
                    for (int tupInd : history.second) {
                        if (ind == tupInd) {
                            find = true;
                            break;
                        }
                    }
                    if (!find) {
                        modelExist = false;
                        break;
                    } else
                        modelExist = true;
                }

                if (modelExist)
                    break;
            }
        }

        if (modelExist) { // this is the same model calculated two times
            this.vsStep = VSSTEP.STOP;
            this.stopReason = STOPREASON.MODEL_EXIST;
            this.processHistory.add(new Tuple2<String, int[]>(this.preStep.toString(), this.currectEffects.clone()));
            VarSelectAction action = VarSelectAction.Unknown;
            VarSelectionCrit crit = null;
            if (this.preStep == VSSTEP.ENTER) {
                action = VarSelectAction.Entered;
                crit = this.enterStatsType;
            } else if (this.preStep == VSSTEP.REMOVE) {
                action = VarSelectAction.Removed;
                crit = this.removeStatsType;
            }
            this.modelHistory.push(action, crit, this.currectEffects, this.actionEffectInd, this.stats);
            return;
        }

        this.processHistory.add(new Tuple2<String, int[]>(this.preStep.toString(), this.currectEffects.clone()));
        VarSelectAction action = VarSelectAction.Unknown;
        VarSelectionCrit crit = null;
        if (this.preStep == VSSTEP.ENTER) {
            action = VarSelectAction.Entered;
            crit = this.enterStatsType;
        } else if (this.preStep == VSSTEP.REMOVE) {
            action = VarSelectAction.Removed;
            crit = this.removeStatsType;
        }
        this.modelHistory.push(action, crit, this.currectEffects, this.actionEffectInd, this.stats);

        // check maximum step
        if (iterationTimes >= this.maxStep) {
            this.vsStep = VSSTEP.STOP;
            this.stopReason = STOPREASON.MAXSTEP_REACHED;
            return;
        }

        // check maximum effect
        if (getCurEffectSize() >= this.maxeffect) {
            this.vsStep = VSSTEP.STOP;
            this.stopReason = STOPREASON.MAXEFFECT_REACHED;
            return;
        }

        // check the candidate effect
        if (this.leftEffects == null || this.leftEffects.length == 0) {
            this.vsStep = VSSTEP.STOP;
            this.stopReason = STOPREASON.NO_CANDIDATEEFFECTS_LEFT;
            return;
        }
    }

    /**
     * Get the currect model size, exclude intercept
     * @return
     */
    private int getCurEffectSize() {
        int size = this.currectEffects.length;
        if (this.hasIntercept) {
            size = this.currectEffects.length - 1;
        }
        return size;
    }

    /**
     * validate the input arguments of this variable selection process
     * @return
     */
    private boolean processValidation() {
        // The intercept must not be a candidate, start effects and candidates must not overlap,
        // WALD cannot be used for entering and SCORE cannot be used for removal. Any breach makes
        // init return false and leaves init unset.
        boolean result = true;
        if (this.allEffects == null)
            result = false;

        // if constant effect is in candidate effect, not go through the checking process
        if (this.hasIntercept) {
            for (int ind : this.candidateEffects) {
                if (ind == 0) {
                    result = false;
                    break;
                }
            }
        }

        // if startings effects not contain in the candidate effect
        for (int sInd : this.startEffects) {
            for (int cInd : this.candidateEffects) {
                if (sInd == cInd) {
                    result = false;
                    break;
                }
            }
            if (!result)
                break;
        }

        if (this.enterStatsType == null || this.enterStatsType == VarSelectionCrit.WALD)
            result = false;

        if (this.removeStatsType == null || this.removeStatsType == VarSelectionCrit.SCORE)
            result = false;

        return result;
    }
}
