/*
 * Holds one map task's share of distribution/link selection. processRecordChannel fits a model for
 * each assigned combination against the task's records and scores it by ASE. Each result goes into
 * bestModel, a BestModelComb of size 3 ranked by ASE, and every combination tried is also logged
 * in a history list. merge folds other task results into this one. Both constructors copy the
 * target combination and shared statistics from DistLinkFuncSharedData into the given settings
 * before any fitting. Only bestModel, the design matrix and the history are serialized, so
 * settings, variables and shared statistics must be supplied again through a constructor.
 */
package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.base.GLEFilterRecordIterator;
import com.qualara.ac.generalizedlinear.modelpreparation.TargetDistCount;
import com.qualara.ac.generalizedlinear.modelselection.statistics.ASEStats;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class DistLinkFuncMRResult implements ModelSelectMRResult
{
	public String copyright() {return "Copyright IBM Corp. 2011";}
	
	private DistLinkFuncList distLinkComb = null;
	private GLESettings settings = null;
	private VarList varList = null;
	
	/*order of distLinkComb: linearly added*/
	private double[] beta = null;
	private ASEStats aseStats = null;
	private DesignMatrix designMatrix = null;
	private int[] modelEffects = null;
	/**
	 * Counts this result plus one for each merge call; readObject leaves it unchanged.
	 */
	private int nMerged = 1;
	private DistLinkFuncModelInfo modelSelectResult = null;
	private BestModelComb bestModel = null;
	
	private int totalFreq = 0;				/*number of valid record, excluding dependant variable raw(s) before zero replacement*/
    private TargetDistCount targetDistCount = null;

    
    /**
     * One entry for each combination scored here or in merged results, with its ASE. merge appends
     * entries without removing duplicates.
     */
    private ArrayList<DistLinkHistoryInf> distLinkHistInfo = null;
	
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the bestModel and designMatrix that readObject fills in place. The history list
	 * stays null until readObject assigns it.
	 */
	public DistLinkFuncMRResult() {
        bestModel = new BestModelComb(3, new DistLinkFuncModelInfo());
		designMatrix= new DesignMatrix();
	}

	/**
	 * Reads the shared data only when dataInput is non-null. With null input, modelEffects,
	 * totalFreq and targetDistCount stay at their defaults and settings is left as given. An
	 * IOException while reading becomes an ACException with SERIALIZATION_ERROR.
	 */
	public DistLinkFuncMRResult(GLESettings settings, DistLinkFuncList distLinkComb, VarList varList, DataInput dataInput) {
		this.settings = settings;
		this.distLinkComb = distLinkComb;
		this.varList = varList;
		this.bestModel = new BestModelComb(3, new DistLinkFuncModelInfo());		
		this.designMatrix = new DesignMatrix();
		this.distLinkHistInfo = new ArrayList<DistLinkHistoryInf>();
		DistLinkFuncSharedData sharedDataObj;
		
		try {
		
			sharedDataObj = new DistLinkFuncSharedData();
			if(dataInput != null){
				/*read/deserialize sharedData*/
				sharedDataObj.readObject(dataInput);
				modelEffects = sharedDataObj.getModelEffects();
				totalFreq = sharedDataObj.getTotalFreq();
				this.targetDistCount = sharedDataObj.getTargetDistCount();
				// Writes into the settings object passed in, so the caller's instance receives the
				// target combination's distribution, link, parameters and estimation choices.
				this.settings.setDistributionType(sharedDataObj.getDistLinkFuncComb()
						.getDistributionType());
				this.settings.setDistParam(sharedDataObj.getDistLinkFuncComb()
						.getDistParam());
				this.settings.setLinkFunctionType(sharedDataObj.getDistLinkFuncComb()
						.getLinkFunctionType());
				this.settings.setLinkParam(sharedDataObj.getDistLinkFuncComb()
						.getLinkParam());
				
				this.settings.setScaleParaEstType(sharedDataObj.getDistLinkFuncComb()
						.getScaleParaEstType());
				this.settings.setScaleParaFixedValue(sharedDataObj.getDistLinkFuncComb()
						.getFixedScaleParam());
				this.settings.setNegBinomAncParaEst(sharedDataObj.getDistLinkFuncComb()
						.getNegBinomAncParaEst());
				/*Only if it is NEGBIN and negBinomAncParaEst == MLE*/
				if (this.settings.getDistributionType() == DistributionType.NEG_BINOMIAL 
						&& this.settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE ){
					// Reached only for NEG_BINOMIAL with negBinomAncParaEst MLE. Every other case
					// clears the flag, so a value from an earlier combination does not carry over.
					this.settings.setEstNegbinK(true);
				} else{
					this.settings.setEstNegbinK(false);
				}
				/*Only if it is one of NORMAL,GAMMA,TWEEDIE,INVERSE_GAUSS and ScaleParaEst == MLE, estimate phi */
				if (this.settings.getScaleParaEstType() == ScaleParaEstType.MLE
						&& (this.settings.getDistributionType() == DistributionType.NORMAL
						|| this.settings.getDistributionType() == DistributionType.GAMMA
						|| this.settings.getDistributionType() == DistributionType.TWEEDIE
						|| this.settings.getDistributionType() == DistributionType.INVERSE_GAUSS)){
					// Example: GAMMA with MLE scale sets estPhi. NEG_BINOMIAL with both estimates
					// MLE sets estNegbinK but not estPhi, because it is not among the four
					// distributions listed.
					this.settings.setEstPhi(true);
				} else{
					this.settings.setEstPhi(false);
				}

			}	
			
		} catch (IOException e) {
			throw new ACException(ACMessages.SERIALIZATION_ERROR);
		}

	}

	/**
	 * Does the same setup as the stream constructor but takes shared data that has already been
	 * read. A null argument leaves settings as given and cannot raise a serialization error.
	 */
	public DistLinkFuncMRResult(GLESettings settings, DistLinkFuncList distLinkComb, VarList varList, DistLinkFuncSharedData sharedData) {
		this.settings = settings;
		this.distLinkComb = distLinkComb;
		this.varList = varList;
		this.bestModel = new BestModelComb(3, new DistLinkFuncModelInfo());
		this.designMatrix = new DesignMatrix();
		this.distLinkHistInfo = new ArrayList<DistLinkHistoryInf>();
		
		if(sharedData != null){

				modelEffects = sharedData.getModelEffects();
				totalFreq = sharedData.getTotalFreq();
				this.targetDistCount = sharedData.getTargetDistCount();
				this.settings.setDistributionType(sharedData.getDistLinkFuncComb()
						.getDistributionType());
				this.settings.setDistParam(sharedData.getDistLinkFuncComb()
						.getDistParam());
				this.settings.setLinkFunctionType(sharedData.getDistLinkFuncComb()
						.getLinkFunctionType());
				this.settings.setLinkParam(sharedData.getDistLinkFuncComb()
						.getLinkParam());
				
				this.settings.setScaleParaEstType(sharedData.getDistLinkFuncComb()
						.getScaleParaEstType());
				this.settings.setScaleParaFixedValue(sharedData.getDistLinkFuncComb()
						.getFixedScaleParam());
				this.settings.setNegBinomAncParaEst(sharedData.getDistLinkFuncComb()
						.getNegBinomAncParaEst());
				/*Only if it is NEGBIN and negBinomAncParaEst == MLE*/
				if (this.settings.getDistributionType() == DistributionType.NEG_BINOMIAL 
						&& this.settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE ){
					this.settings.setEstNegbinK(true);
				} else{
					this.settings.setEstNegbinK(false);
				}
				/*Only if it is one of NORMAL,GAMMA,TWEEDIE,INVERSE_GAUSS and ScaleParaEst == MLE, estimate phi */
				if (this.settings.getScaleParaEstType() == ScaleParaEstType.MLE
						&& (this.settings.getDistributionType() == DistributionType.NORMAL
						|| this.settings.getDistributionType() == DistributionType.GAMMA
						|| this.settings.getDistributionType() == DistributionType.TWEEDIE
						|| this.settings.getDistributionType() == DistributionType.INVERSE_GAUSS)){
					this.settings.setEstPhi(true);
				} else{
					this.settings.setEstPhi(false);
				}

			}
	}
	
    public void writeObject( DataOutput dataOutput) throws IOException
    {
    	// The order must match readObject: best models, then the design matrix, then the history.
    	bestModel.writeObject(dataOutput);
    	designMatrix.writeObject(dataOutput);
        ACSerializationUtils.writeObjectList(DistLinkHistoryInf.class, distLinkHistInfo, dataOutput);
    }

    public Object readObject( DataInput dataInput) throws IOException
    {
    	// Fills the existing bestModel and designMatrix, so both must be non-null, as the
    	// constructors make them. bestModel receives the read entries on top of any it already
    	// holds.
    	bestModel.readObject(dataInput);
    	designMatrix.readObject(dataInput);
        distLinkHistInfo = ACSerializationUtils.readObjectArrayList(DistLinkHistoryInf.class, dataInput);
    	return this;
    }
    
    public int getNMerged(){
    	return nMerged;
    }
    
    @Override
	public void processRecordChannel( RecordChannel recordChannel )
    {

		ArrayList<DistLinkFuncComb> distLinkFuncList = distLinkComb
				.getDistLinkFuncList();
		
    	/*main engine*/
		LiteModelBuilder modelBuilder;

		// A single builder over this task's records is reused for every combination. Null
		// distribution counts are passed when no TargetDistCount was shared.
		modelBuilder = new LiteModelBuilder(
				settings, varList, recordChannel, modelEffects, totalFreq, 
				targetDistCount == null ? null : targetDistCount.getDistCounts());
		
		/*for each combination build a model and assign it a ASE*/
		for(int i = 0; i < distLinkFuncList.size(); i++) {
			DistLinkFuncComb distLinkComb = distLinkFuncList.get(i);
			
			/*build model: new beta, gradient, hessian and estPhiK*/
			modelBuilder.buildModel(distLinkComb, true);

			/*update designMatrix*/
			beta = modelBuilder.getBeta();
			// Overwritten on each pass, so after the loop the field holds the last combination's
			// matrix, which is what writeObject sends.
			designMatrix = modelBuilder.getDesignMatrix();
			/*ASE over all effects*/
			aseStats = new ASEStats(designMatrix, modelEffects, beta, modelBuilder.getEstPhiK(), targetDistCount == null ? null : targetDistCount.getDistCounts(), settings);
			// A fresh filtered iterator is taken from the channel for each combination to score
			// its ASE.
			FilterRecordIterator filterIterator = new GLEFilterRecordIterator(recordChannel.getRecordIterator(), varList, settings, true, totalFreq,
					targetDistCount == null ? null : targetDistCount.getDistCounts(), false);
			aseStats.updateForIterator((Traversable) filterIterator);
			    		    
			/*new ModelInfo*/
	    	modelSelectResult = new DistLinkFuncModelInfo(distLinkComb, aseStats.getASEStats(), modelBuilder.getGradient(), modelBuilder.getHessian(), modelBuilder.getBeta(),
	    			modelBuilder.getAccumStatsIndicator(), modelBuilder.getEstPhiK(), modelBuilder.getRedun(), modelBuilder.getLogLikelihood());
	    	// bestModel ranks by ASE through the DistLinkFuncModelInfo comparator. The history
	    	// below records every combination regardless of rank.
	    	bestModel.update(modelSelectResult);
	    	
	    	/*History info*/
	    	distLinkHistInfo.add(new DistLinkHistoryInf(distLinkComb, aseStats.getASEStats()));
		}
		
    	// Runs once after all combinations, so the entry with the best ASE keeps its gradient and
    	// Hessian and the rest drop theirs before serialization.
    	bestModel.clearUseless();
    }

    @Override
	public void merge( ModelSelectMRResult result )
    {
    	// Adds one per call, whatever count the other result carries.
    	nMerged++;
    	
    	// Any other ModelSelectMRResult type raises ClassCastException.
    	DistLinkFuncMRResult obj = (DistLinkFuncMRResult)result;
    	
    	for (DistLinkFuncModelInfo e:obj.bestModel.getAll())
    		bestModel.update(e);
    	
    	distLinkHistInfo.addAll(obj.distLinkHistInfo);
    	
    	// Of the entries that were each the minimum of their own task, only the one with the
    	// overall lowest ASE keeps its gradient and Hessian after this call.
    	bestModel.clearUseless();
    }
	public BestModelComb getBestModelComb() 
	{
		return bestModel;
	}
	
	public DesignMatrix getDesignMatrix()
	{
		return designMatrix;
	}
	
    public ArrayList<DistLinkHistoryInf> getHistInfo() {
    	return distLinkHistInfo;
    }

}
