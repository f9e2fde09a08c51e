/*
 * Sums the Tweedie pseudo log-likelihood of the saturated model, using each two-way cell's
 * weighted target mean as its fitted value.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLFullForPesudoAndNominal;
import com.qualara.math.matrix.DenseRectMatrix;

public class ComputeTweedieTargetPLFull extends ComputeLFullForPesudoAndNominal {

	@Override
	public String copyright() {
		return "Copyright Sample Holdings 2011";
	}
	
	public ComputeTweedieTargetPLFull(DenseRectMatrix mNRecs, int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, null, nFactor1Categs, nFactor2Categs);
	}

	/**
	 * Computes the full pseudo log-likelihood for a Tweedie target,
	 * using the cell target means as the fitted values.
	 */
	@Override
	public double computedLFull() {
		double addend1, addend2, qParam = 1.5;
		// The 1.5 default is replaced by the inherited distParam, which is set from the GLE
		// settings.
		qParam = distParam;
		double nRecs, nRecsInCell, yMean;
		for (int iCell=0;iCell < nCells; iCell++) {
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];
			// Cells with zero weight and cells with a non-positive mean are skipped.
			if (nRecs != 0) {
				yMean = nRecsInCell/nRecs;
				if (yMean > 0) {
					// Each cell adds weight*(y*y^(1-q)/(1-q) - y^(2-q)/(2-q)); for example, q=1.5
					// and y=4 give weight*(-4-4).
					addend1 = yMean * Math.pow(yMean,1 - qParam)/(1 - qParam);
					addend2 = Math.pow(yMean,2 - qParam)/(2 - qParam);
					lFull += nRecs * (addend1 - addend2);
				}
			}
		}
		return lFull;
	}

}
