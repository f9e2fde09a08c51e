package com.qualara.ac.acmath.optimizer;

/**
 * The RegOptDataHandler interface describes the data-handling portion of the (passive) optimizer.
 * This accesses the data to find the objective function, gradient, and Hessian, and it returns these
 * quantities to the optimizer as requested.
 */
public interface RegOptDataHandler {
    /**
     * Set the accumulated statistics model
     * @param optAccumStats Accumulated statistics model
     */
    public void setStatsModel(RegOptAccumStats optAccumStats);
    /** Reset accumulated summary and diagnostic quantities
     * @param hessianMethod Observed or expected Hessian method
     * @param checkSeparation Check for complete and quasi-complete separation?
     */
    public void resetAccumStats(HessianCompMethod hessianMethod, boolean checkSeparation);
    /**
     * Compute objective function, gradient, and/or Hessian as specified by optimizer
     * @param onlyObjFun Compute only objective function
     * @return Was there valid processing?
     * (false -> analysis terminated)
     */
    public boolean computeStatsForOptimizer(boolean onlyObjFun);
}
