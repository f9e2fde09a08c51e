package com.qualara.ac.generalizedlinear.pearsonfunctions;

import com.qualara.ac.acregres.DistributionType;

/**
 * create a instance of PearsonFunc according to the type of responsive variable distribution 
 * 
 * 
 */
public class PearsonFuncFactory {
	/**
	 * Get the copyright.
	 * 
	 * @return the copyright.
	 */
	public String copyright()  {
		return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	}

	/**
	 * create a instance of PearsonFunc according to the type of
	 * responsive variable distribution
	 * @param type - distribution type 
	 * @return a instance of PearsonFunc 
	 */
    public static PearsonFunc creatPearsonFunc( DistributionType type ){
        PearsonFunc result = null;
        // A null type throws NullPointerException here.
        switch( type ){
            case BINOMIAL:
                result = new PearsonBinomial();
                break;
            case ORDINAL:
                result = new PearsonOrdinal();
                break;
            case NOMINAL:
                result = new PearsonNominal();
                break;
            default:
                // Every other distribution uses the plain (y-mu)^2/variance term, ignoring trials.
                result = new PearsonFuncImpl();
        }
        return result;
    }
}
