package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Inverse Gaussian PL function if the target has only positive value
 * 
 * 
 */
public class ComputeInverseTargetPLReduce extends ComputePLReduce {

	@Override
	public String copyright() {
		return "Copyright Sample Software 2011";
	}

	public ComputeInverseTargetPLReduce(DenseRectMatrix mNRecs,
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
		double multiplicator;
		double molecule;
		double denominator;
		double nRecs;
		double nRecsIncell;
		double yMean;
		double mu;
		double para = -0.5;
		
		// Goes through all the cells and finds PL value
		for (int iCell = 0; iCell<nCells; iCell++){			
			nRecs = nRecsArray[iCell];
			nRecsIncell = cellNRecs[iCell];			
			
			if(nRecs!=0.0){				
				// Calc observed mean for this cell
				yMean = nRecsIncell/nRecs;
				// Get mu values for this cell
				mu = cellFactors[iCell];
				// Calculate according to dist specific function
				molecule = yMean-(2*mu);
				// mu squared is the divisor, so a zero mu in a non-empty cell yields an infinite
				// or NaN term.
				denominator = Math.pow(mu, 2);
				multiplicator = molecule/denominator;					
				result += nRecs*multiplicator;
			}
		}
		
		// Scaling by -0.5 happens after the loop, the same as in the full-model counterpart.
		result = para*result;
		return result;	
	}
}
