/*
 * Gathers one partition's statistics for model preparation so that results from several nodes can
 * be merged and sent between them. Every record goes to FindParams. A weighted target-category
 * count is kept only for single-dependent binomial, nominal and ordinal models, and a Tweedie
 * helper fed with regression weights only for Tweedie models. Record totals are not counted while
 * iterating; they come in through the setters and are summed in merge. writeObject and readObject
 * must keep the same field order.
 */
package com.qualara.ac.generalizedlinear.modelpreparation;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.base.GLEDataRelatedWarningType;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.findparams.FindParams;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeTweedieHelper;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.Traversable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashSet;

/**
 * this class represent the result of mapreduce run from one or more node.
 */
public class ModelPreMRResult implements 
								GLEMRResult {
	
	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	private static final long serialVersionUID = -4678793399047646929L;
	
	private FindParams findAllParams = null;

	private TargetDistCount targetDistCount = null;

	private LogLikeTweedieHelper tweedieHelper = null;
	
	/**
	 * Starts at 1 for this result and gains one per merge call, regardless of the other result's
	 * own count; merging two results into a third gives 3.
	 */
	private int nMerged = 1;
	
	private int frqWgtInd = -1;
	
	private int regWgtInd = -1;
	
	private int targetInd;
	
	private long nValidRecords = 0;
	
	private long nTotalRecords = 0;
	
	private long nValidFreqRecords = 0;
	
	private long nTotalFreqRecords = 0;
	
	private HashSet<GLEDataRelatedWarningType> warnings = null;
	
	/**
	 * Leaves every field at its default so that readObject can fill it; warnings stays null until
	 * then.
	 */
	public ModelPreMRResult() {
		
	}

	@SuppressWarnings("boxing")
	public ModelPreMRResult(GLESettings settings, VarList varList) {
		this.findAllParams = new FindParams(settings, varList);
		this.frqWgtInd = settings.getFrequencyWeightVar();
		this.regWgtInd = settings.getRegrWeightVar();
		this.targetInd = settings.getDependent();
		// target distribution count is necessary for binomial with one dependent and distribution type of categorical
		if (settings.isSingleDependentForBinomial() || settings.getDistributionType() == DistributionType.NOMINAL || settings.getDistributionType() == DistributionType.ORDINAL) {
			this.targetDistCount = new TargetDistCount(settings, varList);
		}
		if (settings.getDistributionType() == DistributionType.TWEEDIE) {
			this.tweedieHelper = new LogLikeTweedieHelper(settings.getDistParam());
		}
		warnings = new HashSet<GLEDataRelatedWarningType>();
	}
	
	/**
	 * Reads in exactly the order writeObject writes. frqWgtInd, regWgtInd, targetInd and nMerged
	 * are not in the stream, so after reading they keep their defaults of -1, -1, 0 and 1.
	 */
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		this.findAllParams = new FindParams();
		findAllParams.readObject(dataInput);
		// A boolean flag comes before each optional part, and that part follows only when the flag
		// is true.
		boolean hasTargetDistCount = dataInput.readBoolean();
		if (hasTargetDistCount) {
			this.targetDistCount = new TargetDistCount();
			this.targetDistCount.readObject(dataInput);
		}
		boolean hasTweedieHelper = dataInput.readBoolean();
		if (hasTweedieHelper) {
			this.tweedieHelper = new LogLikeTweedieHelper();
			this.tweedieHelper.readObject(dataInput);
		}
		this.nTotalRecords = dataInput.readLong();
		this.nValidRecords = dataInput.readLong();
		
		this.nTotalFreqRecords = dataInput.readLong();
		this.nValidFreqRecords = dataInput.readLong();
		
		this.warnings = new HashSet<GLEDataRelatedWarningType>();
		int size = dataInput.readInt();
		for (int i = 0 ; i < size ; i ++) {
			// Warnings travel as their toString text and are rebuilt with fromString.
			warnings.add(GLEDataRelatedWarningType.fromString(ACSerializationUtils.readString(dataInput)));
		}
		return this;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		// findAllParams goes first and must not be null, so this is only valid on an instance
		// built with settings or read from a stream.
		findAllParams.writeObject(dataOutput);

		if (targetDistCount == null) {
			dataOutput.writeBoolean(false);
		}
		else {
			dataOutput.writeBoolean(true);
			targetDistCount.writeObject(dataOutput);
		}

		if (this.tweedieHelper == null) {
			dataOutput.writeBoolean(false);
		}
		else {
			dataOutput.writeBoolean(true);
			this.tweedieHelper.writeObject(dataOutput);
		}

		dataOutput.writeLong(nTotalRecords);
		dataOutput.writeLong(nValidRecords);
		
		dataOutput.writeLong(nTotalFreqRecords);
		dataOutput.writeLong(nValidFreqRecords);
		
		dataOutput.writeInt(warnings.size());
		for (GLEDataRelatedWarningType e : warnings) {
			ACSerializationUtils.writeString(e.toString(), dataOutput);
		}
	}

	@Override
	public void updateForIterator(Traversable<double[]> iter) {
		while(iter.hasNext()) {
			double[] record = (iter.next());
			this.findAllParams.updateForRecord(record);
			double y = record[targetInd];
			double frq = 1.0;
			// Any non-negative weight index is read as a weight; -1 means no weight field.
			if(frqWgtInd >= 0) {
				frq = record[frqWgtInd];
			}
			double reg = 1.0;
			if(regWgtInd > 0){
				reg= record[regWgtInd];
			}
			if (this.targetDistCount != null) {
				this.targetDistCount.update(y, frq);
			}
			if(this.tweedieHelper != null) {
				this.tweedieHelper.update(y, reg);
			}
		}
	}
	
	public int getNMerged() {
		return nMerged;
	}

	@Override
	public void merge(GLEMRResult typedResult) {
		// The argument must be a ModelPreMRResult. Optional parts are merged only when this side
		// has them, and the other side's matching part is then expected to be present. Warnings
		// are unioned, so duplicates collapse.
		ModelPreMRResult res = (ModelPreMRResult) typedResult;
		this.findAllParams.merge(res.getFindAllParams());
		// The tweedieHelper is merged as well, so after a merge it reflects every node's records.
		if (this.tweedieHelper != null) {
			this.tweedieHelper.merge(res.getTweedieHelper());
		}
		if (this.targetDistCount != null) {
			this.targetDistCount.merge(res.getTargetDistCount());
		}
		this.nTotalRecords += res.getNTotalRecords();
		this.nValidRecords += res.getNValidRecords();
		
		this.nTotalFreqRecords += res.getNTotalFreqRecords();
		this.nValidFreqRecords += res.getNValidFreqRecords();
		
		for(GLEDataRelatedWarningType e: res.getWarnings()){
			warnings.add(e);
		}
		this.nMerged++;
	}
	
	/**
	 * @return the result for FindParams
	 */
	public FindParams getFindAllParams() {
		return findAllParams;
	}
	
	/**
	 * @return the result for TargetDistCount
	 */
	public TargetDistCount getTargetDistCount() {
		return targetDistCount;
	}
	
	public LogLikeTweedieHelper getTweedieHelper() {
		return this.tweedieHelper;
	}

	/**
	 * Nothing is derived after the map-reduce pass; the merged fields are read directly.
	 */
	@Override
	public void computeAfterMR() {

	}
	
	public void setNTotalRecords(long nTotalRecords){
		this.nTotalRecords = nTotalRecords;
	}
	
	public void setNValidRecords(long nValidRecords)
	{
		this.nValidRecords = nValidRecords;
	}

	public long getNTotalRecords() {
		return nTotalRecords;
	}

	/**
	 * @return number of valid records in the providing dataset
	 */
	public long getNValidRecords() {
		return nValidRecords;
	}
	
	public void setNValidFreqRecords(long nValidFreqRecords){
		this.nValidFreqRecords = nValidFreqRecords;
	}

	public long getNValidFreqRecords() {
		return nValidFreqRecords;
	}
	
	public void setNTotalFreqRecords(long nTotalFreqRecords){
		this.nTotalFreqRecords = nTotalFreqRecords;
	}
	
	public long getNTotalFreqRecords() {
		return nTotalFreqRecords;
	}
	
	public void setWarnings(HashSet<GLEDataRelatedWarningType> warnings){
		this.warnings = warnings;
	}
	
	public HashSet<GLEDataRelatedWarningType> getWarnings(){
		return this.warnings;
	}
}
