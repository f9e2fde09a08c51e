package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLFullForPesudoAndNominal;
import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Creates instances of the concrete classes extending ComputeLFullForPesudoAndNominal
 */
public class CreateLFullByTargetFactory {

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
	public static ComputeLFullForPesudoAndNominal createLFullByDistributionType(					
			DistributionType type,
			DenseRectMatrix mNRecs,
			int nFactor1Categs, 
			int nFactor2Categs){
		
		// Stays null for any distribution type without a case, so callers get null back rather
		// than an exception.
		ComputeLFullForPesudoAndNominal computeLFull = null;
		
		// Every case here must have a matching case in CreateLReduceByTargetFactory, since both
		// objects are built together for the same type.
		switch(type){
		case NORMAL :
			computeLFull = new ComputeNormalPLFull(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case INVERSE_GAUSS :
			computeLFull = new ComputeInverseTargetPLFull(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case GAMMA :
			computeLFull = new ComputeGammaTargetPLFull(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case NEG_BINOMIAL :
			computeLFull = new ComputeNegativeBinoTargetPLFull(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case POISSON :
			computeLFull = new ComputePoissonTargetPLFull(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case BINOMIAL : 
			computeLFull = new ComputeBinomialTargetPLFull(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		case TWEEDIE :
			computeLFull = new ComputeTweedieTargetPLFull(mNRecs, nFactor1Categs, nFactor2Categs);
			break;
		}

		return computeLFull;
	}
}
