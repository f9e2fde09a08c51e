/*
 * Collects statistics for model selection from a filtered record channel and merges them across
 * nodes. Each record updates FindParams, an unweighted case count, a frequency-weighted count, and
 * counts of negative and zero target values. For flag, nominal or ordinal targets it also updates
 * per-category counts. The settings and variable list are not serialized, so only an instance
 * built with them can process a channel.
 */
package com.qualara.ac.generalizedlinear.modelpreparation;

import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.generalizedlinear.base.GLEFilterRecordIterator;
import com.qualara.ac.generalizedlinear.findparams.FindParams;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ModelSelectPreMRResult implements ModelSelectMRResult {
	private static final long serialVersionUID = 1L;

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	private int nMerged = 1;
	
	private int frqWgtInd = -1;
	
	private int targetInd;
	
	/**
	 * Summed frequency weight, kept as an int.
	 */
	private int freqCount = 0;
	
	private int caseCount = 0;
	
	/**
	 * Counts of records with negative or zero target, unweighted by frequency.
	 */
	private int negativeCount = 0;
	
	private int zeroCount = 0;
	
	private TargetDistCount targetDistCount = null;
	
	private GLESettings settings = null;
	
	private VarList varList = null;
	
	private FindParams findAllParams = null;
	
	/**
	 * Used only before readObject; settings, varList and frqWgtInd are not restored, so such an
	 * instance cannot run processRecordChannel.
	 */
	public ModelSelectPreMRResult(){
		
	}
	
	@SuppressWarnings("boxing")
	public ModelSelectPreMRResult(GLESettings settings,VarList varList){
		this.settings = settings;
		this.varList = varList;
		this.findAllParams = new FindParams(settings, varList);
		
		this.frqWgtInd = settings.getFrequencyWeightVar();
		this.targetInd = settings.getDependent();
		MeasureLevel measureLevel = varList.getVar(settings.getDependent()).getMeasureLevel();
		// Matches the only measure levels TargetDistCount accepts; any other level would make its
		// constructor throw.
		if (measureLevel.equals(MeasureLevel.Flag)  || measureLevel.equals(MeasureLevel.Nominal)|| measureLevel.equals(MeasureLevel.Ordinal)){
			this.targetDistCount = new TargetDistCount(settings,varList);
		}
	}
	
	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		
		// Order must mirror readObject: a flag with optional category counts, then four ints, then
		// findAllParams.
		if (targetDistCount == null) {
			dataOutput.writeBoolean(false);
		}
		else {
			dataOutput.writeBoolean(true);
			targetDistCount.writeObject(dataOutput);
		}
		dataOutput.writeInt(this.freqCount);
		dataOutput.writeInt(this.caseCount);
		dataOutput.writeInt(this.negativeCount);
		dataOutput.writeInt(this.zeroCount);
		
		findAllParams.writeObject(dataOutput);
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		
		boolean hasTargetDistCount = dataInput.readBoolean();
		if (hasTargetDistCount) {
			this.targetDistCount = new TargetDistCount();
			this.targetDistCount.readObject(dataInput);
		}
		this.freqCount = dataInput.readInt();
		this.caseCount = dataInput.readInt();
		this.negativeCount = dataInput.readInt();
		this.zeroCount = dataInput.readInt();
		
		this.findAllParams = new FindParams();
		findAllParams.readObject(dataInput);
		
		return this;
	}
	
	/**
	 * iterate the record channel and complete following functions
	 * 	1. min and max value for each independents
	 * 	2. sum, sum of square and missing number for each independents
	 * @param recordChannel
	 */

	@Override
	public void processRecordChannel(RecordChannel recordChannel) {
		// Records come through GLEFilterRecordIterator, which is built from the variable list and
		// settings, so only records it yields are counted.
		FilterRecordIterator filterRecordIterator=new GLEFilterRecordIterator(recordChannel.getRecordIterator(), this.varList, this.settings);
		while(filterRecordIterator.hasNext())
		{
			double[] record = filterRecordIterator.next();			
			this.findAllParams.updateForRecord(record);
			double y = record[targetInd];
			double frq = 1.0;
			if(frqWgtInd >= 0) {
				frq = record[frqWgtInd];
			}
			if (this.targetDistCount != null){
				this.targetDistCount.update(y,frq);
			}
			// The total is truncated to int after each record; with freqCount 3 and a weight of
			// 2.5 it becomes (int) 5.5 = 5.
			this.freqCount = (int) (this.freqCount + frq);
			this.caseCount += 1;
			
			if(y < 0)
			{
				negativeCount ++;
			}
			else if(y == 0)
			{
				zeroCount ++;
			}
		}
	}

	@Override
	public void merge(ModelSelectMRResult typedResult) {
		// The argument must be a ModelSelectPreMRResult; its category counts are merged only when
		// this side has them.
		ModelSelectPreMRResult result = (ModelSelectPreMRResult) typedResult;
		
		this.findAllParams.merge(result.getFindAllParams());
		
		if (this.targetDistCount != null) {
			this.targetDistCount.merge(result.getTargetDistCount());
		}
		this.freqCount += result.getFreqCount();
		this.caseCount += result.getCaseCount();
		this.negativeCount += result.getNegativeCount();
		this.zeroCount += result.getZeroCount();
		
		this.nMerged++;
	}

	public int getNMerged() {
		return nMerged;
	}

	public TargetDistCount getTargetDistCount() {
		return targetDistCount;
	}
	
	public int getFreqCount(){
		return this.freqCount;
	}
	
	public int getCaseCount(){
		return this.caseCount;
	}
	
	public int getNegativeCount(){
		return this.negativeCount;
	}
	
	public int getZeroCount(){
		return this.zeroCount;
	}

	public FindParams getFindAllParams() {
		return findAllParams;
	}

}
