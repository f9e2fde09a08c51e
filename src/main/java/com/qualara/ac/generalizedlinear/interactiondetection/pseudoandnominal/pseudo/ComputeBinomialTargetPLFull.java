/*
 * Computes the full-model value as the sum over cells of n times (yMean*ln(yMean) +
 * (1-yMean)*ln(1-yMean)), where n is nRecsArray and yMean is cellNRecs/n. The sum is added onto
 * the inherited lFull, which is then returned.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLFullForPesudoAndNominal;
import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Binomial PL function if the target has only two categories 0 and 1 
 *
 */
public class ComputeBinomialTargetPLFull extends ComputeLFullForPesudoAndNominal {

	public ComputeBinomialTargetPLFull(DenseRectMatrix mNRecs,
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
				
				// Means of exactly 0 or 1, or above 1, are skipped because Java gives NaN for
				// 0*log(0). For example, n=4 and yMean=0.5 add 4*ln(0.5), about -2.77.
				if((yMean>0.0)&&((1-yMean)>0.0)){
					multiplicator = yMean*Math.log(yMean)+(1-yMean)*Math.log(1-yMean);
					lFull += nRecs*multiplicator; 
				}			
			}
		}		
		return lFull;		
	}
}
