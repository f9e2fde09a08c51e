package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.statistics.MathFun;

/**
 * Base for fitting the reduced model, which has row (factor 1) and column (factor 2) parameters
 * and no interaction. An outer loop recomputes cell weights and scores, an inner loop alternates
 * row and column updates, and step halving guards each move.
 */
public abstract class ComputeLReduceForPesudoAndNominal {

	/**
	   * Returns a copyright notice for the library.
	   *
	   * @return A string.
	   */
	public String copyright() {
		  return "Copyright Sample Analytics 2011";
	  }

	  public DenseRectMatrix mNRecs = null;
	  //frequency of cells in column order
	  public double nRecsArray[] =null;
	  //marginal frequencies of target categories, size nTargetCategs 
	  public double[] nRecsTargetCateg =null;
	  //number of distinct target categories 
	  public Integer nTargetCategs = 0;
	  //number of factor 1 categories
	  public int nFactor1Categs =0;
	  //Number of factor 2 categories
	  public int nFactor2Categs = 0;
	  //number of cells 
	  public int nCells = 0;
	  //# of target categories used by the model
	  public int nTargetCategsAdjusted = 0;
	  //"false" indicates a MATERROR condition 
	  public boolean nRecsOK = false;
	  //Frequency of cells indexed 0 ... cells 
	  public double cellNRecs[] = null;

	//=====================================================
	//Here are the other constants used by the algorithm. 
	//=====================================================
	  //computational tolerance
	  public static final double COMPTOL = 1.0E-12;
	  //=====================================================
	  //Here are the parameters of the algorithm. 
	  //=====================================================

	  //maximum number of iterations (integer >= 1) for the main loop
	  public int maxIterOuter = 100;
	  //tolerance (rational > 0) for the main loop
	  public double tolOuter = 1.0E-6;
	  //maximum number of iterations (integer >= 1) for the row/column loop
	  public int maxIterInner = 5;
	  //tolerance (rational > 0) for the row/column loop
	  public  double tolInner = 1.0E-6;
	  //maximum number of step halvings (integer >= 1)
	  public int maxStephalvings = 5;

	  //=====================================================
	  //Here are the definitions of the external variables 
	  //=====================================================

	  //Factors for multiplying a (residual) matrix of a cell by the corresp. weight matrix 
	  public double[] cellFactors = null;

	  //Work weight matrices of cells 
	  public double[] cellWeights = null;

	  //Inverses of work weight matrices of cells 
	  public double[] cellWInv = null;

	  //Expected Frequencies of cells 
	  public double[] cellScores = null;

	  //row (factor 1) parameters
	  public double[] rowAlphas = null;

	  //work row (factor 1) parameters
	  public double[] rowAlphasStar = null;

	  //column (factor 2) parameters
	  public double[] colBetas = null;

	  //work column (factor 2) parameters
	  public double[] colBetasStar = null;

	  //array of factor 1 scores 
	  public double[] rowScores = null;

	  //array of factor 2 scores 
	  public double[] colScores = null;

	  //work vector for the sums of weigth matrices
	  public double[] workSumW = null;
	  //work vector for the inverses of sums of weight matrices
	  public double[] workInvW = null;
	   //work vector
	  public double[] workVec = null;
	  //diagonal of a weight or sum of weights matrix 
	  public double[] diagVec = null;
	  //Workspace for the sums of M's 
	  public double[] workSum = null;

	  //Problem in computation (TRUE = yes, FALSE = no) 
	  public boolean compProblem = false;

	  //Number of iterations used by outer loop 
	  public int nIterOuter = 0;

	  //Indicates if a cell weight matrix is zero
	  public boolean[] zeroWeightMatIndicator = null;

	  public LinkFunction linkFunction;

	  protected GLESettings gleSettings;

	  //the count of alpha array
	  protected int countOfAlphaArray;
	  //the count of beta array
	  protected int countOfBetaArray; 
	  protected LinkFunctionType linkFunctionType = null;
	  protected double distParam = Double.NaN;

	   /**
	 * @param mNRecs frequencies of the cells
	 * @param nTargetCategs number of distinct target categories
	 * @param nFactor1Categs number of factor 1 categories
	 * @param nFactor2Categs number of factor 2 categories
	   */
	  public ComputeLReduceForPesudoAndNominal(
			  DenseRectMatrix mNRecs, 
              Integer nTargetCategs, 
              int nFactor1Categs, 
              int nFactor2Categs
      ){
		  this.nTargetCategs = nTargetCategs; 
		  this.nFactor1Categs = nFactor1Categs; 
		  this.nFactor2Categs = nFactor2Categs; 
		  this.mNRecs = mNRecs;
		  // setup must set nCells, because the check below compares nCells with the product of the
		  // factor counts.
		  nRecsOK = setup(); 
		  
		 
		  // The frequencies are usable only with non-empty factors, with nCells matching the
		  // product (2 x 3 factor levels need 6 cells), and with at least two target categories.
		  nRecsOK = nRecsOK && 
			 (nFactor1Categs > 0) &&
			 (nFactor2Categs > 0) && 
			 (this.nCells == (nFactor1Categs * nFactor2Categs)) && 
			 (nTargetCategs >= 2);
	  }
	  

	  /**
	   * Non-positive values are ignored, and the value in effect is returned. The same rule
	   * applies to the other setters below.
	   */
	  public int setMaxIterOuter(int maxIterOuterLocal)
	  {
		  if (maxIterOuterLocal > 0)
		      this.maxIterOuter = maxIterOuterLocal;
		  
		  return this.maxIterOuter; 
	  }

	  public double setTolOuter(double tolOuterLocal)  {
		  if (tolOuterLocal > 0)
		      this.tolOuter = tolOuterLocal;
		  
		  return this.tolOuter;
	  }

	  public int setMaxIterInner(int maxIterInnerLocal)  {
	      if (maxIterInnerLocal > 0)
		      this.maxIterInner = maxIterInnerLocal;
	      
	      return this.maxIterInner; 
	  }

	  public double setTolInner(double tolInnerLocal)  {
		  if (tolInnerLocal > 0)
		     this.tolInner = tolInnerLocal;
		  
		  return this.tolInner; 
	  }
	  
	  /**
	   * 
	   * @return true if the cell frequencies are usable
	   */
	  public abstract boolean setup();

	  /**
	   * 
	   * @return double
	   * 
	   */
	  public abstract double computeCurLReduced();
	  /**
	   * 
	   * @return void
	   * 
	   */
	  public abstract void computeAllFactorForWAndS();
	  /**
	   * 
	   * @return boolean
	   * 
	   */
	  public abstract boolean computeAllWeightsNScores();
	  /**
	   * 
	   * @return boolean
	   * 
	   */
	  public abstract boolean computeRowScores();
	  /**
	   * 
	   * @return void
	   */
	  public abstract void updateByRowScores();
	  /**
	   * 
	   * @return void
	   * 
	   */
	  public abstract void updateByColScores();
	  /**
	   * 
	   * @return boolean
	   * 
	   */
	  public abstract boolean computeColScores();
	  
	  /**
	   * Returns the reduced log-likelihood, or a missing value if a subclass step sets
	   * compProblem. The parameter and work arrays and the alpha/beta counts must already be set
	   * up.
	   */
	  public double computeLReduced(DistributionType distType) {
		  
		  //the result
		  double result=MissingValue.getMissing();

		  int nPis, nAlphas, nBetas;
		  //Largest absolute row or column score
		  double maxMarginal;

		  //Here are the definitions of the internal variables: 
		  
		  //Iteration index 
		  int nIterInner; 

		  //Have iterations stopped (TRUE = yes, FALSE = no)? 
		  boolean stopOuter; 
		  boolean stopInner;

		  //Have step halvings stopped (TRUE = yes, FALSE = no)? 
		  boolean stopHalving;

		  //curent log-likelihood of the reduced model 
		  double lReducedOld; 
		  double lReducedNew;

		  //number of step halvings thus far in this iteration 
		  int nHalvings;
		  //coefficient for the step halving
		  double coef;

		  //Previous values of alphas, betas
		  double[] prevAlphas; 
		  double[] prevBetas; 

		  //=====================================================
		  //1. Preliminary actions
		  //=====================================================
		  compProblem = false;

		  
		 if (distType.equals(DistributionType.NOMINAL))
		 {
			 // A nominal target uses nTargetCategs-1 parameters per factor level (4 categories
			 // give 3). Every other distribution uses one.
			 nPis=nTargetCategs-1; 
		 }
		 else
		 {
			 nPis=1; 
		 }

		 nAlphas = nFactor1Categs; 
		 nBetas = nFactor2Categs;
		 
		 //set rowAlphas, colBetas to 0
		 MathFun.lRZero(rowAlphas, 0, getCountOfAlphaArray());
		 MathFun.lRZero(colBetas,  0, getCountOfBetaArray());
		  
		 
		 prevAlphas = new double[getCountOfAlphaArray()];
		 prevBetas =  new double[getCountOfBetaArray()];
		 
		  //Constant parts of expected M's (in column order) and of pi's
		 //stored in cellFactors,  for the CURRENT model parameters
		  computeAllFactorForWAndS();

		  //=====================================================
		  //2. Compute the initial loglikelihood
		  //=====================================================
		  
		  //compute current pi's and loglikelihood of the full model
		  lReducedNew = computeCurLReduced();

		  //=====================================================
		  //3. Main iteration
		  //=====================================================
		  stopOuter = false; 
		  nIterOuter = 0; 
		  while (!stopOuter && !compProblem) {
			  //pi is varying --> do not know zero Mijs in advance!!!
			  for(int i = 0;i < zeroWeightMatIndicator.length;i++)
					zeroWeightMatIndicator[i] = false;
			  
			  //iteration counter
			  ++nIterOuter; 
			  //previous loglikelihood
		lReducedOld = lReducedNew; 

		//compute the weights and scores of all cells
		computeAllWeightsNScores();
		// Failures are reported only through compProblem, which is checked after each step.
		if (compProblem)
			break;

		//intitialize inner cycle 
		stopInner = false;
			
	      //Work row/column parameters
		 MathFun.lRZero(rowAlphasStar, 0, getCountOfAlphaArray());
		 MathFun.lRZero(colBetasStar,  0, getCountOfBetaArray());

		 nIterInner=0;
		while (!stopInner && !compProblem) {
		  nIterInner +=1; 
		      
		  computeRowScores();
		  if (compProblem)
			  break;

		  updateByRowScores();			  
		  computeColScores();
		  if (compProblem)
			  break;			  
		  
		  updateByColScores();			  
		  // Only the first nAlphas*nPis and nBetas*nPis scores are scanned. The inner loop ends
		  // when the largest absolute score drops below tolInner or after maxIterInner passes.
		  double maxRowScores = MathFun.dMaxAbs(nAlphas * nPis, rowScores, 0);
		  double maxColScores = MathFun.dMaxAbs(nBetas * nPis, colScores, 0);
		  maxMarginal = Math.max(maxRowScores, maxColScores);
		  stopInner = (maxMarginal < tolInner || nIterInner >= maxIterInner);
		}

		//=====================================================
		//   5.2 . Step halving
		//   => new alphas, betas, and their corresp. pi's
		//       MIN  -2 * Lpen(alphas, betas) 
		//=====================================================
		stopHalving = false;
		nHalvings = 0;
		coef = 1.0;
		// The previous parameters are saved once, so every halving steps from the same starting
		// point.
		MathFun.dCopy(rowAlphas, prevAlphas);
	    MathFun.dCopy(colBetas, prevBetas);
	    
	    while(!stopHalving) {
	      nHalvings +=1;				
	      //step the row parameters from their previous values towards the work values
	      MathFun.dVecAdd(nAlphas * nPis, rowAlphas, 0, prevAlphas,
	          0, rowAlphasStar, 0, coef);

	      //step the column parameters from their previous values towards the work values
	      MathFun.dVecAdd(nBetas * nPis, colBetas, 0, prevBetas, 0, colBetasStar,
	          0,  coef);

	      //Two-factor Mijs and pi's
	      computeAllFactorForWAndS();//compute all cells: M's and pi's

	      //log-likelihood
	      lReducedNew = computeCurLReduced();

	      // The first step that does not lower the log-likelihood is accepted. coef goes 1, 0.5,
	      // 0.25, and so on, and with maxStephalvings=5 the last coefficient tried is 1/16.
	      stopHalving = (lReducedNew >= lReducedOld) || (nHalvings == maxStephalvings);
	      coef = 0.5 * coef;
	    }

	    //=====================================================
	    //   5.3 Stopping criteria of the main loop
	    //=====================================================
	    if (lReducedNew < lReducedOld && nHalvings == maxStephalvings) {
	      //no improvement after all step halvings: keep the previous value
	      stopOuter = true;
	      lReducedNew = lReducedOld;
	    }
	    else {
	      // Converged when the change is below tolOuter, or stopped once maxIterOuter passes are
	      // reached.
	      stopOuter = ((Math.abs(lReducedNew - lReducedOld) < tolOuter) ||
	                    nIterOuter >= maxIterOuter);
	    }
	  }
    		 

	 
	  
	  // end of the iterations
	  // all cells get their expected frequencies



	  if (!compProblem) {
	    // result stays missing whenever compProblem was set.
	    result = lReducedNew;
	  }

	  return result;
	}
	
	
	 /**
	   * @param linkFunc the link function type to set
	   * @param distParam the distribution parameter to set
	   */
	  public  void setGLESetting(LinkFunctionType  linkFunc, double distParam) 
	  {
		  this.linkFunctionType = linkFunc;
	    this.distParam = distParam;
	  }

	  public void setCountOfAlphaArray(int countOfAlphaArray)
	  {
		  this.countOfAlphaArray = countOfAlphaArray;
	  }
	    
	  public void setCountOfBetaArray(int countOfBetaArray)
	  {
		  this.countOfBetaArray = countOfBetaArray;
	  }

	  public int getCountOfAlphaArray(){
		  return countOfAlphaArray;
	  }
	  
	  public int getCountOfBetaArray(){
		  return countOfBetaArray;
	  }
	   
	  /**
	   * Per-cell score computation used by the subclass's row and column score steps. The two work
	   * vectors are scratch space of at least nMax elements.
	   */
	  public abstract void computeScores(double p_wijk, int nPis,
		      double rowAlpha[], int idxFac1,
		      double colBeta[],  int idxFac2,
		      double linPred[],  int idxCell,
		      double workVec1[],
		      double workVec2[],
		      int nMax);

}
