package com.qualara.ac.acmath.optimizer;

/**
 * The OptimSettings class encapsulates tuning parameters that affect how optimization is done.
 * These parameters apply independently of the type of optimization algorithm.
 */
public class OptimSettings {
    public String copyright() {return "Copyright IBM Corp. 2011"; }

    /** Objective function convergence criterion */
    private double objFunConverCrit = 1e-6;
    /** Objective function absolute change? */
    private boolean objFunAbsChange = true;
    /** Parameter convergence criterion */
    private double paramConverCrit = 1e-6;
    /** Parameter estimate absolute change? */
    private boolean paramAbsChange = true;
    /** Hessian convergence criterion */
    private double hessianConverCrit = 1e-4;
    /** Hessian matrix absolute change? */
    private boolean hessianAbsChange = true;
    /** Maximum number of iterations */
    private int maxIter = 50;
    /** Maximum number of step halvings for each iteration */
    private int maxStepHalvings = 5;
    /** Hessian computation method used during optimization (NEWTON_RAPHSON or FISHER_SCORING or HYBRID) */
    private HessianCompMethod hessianMethod = HessianCompMethod.HYBRID;
    /** Number of Fisher-scoring iterations to use for HYBRID Hessian computation method */
    private int nFisherIter = 2;
    /** Lower boundary for numerically distinctive probability */
    private double compTol = 1e-12;
    /** Minimize objective function (vs. maximize)? If false, objective function, gradient, and Hessian are multiplied by -1.0 before sending to optimizer objective function, etc. */
    private boolean minimizeObjFun = true;
    /** Activates complete and quasi separation detection if iteration count is equal to or greater than this value. */
    private int startIterForCS = 20;
    /** Complete separation tolerance */
    private double completeSepTol = 1.0e-2;
    /** The cholesky diagonal threshold at which the model is considered quasi-separated */
    private double quasiSepCholDiagTol = 3.16e-4;
    /** Minimum probability of observed responses for quasi-complete separation */
    private double quasiMin = 1.0e-3;
    /** Maximum probability of observed responses for quasi-complete separation */
    private double quasiMax = 0.99;
    /** Denominator increment of Wald CI */
    private double denomIncr = 1.0e-6;
    /** Return all step halving values? */
    private boolean allSHValues = false;

    public OptimSettings() { }
    /**
     * A field-by-field copy; a new setting added to this class must also be copied here, or copies
     * will silently fall back to its default.
     */
    public OptimSettings(OptimSettings givenSettings) {
        // All fields are primitives or an enum constant, so the copy shares no mutable state with
        // the source.
        objFunConverCrit = givenSettings.objFunConverCrit;
        objFunAbsChange = givenSettings.objFunAbsChange;
        paramConverCrit = givenSettings.paramConverCrit;
        paramAbsChange = givenSettings.paramAbsChange;
        hessianConverCrit = givenSettings.hessianConverCrit;
        hessianAbsChange = givenSettings.hessianAbsChange;
        maxIter = givenSettings.maxIter;
        maxStepHalvings = givenSettings.maxStepHalvings;
        hessianMethod = givenSettings.hessianMethod;
        nFisherIter = givenSettings.nFisherIter;
        compTol = givenSettings.compTol;
        minimizeObjFun = givenSettings.minimizeObjFun;
        startIterForCS = givenSettings.startIterForCS;
        completeSepTol = givenSettings.completeSepTol;
        quasiSepCholDiagTol = givenSettings.quasiSepCholDiagTol;
        quasiMin = givenSettings.quasiMin;
        quasiMax = givenSettings.quasiMax;
        denomIncr = givenSettings.denomIncr;
        allSHValues = givenSettings.allSHValues;
    }

    /**
     * Set step halving threshold
     * @param objFunConverCrit Step halving threshold as the minimum required relative
     * change in the objective function value of the next step halving with respect
     * to objective functions value of the current step.
     */
    public void setObjFunConverCrit(double objFunConverCrit) {
        // No range check is done here; a zero or negative criterion is stored as given.
        this.objFunConverCrit = objFunConverCrit;
    }
    /**
     * Get convergence criterion for step halving
     * @return Step halving threshold as the minimum required relative
     * change in the objective function value of the next step halving with respect
     * to objective functions value of the current step.
     */
    public double getObjFunConverCrit() {
        return objFunConverCrit;
    }

    /**
     * Set step halving absolute change flag
     * @param objFunAbsChange Use absolute (vs. relative) change in objective function
     */
    public void setObjFunAbsChange(boolean objFunAbsChange) {
        this.objFunAbsChange = objFunAbsChange;
    }
    /**
     * Get step halving absolute change flag
     * @return Use absolute (vs. relative) change in objective function
     */
    public boolean getObjFunAbsChange() { return objFunAbsChange; }

    /**
     * Set iteration threshold
     * @param paramConverCrit Iteration threshold as the maximum required relative
     * change in the profile parameter values of the next iteration with respect
     * to objective functions value of the current iteration.
     */
    public void setParamConverCrit(double paramConverCrit) {
        this.paramConverCrit = paramConverCrit;
    }
    /**
     * Get convergence criterion for iteration
     * @return Iteration threshold as the maximum required relative
     * change in the profile parameter values of the next iteration with respect
     * to objective functions value of the current iteration.
     */
    public double getParamConverCrit() {
        return paramConverCrit;
    }

    /**
     * Set profile parameter absolute change flag
     * @param paramAbsChange Use absolute (vs. relative) change in profile parameters
     */
    public void setParamAbsChange(boolean paramAbsChange) {
        this.paramAbsChange = paramAbsChange;
    }
    /**
     * Get profile parameter absolute change flag
     * @return Use absolute (vs. relative) change in profile parameters
     */
    public boolean getParamAbsChange() { return paramAbsChange; }


    /**
     * Set Hessian convergence criterion
     * @param hessianConverCrit Hessian convergence threshold
     */
    public void setHessianConverCrit(double hessianConverCrit) {
        this.hessianConverCrit = hessianConverCrit;
    }
    /**
     * Get Hessian convergence criterion
     * @return Hessian convergence threshold
     */
    public double getHessianConverCrit() {
        return hessianConverCrit;
    }


    /**
     * Set Hessian absolute change convergence flag
     * @param hessianAbsChange Hessian absolute change convergence flag
     */
    public void setHessianAbsChange(boolean hessianAbsChange) {
        this.hessianAbsChange = hessianAbsChange;
    }
    /**
     * Get Hessian absolute change convergence flag
     * @return Hessian absolute change convergence flag
     */
    public boolean getHessianAbsChange() { return hessianAbsChange; }

    /**
     * Set iteration limit
     * @param maxIter Maximum number of iterations to allow
     */
    public void setMaxIter(int maxIter) {
        // Stored without validation; the optimizer using it decides how zero or negative limits
        // behave.
        this.maxIter = maxIter;
    }
    /**
     * Get current iteration limit
     * @return Current maximum number of iterations
     */
    public int getMaxIter() {
        return maxIter;
    }

    /**
     * Set maximum limit of step halvings
     * @param maxStepHalvings Maximum number of step halvings to allow
     */
    public void setMaxStephalvings(int maxStepHalvings) {
        // Each iteration may halve the step at most this many times, so with the default of 5 the
        // smallest trial step is 1/32 of the full step.
        this.maxStepHalvings = maxStepHalvings;
    }
    /**
     * Get current limit of step halvings
     * @return Current maximum number of step halvings
     */
    public int getMaxStephalvings() {
        return maxStepHalvings;
    }

    /**
     * Set Hessian computation method
     * @param hessianMethod Hessian computation method
     */
    public void setHessianMethod(HessianCompMethod hessianMethod) {
        this.hessianMethod = hessianMethod;
    }
    /**
     * Get Hessian computation method
     * @return Hessian computation method
     */
    public HessianCompMethod getHessianMethod() {
        return hessianMethod;
    }

    /**
     * Set number of Fisher scoring iterations
     * @param nFisherIter Number of Fisher scoring iterations
     */
    public void setNFisherIter(int nFisherIter) {
        // Only meaningful when hessianMethod is HYBRID; it is kept for the other methods but never
        // needed there.
        this.nFisherIter = nFisherIter;
    }
    /**
     * Get number of Fisher scoring iterations
     * @return Number of Fisher scoring iterations
     */
    public int getNFisherIter() {
        return nFisherIter;
    }

    /**
     * Set tolerance for computing the observed probability of events.
     * @param compTol Computational tolerance
     */
    public void setCompTol(double compTol) {
        // The default of 1e-12 sets the probability floor used by the data handlers; it is stored
        // without a bound check.
        this.compTol = compTol;
    }
    /**
     * Get tolerance for computing the observed probability of events.
     * @return Computational tolerance
     */
    public double getCompTol() {
        return compTol;
    }

    /**
     * Set minimize vs. maximize objective function flag
     * @param minimizeObjFun Should the objective function be minimized (vs. maximized)?
     * (false -> all signs are the opposite of those based on minimizing)
     */
    public void setMinimizeObjFun(boolean minimizeObjFun) {
        this.minimizeObjFun = minimizeObjFun;
    }
    /**
     * Get minimize vs. maximize objective function flag
     * @return Should the objective function be minimized?
     * (false -> all signs are the opposite of those based on minimizing)
     */
    public boolean getMinimizeObjFun() {
        return minimizeObjFun;
    }

    /**
     * Set iteration count when complete and quasi complete detection starts
     * @param startIterForCS Iteration at or above which complete and quasi complete separation is detected
     */
    public void setStartIterForCS(int startIterForCS) {
        // Separation checks begin only once the iteration count reaches this value, so with the
        // default of 20 and maxIter 50 they run in the last 31 iterations at most.
        this.startIterForCS = startIterForCS;
    }
    /**
     * Get iteration count when complete and quasi complete detection starts
     * @return Iteration at or above which complete and quasi complete separation is detected
     */
    public int getStartIterForCS() {
        return startIterForCS;
    }

    /**
     * Set tolerance for complete separation
     * @param completeSepTol Tolerance for detecting complete separation
     */
    public void setCompleteSepTol(double completeSepTol) {
        this.completeSepTol = completeSepTol;
    }
    /**
     * Get tolerance for complete separation
     * @return Tolerance for detecting complete separation
     */
    public double getCompleteSepTol() {
        return completeSepTol;
    }

    /**
     * Set tolerance for quasi-complete separation
     * @param quasiSepCholDiagTol Tolerance for detecting quasi separation
     */
    public void setQuasiSepCholDiagTol(double quasiSepCholDiagTol) {
        // The default 3.16e-4 is compared against Cholesky diagonal elements, not against
        // probabilities.
        this.quasiSepCholDiagTol = quasiSepCholDiagTol;
    }
    /**
     * Get tolerance for quasi-complete separation
     * @return Tolerance for detecting quasi separation
     */
    public double getQuasiSepCholDiagTol() {
        return quasiSepCholDiagTol;
    }

    /**
     * Set minimum probability for quasi-complete separation
     * @param quasiMin Minimum probability for detecting quasi separation
     */
    public void setQuasiMin(double quasiMin) {
        // quasiMin and quasiMax are meant to bracket observed response probabilities; nothing here
        // enforces quasiMin < quasiMax.
        this.quasiMin = quasiMin;
    }
    /**
     * Get minimum probability for quasi-complete separation
     * @return Minimum probability for detecting quasi separation
     */
    public double getQuasiMin() {
        return quasiMin;
    }

    /**
     * Set maximum probability for quasi-complete separation
     * @param quasiMax Maximum probability for detecting quasi separation
     */
    public void setQuasiMax(double quasiMax) {
        this.quasiMax = quasiMax;
    }
    /**
     * Get maximum probability for quasi-complete separation
     * @return Maximum probability for detecting quasi separation
     */
    public double getQuasiMax() {
        return quasiMax;
    }

    /**
     * Set value for incremented Wald denominator
     * @param denomIncr Wald denominator increment
     */
    public void setDenomIncr(double denomIncr) {
        this.denomIncr = denomIncr;
    }
    /**
     * Get value for incremented Wald denominator
     * @return Wald denominator increment
     */
    public double getDenomIncr() {
        return denomIncr;
    }

    /**
     * Set return all value of objective function (not just the last function)
     * @param allSHValues Return all step halving values?
     */
    public void setAllSHValues(boolean allSHValues) {
        this.allSHValues = allSHValues;
    }
    /**
     * Get return all value of objective function (not just the last function)
     * @return Return all step halving values?
     */
    public boolean getAllSHValues() {
        return allSHValues;
    }
}
