/*
 * Holds the running state of a generalized linear model fit and turns the partial results of
 * successive passes over the data into final estimates and output statistics. A caller builds it
 * from settings and a variable list, runs completeModelPreparation to build the design matrix, and
 * then sets start values through setInitialValue, setLinearRegStats or buildMulDisInitValue. For
 * iterative models, setupOptimizer must run before checkForEstConvergence, which is then called
 * once per pass until it returns true. Afterwards completePostDeviancePearson,
 * completePostEstimation and, when that result carries an XWXT matrix, completeInnerScore fill
 * OutputStats, and completeModelTest adds type III effect tests. Estimates, redundancy, Hessian,
 * gradient, covariance and log-likelihood are shared fields that each stage reads and overwrites
 * in place.
 */
package com.qualara.ac.generalizedlinear.model;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmath.optimizer.ConverCrit;
import com.qualara.ac.acmath.optimizer.PassiveOptimizer;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.FactorTables;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.PCovMatrixType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.acregres.modeltests.EffectAnalysisType;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIIMRResult;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIISharedData;
import com.qualara.ac.acregres.scalematrix.GeneralScaleMatrix;
import com.qualara.ac.acregres.scalematrix.NominalScaleMatrix;
import com.qualara.ac.acregres.scalematrix.OrdinalScaleMatrix;
import com.qualara.ac.generalizedlinear.base.GLEMessageService;
import com.qualara.ac.generalizedlinear.i18n.Messages;
import com.qualara.ac.generalizedlinear.innerscore.InnerScoreMRResult;
import com.qualara.ac.generalizedlinear.linear.LinearRegMRResult;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeTweedieHelper;
import com.qualara.ac.generalizedlinear.modelpreparation.ModelPreMRResult;
import com.qualara.ac.generalizedlinear.optimizer.GLEOptAccumStats;
import com.qualara.ac.generalizedlinear.optimizer.GLEOptimizer;
import com.qualara.ac.generalizedlinear.postestimation.ClassificationTable;
import com.qualara.ac.generalizedlinear.postestimation.DeviancePearson;
import com.qualara.ac.generalizedlinear.postestimation.LagrangeTest;
import com.qualara.ac.generalizedlinear.postestimation.ModelEffectTestStats;
import com.qualara.ac.generalizedlinear.postestimation.OmnibusTest;
import com.qualara.ac.generalizedlinear.postestimation.PostDeviancePearsonResult;
import com.qualara.ac.generalizedlinear.postestimation.PostEstimationResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.BaseMatrix;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.matrix.DiagMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.util.ArrayList;
import java.util.List;

/*
This class is used for storing and updating the model data,  
completing the building process of the model.  
*/  

public class ModelBuilder
{
	
	public String copyright()
	/**Return a copyright string */	
	{return "Copyright IBM Corp. 2011";}	
	/**	Constructor	 */
	public ModelBuilder(GLESettings mySettings, VarList myVarList)
	{						
		/**	Variable that stores all the settings from Data collection. */
		this.settings = mySettings;

		/**	Variable List.Contains all the  Variables 
		(dependent, dependent with categorical data and independent). */
		this.varList = myVarList;

		// dType is read later by backTransform to choose the scale-matrix variant, so it must
		// match the distribution in the settings.
		dType = settings.getDistributionType();
		lType = settings.getLinkFunctionType();
	
		// Only the normal distribution with the identity link counts as classic linear, and for it
		// iterHistory stays null. checkForEstConvergence adds to iterHistory whenever it records
		// an iteration, so it must not be used for this case, and the output then receives a null
		// history.
		if (settings.getDistributionType() == DistributionType.NORMAL
				&& settings.getLinkFunctionType() == LinkFunctionType.IDENTITY) {
			isClassicLinear = true;
		} else {
			iterHistory = new IterationHistory();
		}
	}	
	
	/* <GLE> Complete the model preparation: design matrix, target counts and Tweedie ranges. */
	public void completeModelPreparation(ModelPreMRResult modelPrep){
		
		/* 
		Create Designmatrix from the factor tables. 
		*/	
		createDesignMatrix(modelPrep.getFindAllParams().getTables());
		
		// Target category counts are kept only for a binomial with a single dependent and for
		// nominal or ordinal targets; in every other case tarDistCount stays null.
		if (settings.isSingleDependentForBinomial() || 
				settings.getDistributionType() == DistributionType.NOMINAL ||
				settings.getDistributionType() == DistributionType.ORDINAL) {
			tarDistCount = modelPrep.getTargetDistCount().getDistCounts();
		}
		
		if (settings.getDistributionType()==DistributionType.TWEEDIE)
		{
			tweedieHelper = modelPrep.getTweedieHelper();	
			maxLogz = tweedieHelper.getMaxLogz();
			minLogz = tweedieHelper.getMinLogz();
			maxj = tweedieHelper.getMaxj();
			minj = tweedieHelper.getMinj();
			// The helper's observed extremes of log z and j are turned by findLU into the range
			// lowerJ..upperJ. A fixed scale passes its fixed value, deviance or Pearson estimation
			// passes a provisional scale of 1.0, and any other choice, such as MLE, leaves both
			// bounds at 0.
			ScaleParaEstType scaleType = settings.getScaleParaEstType();
			if (scaleType==ScaleParaEstType.FIXED){
				Tuple2<Integer, Integer> rangeJ = LogLikeTweedieHelper.findLU(maxLogz, minLogz, maxj, minj, settings.getScaleParaFixedValue(), settings.getDistParam());
				lowerJ = rangeJ.first;
				upperJ = rangeJ.second;
			}			
			else if (scaleType==ScaleParaEstType.DEVIANCE || scaleType==ScaleParaEstType.PEARSON_CHISQUARE){
				Tuple2<Integer, Integer> rangeJ = LogLikeTweedieHelper.findLU(maxLogz, minLogz, maxj, minj, 1.0, settings.getDistParam());
				lowerJ = rangeJ.first;
				upperJ = rangeJ.second;					
			}
		}	
		/** 
		Create outputstats which will contain
		all output results like i.e. Information criteria */	
		outputStats = new OutputStats(settings, varList, designMatrix);
	}

	/**
	 * The design matrix always has exactly one dependent, whose category count comes from that
	 * variable's encoder. A null factor table skips the attach step, but createParameters still
	 * runs, so the parameter layout is built either way.
	 */
	public void createDesignMatrix(FactorTables factorTable)
	/* Creating DesignMatrix matrix for the model. */
	{
		designMatrix = new DesignMatrix(settings);

		int[] depInds = new int[1];
		depInds[0] = settings.getDependent();
		int[] depNCats = new int[1];
		depNCats[0] = varList.getVar(depInds[0]).getEncoder().getNumOfCategories();
		designMatrix.setDepVars(depInds, depNCats);

		// Add factor tables
		if (factorTable != null)
			designMatrix.setFactorTables(factorTable);
		
		designMatrix.createParameters();
	}
	
	/* <GLE> Set the initial estimates and redundancy */
	public void setInitialValue(double[] paramEstimation,
			CCBitSet redundancy,
			double[] initModelEst) {
		// The arrays are stored by reference and are not copied, so later changes made through
		// these fields are visible to the caller.
		this.paramEstimation = paramEstimation;
		this.redundancy = redundancy;
		this.initModelEst = initModelEst;
	}

	/* <GLE> Store the linear regression results */
	public void setLinearRegStats(LinearRegMRResult linearStats) {
		// Linear regression results supply the covariance, Hessian and gradient together with the
		// estimates, so all of them are ready for the post-estimation steps without any optimizer
		// pass.
		this.paramEstimation = linearStats.getParamEstimation();
		this.redundancy = linearStats.getRedundancy();
		this.initModelEst = linearStats.getInterceptOnlyEst();
		this.covMatrix = linearStats.getCovMatrix();
		this.hessian = linearStats.getHessian();
		this.gradient = linearStats.getGradient();
	}
	
	/* <GLE> Set initial values for NOMINAL or ORDINAL models (constants from the target counts). */
	public void buildMulDisInitValue(long fCount, List<Long> tgtFCount,
			List<Long> tgtFOCount, boolean isOrdinal, DenseSymMatrix XWXMat)
	{
		int nPivots = XWXMat.getNRows();
		CCBitSet	baseredundancy = new CCBitSet();
		baseredundancy.clear();
		double	tolerance = settings.getTolerance();

		boolean logBefore = true;
		boolean checkCond = true;
		double sumOfLogs[] = new double[1];
		// Sweeping every row of XWXMat with the settings tolerance records in baseredundancy which
		// design columns pass the tolerance check. Both branches below build their redundancy
		// pattern from this result.
		XWXMat.sweepOnMany(nPivots, tolerance, logBefore, baseredundancy, sumOfLogs, checkCond, null);
		LinkFunction  lFunc = LinkFunctionFactory.createLinkFunction(settings.getLinkFunctionType());

		if(isOrdinal) {

			List<Double> phi0 = new ArrayList<Double>();
			// For each of the first C-1 categories, the threshold start value is the link of the
			// cumulative count divided by fCount, minus the mean offset of those cumulative
			// records. Example with counts 30, 50 and 20 and fCount 100: the thresholds are
			// link(0.3) - O1/30 and link(0.8) - (O1+O2)/80.
			for(int i=0;i<tgtFCount.size()-1;i++) {
				double oj = 0;
				long tgtCF = 0, tgtCFO = 0;
				double phi = 0;
				for(int j=0;j<=i;j++) {
					tgtCF += tgtFCount.get(j);
					tgtCFO += tgtFOCount.get(j);
				}
				//compute phi = LinkFunction(sum(table j,k=1..i))
				phi = tgtCF / (double)fCount;
				phi = lFunc.compute(phi);
				//compute o = sum(ok)
				oj = tgtCFO / (double)tgtCF;
				//compute phi - o
				phi0.add(i, phi - oj);
			}
			// The layout is the C-1 thresholds first, followed by one zero for each fixed design
			// parameter.
			paramEstimation = new double[phi0.size() + designMatrix.getNFixedParameters()];
			for(int i=0;i<phi0.size() + designMatrix.getNFixedParameters();i++) {
				if(i < phi0.size())
					paramEstimation[i] = phi0.get(i);
				else
					paramEstimation[i] = 0;
			}
			//for nominal and ordinal regression, intercept parameters cannot be redundant
			redundancy = new CCBitSet();
			// The bitset is sized from the variable list's target category count, while the number
			// of thresholds comes from tgtFCount.size() - 1, so the two counts must agree.
			redundancy.resize(designMatrix.getNFixedParameters() + varList.getNumOfTargetCategories() - 1);
			for(int thresh = 0;thresh < varList.getNumOfTargetCategories() - 1;thresh++)
				redundancy.set(thresh, true);
			// Base indices run from 1 to NFixed, so base index 0 is not carried over. Base index b
			// moves to b + K - 2, after the K-1 threshold bits. With K = 3, base 1 lands on 2 and
			// base NFixed lands on NFixed + 1, the last slot.
			for(int baseParam = 1;baseParam <= designMatrix.getNFixedParameters();baseParam++) {
				boolean isParamIn = baseredundancy.isIn(baseParam);
				// find new index
				int iNewParam = baseParam + varList.getNumOfTargetCategories() - 2;
				// update
				redundancy.set(iNewParam, isParamIn);
			}
			
		} else {
			
			if(settings.isIntercept()) {
				List<Double> beta0 = new ArrayList<Double>();
				// The last category is the reference: beta_i = log(N_i / N_last) - O_i / N_i. With
				// counts 20, 30 and 50, the log terms are log(0.4) ≈ -0.916 and log(0.6) ≈ -0.511
				// before the offsets are subtracted.
				for(int i=0; i< tgtFCount.size() - 1; i++) {
					//beta = log(Ni / Nbase)
					double beta = Math.log(tgtFCount.get(i) / (double)tgtFCount.get(tgtFCount.size()-1));
					//o = Oi/Ni
					double oj = tgtFOCount.get(i) / (double)tgtFCount.get(i);
					
					beta -= oj;
					beta0.add(beta);
				}
				// Parameters form C-1 consecutive blocks of NFixed, and only the first slot of
				// each block gets a start value. With NFixed = 3 and C = 3, indices 0 and 3 get
				// beta0[0] and beta0[1], and every other index gets 0.
				paramEstimation = new double[(tgtFCount.size() - 1) * designMatrix.getNFixedParameters()];
				for (int i=0; i<(tgtFCount.size() - 1) * designMatrix.getNFixedParameters(); i++) {
					if(i % designMatrix.getNFixedParameters() == 0)
						paramEstimation[i] = beta0.get(i / designMatrix.getNFixedParameters());
					else
						paramEstimation[i] = 0;
				}
			}
			else {
				paramEstimation = new double[(tgtFCount.size() - 1) * designMatrix.getNFixedParameters()];
				for (int i=0; i<(tgtFCount.size() - 1) * designMatrix.getNFixedParameters(); i++)
					paramEstimation[i] = 0.0;
			}
				
			// The nominal pattern is the base pattern copied unchanged, with one bit per design
			// column rather than one per category block.
			redundancy = baseredundancy.clone();
		}
		
	}

	/* <GLE> Initialize Optimizer. */
	public void setupOptimizer(double[] estParams) {
		/* Sets up the optimizer with the given estimates. */
		paramEstimation = estParams;

		// The objective is maximized, because the value the optimizer reports is stored and used
		// as the log-likelihood.
		settings.getOptSettings().setMinimizeObjFun(false);
	
		/*	<GLE> Without model effects, run a single iteration with no step halving. */
		if (settings.getModelEffects().size() == 0)
		{
			// This writes into the shared optimizer settings, so anything that reads them later
			// sees one iteration and no step halving for a model without effects.
			settings.getOptSettings().setMaxIter(1);
			settings.getOptSettings().setAllSHValues(false);
			settings.getOptSettings().setMaxStephalvings(0);
		}	

		/** 
			Create a new GLEOptimizer object with estParams.length number of variables,
			using the optimizer settings.
		*/
		if (settings.getModelEffects().size() == 0) {
			// The fourth constructor argument tells the optimizer whether the model has no
			// effects. Both branches otherwise pass the same settings.
			passiveOptimizer = new GLEOptimizer(paramEstimation.length, settings.getOptSettings(), 
					settings.isSingleDependentForBinomial(), true, settings.getDistributionType());
		} else {
			passiveOptimizer = new GLEOptimizer(paramEstimation.length, settings.getOptSettings(), 
					settings.isSingleDependentForBinomial(), false, settings.getDistributionType());
		}
		// initialize must run before setRedunInit, so the optimizer starts from estParams with the
		// current redundancy pattern.
		passiveOptimizer.initialize(estParams);

		/* <GLE> Set redundancy */
		passiveOptimizer.setRedunInit(this.redundancy);
	}	
	
	/** <GLE> Check whether the estimation has converged using the optimizer. Returns the optimizer's result (true when no further processing is reported).
	 * */	
	public boolean checkForEstConvergence(GLEOptAccumStats optAccumStats) 
	{
		// The state and the estimates are captured before this pass, because processAccumStats
		// advances both. The zero-scale check and the history entry then use these earlier values.
		PassiveOptimizer.OptimState prevOptState = passiveOptimizer.getState();
		double[] preParamEst = new double[passiveOptimizer.getEstParams().length];
		
		for (int i=0; i<passiveOptimizer.getEstParams().length; i++){
			preParamEst[i] = passiveOptimizer.getEstParams()[i];
		}
		
		// havePhi marks that the last parameter is an ML-estimated extra parameter: the negative
		// binomial k, or the scale for normal, inverse Gaussian, gamma or Tweedie. backTransform
		// repeats this same test, so the two must change together.
		boolean havePhi = false;
		if (settings.getDistributionType()==DistributionType.NEG_BINOMIAL && settings.getNegBinomAncParaEst()==ScaleParaEstType.MLE)
		{
			havePhi = true;
		}
		if (settings.getScaleParaEstType()==ScaleParaEstType.MLE && (settings.getDistributionType()==DistributionType.NORMAL
				|| settings.getDistributionType()==DistributionType.INVERSE_GAUSS || settings.getDistributionType()==DistributionType.GAMMA
				|| settings.getDistributionType()==DistributionType.TWEEDIE))
		{
			havePhi = true;
		}
		
		int accumStatsInd = passiveOptimizer.getAccumStatsIndicator();
		
		// For the negative binomial only a negative k counts as zero; for the other distributions
		// any value below 1e-8 does. A tiny positive value is forced to exactly 0 in the optimizer
		// estimates before paramEstimation takes them.
		boolean phiZero = false;
		if (havePhi)
		{
			double phi = preParamEst[passiveOptimizer.getEstParams().length-1];
			if (settings.getDistributionType() == DistributionType.NEG_BINOMIAL)
			{
				if (phi<0.0)
				{
					phiZero = true;
				}
			}
			else
			{
				if (phi< 1.0e-8)
				{
					phiZero = true;
					if (phi>0.0){
						passiveOptimizer.getEstParams()[passiveOptimizer.getEstParams().length-1] = 0.0;
					}
					paramEstimation = passiveOptimizer.getEstParams();	
				}
			}
		}
		
		boolean ret = true;
		boolean hasUpdate = false;
		
		if (!phiZero)
		{
			// The optimizer steps on tau = log(phi), and the exp afterwards keeps the scale
			// positive. Example: phi 2 gives tau ≈ 0.693, and if the step moves tau to 0.8 the
			// stored phi becomes exp(0.8) ≈ 2.226. Without model effects no step is taken, so the
			// pair is a round trip.
			if (havePhi)  //take log
			{
				double prePhi = passiveOptimizer.getEstParams()[passiveOptimizer.getEstParams().length-1];
				double preTao = Math.log(prePhi);
				passiveOptimizer.getEstParams()[passiveOptimizer.getEstParams().length-1] = preTao;
			}
			
			// Without model effects nothing is processed and ret stays true, so one pass ends
			// estimation, and hasUpdate forces a history entry.
			if (settings.getModelEffects().size() > 0) {
				/** <GLE> 
				 * Store the results of the accumulator to the passive optimizer */
				ret = passiveOptimizer.processAccumStats(optAccumStats);
			} else {
				hasUpdate = true;
			}
			
			if (havePhi)  // takes exp
			{
				double curTao = passiveOptimizer.getEstParams()[passiveOptimizer.getEstParams().length-1];
				double curPhi = Math.exp(curTao);
				passiveOptimizer.getEstParams()[passiveOptimizer.getEstParams().length-1] = curPhi;
			}
			
			int nIterPassed = passiveOptimizer.getNIterations();
			
			paramEstimation = passiveOptimizer.getEstParams();
			redundancy = passiveOptimizer.getRedunCur();
			
			// log-likelihood
			llVal = optAccumStats.getObjFun();
			
			// The first move from Initialized to InnerLoop is logged as "init". After an inner
			// loop, or once step halving hits its limit, an entry is logged when the iteration
			// count is a multiple of getIterHistory or the optimizer has stopped. Example: with a
			// setting of 5, iterations 5 and 10 are logged. Indicator 1 gives "Fisher", 2 gives
			// "Newton", and otherwise the label stays null.
			String updateType = null;
			PassiveOptimizer.OptimState curOptState = passiveOptimizer.getState();
			if(prevOptState==PassiveOptimizer.OptimState.Initialized && curOptState==PassiveOptimizer.OptimState.InnerLoop){
				hasUpdate = true;
				updateType = "init";
			}
			if((prevOptState==PassiveOptimizer.OptimState.AfterInnerLoop || passiveOptimizer.getLastStepHalving()==settings.getOptSettings().getMaxStephalvings()) && 
				((curOptState==PassiveOptimizer.OptimState.InnerLoop && nIterPassed%settings.getIterHistory()==0) || curOptState==PassiveOptimizer.OptimState.Stopped)){
				hasUpdate = true;
				if (accumStatsInd==1)
				{
					updateType = "Fisher";
				}
				else if (accumStatsInd==2)
				{
					updateType = "Newton";
				}
			}		
			if (hasUpdate)
			{
				// The accumulated Hessian has its sign flipped before it is stored. backTransform
				// with indicator 0 then rewrites this field in place when effects are transformed.
				hessian = optAccumStats.getHessian();
				hessian.changeSign();
				
				double[] ParamEst = null;
				
				// ParamEst is always a separate array from paramEstimation, either a clone or the
				// captured pre-pass copy, so backTransform overwrites only the history copy. The
				// logged index is nIterPassed - 1, except at 0.
				if (passiveOptimizer.getLastStepHalving()==settings.getOptSettings().getMaxStephalvings())
				{
					llVal = passiveOptimizer.getObjFunFinal();
					ParamEst = paramEstimation.clone();
				}
				else 
				{
					ParamEst = preParamEst;
				}
				
				this.backTransform(0, ParamEst, passiveOptimizer.getGradient());
				iterHistory.addIteration(new IterationOutput(nIterPassed>0?nIterPassed-1:nIterPassed,
						updateType,
						passiveOptimizer.getLastStepHalving(),
						llVal,
						ParamEst));
			}
					
			// Covariance is computed only when estimation ends. Without effects it is the Cholesky
			// inverse of the accumulator Hessian; with effects it is the optimizer's generalized
			// inverse. When havePhi is set, the scale row is dropped. Otherwise the matrix is
			// cloned, so the later robust or deviance/Pearson rescaling does not touch the
			// optimizer's matrix.
			if (ret)
			{
				if (settings.getModelEffects().size() == 0) {					
					// covariance matrix: invert the Hessian
					DenseSymMatrix hessian = optAccumStats.getHessian();
					this.covMatrix = new DenseSymMatrix(hessian.getNRows());					
					hessian.cholInverse(hessian.getDiagonal(), settings.getOptSettings().getCompTol(), this.covMatrix);
					// trim the row for the scale parameter
					if (havePhi)
						this.covMatrix = this.covMatrix.extractFirstNRows();
				} 
				else {
					if (havePhi)
					{
						this.covMatrix = passiveOptimizer.getHessianGI();
						this.covMatrix = this.covMatrix.extractFirstNRows();
					}
					else
						// copy of the optimizer's matrix
						this.covMatrix = passiveOptimizer.getHessianGI().clone();
				}
			
				// gradient	
				this.gradient = optAccumStats.getGradient();
				
				// log-likelihood
				llVal = passiveOptimizer.getObjFunFinal();
				
				// Each listed stop reason produces its own warning, and any other reason sends
				// none.
				ConverCrit stopRule = passiveOptimizer.getStopReason();
				if( stopRule==ConverCrit.MAX_STEPHALVING ) {
					messageServ.sendWarningMessage(Messages.ALG_STEP_HALVING_REACH);
				} else if( stopRule==ConverCrit.COMPLETE_SEPARATION ) {
					messageServ.sendWarningMessage(Messages.ALG_COMP_SEPARATION_DETECTED);
				} else if( stopRule==ConverCrit.QUASI_SEPARATION ) {
					messageServ.sendWarningMessage(Messages.ALG_QUASI_COMP_SEPARATION_DETECTED);
				} else if( stopRule==ConverCrit.REDUNDANT_HESSIAN ) {
					messageServ.sendWarningMessage(Messages.ALG_SINGULARITY_HESSIAN);
				} else if( stopRule==ConverCrit.MAX_ITERATIONS ) {
					messageServ.sendWarningMessage(Messages.ALG_MAX_ITERATIONS_REACHED);
				} else if( stopRule==ConverCrit.ALL_BUTHESSCONV ) {
					messageServ.sendWarningMessage(Messages.ALG_HESSIAN_CRIT_NOT_REACH);
				} else if (prevOptState==PassiveOptimizer.OptimState.Initialized) {
					//no message
				}
			}
		}
		else
		{
			// scale parameter is zero: results are undefined
			
			this.llVal = Double.NaN;
			
			// With a zero scale, the log-likelihood, the gradient and the first n entries of the
			// Hessian storage become NaN. backTransform still runs on the estimates first, every
			// redundancy bit is cleared, and two warnings are sent. ret stays true, so the caller
			// treats estimation as finished.
			this.gradient = new double[passiveOptimizer.getEstParams().length];
			this.hessian = new DenseSymMatrix(passiveOptimizer.getEstParams().length);
			this.backTransform(0, passiveOptimizer.getEstParams(), this.gradient);
			for(int i=0; i<passiveOptimizer.getEstParams().length; i++)
			{
				this.gradient[i] = Double.NaN;
			}
			
			for(int i=0; i<passiveOptimizer.getEstParams().length; i++)
			{
				this.hessian.getMatrix()[i] = Double.NaN;
			}
			
			this.covMatrix = new DenseSymMatrix(this.hessian.getNRows());					
			this.hessian.cholInverse(this.hessian.getDiagonal(), settings.getOptSettings().getCompTol(), this.covMatrix);
			this.covMatrix = this.covMatrix.extractFirstNRows();
			
			for(int i=0; i<this.redundancy.size(); i++)
			{
				this.redundancy.set(i, false);
			}
			
			messageServ.sendWarningMessage(Messages.SCALEISZERO);
            messageServ.sendWarningMessage(Messages.ALG_SINGULARITY_HESSIAN);
			

		}
	
		// This check runs after either branch: all records being invalid for the link aborts with
		// an exception, while some invalid records only produce a warning.
		if (optAccumStats.getNBadRecords() > 0 && optAccumStats.getNGoodRecords() == 0)
    		{
			throw new ACException(Messages.AllInvalidRecordsForLinkFunction,
    					settings.getLinkFunctionType());
    		}
    		else if (optAccumStats.getNBadRecords() > 0 && optAccumStats.getNGoodRecords() > 0)
    		{
    			messageServ.sendWarningMessage(Messages.InvalidRecordsForLinkFunction,
    					settings.getLinkFunctionType());
    		}
		
		return ret;
	}
	
	/* <GLE> Complete the post-estimation statistics */
	public void completePostEstimation(PostEstimationResult result){
		
		/** <GLE> Store the deviance/pearson results unless the scale parameter is estimated
		by pearson chi-square or deviance */
		if (settings.getScaleParaEstType() != ScaleParaEstType.PEARSON_CHISQUARE && settings.getScaleParaEstType() != ScaleParaEstType.DEVIANCE)
		{
			// When the scale comes from deviance or Pearson chi-square, this block is skipped.
			// completePostDeviancePearson must then already have set nCase4IC, deviance and the
			// output for them, because the log-likelihood below depends on deviance.
			DeviancePearson dpResult = result.getDeviancePearson();
			nCase4IC = dpResult.getNumOfCases4IC();
			deviance = dpResult.getDeviance();			
			outputStats.setDeviancePearson(dpResult);
		}
		
		// The robust covariance is the sandwich G·M·G, with G the model-based covariance and M the
		// middle part from the data pass. The invalid-record checks run first so that an
		// all-invalid pass aborts before the product is formed.
		if (settings.getCovbType() == PCovMatrixType.ROBUST) {
       
    		if (result.getNBadRecords() > 0 && result.getNGoodRecords() == 0)
    		{
    			throw new ACException(Messages.AllInvalidRecordsForLinkFunction,
    					settings.getLinkFunctionType());
    		}
    		else if (result.getNBadRecords() > 0 && result.getNGoodRecords() > 0)
    		{
    			messageServ.sendWarningMessage(Messages.InvalidRecordsForLinkFunction,
    					settings.getLinkFunctionType());
    		}
    		
    	    DenseSymMatrix robustMidPart = result.getRobustCovMatMidPart().getCovMatMidPart();
    	    DenseSymMatrix robustCovMat = new DenseSymMatrix(covMatrix.getNRows());
    	    
    	    covMatrix.computeGMG(robustMidPart.getMatrix(), robustCovMat);
    	    covMatrix = robustCovMat;
    	   
    	}
    	
		// The hat-matrix part is kept only when influence and outlier analysis is requested and
		// the target is neither ordinal nor nominal. The two conditions form a nested if without
		// braces.
		if(settings.getDistributionType()!= DistributionType.ORDINAL && settings.getDistributionType()!= DistributionType.NOMINAL)
		if (settings.isConductInflOutliers()) {
			hatMatrixPart = result.getXWXTMat().getXwxTInv();
		}
		
		// Dropped counts are totals minus valid, so the four record-count setters must have been
		// called before this.
		outputStats.setDropCaseCount(nTotalRecords - nValidRecords);
		outputStats.setDropFreqWeight(nTotalFreqRecords - nValidFreqRecords);
		outputStats.setTotalCasesCount(nTotalRecords);
		outputStats.setTotalFreqWeight(nTotalFreqRecords);
		
		/** 
			Store in the outputs the following:
			Omnibus test, lagrange test, and classification table
		*/
		
		OmnibusTest omnibusTest = result.getOmnibusTest();
		outputStats.setOmnibusTest(omnibusTest);
		
		LagrangeTest lagrangeTest = result.getLagrangeTest();
		if (lagrangeTest != null)
			outputStats.setLagrangeTest(lagrangeTest);
				
		ClassificationTable table = result.getClassificationTable();		
		if (table != null)
			outputStats.setClassificationTable(table);
		
        // With deviance or Pearson scaling, the classic linear log-likelihood is rebuilt from the
        // adjusted value. Example: adjusted -100, deviance 50, phi 2 and total weight 100 give
        // -100 + 12.5 + 34.66 - 25 ≈ -77.84.
        if (settings.getScaleParaEstType() != ScaleParaEstType.PEARSON_CHISQUARE && settings.getScaleParaEstType() != ScaleParaEstType.DEVIANCE) {
            if (isClassicLinear && omnibusTest!=null) {
        		llVal = omnibusTest.getLogLLOrig();
            }            
            outputStats.setLogLikehood(llVal);
        } 
        else { 	
        	if (omnibusTest!=null) {
        		adjLLVal = omnibusTest.getLogLLOrig();
        	}
        	else
        	{
        		adjLLVal = llVal;
        	}
        	if (isClassicLinear) {
        		double totalFreq = designMatrix.getFactorTables().getTotalWCount();
	            llVal = adjLLVal + deviance / (2 * adjPhiByDP) + totalFreq * Math.log(adjPhiByDP) / 2. - deviance / 2.;
	        }
        	outputStats.setLogLikehood(llVal);
        	outputStats.setAdjLogLikelihood(adjLLVal);
        }	    
		
		// A missing XWXT matrix means no further inner-score pass follows, so results are finished
		// here. Otherwise the effect-test matrix is kept and completeInnerScore does the same
		// finishing work later.
		if (result.getXWXTMat() == null) {
			
	    	// backTransform with indicator 1 rewrites paramEstimation, gradient and covMatrix in
	    	// place into the original effect scale before they are reported.
	    	backTransform(1, paramEstimation, gradient);

			outputStats.setGradientVector(gradient);
			
			/** 
			Store in the outputs the following:
			Hessian Matrix, Information criteria (See OutputStats.java)
			*/	
			outputStats.setHessianMatrix(hessian);			
			outputStats.setInfoCriteria(llVal, nCase4IC, redundancy);
			
	        double hessianMat[] = hessian.getMatrix();
	                                
	        // The last element of the Hessian storage is passed to Inference only when k or phi is
	        // estimated; otherwise NaN is passed.
	        double secDirTaul = Double.NaN;
	        if (settings.isEstNegbinK() || settings.isEstPhi()) {
	        	secDirTaul = hessianMat[hessianMat.length-1];
	        }
	        /** 
			Inference is being created and updated with the necessary primary inputs,
			that is: settings, DesignMatrix, paramEstimation, and covMatrix
			 */	        
	         inference = new Inference(settings, designMatrix, covMatrix, getPhi(), getK(), secDirTaul, paramEstimation, redundancy);
	        inference.fillParamStats();
		outputStats.setInference(inference);
		outputStats.setIterationHistory(iterHistory);

			if(designMatrix.getNFixedEffects() > 0 && settings.getAnalysisType()!=EffectAnalysisType.NONE){
				modelEffectTest = new ModelEffectTestStats(settings, designMatrix, paramEstimation, covMatrix);
				modelEffectTest.setModelTesting(result.getModelEffectTestXXMat().getXWXMatix());
				modelEffectSharedData = modelEffectTest.getModelTestSharedData();
				if(designMatrix.getNFixedParameters() < settings.getModelEffectsThreshold()){
					modelEffectTest.testModelEffect();
					outputStats.setModelEffectTest(modelEffectTest);
				}
				else
				{
					if(settings.getAnalysisType() == EffectAnalysisType.TYPEI)
					{
						modelEffectTest.testModelEffect();
						outputStats.setModelEffectTest(modelEffectTest);
					}
					else if(settings.getAnalysisType() == EffectAnalysisType.BOTH)
					{
						modelEffectTest.testModelEffectTypeI();
						outputStats.setModelEffectTest(modelEffectTest);
					}						
				}
			}
		} else {
			// This matrix is kept for completeInnerScore, which builds the effect tests from it.
			modelEffectXWXMat = result.getModelEffectTestXXMat().getXWXMatix();
		}
			


		
	}
	
	/* <GLE> Store the deviance/pearson results and rescale by the estimated scale */
	public void completePostDeviancePearson(PostDeviancePearsonResult result)
	{
		// With deviance or Pearson scaling, the Hessian and gradient are divided by the estimated
		// phi and the covariance is multiplied by it. Example: phi 2 halves the Hessian and
		// gradient and doubles the covariance. All three fields must already be set.
		DeviancePearson dpResult = result.getDeviancePearson();
		nCase4IC = dpResult.getNumOfCases4IC();
		deviance = dpResult.getDeviance();		
		outputStats.setDeviancePearson(dpResult);
		
		if (settings.getScaleParaEstType()==ScaleParaEstType.PEARSON_CHISQUARE || settings.getScaleParaEstType()==ScaleParaEstType.DEVIANCE)
		{
			adjPhiByDP = result.getDeviancePearson().getEstPhiByDP();
			
			hessian.multiplyByNumber(1.0/adjPhiByDP);
			for (int i=0; i<gradient.length; i++){
    			gradient[i] = gradient[i]/adjPhiByDP;
    		}
			covMatrix.multiplyByNumber(adjPhiByDP);	
		}
	}
	
	public void completeModelTest(ModelTestTypeIIIMRResult result){
		
		// modelEffectTest must already exist, created by completePostEstimation or
		// completeInnerScore; otherwise this call fails.
		this.modelEffectTest.setTypeIIITestStats(result.getTypeIIITestStats());
		outputStats.setModelEffectTest(modelEffectTest);
	}
	/** 
	* Getters/Setters
	*/
	public DesignMatrix getDesignMatrix(){
		return designMatrix;
	}
	public GLEOptimizer getPassiveOptimizer() {
		return passiveOptimizer;
	}
	public VarList getVarList(){
		return varList;
	}	
	public double[] getParamEstimation(){
		return paramEstimation;
	}
	public CCBitSet getRedundancy() {
		return redundancy;
	}
	public OutputStats getOutputStats(){
		return outputStats;		
	}		
	public DenseSymMatrix getCovMatrix(){
		return covMatrix;
	}
	public double[] getTarDistCount(){
		return tarDistCount;
	}			
	/**
	 * This returns the findLU upper bound, not the helper's raw maximum j, which getMaxj returns.
	 */
	public int getMaxjTweedie(){
		return upperJ;
	}		
	public int getMinjTweedie(){
		return lowerJ;
	}	
	public double getMaxLogz(){
		return maxLogz;
	}
	public double getMinLogz(){
		return minLogz;
	}		
	public double getMaxj(){
		return maxj;
	}
	public double getMinj(){
		return minj;
	}	
		
	public double getLogLikelihoodVal() {
		return llVal;
	}
	public DenseSymMatrix getHessian() {
		return hessian;
	}
	public double[] getGradient() {
		return gradient;
	}
		
	public double[] getInitModelEst() {
		return initModelEst;
	}
	/**
	 * When k is ML-estimated it is the last estimate, so this must be read before anything changes
	 * the estimate array's layout.
	 */
	public double getK() {
		/** 
		Value of K depends on whether it was estimated from Model Parms or the value was from the settings.
		*/
			double k =  0.0;
			if( settings.getNegBinomAncParaEst()==ScaleParaEstType.MLE ) {
				k = paramEstimation[paramEstimation.length-1];
			} else {
				k = settings.getDistParam();
			}
			return k;
	}
	/**
	 * Any unlisted scale type yields 0. For deviance or Pearson scaling, adjPhiByDP stays 1 until
	 * completePostDeviancePearson sets it.
	 */
	public double getPhi() {

		double phi = 0.0; 

			switch (settings.getScaleParaEstType()) {					
			case MLE:
				phi = paramEstimation[paramEstimation.length-1];
				break;
			case FIXED:
				phi = settings.getScaleParaFixedValue();
				break;
			case DEVIANCE:
			case PEARSON_CHISQUARE:
				phi = adjPhiByDP;
				break;
			default:				
				break;
			}
			
		return phi;
	}
	public ModelTestTypeIIISharedData getModelTestSharedData(){
		return modelEffectSharedData;
	}

	/* <GLE> Transform the estimates, the gradient and either the hessian or the
	 * covMatrix back to the original data space.
	 */
	private void backTransform(int indicator, double[] paramEst, double[] grad )
	{
		// if indicator is 1, means we need to output covMatrix
		// if indicator is 0, means we need to output hessian
		boolean bInd = ((indicator==0) || (indicator==1));
		
		// The method returns with everything unchanged unless effect transformation is on, the
		// indicator is 0 or 1, and both scale matrices exist.
		if( !settings.isTransformEffects() || !bInd ) return;
		
		BaseMatrix scaleMatrix = designMatrix.computeScaleMatrix();	
		
		if( scaleMatrix==null ) return;

		BaseMatrix scaleMatrixInv = null;
		
		scaleMatrixInv = designMatrix.ComputeScaleMatrixInv();
		
		if( scaleMatrixInv==null ) return;

		// This is the same havePhi test as in checkForEstConvergence, since the last row and
		// column belong to the extra parameter.
		boolean havePhi = false;
		DistributionType distType = settings.getDistributionType();
		if (distType==DistributionType.NEG_BINOMIAL && settings.getNegBinomAncParaEst()==ScaleParaEstType.MLE)
		{
			havePhi = true;
		}
		
		if (settings.getScaleParaEstType()==ScaleParaEstType.MLE && (distType==DistributionType.NORMAL
				|| distType==DistributionType.INVERSE_GAUSS || distType==DistributionType.GAMMA
				|| distType==DistributionType.TWEEDIE))
		{
			havePhi = true;
		}
		
		double[] paramEstOrg = new double[paramEst.length];

		DenseSymMatrix covMatOrg = null;
		// Only one of covMatOrg and hessOrg is allocated, depending on whether the covariance or
		// the Hessian is being transformed.
		if( indicator==1 ) covMatOrg = new DenseSymMatrix(covMatrix.getNRows());
		
		int hessLen = hessian.getNRows();
		double[] gradOrg = new double[paramEst.length];
		DenseSymMatrix hessOrg = null;
		if( indicator==0 ) hessOrg = new DenseSymMatrix(hessLen);
		
		double[]lastHess = null;
		double[]lastHessOrig = null;
		// The extra parameter's row is saved and the Hessian is shrunk to the regression part
		// before transforming. Example: with hessLen 4, the 4-entry last row is kept aside and the
		// leading 3x3 block is transformed.
		if (havePhi && indicator==0){
			lastHess = hessian.getRow(hessLen-1).clone();
			lastHessOrig = new double[hessLen-1];
			hessOrg = hessian.extractFirstNRows();
			hessian.resize(hessLen-1);
			System.arraycopy(hessOrg.getMatrix(), 0, hessian.getMatrix(), 0,  hessOrg.getMatrix().length);
		}
		
		// Ordinal models always use the ordinal scale matrix; with an intercept, nominal and other
		// models use their own types; without an intercept a diagonal matrix is used. Estimates
		// and covariance go through scaleMatrix, while the gradient and Hessian go through
		// scaleMatrixInv.
		if( dType==DistributionType.ORDINAL ) {
			
			paramEstOrg =((OrdinalScaleMatrix)scaleMatrix).computeRV(paramEst);

			gradOrg = ((OrdinalScaleMatrix)scaleMatrixInv).computeVR(grad);

			if( indicator==0 ){
				hessOrg = ((OrdinalScaleMatrix)scaleMatrixInv).computeRTransSR(hessian);
				if (havePhi){
					lastHessOrig = ((OrdinalScaleMatrix)scaleMatrixInv).computeVR(lastHess);	
				}
			}
			else if (indicator==1) covMatOrg = ((OrdinalScaleMatrix)scaleMatrix).computeRSRTrans(covMatrix);
		} else if(settings.isIntercept() ) {
			if( dType==DistributionType.NOMINAL ) {
				paramEstOrg =((NominalScaleMatrix)scaleMatrix).computeRV(paramEst);

				gradOrg = ((NominalScaleMatrix)scaleMatrixInv).computeVR(grad);

				if( indicator==0 ){
					hessOrg = ((NominalScaleMatrix)scaleMatrixInv).computeRTransSR(hessian);
					if (havePhi){
						lastHessOrig = ((NominalScaleMatrix)scaleMatrixInv).computeVR(lastHess);
					}
				}
				else if (indicator==1) covMatOrg = ((NominalScaleMatrix)scaleMatrix).computeRSRTrans(covMatrix);
			} else {
				paramEstOrg =((GeneralScaleMatrix)scaleMatrix).computeRV(paramEst);

				gradOrg = ((GeneralScaleMatrix)scaleMatrixInv).computeVR(grad);

				if( indicator==0 ){
					hessOrg = ((GeneralScaleMatrix)scaleMatrixInv).computeRTransSR(hessian);
					if (havePhi){
						lastHessOrig = ((GeneralScaleMatrix)scaleMatrixInv).computeVR(lastHess);
					}
				}
				else if (indicator==1) covMatOrg = ((GeneralScaleMatrix)scaleMatrix).computeRSRTrans(covMatrix);
			}
		} else {
			((DiagMatrix)scaleMatrix).computeSV(paramEst, paramEstOrg);

			((DiagMatrix)scaleMatrixInv).computeSV(grad, gradOrg);

			if( indicator==0 ) {
				((DiagMatrix)scaleMatrixInv).computeGMG(hessian.getMatrix(), hessOrg);
				if (havePhi){
					((DiagMatrix)scaleMatrixInv).computeSV(lastHess, lastHessOrig);
				}
				
			}
			else if (indicator==1)((DiagMatrix)scaleMatrix).computeGMG(covMatrix.getMatrix(), covMatOrg);
		}
		
		// The last Hessian row is restored after the first hessLen-1 rows in storage, using its
		// transformed cross terms. Its diagonal keeps the saved untransformed value, so the extra
		// parameter itself is not rescaled.
		if (havePhi)
		{
			System.arraycopy(paramEstOrg, 0, paramEst, 0,  paramEstOrg.length);
			System.arraycopy(gradOrg, 0, grad, 0,  gradOrg.length);
			if (indicator==0)
			{
				hessian.resize(hessLen);
				System.arraycopy(hessOrg.getMatrix(), 0, hessian.getMatrix(), 0,  hessOrg.getMatrix().length);
				System.arraycopy(lastHessOrig, 0, hessian.getMatrix(), hessOrg.getMatrix().length,  hessLen-1);
				hessian.setElem(hessLen-1, hessLen-1, lastHess[hessLen-1]);
			}
		}
		else
		{
			System.arraycopy(paramEstOrg, 0, paramEst, 0,  paramEstOrg.length);
			System.arraycopy(gradOrg, 0, grad, 0,  gradOrg.length);
			if (indicator==0)
			{
				System.arraycopy(hessOrg.getMatrix(), 0, hessian.getMatrix(), 0,  hessOrg.getMatrix().length);
			}

		}
		
		// The covariance is written into covMatrix's own storage, so any holder of that matrix
		// sees the original-scale values.
		if( indicator==1 ) {
			System.arraycopy(covMatOrg.getMatrix(), 0, covMatrix.getMatrix(), 0,  covMatOrg.getMatrix().length);
		}
		
	}

	/**
	 * For a single-dependent binomial, each row of the classification table becomes proportions.
	 * Example: rows 40,10 and 5,45 become 0.8,0.2 and 0.1,0.9.
	 */
	public void completeInnerScore(InnerScoreMRResult result){
		if(settings.getDistributionType()==DistributionType.BINOMIAL && settings.isSingleDependentForBinomial() ) {
			if (outputStats.getClassificationTable()!=null && result.getClassTable()!=null) {
				DenseRectMatrix matrix = outputStats.getClassificationTable().getClassTable();
				DenseRectMatrix newClassTab = result.getClassTable();
				if (newClassTab.getNCols()==matrix.getNCols()&&newClassTab.getNRows()==matrix.getNRows())
				{
					for (int i=0; i<newClassTab.getNRows(); i++) {
						double rowFreq = 0;
						for (int j=0; j<newClassTab.getNCols(); j++) {
							rowFreq+= newClassTab.getElem(i, j);
						}
						for (int j=0; j<newClassTab.getNCols(); j++) {
							matrix.setElem(i, j, newClassTab.getElem(i, j)/rowFreq);
						}
					}
				}
			
			
			// The total-correct ratio divides the diagonal counts by the ROC total frequency.
			// Example: 85 of 100 gives 0.85.
			double totalFreq = result.getRocCurveTotalFreq();
			double currectFreq = 0;
			for (int i=0; i<newClassTab.getNRows(); i++) {					
				currectFreq+=newClassTab.getElem(i, i);				
			}
			double percent = currectFreq/totalFreq;
			outputStats.getClassificationTable().setTotalCorrectPerct(percent);
		}			
			outputStats.setRocCurve(result.getRocCurveResult());
			
		}
		
		// The outlier list and the diagnostic plot are stored only when they are requested.
		if(settings.isConductInflOutliers()){
		outputStats.setInfluentialOutlierList(result.getInfluentialOutlierList());
		}
		
		if(settings.isConductDiagPlot()){
		outputStats.setScatterPlotOfSDRByPLP(result.getScatterPlotData());
		}
		
			// From here the finishing steps repeat completePostEstimation's immediate branch,
			// using the effect-test matrix saved there.
			backTransform(1, paramEstimation, gradient);
	
		outputStats.setGradientVector(gradient);
		
		/** 
		Store in the outputs the following:
		Hessian Matrix, Information criteria (See OutputStats.java)
		*/	
		outputStats.setHessianMatrix(hessian);			
		outputStats.setInfoCriteria(llVal, nCase4IC, redundancy);
		
        double hessianMat[] = hessian.getMatrix();
                                
        double secDirTaul = Double.NaN;
        if (settings.isEstNegbinK() || settings.isEstPhi()) {
        	secDirTaul = hessianMat[hessianMat.length-1];
        }
       inference = new Inference(settings, designMatrix, covMatrix, getPhi(), getK(), secDirTaul, paramEstimation, redundancy);
       inference.fillParamStats();
       outputStats.setInference(inference);
	outputStats.setIterationHistory(iterHistory);

		if(designMatrix.getNFixedEffects() > 0 && settings.getAnalysisType()!=EffectAnalysisType.NONE){
			modelEffectTest = new ModelEffectTestStats(settings, designMatrix, paramEstimation, covMatrix);
			modelEffectTest.setModelTesting(modelEffectXWXMat);
			modelEffectSharedData = modelEffectTest.getModelTestSharedData();
			if(designMatrix.getNFixedParameters() < settings.getModelEffectsThreshold()){
				modelEffectTest.testModelEffect();
				outputStats.setModelEffectTest(modelEffectTest);
			}
			else
			{
				if(settings.getAnalysisType() == EffectAnalysisType.TYPEI)
				{
					modelEffectTest.testModelEffect();
					outputStats.setModelEffectTest(modelEffectTest);
				}
				else if(settings.getAnalysisType() == EffectAnalysisType.BOTH)
				{
					modelEffectTest.testModelEffectTypeI();
					outputStats.setModelEffectTest(modelEffectTest);
				}						
			}
		}

	}
	
	public void setNTotalRecords(long nTotalRecords){
		this.nTotalRecords = nTotalRecords;
	}
	public long getNTotalRecords(){
		return this.nTotalRecords;
	}
	public void setNValidRecords(long nValidRecords){
		this.nValidRecords = nValidRecords;
	}
	public long getNValidRecords(){
		return this.nValidRecords;
	}
	public void setNTotalFreqRecords(long nTotalFreqRecords){
		this.nTotalFreqRecords = nTotalFreqRecords;
	}
	public long getNTotalFreqRecords(){
		return this.nTotalFreqRecords;
	}
	public void setNValidFreqRecords(long nValidFreqRecords){
		this.nValidFreqRecords = nValidFreqRecords;
	}
	public long getNValidFreqRecords(){
		return this.nValidFreqRecords;
	}
	public void setHatMatrixPart(DenseSymMatrix hatMatrixPart){
		this.hatMatrixPart = hatMatrixPart; 
	}
	public DenseSymMatrix getHatMatrixPart(){
		return this.hatMatrixPart;
	}

	/** 
	Fields/Elements
	 */		
	
	/**	Variable List.Contains all the  Variables 
	(dependent, dependent with categorical data and independent). */	
	private VarList varList = null;
	
	/**	Variable that stores all the settings from Data collection. */
	private GLESettings settings = null;
	
	// DesignMatrix matrix for the model. 
	private DesignMatrix designMatrix = null;
	
	/* parameter estimates */
	private double[] paramEstimation = null;
	
	/**
	 * Redundancy bitset covering every parameter, taken from the sweep, the start values or the
	 * optimizer's current pattern.
	 */
	private CCBitSet redundancy = null;
	
	private double[] initModelEst = null;

	// optimizer
	private GLEOptimizer passiveOptimizer = null;	
	
	/**
	 * Missing until the first optimizer pass or the post-estimation step sets it.
	 */
	private double llVal = MissingValue.getMissing();
	private double adjLLVal = MissingValue.getMissing();
	
	private DenseSymMatrix hessian = null;
	private double[] gradient = null;
	private OutputStats outputStats = null;
	
	private Inference inference = null;
	
	/* Asymptotic covariance matrix */
	private DenseSymMatrix covMatrix = null;

	
	// for message service
	private GLEMessageService messageServ = GLEMessageService.getIntance();
	
	private DistributionType dType = DistributionType.NORMAL;
	private LinkFunctionType lType = LinkFunctionType.IDENTITY;
	
	private boolean isClassicLinear = false;
	
	private IterationHistory iterHistory = null;
	
	// For Multinomial raw data distribution
	private double[] tarDistCount = null;
	
	private int upperJ = 0;
	private int lowerJ = 0;
	/**
	 * These sentinels hold until Tweedie preparation copies in the helper's observed extremes.
	 */
	double maxLogz = Double.NEGATIVE_INFINITY;
	double minLogz = Double.POSITIVE_INFINITY;
	double maxj = Double.NEGATIVE_INFINITY;
	double minj = Double.POSITIVE_INFINITY;
	private LogLikeTweedieHelper tweedieHelper=null;	
	
	/**
	 * A value of 1 leaves getPhi and the rescaling neutral until deviance or Pearson estimation
	 * sets it.
	 */
	private double adjPhiByDP = 1;

	// for information criteria
	private long nCase4IC = 0;
	private double deviance = MissingValue.getMissing();
	
	/**
	 * Record counts come from outside through the setters and feed the dropped-case counts in
	 * completePostEstimation.
	 */
	private long nTotalRecords = 0;
	private long nValidRecords = 0;
	
	private long nTotalFreqRecords = 0;
	private long nValidFreqRecords = 0;
	
	private DenseSymMatrix hatMatrixPart = null;
	
	/**
	 * Saved by completePostEstimation when an inner-score pass follows, and read by
	 * completeInnerScore.
	 */
	private DenseSymMatrix modelEffectXWXMat = null;

	// model type testing
	private ModelEffectTestStats modelEffectTest = null; 
	private ModelTestTypeIIISharedData modelEffectSharedData = null; 
}
