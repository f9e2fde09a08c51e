package com.qualara.ac.acmath.optimizer;

import com.qualara.math.matrix.DenseSymMatrix;

/**
 * The PassiveOptimizer interface describes methods that an optimization algorithms should implement.
 * This interface uses the passive (vs. active) model that does not require that the optimizer have
 * knowledge of the loss function or data. Instead, the objective function, gradient, and Hessian
 * are given to the optimizer, and the optimizer requests different combinations of these quantities
 * when it needs them.
 */
public interface PassiveOptimizer {
    /**
     * Initialize the optimizer moves to the Initialized state.
     * @param initValues An array of initial model parameters. This can be of size zero (no parameters) but can't be null.
     * @return Has the optimizer been initialized properly?
     */
    public boolean initialize(double[] initValues);

    /**
     * Get the indicator of which quantities to compute
     * @return The indicator of which quantities should be computed
     */
    public int getAccumStatsIndicator();

    /**
     * Tells the optimizer to process statistics to compute an iteration.
     * @param iterStats Statistics to use for current iteration
     * @return Are values processed correctly?
     */
    public boolean processAccumStats(BaseOptAccumStats iterStats);

    /**
     * Find out if the optimizer has stopped.
     * @return Is the optimizer stopped?
     */
    public boolean finished();

    /**
     * Return the iteration number.
     * @return Current iteration number.
     */
    public int getNIterations();

    /**
     * Find out why the optimizer stopped. This only returns a non-null value if the optimizer has stopped.
     * @return Reason for stop condition, or null if the optimizer isn't stopped.
     */
    public ConverCrit getStopReason();

    /**
     * Generalized inverse from Gentleman
     * @return Matrix containing generalized inverse and partial (Cholesky) total nonnegative diagonal elements
     */
    public DenseSymMatrix getHessianGI();

    /**
     * Get the estimates that the optimizer has computed.
     * @return The estimated model parameters.  The array is of size 0 if there are no parameters and never should be null.
     */
    public double[] getEstParams();

    /** States of the optimizer */
    enum OptimState {
        /**
         * Uninitialized is the state before initialize succeeds; finished and getStopReason are
         * meaningful only after the Stopped state.
         */
        Uninitialized,
        Initialized,
        InnerLoop,
        AfterInnerLoop,
        Stopped,
        /**
         * Invalid marks a state the optimizer cannot continue from, separate from a normal stop.
         */
        Invalid
    }
}
