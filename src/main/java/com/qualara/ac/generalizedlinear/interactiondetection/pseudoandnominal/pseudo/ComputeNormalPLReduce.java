/*
 * Adds nothing to ComputePLReduce. Its reduced value is -0.5 times the count-weighted squared
 * deviation of each cell mean from its fitted mu.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Normal PL function 
 *
 */
public class ComputeNormalPLReduce extends ComputePLReduce {
	
	@Override
	public String copyright() { 
		return "Copyright Sample Software 2011";
	}

	public ComputeNormalPLReduce(DenseRectMatrix mNRecs,
			int nFactor1Categs, int nFactor2Categs) {
		super(mNRecs, nFactor1Categs, nFactor2Categs);		
	}	

}
