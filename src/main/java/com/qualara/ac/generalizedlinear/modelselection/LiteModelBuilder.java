package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.base.GLEFilterRecordIterator;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.estimation.EstimationMRResult;
import com.qualara.ac.generalizedlinear.estimation.EstimationSharedData;
import com.qualara.ac.generalizedlinear.initialvalue.InitialValueMRResult;
import com.qualara.ac.generalizedlinear.initialvalue.InitialValueSharedData;
import com.qualara.ac.generalizedlinear.linear.LinearRegMRResult;
import com.qualara.ac.generalizedlinear.model.ModelBuilder;
import com.qualara.ac.generalizedlinear.modelpreparation.ModelPreMRResult;
import com.qualara.ac.generalizedlinear.postestimation.PostDeviancePearsonResult;
import com.qualara.ac.generalizedlinear.postestimation.PostEstimationSharedData;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements a lighter Model building procedure
 * to estimate parameters of Generalized Linear Model 
 * given specific distribution type and link function type
 */
public class LiteModelBuilder {	
	/**
	 * Get the Copyright Information.
	 * @return the copyright Information text.
	 */
	public String copyright() {
		return "Copyright Example Ltd. 2011";
	}
	
	/**
	 * States of the single-pass driver loop in buildModel; each pass over the data handles one
	 * state, and STOP ends the loop.
	 */
	private enum ModelState{
		MODEL_PREPARATION,
		COMPUTE_INITIAL_VALUE,
		LINEAR_REGRESSION,
		ESTIMATION,
		POST_DEVIANCE_PEARSON,
		STOP;		
	}
	
	private ModelState modelState = null;
	private GLESettings settings = null;
	private VarList varList = null;
	RecordChannel recordChannel = null;
	private double[] beta = null;
	private double[] gradient = null;
	private DenseSymMatrix hessian = null;
	private DesignMatrix designMatrix = null;
	private int totalFreq = 0;
	private double[] targetDistCount = null;
	private int accumStatsIndicator = 0;
	/**
	 * Stays 1.0 unless the distribution is negative binomial or one with a scale parameter.
	 */
	private double estPhiK = 1.0;
	private CCBitSet redun = null;
	private double logLikelihood = Double.NaN;
	private ArrayList<ModelEffect> preModelEffect = null;
	private ArrayList<ModelEffect> selectedModelEffect = null;
	
	
	/**
	 * Constructor for default situation
	 */
	public LiteModelBuilder(GLESettings settings, VarList varList, 
			RecordChannel recordChannel,
			int [] modelEffects, int totalFreq, double[] targetDistCount){
		this.settings = settings;
		this.varList = varList;
		this.recordChannel = recordChannel;
		this.totalFreq = totalFreq;
		this.targetDistCount = targetDistCount;
		
		
		//Store the original ModelEffects
		preModelEffect = new ArrayList<ModelEffect>();
		for (ModelEffect me: settings.getModelEffects()){
			preModelEffect.add(me);			
		}
		
		ArrayList<ModelEffect> me = new ArrayList<ModelEffect>();
		// Each entry is an index into the full effect list, so every value must be within 0 to its
		// size minus one.
		for (int i: modelEffects){
			me.add(settings.getModelEffects().get(i));
		}
			
		// Settings are shared and changed in place; any other user of them sees only the subset
		// until buildModel restores the full list.
		this.settings.setModelEffects(me);		
		selectedModelEffect = me;
		
		// to directly jump to the model preparation
		modelState = ModelState.MODEL_PREPARATION;
	}
	
	/**
	 * Method for invoke Model estimation with MR
	 */
	public void buildModel(DistLinkFuncComb distLinkFunc, boolean doInnerPart){
		settings.setModelEffects(selectedModelEffect);
		//Set the distribution & link function type and parameters
		settings.setDistributionType(distLinkFunc.getDistributionType());
		// These calls change the shared settings, and the values remain after the method returns.
		settings.setDistParam(distLinkFunc.getDistParam());
		settings.setLinkFunctionType(distLinkFunc.getLinkFunctionType());
		settings.setLinkParam(distLinkFunc.getLinkParam());
		//Set the scale parameter estimation
		settings.setScaleParaEstType(distLinkFunc.getScaleParaEstType());
		settings.setScaleParaFixedValue(distLinkFunc.getFixedScaleParam());
		settings.setNegBinomAncParaEst(distLinkFunc.getNegBinomAncParaEst());
		//Set k estimation flag for Negative Binomial distribution
		if (settings.getDistributionType() == DistributionType.NEG_BINOMIAL &&
				settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE){
			// The estimate flags are set both ways every call so nothing carries over from a
			// previous combination.
			settings.setEstNegbinK(true);
		}else {
			settings.setEstNegbinK(false);
		}
		//Set phi estimation flag
		if (settings.getScaleParaEstType() == ScaleParaEstType.MLE &&
				(settings.getDistributionType() == DistributionType.NORMAL ||
				settings.getDistributionType() == DistributionType.GAMMA ||
				settings.getDistributionType() == DistributionType.TWEEDIE ||
				settings.getDistributionType() == DistributionType.INVERSE_GAUSS)){
			settings.setEstPhi(true);
		}
		else{
			settings.setEstPhi(false);
		}
		//No intercept for the ordinal distribution
		if(settings.getDistributionType().equals(DistributionType.ORDINAL))
		{
			// Intercept use is only switched off here, never back on, so it stays off for later
			// combinations built with the same settings.
			settings.setInterceptUse(false);
		}

		
		
		// ModelBuilder, used to drive the model building procedure.
		ModelBuilder modelBuilder = new ModelBuilder(settings, varList);		
		GLEMRResult result = null;
		DistributionType distType = settings.getDistributionType();

		
		// to directly jump to the model preparation
		modelState = ModelState.MODEL_PREPARATION;

		// Each loop iteration builds a new iterator, making one full read of the records per
		// state; ESTIMATION repeats until convergence, so the number of passes depends on the
		// optimizer.
		while(modelState != ModelState.STOP) {
			// create new FilterRecordIterator for each pass
			final FilterRecordIterator filterIterator = new GLEFilterRecordIterator(
					recordChannel.getRecordIterator(), varList, settings, doInnerPart, 
					totalFreq, targetDistCount, true);
			
			switch(modelState) {
			case MODEL_PREPARATION:
				//do Stats after MR
				result = new ModelPreMRResult(settings, varList);
				result.updateForIterator((Traversable) filterIterator); // get the model preparation MR result
				modelBuilder.completeModelPreparation((ModelPreMRResult)(result));
				
				designMatrix = modelBuilder.getDesignMatrix();
				
				//set the next modelState
				LinkFunctionType linkFun = settings.getLinkFunctionType();

				// Normal with identity link is solved directly by linear regression, skipping
				// initial values and iterative estimation.
				if ((distType == DistributionType.NORMAL)&&(linkFun == LinkFunctionType.IDENTITY)){
					modelState = ModelState.LINEAR_REGRESSION;
				} //For Generalized Linear model, either COMPUTE_INITIAL_VALUE or ESTIMATION
				else {
					// Whether to use specified initial values
					boolean useSpecInitVals = settings.isUseSpecifyIntialValues(); 
					// User initial values go straight to the optimizer; their count must match the
					// parameter count it expects.
					if (useSpecInitVals == true) {
						modelState = ModelState.ESTIMATION;
						List<Double> userSpecBeta = settings.getParaEstInitialValues();
						double[] paramEst = new double[userSpecBeta.size()];
						for(int i = 0; i < userSpecBeta.size(); i++) {
							paramEst[i] = userSpecBeta.get(i);
						}
						modelBuilder.setupOptimizer(paramEst);
					}
					else {//Use default Initial values
						modelState = ModelState.COMPUTE_INITIAL_VALUE;
					}
				}
				break;
				
			case LINEAR_REGRESSION:
				//When it comes to the special case: normal distribution and identity link function
				result = new LinearRegMRResult(this.settings, this.varList,this.designMatrix);
				result.updateForIterator((Traversable) filterIterator); // get the linear regression MR result
				result.computeAfterMR();
				
				modelBuilder.setLinearRegStats((LinearRegMRResult)(result));
				
				this.beta = modelBuilder.getParamEstimation();
				this.gradient = modelBuilder.getGradient();
				this.hessian = modelBuilder.getHessian();
				
				// choose between Fisher Scoring and Newton Raphson
				if (settings.getOptSettings().getHessianMethod() == HessianCompMethod.FISHER_SCORING) {
					// Fisher Scoring
					accumStatsIndicator = 1;
				} else {
					// Newton Raphson
					accumStatsIndicator = 2;
				}
				// check for deviance and pearson chi-square method
				// scale parameter
				if(settings.getScaleParaEstType() == ScaleParaEstType.DEVIANCE ||
					settings.getScaleParaEstType() == ScaleParaEstType.PEARSON_CHISQUARE) {
					modelState = ModelState.POST_DEVIANCE_PEARSON;
				}else {
					modelState = ModelState.STOP;
				}
				break;
				
			case COMPUTE_INITIAL_VALUE:
				// set the mapreduce result as InitialValueMRResult 
				result = new InitialValueMRResult(settings, varList,new InitialValueSharedData(
						modelBuilder.getDesignMatrix(), false));
				// compute varstats			
				result.updateForIterator((Traversable) filterIterator); 
				// compute the initial values. 
				result.computeAfterMR();
				// Initial values also fix redundancy, which every later estimation pass uses.
				modelBuilder.setInitialValue(((InitialValueMRResult)result).getParamEstimation(),
						((InitialValueMRResult)result).getRedundancy(),
						((InitialValueMRResult)result).getInitialModelEst());
				modelState = ModelState.ESTIMATION;
				modelBuilder.setupOptimizer(modelBuilder.getParamEstimation());
				break;
				
			case ESTIMATION:					
				result = new EstimationMRResult(settings, varList, new 
						EstimationSharedData(modelBuilder.getDesignMatrix(), 
								modelBuilder.getPassiveOptimizer().getEstParams(),
								modelBuilder.getPassiveOptimizer().
								getEstParamsChgForStepHalving(),
								modelBuilder.getRedundancy(),
								modelBuilder.getPassiveOptimizer().getAccumStatsIndicator(),
								modelBuilder.getMinjTweedie(),
								modelBuilder.getMaxjTweedie(),
								modelBuilder.getMaxLogz(),
								modelBuilder.getMinLogz(),
								modelBuilder.getMaxj(),
								modelBuilder.getMinj()));
				//get the model estimation MR result	
				result.updateForIterator((Traversable) filterIterator); 
				//compute varstats after MR
				result.computeAfterMR();
				// Model convergence checking
				if (modelBuilder.checkForEstConvergence(((EstimationMRResult)result).getOptAccumStats()) == true){
					// Model convergence achieved
					// Get the values from ModelBuilder
					this.beta = modelBuilder.getParamEstimation();
					this.gradient = modelBuilder.getGradient();
					this.hessian = modelBuilder.getHessian();
					// Redundancy is set only on this path, so after the linear regression path
					// getRedun returns null.
					this.redun = modelBuilder.getRedundancy();
					// choose between Fisher Scoring and Newton Raphson
					accumStatsIndicator = modelBuilder.getPassiveOptimizer().getAccumStatsIndicator();
					// check for deviance and pearson chi-square method scale parameter
					if(settings.getScaleParaEstType() == ScaleParaEstType.DEVIANCE ||
							settings.getScaleParaEstType() == ScaleParaEstType.PEARSON_CHISQUARE) {
						modelState = ModelState.POST_DEVIANCE_PEARSON;
					}else {
						modelState = ModelState.STOP;
					}									 
				}else {
					// Model convergence not achieved, continue the model estimation					
					modelState = ModelState.ESTIMATION;					
				}//end else Model convergence not achieved, continue the model estimation
				break;
				
			case POST_DEVIANCE_PEARSON:				
				// Scale from deviance or Pearson chi-square needs one more pass using the final
				// estimates.
				result = new PostDeviancePearsonResult(settings, varList, new 
						PostEstimationSharedData(modelBuilder.getDesignMatrix(), 
								modelBuilder.getParamEstimation(), 
								modelBuilder.getRedundancy(),
								modelBuilder.getTarDistCount(),
								modelBuilder.getInitModelEst(),
								modelBuilder.getLogLikelihoodVal(),
								modelBuilder.getPhi(),
								modelBuilder.getMinjTweedie(),
								modelBuilder.getMaxjTweedie(),
								modelBuilder.getHessian()));
				result.updateForIterator((Traversable) filterIterator); // get the deviance and pearson chi square
				result.computeAfterMR();				
				modelBuilder.completePostDeviancePearson(((PostDeviancePearsonResult)result));					
				modelState = ModelState.STOP;
				break;							
			}
		}
		
		// Store the estimated k for Negative Binomial, or phi for distributions with a scale parameter
		if (distType == DistributionType.NEG_BINOMIAL){
			this.estPhiK = modelBuilder.getK();
		} else if (distType == DistributionType.NORMAL ||
				distType == DistributionType.INVERSE_GAUSS ||
				distType == DistributionType.GAMMA ||
				distType == DistributionType.TWEEDIE){
			this.estPhiK = modelBuilder.getPhi();
		}
		
		// Store logLikelihoodVal
		this.logLikelihood = modelBuilder.getLogLikelihoodVal();
		
		// Removes the extra scale or k parameter before the results are exposed.
		slimEstStats();
		
		//reset the model effects
		settings.setModelEffects(preModelEffect);
	}
	
	private void slimEstStats(){
		DistributionType distType = settings.getDistributionType();
		// adjust results as necessary to remove GLE specific items for Normal, Inv Gauss, Gamma or Tweedie Dist (need to remove phi parameter)
		if ((distType == DistributionType.NORMAL || distType == DistributionType.INVERSE_GAUSS||
				distType == DistributionType.GAMMA ||distType == DistributionType.TWEEDIE)
				&& settings.getScaleParaEstType()==ScaleParaEstType.MLE) {
			// When phi is estimated by MLE it is stored as the last parameter; dropping it leaves
			// only regression coefficients. For example five entries become four.
			double tmpVec[] = new double[beta.length-1];
			System.arraycopy(beta, 0, tmpVec, 0, beta.length-1);
			beta = tmpVec.clone();
			// tmpVec is reused: its first length minus one slots are overwritten with gradient
			// entries, then copied again.
			System.arraycopy(gradient, 0, tmpVec, 0, gradient.length-1);
			gradient = tmpVec.clone();
			// remove the phi parameter from the hessian matrix
			DenseSymMatrix hess = hessian.extractFirstNRows();
			hessian = hess.clone();
		}else if (distType == DistributionType.NEG_BINOMIAL &&
				settings.getNegBinomAncParaEst()==ScaleParaEstType.MLE){
			//need to remove the k parameter
			double tmpVec[] = new double[beta.length-1];
			System.arraycopy(beta, 0, tmpVec, 0, beta.length-1);
			beta = tmpVec.clone();
			System.arraycopy(gradient, 0, tmpVec, 0, gradient.length-1);
			gradient = tmpVec.clone();
			DenseSymMatrix hess = hessian.extractFirstNRows();
			hessian = hess.clone();
		}
		
	}
	
	//getters
	public double[] getBeta(){
		return this.beta;
	}
	
	public double[] getGradient(){
		return this.gradient;
	}
	
	public DenseSymMatrix getHessian(){
		return this.hessian;
	}
	
	public DesignMatrix getDesignMatrix(){
		return this.designMatrix;
	}	
	
	public int getAccumStatsIndicator(){
		return this.accumStatsIndicator;
	}
	
	public double getEstPhiK(){
		return this.estPhiK;
	}
	
	public CCBitSet getRedun(){
		return this.redun;
	}
	
	public double getLogLikelihood(){
		return this.logLikelihood;
	}
}
