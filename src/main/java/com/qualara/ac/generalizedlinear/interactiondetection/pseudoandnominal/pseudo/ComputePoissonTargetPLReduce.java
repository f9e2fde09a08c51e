package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Poisson PL function if the target has only positive value
 * 
 * 
 */
public class ComputePoissonTargetPLReduce extends ComputePLReduce {

	@Override
	public String copyright() {
		return "Copyright Sample Software 2011";
	}

	public ComputePoissonTargetPLReduce(DenseRectMatrix mNRecs,
			int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, nFactor1Categs, nFactor2Categs);
	}

	/**
	 * Computes the value of the regression PL for current reduced model
	 * 
	 * 
	 */
	@Override
	public double computeCurLReduced() {
		double result = 0.0;
		double multiplicator;
		double nRecs;
		double nRecsInCell;
		double yMean;
		double mu;

		// Goes through all the cells and finds PL value
		for (int iCell = 0; iCell < nCells; iCell++) {
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];

			if (nRecs != 0.0) {
				// Calc observed mean for this cell
				yMean = nRecsInCell / nRecs;
				// Get mu values for this cell
				mu = cellFactors[iCell];
				// Calculate according to dist specific function
				if (mu > 0.0) {
					// The guard is on mu because the log is of mu. A zero observed mean still adds
					// -nRecs*mu.
					multiplicator = yMean * Math.log(mu) - mu;
					result += nRecs * multiplicator;
				}
			}
		}

		return result;
	}
}
