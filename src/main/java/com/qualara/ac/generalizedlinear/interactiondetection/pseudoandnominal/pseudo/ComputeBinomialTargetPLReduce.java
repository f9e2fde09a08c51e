package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Binomial PL function if the target has only two categories 0 and 1 
 *
 */
public class ComputeBinomialTargetPLReduce extends ComputePLReduce {
	
	@Override
	public String copyright() { 
		return "Copyright Sample Software 2011";
	}

	public ComputeBinomialTargetPLReduce(DenseRectMatrix mNRecs,
			int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, nFactor1Categs, nFactor2Categs);		
	}
	
	/**
	 * Computes the value of the regression PL for current reduced model
	 * 	 
	 */
	@Override
	public double computeCurLReduced(){		
		double result = 0.0;
		double multiplicator;
		double nRecs;
		double nRecsInCell;
		double yMean;
		double mu;
		
		// Goes through all the cells and finds PL value
		for (int iCell = 0; iCell<nCells; iCell++){			
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];			
			
			// Skipping empty cells avoids a 0/0 mean, which would poison the sum with NaN.
			if(nRecs!=0.0){				
				// Calc observed mean for this cell
				yMean = nRecsInCell/nRecs;
				// Get mu values for this cell
				mu = cellFactors[iCell];
				// Calculate according to dist specific function
				if((mu>0.0)&&((1-mu)>0.0)){
					// This uses the same form as the full model, with the fitted mu in place of
					// the observed mean. For yMean 0.5 and mu 0.5 the cell adds nRecs*log(0.5),
					// about -0.693*nRecs.
					multiplicator = yMean*Math.log(mu)+(1-yMean)*Math.log(1-mu);
					result += nRecs*multiplicator;
				}
			}
		}
		
		return  result;					
	}


}
