/*
 * Sums the Tweedie pseudo log-likelihood of the reduced model, using the inherited per-cell fitted
 * values in cellFactors in place of the cell mean.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.math.matrix.DenseRectMatrix;

public class ComputeTweedieTargetPLReduce extends ComputePLReduce {

	@Override
	public String copyright() {
		return "Copyright Sample Holdings 2011";
	}
	
	public ComputeTweedieTargetPLReduce(DenseRectMatrix mNRecs, int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, nFactor1Categs, nFactor2Categs);
	}

	/**
	 * Computes the reduced pseudo log-likelihood for a Tweedie target
	 * from the current cell factors.
	 */
	@Override
	public double computeCurLReduced() {
		double result = 0;
		double addend1, addend2, qParam = 1.5;
		qParam = distParam;
		double nRecs, nRecsInCell, yMean, mu;
		for (int iCell = 0;iCell < nCells; iCell++) {
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell]; 
			if (nRecs != 0) {
				yMean = nRecsInCell/nRecs;
				// Only the fitted value differs from the full computation; the observed cell mean
				// y stays in the first term.
				mu = cellFactors[iCell];
				// Cells with zero weight or a non-positive fitted value contribute nothing.
				if(mu > 0){
					addend1 = yMean * Math.pow(mu,1 - qParam)/(1 - qParam);
					addend2 = Math.pow(mu,2 - qParam)/(2 - qParam);
					result += nRecs * (addend1 - addend2);
				}
			}
		}
		return result;
	}

	
}
