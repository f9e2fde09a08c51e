package com.qualara.ac.acmath.optimizer;

/**
 * The HessianCompMethod options that affect how the Hessian matrix is computed and used.
 */
public enum HessianCompMethod {
    /** Expected Hessian from Fisher scoring method. */
    FISHER_SCORING,
    /** Observed Hessian from Newton-Raphson method. */
    NEWTON_RAPHSON,
    /** The series combined FISHER scoring and NEWTON_RAPHSON. */
    HYBRID;
    /**
     * Gets the enum from a string.
     * @param value of enum name.
     * @return The HessianCompMethod enum.
     */
    public static HessianCompMethod fromString(String value) {
        // Exact, case-sensitive name match; returns null for anything else, including null input.
        for (HessianCompMethod p : HessianCompMethod.values()) {
            if(p.name().equals(value))
                return p;
        }
        return null;
    }
}
