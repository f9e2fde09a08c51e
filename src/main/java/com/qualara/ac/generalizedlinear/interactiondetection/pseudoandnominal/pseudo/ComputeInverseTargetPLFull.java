/*
 * Computes the full-model value as -0.5 times the sum over nonempty cells of
 * n*(yMean-2*yMean)/yMean^2, where yMean is cellNRecs divided by that cell's nRecsArray count. The
 * sum is added onto the inherited lFull before scaling.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLFullForPesudoAndNominal;
import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Inverse Gaussian PL function if the target has only positive value 
 *
 */
public class ComputeInverseTargetPLFull extends ComputeLFullForPesudoAndNominal {
	
	@Override
	public String copyright() { 
		return "Copyright Sample Software 2011";
	}

	public ComputeInverseTargetPLFull(DenseRectMatrix mNRecs,
			int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, null, nFactor1Categs, nFactor2Categs);
	}
	
	@Override
	public double computedLFull() {
		double multiplicator;
		double molecule;
		double denominator;
		double nRecs;
		double nRecsIncell;
		double yMean;
		double para = -0.5; 
		
		for (int iCell =0; iCell<nCells; iCell++){			
			nRecs = nRecsArray[iCell];
			nRecsIncell = cellNRecs[iCell];			
			
			if(nRecs!=0.0){								
				yMean = nRecsIncell/nRecs;
				
				// yMean-2*yMean reduces to -yMean, so each term is -n/yMean. For example, n=3 and
				// yMean=2 add -1.5, giving 0.75 after the -0.5 scaling when lFull starts at zero.
				molecule = yMean-(2*yMean);
				denominator = Math.pow(yMean, 2);				
				multiplicator = molecule/denominator;					 
				lFull +=  nRecs*multiplicator;
			}
		}	
		lFull = para*lFull;
		return lFull;
	}

}
