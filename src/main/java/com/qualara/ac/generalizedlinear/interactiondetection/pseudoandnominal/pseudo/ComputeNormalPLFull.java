/*
 * Computes the full-model normal value as -0.5 times a count-weighted sum of squared deviations
 * over nonempty cells. Each deviation is the cell mean cellNRecs/nRecsArray taken from itself.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLFullForPesudoAndNominal;
import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Normal PL function 
 *
 */
public class ComputeNormalPLFull extends ComputeLFullForPesudoAndNominal {
	
	@Override
	public String copyright() { 
		return "Copyright Sample Software 2011";
	}

	public ComputeNormalPLFull(DenseRectMatrix mNRecs,
			int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, null, nFactor1Categs, nFactor2Categs);
	}
	
	/** 
	 * Computes the PL value for current full model
	 * 	 
	 */
	@Override
	public double computedLFull() {		
		double nRecs;
		double nRecsInCell;
		double yMean;	
		double para = -0.5;		
		
		for (int iCell =0; iCell<nCells; iCell++){
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];			
			
			if(nRecs!=0.0){				
				yMean = nRecsInCell/nRecs;	
				// yMean-yMean is zero, so every cell adds 0 to lFull.
				lFull += nRecs*Math.pow((yMean-yMean), 2);
			}
		}
		// The returned value is therefore -0.5 times whatever lFull held on entry.
		lFull = para*lFull;
		return lFull;
	}
}
