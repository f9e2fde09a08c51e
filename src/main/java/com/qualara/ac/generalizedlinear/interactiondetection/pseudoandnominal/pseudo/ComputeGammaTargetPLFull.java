/*
 * Computes the full-model value as minus the sum over cells of n*(ln(yMean)+1), where yMean is
 * cellNRecs divided by that cell's nRecsArray count. Cells with zero records are skipped.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLFullForPesudoAndNominal;
import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Gamma PL function if the target has only positive value 
 *
 */
public class ComputeGammaTargetPLFull extends ComputeLFullForPesudoAndNominal {
	
	@Override
	public String copyright() { 
		return "Copyright Sample Software 2011";
	}

	public ComputeGammaTargetPLFull(DenseRectMatrix mNRecs,
			int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, null, nFactor1Categs, nFactor2Categs);
	}
	
	@Override
	public double computedLFull() {
		double multiplicator;
		double nRecs;
		double nRecsInCell;
		double yMean;
		double para = -1.0;
		for (int iCell =0; iCell<nCells; iCell++){
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];			
			
			if(nRecs!=0.0){								
				yMean = nRecsInCell/nRecs;
				
				// A log of zero or of a negative number is not finite, so those cells contribute
				// nothing.
				if(yMean>0.0){
					multiplicator = Math.log(yMean)+1;						
					lFull +=  nRecs*multiplicator;
				}			
			}
		}	
		// The negation applies to all of lFull, including any value it held on entry. For example,
		// n=2 and yMean=1 add 2, and the method returns -2.
		lFull = para*lFull;
		return lFull;
	}
}
