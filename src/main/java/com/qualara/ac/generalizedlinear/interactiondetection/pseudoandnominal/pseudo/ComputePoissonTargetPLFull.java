/*
 * Computes the full-model value as the sum over cells of n*(yMean*ln(yMean) - yMean), where yMean
 * is cellNRecs divided by that cell's nRecsArray count. The sum is added onto the inherited lFull.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLFullForPesudoAndNominal;
import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Poisson PL function if the target has only positive value 
 *
 */
public class ComputePoissonTargetPLFull extends ComputeLFullForPesudoAndNominal {
	
	@Override
	public String copyright() { 
		return "Copyright Sample Software 2011";
	}

	public ComputePoissonTargetPLFull(DenseRectMatrix mNRecs,
			int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, null, nFactor1Categs, nFactor2Categs);
	}
	
	@Override
	public double computedLFull() {
		double multiplicator;
		double nRecs;
		double nRecsInCell;
		double yMean;		
		
		for (int iCell =0; iCell<nCells; iCell++){
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];			
			
			if(nRecs!=0.0){								
				yMean = nRecsInCell/nRecs;
				
				// Zero means are skipped because Java gives NaN for 0*log(0). For example, n=2 and
				// yMean=1 add 2*(0-1) = -2.
				if(yMean>0.0){
					multiplicator = yMean*Math.log(yMean)-yMean;
					lFull += nRecs*multiplicator;
				}			
			}
		}		
		
		return lFull;
	}

}
