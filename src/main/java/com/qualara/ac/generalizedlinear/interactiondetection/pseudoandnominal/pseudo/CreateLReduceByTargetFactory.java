package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLReduceForPesudoAndNominal;
import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Creates instances of the concrete classes extending ComputeLReduceForPesudoAndNominal
 */
public class CreateLReduceByTargetFactory {

	public String copyright() {
		return "Copyright Sample Holdings 2011";
	}
	
	/**
	 * Creates instance of the concrete class by the given type of the target
	 * @param type type of the target
	 * @param mNRecs matrix holding number of records in 2-way cell (dimensions are factor1Count and factor2Count)
	 * @param nFactor1Categs the number of categories of the first factor
	 * @param nFactor2Categs the number of categories of the second factor
	 */
	public static ComputeLReduceForPesudoAndNominal createLReduceByDistributionType(					
			DistributionType type,
			DenseRectMatrix mNRecs,
			int nFactor1Categs, 
			int nFactor2Categs){
		
		// Stays null for any type without a case below.
		ComputeLReduceForPesudoAndNominal computeLReduce = null;
		
		// The cases must stay in step with CreateLFullByTargetFactory, since both objects are
		// built together for the same type.
		switch(type){
		case NORMAL :
			computeLReduce = new ComputeNormalPLReduce(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case INVERSE_GAUSS :
			computeLReduce = new ComputeInverseTargetPLReduce(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case GAMMA :
			computeLReduce = new ComputeGammaTargetPLReduce(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case NEG_BINOMIAL :
			computeLReduce = new ComputeNegativeBinoTargetPLReduce(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case POISSON :
			computeLReduce = new ComputePoissonTargetPLReduce(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case BINOMIAL : 
			computeLReduce = new ComputeBinomialTargetPLReduce(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		// This last case has no break; that is harmless only while it is the final case.
		case TWEEDIE :
			computeLReduce = new ComputeTweedieTargetPLReduce(mNRecs, nFactor1Categs, nFactor2Categs);
		}

		return computeLReduce;
	}
}
