package com.qualara.ac.acmath.optimizer;

import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.MathFun;

import java.util.Arrays;
import java.util.List;

/**
 * The BaseOptAccumStats class defines the minimal interface to a optimization reducer.
 */
public abstract class BaseOptAccumStats {
    public String copyright() {return "Copyright IBM Corp. 2011"; }

    /** Number of model parameters */
    protected int nEstParams = 0;
    /** Current parameter values */
    protected double[] estParams = null;

    /** Summary of objective function based on the specific values of the model parameters */
    protected double objFun = 0.0;
    /** Summary of gradient vector based on the specific values of the model parameters */
    protected double[] gradient = null;
    /** Summary of the (regular) Hessian matrix based on the specific values of the model parameters */
    protected DenseSymMatrix hessian = null;

    /** Indicator of which quantities to compute: objFun, gradient, and/or Hessian */
    protected int accumStatsIndicator = 0;

    /** Summary of case weight */
    protected double accumWeight = 0.0;

    /** Minimize objective function?  If false, the objective function, gradient, and
     * Hessian have the opposite sign of the values received by the optimizer */
    protected boolean minimizeObjFun = true;

    /** Check for complete and quasi-complete separation? */
    protected boolean checkSeparation = false;
    /** Minimum probability of the observed response categories */
    protected double obsRespProbMin = 0.0;
    /** Maximum probability of the observed response categories */
    protected double obsRespProbMax = 1.0;
    /** Minimum probability of the complementary response categories */
    protected double compProbMin = 0.0;

    /** Number of step halvings in function evaluations */
    protected int nStepHalvings = 0;
    /** Summary of objective function for each step-halving value (when nStepHalvings >= 1) */
    protected double[] objFunSHValues = null;
    /** Current parameter values for step-halvings (when nStepHalvings >= 1) */
    protected double[] estParamsCur = null;
    /** Changes between current and first halving values of parameters (when nStepHalvings >= 1) */
    protected double[] estParamsChg = null;
    /** Initial step factor */
    protected double initStep = 1.0;

    /** Default constructor */
    public BaseOptAccumStats() { }

    /**
     * Constructor
     * @param nEstParams Number of estimation (model) parameters
     */
    public BaseOptAccumStats(int nEstParams) {
        // The arrays and Hessian are sized once here; every later copy, merge and reset assumes
        // this length, so nEstParams must not change without reallocating them.
        this.nEstParams = nEstParams;
        // The no-argument constructor leaves these arrays null, so reset on such an object throws
        // until merge has allocated them.
        estParams = new double[nEstParams];
        gradient = new double[nEstParams];
        hessian = new DenseSymMatrix(nEstParams);
    }

    /**
     * Constructor when only selected quantities are accumulated
     * @param nEstParams Number of estimation (model) parameters
     * @param accumStatsIndicator Indicator of which quantities to compute: objFun, gradient, and/or Hessian
     */
    public BaseOptAccumStats(int nEstParams, int accumStatsIndicator) {
        this(nEstParams);
        this.accumStatsIndicator = accumStatsIndicator;
    }

    /**
     * Set initial parameter values
     * @param estParams Initial estimation parameters
     * @return Were the values successfully stored?
     */
    public boolean setEstParams(double[] estParams) {
        // Copies into the existing array rather than keeping the caller's reference, so later
        // changes by the caller do not alter the stored values; the outcome is whatever dCopy
        // reports.
        return MathFun.dCopy(estParams, this.estParams);
    }

    /**
     * Get current values of estimation parameters
     * @return Current estimation parameters
     */
    public double[] getEstParams() {
        // Returns the internal array itself, so a caller writing into it changes this object's
        // parameters.
        return estParams;
    }

    /**
     * Get copy of values of parameters
     * @param copyEstParams Array in which to copy the current parameter values
     * @return Was there enough room in the array to copy the parameter values?
     */
    public boolean getEstParams(double[] copyEstParams) {
        return MathFun.dCopy(estParams, copyEstParams);
    }

    /**
     * Set minimize vs. maximize objective function flag
     * @param minimizeObjFun Should the objective function be minimized (vs. maximized)? (false -> all signs are the opposite of those based on minimizing)
     */
    public void setMinimizeObjFun(boolean minimizeObjFun) {
        this.minimizeObjFun = minimizeObjFun;
    }

    /**
     * Get minimize vs. maximize objective function flag
     * @return Should the objective function be minimized? (false -> all signs are the opposite of those based on minimizing)
     */
    public boolean getMinimizeObjFun() {
        return minimizeObjFun;
    }

    /**
     * Set number of step halvings
     * @param nStepHalvings Number of step halvings to perform
     */
    public void setNStepHalvings(int nStepHalvings) {
        this.nStepHalvings = nStepHalvings;
        // Reallocates every time, discarding any accumulated step-halving values; a value of zero
        // gives an empty array, not null.
        objFunSHValues = new double[nStepHalvings];
        // Sized from nEstParams, so calling this before the parameter count is known gives
        // zero-length buffers.
        estParamsCur = new double[nEstParams];
        estParamsChg = new double[nEstParams];
    }
    /**
     * Get number of step halvings to perform
     * @return Get number of step halvings
     */
    public int getNStepHalvings() {
        return nStepHalvings;
    }

    /**
     * Set current values of estimation parameters (when nStepHalvings >= 1)
     * @param estParamsCur New current estimation parameters
     * @return Was the number of transferred parameters correct?
     */
    public boolean setEstParamsCur(double[] estParamsCur) {
        return MathFun.dCopy(estParamsCur, this.estParamsCur);
    }
    /**
     * Set changes between current and first halving values of parameters (when nStepHalvings >= 1)
     * @param estParamsChg Changes between current and first halving values of parameters
     * @return Was the number of transferred parameters correct?
     */
    public boolean setEstParamsChg(double[] estParamsChg) {
        return MathFun.dCopy(estParamsChg, this.estParamsChg);
    }

    /**
     * Set initial step factor
     * @param initStep Initial step factor new value
     */
    public void setInitStep(double initStep) {
        this.initStep = initStep;
    }

    /**
     * Reset accumulated optimization quantities
     * @param accumStatsIndicator Indicator of which quantities to compute: objFun, gradient, and/or Hessian
     */
    public void reset(int accumStatsIndicator) {
        // Only the accumulated sums are cleared; parameter values, step-halving buffers and
        // separation bounds are left as they were.
        this.accumStatsIndicator = accumStatsIndicator;
        objFun = 0.0;
        // Throws if the object was built with the default constructor and never merged, because
        // gradient is still null.
        Arrays.fill(gradient, 0.0);
        hessian.clear();
        accumWeight = 0.0;
    }

    /**
     * Reset accumulated summary and diagnostic quantities
     * @param accumStatsIndicator Indicator of which quantities to compute: objFun, gradient, and/or Hessian
     * @param checkSeparation Check for complete and quasi-complete separation?
     */
    public void reset(int accumStatsIndicator, boolean checkSeparation) {
        // Calls the one-argument reset first, so weight and derivative sums are cleared before the
        // separation bounds go back to their neutral starting values.
        reset(accumStatsIndicator);
        this.checkSeparation = checkSeparation;
        // These start at 1.0, 0.0 and 1.0 and are narrowed towards the observed values by merge
        // when checkSeparation is set.
        obsRespProbMin = 1.0;
        obsRespProbMax = 0.0;
        compProbMin = 1.0;
    }

    /**
     * Update summary quantities with optional case weight.
     * @param oarValues Array of reducible derivative values. There will be:
     *   1 element (objective function)
     *   0 or (dimension of params) elements for gradient, depending on accumStatsIndicator
     *   and 0 or (dimension of params) times (dimension of params ) elements for Hessian,
     *   depending on accumStatsIndicator
     * @param caseWeight Current case weight (0.0 for not in analysis)
     * @return Was there a valid update?
     */
    public abstract boolean update(double[] oarValues, double caseWeight);

    /**
     * Update summary quantities with no case weight.
     * @param oarValues Array of reducible derivative values. There will be:
     *   1 element (objective function)
     *   0 or (dimension of params) elements for gradient, depending on accumStatsIndicator
     *   and 0 or (dimension of params) times (dimension of params ) elements for Hessian,
     *   depending on accumStatsIndicator
     * @return Was there a valid update?
     */
    public abstract boolean update(double[] oarValues);

    /**
     * Accumulate summaries from another object
     * @param accumStats New data to combine with the current accumulated quantities
     * @return Were the summaries compatible and merged?
     */
    public boolean merge(BaseOptAccumStats accumStats) {
        // Merging two summaries is only valid when both describe the same number of parameters;
        // otherwise nothing is added and false is returned.
        boolean result = nEstParams == accumStats.nEstParams;
        
        // when nEstParams = 0, objFun is not accumulations
        if(nEstParams == 0 && accumStats.nEstParams != 0) {
            objFun = 0.0;
            accumWeight = 0.0;
            // estParams is reallocated as zeros and the other object's parameter values are not
            // copied; only the sums below carry over.
            nEstParams = accumStats.nEstParams;
            estParams = new double[nEstParams];
            gradient = new double[nEstParams];
            hessian = new DenseSymMatrix(nEstParams);
            accumStatsIndicator = accumStats.accumStatsIndicator;
            checkSeparation = accumStats.checkSeparation;
            obsRespProbMin = accumStats.obsRespProbMin;
            obsRespProbMax = accumStats.obsRespProbMax;
            compProbMin = accumStats.compProbMin;
            nStepHalvings = accumStats.nStepHalvings;
            // The step-halving array is recreated to match the other's count but left at zero, so
            // the loop below supplies its contents.
            if(nStepHalvings == 0) {
                objFunSHValues = null;
            }
            else {
                objFunSHValues = new double[nStepHalvings];
            }
            result = true;
        }

        // With zero parameters on both sides nothing is summed, so objFun and accumWeight stay as
        // they were.
        if(result && nEstParams > 0) {
            objFun += accumStats.objFun;
            accumWeight += accumStats.accumWeight;

            for(int k = 0; k < nEstParams; k++) {
                gradient[k] += accumStats.gradient[k];
            }

            // Adds the backing arrays element by element, which assumes both matrices use the same
            // storage layout for the same dimension.
            double[] arrayHessian = hessian.getMatrix();
            double[] arrayOtherHessian = accumStats.hessian.getMatrix();
            for(int k = 0; k < arrayHessian.length; k++) {
                arrayHessian[k] += arrayOtherHessian[k];
            }

            // Indexes the other array with this object's count, so both must have the same
            // nStepHalvings or this can read past the end of the shorter array.
            if(nStepHalvings > 0 && accumStats.nStepHalvings > 0) {
                for(int k = 0; k < nStepHalvings; k++) {
                    objFunSHValues[k] += accumStats.objFunSHValues[k];
                }
            }
        }

        // The narrowing rule is taken from this object's flag only; the other object's
        // checkSeparation is not consulted.
        if(result && checkSeparation) {
            obsRespProbMin = Math.min(obsRespProbMin, accumStats.obsRespProbMin);
            // Keeps the larger maximum of the two summaries.
            obsRespProbMax = Math.max(obsRespProbMax, accumStats.obsRespProbMax);
            compProbMin = Math.min(compProbMin, accumStats.compProbMin);
        }

        return result;
    }
    /**
     * Accumulate summaries from a list of other objects
     * @param manyAccumStats New data to combine with the current accumulated quantities
     * @return Were all summaries compatible and merged?
     */
    public boolean merge(List<? extends BaseOptAccumStats> manyAccumStats) {
        boolean result = true;

        // Stops at the first incompatible summary, so earlier items stay merged and later ones are
        // skipped; null entries are skipped and still count as success, and an empty list returns
        // true.
        for(int k = 0; result && k < manyAccumStats.size(); k++) {
            BaseOptAccumStats accumStats = manyAccumStats.get(k);
            if (accumStats != null) {
                result = merge(accumStats);
            }
        }

        return result;
    }

    /**
     * Get objective function
     * @return Summary of objective function based on the specific values of the model parameters
     */
    public double getObjFun() {
        return objFun;
    }
    /**
     * Get gradient vector
     * @return Summary of gradient vector based on the specific values of the model parameters
     */
    public double[] getGradient() {
        // Returns the live array, so changes by the caller alter the accumulated gradient.
        return gradient;
    }
    /**
     * Get regular Hessian matrix
     * @return Summary of the regular Hessian matrix based on the specific values of the model parameters
     */
    public DenseSymMatrix getHessian() {
        return hessian;
    }

    /**
     * Get accumulated case weights
     * @return Summary of case weight
     */
    public double getAccumWeight() {
        return accumWeight;
    }

    /**
     * Get minimum probability of the observed response categories, maximum probability
     * of the observed response categories, and minimum probability of the complementary
     * response categories
     * @param probs Array that will be used for output of the minimum probability of the
     * observed response categories, maximum probability of the observed response categories,
     * and minimum probability of the complementary response categories.
     * This array must have at least three elements.
     * @return Was there room in the array for storing the probabilities?
     */
    public boolean getProbs(double[] probs) {
        // Only the first three slots are written; a longer array keeps its extra entries.
        boolean result = probs.length >= 3;

        if(result) {
            probs[0] = obsRespProbMin;
            probs[1] = obsRespProbMax;
            probs[2] = compProbMin;
        }

        return result;
    }

    /**
     * Get values of function by step halvings (when nStepHalvings >= 1)
     * @return Summary of function for each step-halving value (when nStepHalvings >= 1)
     */
    public double[] getObjFunSHValues() {
        return objFunSHValues;
    }
    /**
     * Get values of function by step halvings (when nStepHalvings >= 1)
     * @param copyObjFunSHValues Values of function by step halvings
     * @return Were the values successfully copied?
     */
    public boolean getObjFunSHValues(double[] copyObjFunSHValues) {
        boolean result = false;
        // Returns false, copying nothing, when no step-halving array has been set up.
        if(objFunSHValues != null) {
            result = MathFun.dCopy(objFunSHValues, copyObjFunSHValues);
        }
        return result;
    }

    /** Finish accumulation of objective function, gradient, and/or Hessian */
    public void finishComputations() { }

    /** Protected methods */

    /** Change sign of minimized objective function and derivatives in accumulated quantities */
    protected void changeSign() {
        // The objective function always changes sign, whatever the indicator value.
        objFun = -objFun;
        // derivatives are only flipped when the indicator requests them (values 1 and 2)
        if(nEstParams > 0 && (accumStatsIndicator == 1
        || accumStatsIndicator == 2)) {
            // Guarded because the default constructor leaves these null; after merge they are
            // allocated.
            if(gradient != null) {
                for(int k = 0; k < gradient.length; k++) {
                    gradient[k] = -gradient[k];
                }
            }
            if(hessian != null) {
                hessian.changeSign();
            }
        }
    }
}
