package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Negative binomial PL function if the target has only positive value
 * 
 * 
 */
public class ComputeNegativeBinoTargetPLReduce extends ComputePLReduce {

	@Override
	public String copyright() {
		return "Copyright Sample Software 2011";
	}

	public ComputeNegativeBinoTargetPLReduce(DenseRectMatrix mNRecs,
			int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, nFactor1Categs, nFactor2Categs);
	}
	
	/**
	 * Computes the value of the regression PL for current reduced model
	 * 	 
	 */
	@Override
	public double computeCurLReduced() {		
		double result = 0.0;
		double minuend;
		double subtrahend;
		double nRecs;
		double nRecsInCell;
		double yMean;
		double mu;
		double kParam = 1;
		kParam=distParam;
		
		// Goes through all the cells and finds PL value
		for (int iCell = 0; iCell<nCells; iCell++){			
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];			
			
			if(nRecs!=0.0){				
				// Calc observed mean for this cell
				yMean = nRecsInCell/nRecs;
				// Get mu values for this cell
				mu = cellFactors[iCell];
				// Calculate according to dist specific function
				if(mu>0.0){
					// This guard checks mu, not yMean, because the logs are taken of kParam*mu.
					minuend = yMean*Math.log(kParam*mu);
					subtrahend = (yMean+(1/kParam))*Math.log(1+kParam*mu);
					result += nRecs*(minuend-subtrahend);
				}
			}
		}
		
		return  result;	
	} 
}
