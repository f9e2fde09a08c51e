package com.qualara.ac.acmath.optimizer;

import com.qualara.math.matrix.DenseSymMatrix;

import java.util.Arrays;

/**
 * The RegOptAccumStats class provides an abstract data-handling portion of the (passive) optimizer.
 * This accesses the data to find the objective function, gradient, and Hessian, and it returns these
 * quantities to the optimizer as requested.
 */
public class RegOptAccumStats {
    /** Copyright */
    public String copyright() { return "Copyright IBM Corp. 2011"; }

    /** Number of parameters (and each subset) */
    protected int nParams = 0;
    /** Values of estimation parameters */
    protected double[] beta = null;

    /** Summary of objective function based on the specific values of the model parameters */
    protected double objFun = 0.0;
    /** Summary of gradient vector based on the specific values of the model parameters */
    protected double[] gradient = null;
    /** Summary of the (regular) Hessian matrix based on the specific values of the model parameters */
    protected DenseSymMatrix hessian = null;

    /** Whether only objective function is needed
        This can be used when processing data to avoid computing components needed for the
        gradient and Hessian, or when processing data with handlers that cannot compute derivatives.
     */
    protected boolean onlyObjFun = false;

    /** Check for complete and quasi-complete separation? */
    protected boolean checkSeparation = false;
    /** Minimum probability of the observed response categories */
    protected double obsRespProbMin = 0.0;
    /** Maximum probability of the observed response categories */
    protected double obsRespProbMax = 1.0;
    /** Minimum probability of the complementary response categories */
    protected double compProbMin = 0.0;

    /** Hessian computation method used during optimization (NEWTON_RAPHSON or FISHER_SCORING or HYBRID) */
    protected HessianCompMethod hessianMethod = HessianCompMethod.FISHER_SCORING;

    /** Summary of case weights */
    protected double accumWeight = 0.0;

    /** Default constructor */
    public RegOptAccumStats() {}

    /**
     * Constructor
     * @param nParams Number of parameters
     */
    public RegOptAccumStats(int nParams) {
        // Sizes every buffer from nParams; reset later fills these in place and relies on them
        // being non-null.
        this.nParams = nParams;
        // The default constructor leaves these null, so reset fails on it until the object is
        // resized.
        beta = new double[nParams];
        gradient = new double[nParams];
        hessian = new DenseSymMatrix(nParams);
    }

    /**
     * Reset accumulated summary and diagnostic quantities
     * @param hessianMethod Observed or expected Hessian method
     * @param checkSeparation Check for complete and quasi-complete separation?
     */
    public void reset(HessianCompMethod hessianMethod, boolean checkSeparation) {
        this.hessianMethod = hessianMethod;
        this.checkSeparation = checkSeparation;

        // Every reset turns onlyObjFun back off, so a request for the objective function alone
        // must be set again after each reset.
        onlyObjFun = false;
        objFun = 0.0;
        Arrays.fill(gradient, 0.0);
        hessian.clear();

        // Separation bounds return to their neutral values so bounds from the previous iteration
        // do not carry over.
        obsRespProbMin = 0.0;
        obsRespProbMax = 1.0;
        compProbMin = 0.0;

        accumWeight = 0.0;
    }

    /**
     * Process a single data instance for current iteration.
     * @param dataRow Data values of covariates and case weight
     * @param caseWeight Current case weight (0.0 for not in analysis)
     * @return Update status; this base implementation does nothing and returns 0
     */
    public int updateForRow(double[] dataRow, double caseWeight) { return 0; }

    /**
     * Get objective function
     * @return Summary of objective function based on the specific values of the model parameters
     */
    public double getObjFun() {
        return objFun;
    }
    /**
     * Get profile parameter estimates
     * @return Current estimates of regression parameters
     */
    public double[] getBeta() { return beta; }
    /**
     * Get gradient vector
     * @return Summary of gradient vector based on the specific values of the model parameters
     */
    public double[] getGradient() {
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
        // Needs at least three slots; a shorter array is left unchanged and false is returned.
        boolean result = probs.length >= 3;

        if(result) {
            probs[0] = obsRespProbMin;
            probs[1] = obsRespProbMax;
            probs[2] = compProbMin;
        }

        return result;
    }

    /**
     * Get accumulated case weights
     * @return Summary of case weight
     */
    public double getAccumWeight() {
        return accumWeight;
    }

    /** Finishes accumulation of objective function, gradient, and/or Hessian.
     * Unless overridden, this application has nothing to do.
     */
    public void finishComputations() { }
}
