package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal;

import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.math.matrix.DenseRectMatrix;

/**
 * Base for computing the full-model log-likelihood over cells formed by crossing two factors.
 * Subclasses implement computedLFull and store the result in lFull.
 */
public abstract class ComputeLFullForPesudoAndNominal {
	
	/**
	 * Returns a copyright notice for the library.
	 *
	 * @return A string.
	 */
	public String copyright() {
		return "Copyright Sample Analytics 2011";
	}


	//number of distinct target categories 
	protected Integer nTargetCategs = 0;
	//array of allowed frequencies of target indexed 0, ..., (nCells*nCategs)-1 
	protected double[] nRecsArray = null;
	//number of cells 
	protected int nCells = 0;
	//log likelihood of FULL model
	protected double lFull = 0.0;
	
	//local variables
	
	public int nTargetCategsAdjusted = 0;		
	public double[] arrNRecsAdjusted = null;
	public double[] nRecsTargetCateg = null;
	
	private DenseRectMatrix mNRecs = null;
	
	//frequency of cells indexed 0 ... cells 
	protected double cellNRecs[] = null;	
	
	public double[] nRecsFactorCateg;
	
	protected LinkFunctionType linkFunction = null;
	
	protected double distParam = Double.NaN;
	
	/**
	 * @param mNRecs (IN)frequencies of valid cells and allowed values of target
	 * @param nTargetCateg (IN)number of distinct target categories
	 * @param nCategs1 (IN)number of factor 1 categories
	 * @param nCategs2 (IN)number of factor 2 categories
	 */
	public ComputeLFullForPesudoAndNominal(DenseRectMatrix mNRecs, 
			                               Integer nTargetCateg,
			                               int nCategs1,
			                               int nCategs2
			                               ) {
		
		this.nTargetCategs = nTargetCateg; 
		this.mNRecs = mNRecs; 
		// One cell per pair of factor levels: 3 and 4 categories give 12 cells.
		this.nCells = nCategs1 * nCategs2; 
		if (this.mNRecs != null){
			// nRecsArray is the matrix's own storage array. A null matrix leaves it null until
			// setNRecsArray is called.
			this.nRecsArray = this.mNRecs.getMatrix();
		}
		// setup runs inside this constructor, so a subclass override runs before the subclass's
		// own field initializers.
		setup();
	}

	
	protected void setup() {
		// nothing to do here
	}
		
	public abstract double computedLFull();
	
	//=====================================================
	// Getter and setter methods of internal variables
	//=====================================================
	


	/**
	 * @return the lFull
	 */
	public double getLFull() {
		return lFull;
	}

	/**
	 * @return the nRecsArray
	 */
	public double[] getNRecsArray() {
		return nRecsArray;
	}

	/**
	 * @param linkFunction the link function type to set
	 * @param distParam the distribution parameter to set
	 */
	public void setGLESettings(LinkFunctionType  linkFunction, double distParam) {
		this.linkFunction = linkFunction;
		this.distParam = distParam;
	}

	/**
	 * @param p_nRecsArray
	 *            the nRecsArray to set
	 */
	public void setNRecsArray(double[] p_nRecsArray) {
		// The array is kept by reference, not copied.
		this.nRecsArray = p_nRecsArray;
	}

	/**
	 * @param p_cellNRecs
	 *            the cellNRecs to set
	 */
	public void setCellNRec(double[] p_cellNRecs) {
		this.cellNRecs = p_cellNRecs;
	}


}
