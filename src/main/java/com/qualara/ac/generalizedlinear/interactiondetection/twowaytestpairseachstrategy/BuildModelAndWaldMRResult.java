/*
 * Fits a generalized linear model over one record channel with a fixed set of effects, then turns
 * the fit into a list of per-effect Wald statistics that can be serialized and merged. Both
 * constructors that take arguments switch a non-fixed scale parameter, or an MLE negative binomial
 * ancillary parameter, to fixed 1.0. They also load the effect indices, total frequency and target
 * distribution counts from shared data, read either from a stream or passed directly.
 * processRecordChannel builds the model through LiteModelBuilder and hands the design matrix,
 * coefficients and Hessian to WaldStats. Only the resulting (index, statistic) tuples travel
 * through writeObject, readObject and merge; settings and effects do not.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.modelpreparation.TargetDistCount;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncComb;
import com.qualara.ac.generalizedlinear.modelselection.LiteModelBuilder;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.modelselection.statistics.WaldStats;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BuildModelAndWaldMRResult implements ModelSelectMRResult{

	private static final long serialVersionUID = -4840532488277842845L;

	public String copyright()
	{
	   return "Copyright Example Corp. 2011";
	}
	
	private GLESettings settings = null;
	private VarList varList = null;
	private int[] modelEffects = null;
	/**
	 * Counts the results folded into this one, starting at 1 for itself; merge adds one for each
	 * non-null result.
	 */
	private int nMerged = 1;
	private int totalFreq = 0;
	private TargetDistCount targetDistCount = null;
	
	/**
	 * Pairs of effect index and Wald statistic. The list is null until processRecordChannel or
	 * readObject sets it, so one of those must run before merge or writeObject.
	 */
	private List<Tuple2<Integer, Double>> tupleList;
	private DistLinkFuncComb distLinkFunc = null;
	
	public BuildModelAndWaldMRResult(){
		
	}
	
	/**
	 * Mutates the passed settings object itself, so the caller's GLESettings also ends up with the
	 * fixed parameter. The distLinkFunc argument is replaced by a rebuilt combination whenever a
	 * parameter was switched.
	 */
	public BuildModelAndWaldMRResult(GLESettings settings, DistLinkFuncComb distLinkFunc, VarList varList, DataInput dataInput){
		this.settings = settings;
		this.varList = varList;
		this.distLinkFunc = distLinkFunc;
		// An MLE ancillary parameter under negative binomial takes precedence: only that parameter
		// is fixed, and the scale estimation type is left as it was. Otherwise any non-fixed scale
		// estimation is switched to fixed at 1.0.
		if(this.settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL) && this.settings.getNegBinomAncParaEst().equals(ScaleParaEstType.MLE))
		{
			this.settings.setNegBinomAncParaEst(ScaleParaEstType.FIXED);
			this.settings.setScaleParaFixedValue(1.0);
		    // Rebuilt from the updated settings with FIXED and 1.0, so the model fit uses the same
		    // fixed value the settings now carry.
		    this.distLinkFunc = new DistLinkFuncComb(settings.getDistributionType(), settings.getLinkFunctionType(),settings.getDistParam(), settings.getLinkParam(),ScaleParaEstType.FIXED,1.0,settings.getNegBinomAncParaEst());
		}else if (!this.settings.getScaleParaEstType().equals(ScaleParaEstType.FIXED)) {
			this.settings.setScaleParaEstType(ScaleParaEstType.FIXED);
			this.settings.setScaleParaFixedValue(1.0);
			this.distLinkFunc = new DistLinkFuncComb(settings.getDistributionType(), settings.getLinkFunctionType(),settings.getDistParam(), settings.getLinkParam(),ScaleParaEstType.FIXED,1.0,settings.getNegBinomAncParaEst());
		}
		try{
			TestAllCandidateSharedData sharedDataObj = new TestAllCandidateSharedData();
			
			// A null input leaves modelEffects null, totalFreq at 0 and targetDistCount null.
			if(dataInput != null){
				sharedDataObj.readObject(dataInput);
				
				this.modelEffects = transforIntArray(sharedDataObj.getEffects());
				this.totalFreq = sharedDataObj.getTotalFreq();
				this.targetDistCount = sharedDataObj.getTargetDistCount();
			}
		}catch (IOException e) {
			// Stream failures surface as an unchecked ACException, so the constructor declares no
			// IOException.
			throw new ACException(ACMessages.SERIALIZATION_ERROR);
		}
		
	}
	
	public BuildModelAndWaldMRResult(GLESettings settings, DistLinkFuncComb distLinkFunc, VarList varList, TestAllCandidateSharedData sharedData){
		this.settings = settings;
		this.varList = varList;
		this.distLinkFunc = distLinkFunc;
		if(this.settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL) && this.settings.getNegBinomAncParaEst().equals(ScaleParaEstType.MLE))
		{
			this.settings.setNegBinomAncParaEst(ScaleParaEstType.FIXED);
			this.settings.setScaleParaFixedValue(1.0);
		    this.distLinkFunc = new DistLinkFuncComb(settings.getDistributionType(), settings.getLinkFunctionType(),settings.getDistParam(), settings.getLinkParam(),ScaleParaEstType.FIXED,1.0,settings.getNegBinomAncParaEst());
		}else if (!this.settings.getScaleParaEstType().equals(ScaleParaEstType.FIXED)) {
			this.settings.setScaleParaEstType(ScaleParaEstType.FIXED);
			this.settings.setScaleParaFixedValue(1.0);
			this.distLinkFunc = new DistLinkFuncComb(settings.getDistributionType(), settings.getLinkFunctionType(),settings.getDistParam(), settings.getLinkParam(),ScaleParaEstType.FIXED,1.0,settings.getNegBinomAncParaEst());
		}
		// Same loading as the stream constructor, but from an object already in memory; null again
		// leaves the defaults.
		if(sharedData != null){
			this.modelEffects = transforIntArray(sharedData.getEffects());
			this.totalFreq = sharedData.getTotalFreq();
			this.targetDistCount = sharedData.getTargetDistCount();
		}
		
	}
	
	/**
	 * Unboxes each Integer into a primitive array of the same length; an empty list gives an empty
	 * array.
	 */
	private int[] transforIntArray(List<Integer> list){
		int[] effectsArray = new int[list.size()];
		for(int i = 0; i< list.size(); i++){
			effectsArray[i] = list.get(i);
		}
		return effectsArray;
	}
	
	/**
	 * Layout is the tuple count, then for each tuple an int index followed by a double statistic.
	 * For example, tuples (0, 3.2) and (2, 0.7) write 4 + 2×(4+8) = 28 bytes.
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeInt(tupleList.size());
		for(int i = 0; i < tupleList.size(); i++){
			dataOutput.writeInt(tupleList.get(i).first);
			dataOutput.writeDouble(tupleList.get(i).second);
		}
			
	}

	public Object readObject(DataInput dataInput) throws IOException {
		int length = dataInput.readInt();
		
		// Replaces any earlier list rather than appending, so a read result holds only the
		// streamed tuples.
		tupleList = new ArrayList<Tuple2<Integer,Double>>();
		for(int i = 0; i < length; i++){
			int first = dataInput.readInt();
			
			double second = dataInput.readDouble();
			tupleList.add(new Tuple2<Integer, Double>(first, second));
			
		}
		return this;
	}

	/**
	 * Appends the other result's tuples after this one's, so the merged list can hold the same
	 * effect index once for each merged result that reported it. The cast throws
	 * ClassCastException for any other ModelSelectMRResult type.
	 */
	public void merge(ModelSelectMRResult result) {
		
		if(result != null){
			BuildModelAndWaldMRResult obj = (BuildModelAndWaldMRResult)result;
			
			for(Tuple2<Integer, Double> tuple : obj.getEffectsTupleList()){
				tupleList.add(tuple);
			}
			
			nMerged ++;
		}
	}
	
	public int getNMerged(){
		return nMerged;
	}

	public void processRecordChannel(RecordChannel recordChannel) {
		// Target distribution counts reach the builder only when shared data supplied them;
		// otherwise it gets null.
		LiteModelBuilder modelBuilder = new LiteModelBuilder(settings, varList, recordChannel, modelEffects, totalFreq, targetDistCount == null ? null : targetDistCount.getDistCounts());
		modelBuilder.buildModel(distLinkFunc, false);
		
		// with an intercept, effect indices shift by one and the intercept takes index 0
		if (settings.isIntercept()) {
			int[] effects = new int[modelEffects.length + 1];
			effects[0] = 0;
			for(int i=0; i<modelEffects.length; i++){
				effects[i+1] = modelEffects[i] + 1;
			}
			// modelEffects is overwritten, so this method must run at most once per object.
			// Effects {2,5} become {0,3,6} after one call.
			modelEffects = effects;
		}
		
		this.tupleList = new ArrayList<Tuple2<Integer, Double>>();
		WaldStats ws = new WaldStats(settings, modelBuilder.getDesignMatrix(), modelBuilder.getBeta(), modelBuilder.getHessian(), modelEffects, null);
		ws.compute();
		// The list from WaldStats replaces the empty one created just above, and it is what
		// writeObject serializes.
		this.tupleList = ws.getWaldStats();
		
	}
	
	public List<Tuple2<Integer, Double>> getEffectsTupleList(){
		return this.tupleList;
	}

}
