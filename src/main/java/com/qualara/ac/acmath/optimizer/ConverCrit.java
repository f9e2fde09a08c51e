package com.qualara.ac.acmath.optimizer;

/**
 * The ConverCrit indicating convergence criterion status.
 */
public enum ConverCrit {
    /** Iterations aren't finished. */
    NOT_ALL,
    /** Has converged. */
    ALL_CONVERGED,
    /** Reached step halving limit. */
    MAX_STEPHALVING,
    /** Complete separation. */
    COMPLETE_SEPARATION,
    /** Quasi-Complete separation. */
    QUASI_SEPARATION,
    /** Redundant Hessian matrix. */
    REDUNDANT_HESSIAN,
    /** Reached iteration limit. */
    MAX_ITERATIONS,
    /** No iterations (many potential error conditions). */
    NO_ITERATIONS,
    /** Reached threshold in all but Hessian convergence. */
    ALL_BUTHESSCONV;

    /**
     * Gets the enum from a string.
     * @param value of enum name.
     * @return The ConverCrit enum.
     */
    public static ConverCrit fromString(String value) {
        // Matching is exact and case-sensitive against the constant name; an unknown or null value
        // returns null rather than throwing.
        for (ConverCrit p : ConverCrit.values()) {
            if (p.name().equals(value))
                return p;
        }
        return null;
    }
}
