package com.qualara.ac.generalizedlinear.variancefunction;

import com.qualara.ac.acregres.DistributionType;

/**
 * Variance Function Factory for constructing a VarianceFunction of the given
 * distribution type.
 */
public class VarianceFunctionFactory {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    /**
     * This function creates a variance function (VarianceNormal, VarianceInvGaussian, VarianceGamma,
     * VarianceNegBinomial, VariancePoisson, VarianceBinomial, VarianceTweedie)
     *
     * @param type DistributionType
     * @param param k or Tweedie's power parameter p
     * @return VarianceFunc variance function, or null for an unknown type
     */
    public static VarianceFunc createVarianceFunction(DistributionType type, double param){
        // Stays null when the type has no case below, so callers must check for null.
        VarianceFunc Variance = null;
        switch( type ){
            case NORMAL:
                Variance = new VarianceNormal();
                break;
            case INVERSE_GAUSS:
                Variance = new VarianceInvGaussian();
                break;
            case GAMMA:
                Variance = new VarianceGamma();
                break;
            case NEG_BINOMIAL:
                // The parameter is used only for the negative binomial k and the Tweedie power;
                // every other type ignores it.
                Variance = new VarianceNegBinomial(param);
                break;
            case POISSON:
                Variance = new VariancePoisson();
                break;
            case BINOMIAL:
                Variance = new VarianceBinomial();
                break;
            case TWEEDIE:
                // tweedie has variance power.
                Variance = new VarianceTweedie(param);
                break;
            // Any other distribution type falls through here and yields null.
            default:
                break;
        }
        return Variance;
    }
    /**
     * This function creates a variance function with a parameter of 0.
     *
     * @param type DistributionType
     * @return VarianceFunc
     */
    public static VarianceFunc createVarianceFunction(DistributionType type){
        // With a parameter of 0, the negative binomial reduces to mu and a Tweedie power of 0
        // gives a constant variance.
        return  createVarianceFunction(type,0);
    }
}
