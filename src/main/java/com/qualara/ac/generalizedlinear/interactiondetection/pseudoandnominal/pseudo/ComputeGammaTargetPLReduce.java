package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Gamma PL function if the target has only positive value 
 *
 */
public class ComputeGammaTargetPLReduce extends ComputePLReduce {
	
	@Override
	public String copyright() { 
		return "Copyright Sample Software 2011";
	}

	public ComputeGammaTargetPLReduce(DenseRectMatrix mNRecs,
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
		double para = -1.0;
		
		// Goes through all the cells and finds PL value
		for (int iCell = 0; iCell<nCells; iCell++){			
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];			
			mu = cellFactors[iCell];
			
			// Empty cells are skipped so the mean is never computed as 0/0.
			if(nRecs!=0.0){				
				// Calc observed mean for this cell
				yMean = nRecsInCell/nRecs;
				// Calculate according to dist specific function
				if(mu>0.0){
					// For mu 2 and yMean 2 the term is log 2 + 1, about 1.693, before negation.
					multiplicator = Math.log(mu)+(yMean/mu);
					result += nRecs*multiplicator;
				}
			}
		}
		// The negation is applied after the loop to match the sign used by
		// ComputeGammaTargetPLFull.
		result = para*result;
		return  result;					
	}


}
