/*
 * Tests every pair of candidate effects for a two-way interaction over a record channel. It keeps
 * per-cell counts, means and squared deviations, plus the per-pair detectors, so that partial
 * results can be serialized and merged. The constructors take the candidate effect indices from
 * shared data and force a non-fixed scale or ancillary parameter to fixed 1.0 on the passed
 * settings. processRecordChannel picks a detector type from the target variable (nominal, ordinal,
 * otherwise pseudo-likelihood), feeds it a filtered iterator per pair and records the pair as a
 * TwoWayEffect. merge combines cell statistics and concatenates the detector and pair lists.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.base.GLEFilterRecordIterator;
import com.qualara.ac.generalizedlinear.interactiondetection.OrdinalMultinomialInteractionDetection;
import com.qualara.ac.generalizedlinear.interactiondetection.TwoWayInteractionDetection;
import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.nominal.TwoWayInteractionNomialTargetImpl;
import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo.TwoWayInteractionPLogLikeliHoodImpl;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TestAllCandidateMRResult implements ModelSelectMRResult{

	public String copyright()
	{
	   return "Copyright Example Corp. 2011";
	}

	private GLESettings gleSettings;
	/**
	 * Candidate effect indices into varList; processRecordChannel pairs them up.
	 */
	private List<Integer> interactionEffects;
	private double[] nRecsArray;
	private double[] cellNRecs;
	private double[] targetMeans;
	private double[] sSqTarget;
	private VarList varList;
	
	private double pValue;
	private double lFull;
	private double lReduced;
	
	private double dfInteration;
	private int nMerged = 1;

	/**
	 * Set to true when a pair used the pseudo-likelihood detector. merge reads it to choose
	 * between pooling means and squared deviations or summing counts.
	 */
	private boolean isPesudo = false;
	private List<TwoWayInteractionDetection> twoWayInteractionDetection;
	private List<TwoWayEffect> twoWayEffects;

	private static final long serialVersionUID = -6119651462397478332L;

	public TestAllCandidateMRResult(){

	}


	/**
	 * With a null input interactionEffects stays null; the two lists are still created, so merge
	 * can append to them.
	 */
	public TestAllCandidateMRResult(GLESettings settings, VarList varList,DataInput dataInput){
		gleSettings = settings;
		this.varList = varList;
		// Same precedence as in the Wald result: a negative binomial MLE ancillary parameter is
		// fixed first, otherwise the scale type. Here only the settings change; no link-function
		// object is rebuilt.
		if(gleSettings.getDistributionType().equals(DistributionType.NEG_BINOMIAL) && gleSettings.getNegBinomAncParaEst().equals(ScaleParaEstType.MLE))
		{
			gleSettings.setNegBinomAncParaEst(ScaleParaEstType.FIXED);
			gleSettings.setScaleParaFixedValue(1.0);
		}else if (!gleSettings.getScaleParaEstType().equals(ScaleParaEstType.FIXED)) {
			gleSettings.setScaleParaEstType(ScaleParaEstType.FIXED);
			gleSettings.setScaleParaFixedValue(1.0);
		}

		try{

			TestAllCandidateSharedData sharedDataObj = new TestAllCandidateSharedData();

			if(dataInput != null){
				sharedDataObj.readObject(dataInput);
				interactionEffects = sharedDataObj.getEffects();
			}

			twoWayInteractionDetection = new ArrayList<TwoWayInteractionDetection>();
			twoWayEffects = new ArrayList<TwoWayEffect>();
		}catch (IOException e) {
			throw new ACException(ACMessages.SERIALIZATION_ERROR);
		}

	}

	/**
	 * sharedData is dereferenced first, so it must be non-null, unlike the stream constructor's
	 * input.
	 */
	public TestAllCandidateMRResult(GLESettings settings, VarList list,TestAllCandidateSharedData sharedData){
		this.interactionEffects = sharedData.getEffects();
		this.gleSettings = settings;
		this.varList = list;

		twoWayInteractionDetection = new ArrayList<TwoWayInteractionDetection>();
		twoWayEffects = new ArrayList<TwoWayEffect>();
		if(gleSettings.getDistributionType().equals(DistributionType.NEG_BINOMIAL) && gleSettings.getNegBinomAncParaEst().equals(ScaleParaEstType.MLE))
		{
			gleSettings.setNegBinomAncParaEst(ScaleParaEstType.FIXED);
			gleSettings.setScaleParaFixedValue(1.0);
		}else if (!gleSettings.getScaleParaEstType().equals(ScaleParaEstType.FIXED)) {
			gleSettings.setScaleParaEstType(ScaleParaEstType.FIXED);
			gleSettings.setScaleParaFixedValue(1.0);
		}
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		
		// The four cell arrays are written in the order counts, cell totals, means, squared
		// deviations.
		ACSerializationUtils.writeDoubleArray(nRecsArray,dataOutput);
		ACSerializationUtils.writeDoubleArray(cellNRecs,dataOutput);
		ACSerializationUtils.writeDoubleArray(targetMeans,dataOutput);
		ACSerializationUtils.writeDoubleArray(sSqTarget,dataOutput);

		// Only the first detector's class sets the type tag. The list is assumed to be all of one
		// class; an empty list keeps the tag -1.
		dataOutput.writeInt(twoWayInteractionDetection.size());
		// type tag: 0 = ordinal, 1 = nominal target, 2 = pseudo
		int type = -1;
		if(twoWayInteractionDetection.isEmpty()){
			type = -1;
		}else if(twoWayInteractionDetection.get(0) instanceof OrdinalMultinomialInteractionDetection){
			type = 0;
		}else if(twoWayInteractionDetection.get(0) instanceof TwoWayInteractionNomialTargetImpl){
			type = 1;
		}else{
			type = 2;
		}

		dataOutput.writeInt(type);
		// Each detector writes its own payload with no per-item tag, which is why the single tag
		// must apply to the whole list.
		for(int i = 0; i < twoWayInteractionDetection.size(); i++){
			twoWayInteractionDetection.get(i).writeObject(dataOutput);
		}

		dataOutput.writeBoolean(isPesudo);
		// The field order here must match readObject exactly.
		ACSerializationUtils.writeObjectList(TwoWayEffect.class, twoWayEffects, dataOutput);
	}

	public Object readObject(DataInput dataInput) throws IOException {

		nRecsArray = ACSerializationUtils.readDoubleArray(dataInput);
		cellNRecs  = ACSerializationUtils.readDoubleArray(dataInput);
		targetMeans = ACSerializationUtils.readDoubleArray(dataInput);
		sSqTarget = ACSerializationUtils.readDoubleArray(dataInput);

		int length = dataInput.readInt();
		// A tag of -1 only comes with an empty list, so the loop never sees it; any tag other than
		// 0 or 1 decodes as pseudo-likelihood detectors.
		int type = dataInput.readInt();
		twoWayInteractionDetection = new ArrayList(length);
		for(int i = 0; i < length; i++){
			if(type == 0){
				OrdinalMultinomialInteractionDetection detection = new OrdinalMultinomialInteractionDetection();
				twoWayInteractionDetection.add((OrdinalMultinomialInteractionDetection)detection.readObject(dataInput));
			}else if(type == 1){
				TwoWayInteractionNomialTargetImpl detection = new TwoWayInteractionNomialTargetImpl();
				twoWayInteractionDetection.add((TwoWayInteractionNomialTargetImpl)detection.readObject(dataInput));
			}else{
				TwoWayInteractionPLogLikeliHoodImpl detection = new TwoWayInteractionPLogLikeliHoodImpl();
				twoWayInteractionDetection.add((TwoWayInteractionPLogLikeliHoodImpl)detection.readObject(dataInput));

			}
		}

		isPesudo = dataInput.readBoolean();
		twoWayEffects = ACSerializationUtils.readObjectArrayList(TwoWayEffect.class,dataInput);

		return this;
	}

	/**
	 * The cast throws ClassCastException for a result of any other type.
	 */
	public void merge(ModelSelectMRResult result) {
		if(result != null ){
			TestAllCandidateMRResult obj = (TestAllCandidateMRResult)result;

			// Pooled formula per cell: mean = (n1·m1 + n2·m2)/n and SS = SS1 + SS2 + n1·m1² +
			// n2·m2² − n·mean². For example, n1=2, m1=1, SS1=0 and n2=2, m2=3, SS2=0 give n=4,
			// mean=2 and SS = 2 + 18 − 16 = 4. A cell empty on both sides gives 0/0, a NaN mean.
			if(isPesudo){
				for(int i = 0; i < getNRecsArray().length; i++){

					double nRecsInEachCell = nRecsArray[i];
					double targetMeansInEachCell = targetMeans[i];

					double otherNRecsInEachCell = obj.getNRecsArray()[i];
					double otherTargetMeansInEachCell = obj.getTargetMeans()[i];

					double n = nRecsInEachCell + otherNRecsInEachCell;
					double mean = (nRecsInEachCell*targetMeansInEachCell + otherNRecsInEachCell*otherTargetMeansInEachCell)/n;
					targetMeans[i] = mean;

					sSqTarget[i] += obj.getSSqTarget()[i] + nRecsInEachCell*targetMeansInEachCell*targetMeansInEachCell + otherNRecsInEachCell*otherTargetMeansInEachCell*otherTargetMeansInEachCell - n*mean*mean;

				}
			}else{

				// The other result's arrays must be at least as long as this one's. A result with
				// no arrays yet, because no pair was tested, skips the loop.
				if(getNRecsArray() != null){
					for(int i = 0; i < getNRecsArray().length; i++){
						// Adds the other result's counts to this result's counts.
						nRecsArray[i] += obj.getNRecsArray()[i];
						cellNRecs[i] += obj.getCellRecs()[i];
					}
				}

			}

			// Pairs and detectors are appended in the same order, so position i in both lists
			// still refers to the same pair after merging.
			for(TwoWayEffect tw : obj.getTwoWayEffects()){
				twoWayEffects.add(tw);
			}

			for(TwoWayInteractionDetection tw : obj.getTwoWayInteractionDetection()){
				twoWayInteractionDetection.add(tw);
			}
			nMerged ++;
		}
	}


	/**
	 * Returns the current count of merged results.
	 */
	public int getNMerged() {
		
		return nMerged;
	}

	public void processRecordChannel(RecordChannel recordChannel) {
		int targetX = gleSettings.getDependent();
		DistributionType targetType = gleSettings.getDistributionType();
		int nTargetCategs = gleSettings.getDependentSize();

		// tempList starts as a copy of all candidates and loses each outer index before its inner
		// loop. Candidates {3,5,7} therefore give pairs (3,5), (3,7) and (5,7).
		List<Integer> tempList = new ArrayList<Integer>();
		
		for(int e : interactionEffects){
			tempList.add(e);
		}
		

		// test every unordered pair of candidate effects once
		for(int i : interactionEffects){
			Variable varibale = this.varList.getVar(i);
			int nFactor1Categs = varibale.getEncoder().getNumOfCategories();
			int factor1X = i;
			// The cast to Integer selects remove(Object), removing the value i rather than the
			// element at position i.
			tempList.remove((Integer)i);
			if(tempList.size() > 0)
			{
				for(int k : tempList){

					Variable varibale1 = this.varList.getVar(k);
					// Two indices whose variables share a name are skipped, so no detector or pair
					// entry is created for them.
					if(!varibale.getName().equals(varibale1.getName())){
						int factor2X = k;
						int nFactor2Categs = varibale1.getEncoder().getNumOfCategories();
						TwoWayInteractionDetection twoWayInteraction;
						// The detector class depends only on the target, so every pair in one run
						// gets the same class, which the single type tag in writeObject relies on.
						if(this.varList.getVar(targetX).isNominal()){
							 twoWayInteraction = new TwoWayInteractionNomialTargetImpl(nTargetCategs, nFactor1Categs,
									nFactor2Categs, targetX, factor1X, factor2X, gleSettings.getFrequencyWeightVar(), targetType, gleSettings);
						}else if(this.varList.getVar(targetX).isOrdinal()){
							twoWayInteraction = new OrdinalMultinomialInteractionDetection(nTargetCategs, nFactor1Categs,
									nFactor2Categs, targetX, factor1X, factor2X, gleSettings.getFrequencyWeightVar(), gleSettings);
						}else{
							// Marking pseudo mode here decides how merge later combines cell
							// statistics.
							isPesudo = true;
							twoWayInteraction = new TwoWayInteractionPLogLikeliHoodImpl(nFactor1Categs, nFactor2Categs, targetX, factor1X, factor2X, gleSettings.getFrequencyWeightVar(), targetType,gleSettings);
						}

						// A new filtered iterator is requested from the channel for every pair,
						// and each detector consumes it to the end.
						FilterRecordIterator filterRecordIterator = new GLEFilterRecordIterator(recordChannel.getRecordIterator(), this.varList, gleSettings);
						while (filterRecordIterator.hasNext()){
							twoWayInteraction.update(filterRecordIterator.next(), true);
						}
						twoWayInteractionDetection.add(twoWayInteraction);

						// These fields are overwritten for each pair, so after the loop they hold
						// the last tested pair's cell statistics.
						nRecsArray = twoWayInteraction.getRecordCountInCell();
						cellNRecs = twoWayInteraction.getTotalRecordInCell();
						targetMeans = twoWayInteraction.getTargetMeans();
						sSqTarget = twoWayInteraction.getSSqTarget();
						// effectSize stays at its default 0.0; only the two indices are set.
						TwoWayEffect twoWay = new TwoWayEffect();
						twoWay.setFristIndex(factor1X);
						twoWay.setSecondIndex(factor2X);
						twoWayEffects.add(twoWay);
					}


				}

			}
		}
	}

	public double getPValue() {
		return this.pValue;
	}
	
	public double getLFull() {
		return lFull;
	}

	public double getLReduced() {
		return lReduced;
	}

	public double getDFInteration() {
		return dfInteration;
	}

	public double[] getNRecsArray() {
		return nRecsArray;
	}

	public double[] getCellRecs(){
		return cellNRecs;
	}

	public double[] getTargetMeans() {
		return targetMeans;
	}

	public double[] getSSqTarget() {
		return sSqTarget;
	}

	public boolean isPesudo() {
		return isPesudo;
	}

	public List<TwoWayInteractionDetection> getTwoWayInteractionDetection() {
		return twoWayInteractionDetection;
	}

	public List<TwoWayEffect> getTwoWayEffects() {
		return twoWayEffects;
	}



}
