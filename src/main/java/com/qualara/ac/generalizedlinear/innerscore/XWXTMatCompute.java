/*
 * Accumulates the weighted cross-product matrix X*W*X^T of a generalized linear model over data
 * records, then inverts it once. The full constructor fixes the scale parameter, the variance and
 * link functions and a sparse row workspace. updateForRecord adds one weighted row per accepted
 * record. merge sums partial accumulators and computeAfterMR runs the Cholesky inversion.
 * Serialization writes the accumulator before computeReady is set and only the inverse afterwards.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmapreduce.RecordUpdatable;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunc;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunctionFactory;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class XWXTMatCompute implements Mergeable<XWXTMatCompute> ,
			RecordUpdatable, ACSerializable{

	private static final long serialVersionUID = 6260078171494026692L;

	/**
	 * The core part of the matrix
	 */
	private DenseSymMatrix xwxT=null;
	
	/**
	 * Inverse of X*W*X^T
	 */
	private DenseSymMatrix xwxTInv=null;
	
	/**
	 * The settings
	 */
	private GLESettings settings=null;
	
	/**
	 * The parameter estimates
	 */
	private double[] estParam=null;
	
	/**
	 * Similar to the scale parameter in linear model
	 */
	private double phi=Double.NaN;
	
	/**
	 * The y Adapter
	 */
	private YAdapter yAdapter=null;
	private DesignMatrix designMatrix=null;
	private VarianceFunc vFunc= null;
	private LinkFunction lFunc=null;
	private DistributionType distributionType=null;
	private LinkFunctionType linkfunctionType=null;
	private double distParamter=0;
	private double linkParamter=0;
	
	/**
	 * Workspace
	 */
	private int[] inds=null;
	private double[] vals=null;
	private long validCaseCount=0;
	
	  //computational tolerance of X'WX matrix inversion
	  private double computeTol = 1E-13; 
	  
	  
	  /**
	   * A value of 1 marks an instance that already holds data, so merging into it adds matrices
	   * rather than adopting them.
	   */
	  private int nMergedCount = 1;

	  
	  private boolean computeReady = false;



	/**
	 * A count of 0 makes the first merge adopt the incoming matrix, count and tolerance instead of
	 * adding to an unset matrix.
	 */
	public XWXTMatCompute() {
		super();
		this.nMergedCount = 0;
	}



	/**
	 * Constructor function
	 * @param setting
	 */
	public XWXTMatCompute(GLESettings setting,
			DesignMatrix designMatrix,
			double[] estParam,
			double phi){
		super();
		this.settings=setting;
		this.estParam=new double[estParam.length];
		this.designMatrix=designMatrix;
		System.arraycopy(estParam, 0, this.estParam, 0, this.estParam.length);
		
		//Set scale parameter
	    if (MissingValue.isMissing(phi) || phi <= 0.0) {
	        this.phi = 1.0;
	     }
	     else {
	        this.phi = phi;
	    }
	
	    
	    if (settings.getScaleParaEstType()==ScaleParaEstType.FIXED)
	    {
	      this.phi = settings.getScaleParaFixedValue();
	    }
	    if (settings.isEstPhi()) {
	      this.phi = this.estParam[this.estParam.length-1];
	    }
	 
	    this.distributionType=settings.getDistributionType();
	    this.linkfunctionType=settings.getLinkFunctionType();
  
	    this.distParamter=settings.getDistParam();
	    this.linkParamter=settings.getLinkParam();
	    
	    // The negative binomial k is read from the last estimate and used as both the distribution
	    // and the link parameter.
	    if (settings.isEstNegbinK()){
	    	this.distParamter=estParam[estParam.length-1];
		    this.linkParamter=estParam[estParam.length-1];
	    }
	    
	    this.yAdapter=new YAdapter(setting, designMatrix, estParam);
	    
	    //Create the variance and link functions
	    this.vFunc=VarianceFunctionFactory.createVarianceFunction(distributionType,distParamter);
	    this.lFunc=LinkFunctionFactory.createLinkFunction(linkfunctionType,linkParamter);
	    
	    
	   //Initialize workspace
	   xwxT=new DenseSymMatrix(designMatrix.getNFixedParameters());
	   inds=new int[designMatrix.getNFixedEffects()];
	   vals=new double[designMatrix.getNFixedEffects()];
	   computeTol=setting.getOptSettings().getCompTol();
	}
	
	
	/**
	 * Update for each record
	 * @param record
	 */
	public void updateForRecord(double[] record)
	{
		// expandRowX fills inds and vals for this record, and a false result drops the record
		// before any weight is computed.
		boolean result=designMatrix.expandRowX(record, inds, vals,settings.isTransformEffects());
		//Reject record with missing value
		if (result==false)
		{
			return;
		}
		
		//compute the mu
		double mu=this.yAdapter.computeMu(record);
		//Compute the V(mu)
		double vVal=this.vFunc.compute(mu);
		//Compute the first derivative of the link function at mu
		double gInvVal=this.lFunc.get1stDerivativeValue(mu);
		double gInvVal2=gInvVal*gInvVal;
		//Compute the regression weight
		double omiga=this.yAdapter.getRegressionWeight(record);			
		// w = omega / (phi * V(mu) * g'(mu)^2). Example: omega=1, phi=2, V=0.25, g'=2 gives
		// 1/(2*0.25*4)=0.5.
		double weightI=omiga/(this.phi*vVal*(gInvVal2));
		
		if (MissingValue.isMissing(weightI))
		{
			return;
		}
		
		//Update this to x*w*x^T
		result=xwxT.updateXXSparse(inds.length, inds, vals, weightI);
		// Only rows that the matrix update accepts are counted as valid cases.
		if (result)
		{
			validCaseCount++;
		}
		

	}
	
	  /**
	   * The field order must match writeObject: the flag, then either the accumulator, count and
	   * tolerance or the inverse and count. Setting the merge count to 1 makes later merges add to
	   * the data read here.
	   */
	  public Object readObject(DataInput dataInput)
		    throws IOException 
		  {
		    this.computeReady = dataInput.readBoolean();
		    this.nMergedCount = 1;
		    if (!this.computeReady) {
		      this.xwxT = new DenseSymMatrix();
		      this.xwxT.readObject(dataInput); 
		      this.validCaseCount=dataInput.readLong();
		      this.computeTol = dataInput.readDouble();
		    } 
		    else 
		    {
		      this.xwxTInv = new DenseSymMatrix();
		      this.xwxTInv.readObject(dataInput);
		      this.validCaseCount=dataInput.readLong();
		    }
		    return this;
		  }

		  public void writeObject(DataOutput dataOutput) 
		    throws IOException {
		    dataOutput.writeBoolean(this.computeReady);
		    if (!this.computeReady) 
		    {
		      this.xwxT.writeObject(dataOutput);
		      dataOutput.writeLong(this.validCaseCount);
		      dataOutput.writeDouble(this.computeTol);
		    }
		    else 
		    {
		      this.xwxTInv.writeObject(dataOutput);
		      dataOutput.writeLong(this.validCaseCount);
		    } 
		  }

		  public int getNMerged() {
		    return this.nMergedCount;
		  }

		  public void merge(XWXTMatCompute result) {
		    // The adopted matrix is the same object the other instance returns, so later additions
		    // change both.
		    if (this.nMergedCount == 0) {
		      this.computeTol = result.computeTol;
		      this.xwxT = result.getXwxT();
		      this.validCaseCount=result.getValidCaseCount();
		    } 
		    else 
		    {
		      double[] xwxTMat = this.xwxT.getMatrix();
		      double[] xwxTMatRes = result.getXwxT().getMatrix();

		      // Both packed arrays are added element by element, so every partial must have the
		      // same number of fixed parameters.
		      for (int i = 0; i < xwxTMat.length; ++i) {
		        xwxTMat[i] += xwxTMatRes[i];
		      }
		      this.validCaseCount+=result.getValidCaseCount();
		      
		    }	    
		    this.nMergedCount++;
		  }
		  
		  public void computeAfterMR() 
		  {
		    // The flag makes the inversion run only once. Once it is set, writeObject sends the
		    // inverse and no longer sends the accumulator.
		    if (this.computeReady)
		      return ;
		    this.computeReady = true;
		    double[] diag = this.xwxT.getDiagonal();
		    this.xwxTInv = new DenseSymMatrix(this.xwxT.getNRows());
		    // The diagonal and the tolerance go to the Cholesky routine, which writes the inverse
		    // into the new matrix of the same size.
		    this.xwxT.cholInverse(diag, this.computeTol, this.xwxTInv);
		  }
		
		public DenseSymMatrix getXwxT() {
		    return this.xwxT;
		  }
		  
		  public long getValidCaseCount() {
			  return this.validCaseCount;
			}

		  public DenseSymMatrix getXwxTInv() {
		    return this.xwxTInv;
		  }
}
