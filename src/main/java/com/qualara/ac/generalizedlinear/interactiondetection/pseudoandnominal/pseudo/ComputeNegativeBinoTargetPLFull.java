/*
 * Computes the full-model value as the sum over cells of n*(yMean*ln(k*yMean) -
 * (yMean+1/k)*ln(1+k*yMean)), where yMean is cellNRecs/nRecsArray and k is the inherited
 * distParam.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLFullForPesudoAndNominal;
import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Negative binomial PL function if the target has only positive value 
 *
 */
public class ComputeNegativeBinoTargetPLFull extends ComputeLFullForPesudoAndNominal {

	public ComputeNegativeBinoTargetPLFull(DenseRectMatrix mNRecs,
			int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, null, nFactor1Categs, nFactor2Categs);
	}
	
	@Override
	public double computedLFull() {
		double minuend;
		double subtrahend;

		double nRecs;
		double nRecsInCell;
		double yMean;
		double kParam = 1; 
		// The initial 1 is replaced at once by distParam. k must be positive for ln(k*yMean) and
		// 1/k to be finite.
		kParam = distParam;
		
		for (int iCell =0; iCell<nCells; iCell++){
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];			
			
			if(nRecs!=0.0){								
				yMean = nRecsInCell/nRecs;
				
				// Zero means are skipped because ln(k*0) is negative infinity.
				if(yMean>0.0){
					minuend = yMean*Math.log(kParam*yMean);
					subtrahend = (yMean+(1/kParam))*Math.log(1+kParam*yMean); 
					lFull += nRecs*(minuend-subtrahend);
				}			
			}
		}
		
		return lFull;
	}
	


}
