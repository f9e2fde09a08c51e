/*
 * Accumulates, record by record, weighted cross-product matrices and per-category totals, then
 * solves them for starting values of a generalized linear model fit. Init picks the link and
 * variance functions and sizes the matrices by distribution type. updateForIterator passes each
 * record to updateForRecord, which adds a working weight and working response to a full-model
 * matrix and to a separate intercept-only matrix, or adds category totals for ordinal and nominal
 * targets. Partial results combine through merge and move through writeObject and readObject,
 * which carry only the non-transient fields. computeAfterMR then sweeps the summed matrices to
 * give parameter estimates, a redundancy bit set and an intercept-only estimate.
 */
package com.qualara.ac.generalizedlinear.initialvalue;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunc;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunctionFactory;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InitialValueMRResult implements GLEMRResult {

	private static final long serialVersionUID = 1L;
	
	public String copyright(){return "Copyright Example Corp. 2011";}

	private transient GLESettings settings = null;
	private transient DesignMatrix designMatrix = null; 
	/**
	 * Weighted cross-product sums for the full model, laid out by updateForNormal or
	 * updateForOrdinalAndNorminal; for non-multinomial targets it is left null when only the
	 * intercept estimate is requested.
	 */
	private DenseSymMatrix XZWXZMat = null;
	/**
	 * Cross-product sums for the model without effects: rows of [1, z] when an intercept is
	 * fitted, otherwise [z] alone; never allocated for ordinal and nominal targets.
	 */
	private DenseSymMatrix XZWXZMatIntercept = null;
	
	/**
	 * Number of partial results absorbed; while it is zero, the next merge adopts the incoming
	 * result instead of adding to it.
	 */
	private int nResults = 0;
	
	private DistributionType distributionType = DistributionType.NORMAL;
	private transient double linkParamter = 0.0;
	private transient double distParamter = 0.0;
	/**
	 * Scale divided into every working weight; 1.0 unless the settings fix the scale parameter.
	 */
	private transient double phi = 1.0;
	private double weightedCaseCount = 0.0;
	private double caseCount = 0.0;
	/**
	 * Frequency weights summed per target category as long values, so fractional weights are
	 * truncated.
	 */
	private long[] tgtCatWgtCaseCounts = null;
	/**
	 * Frequency weight times offset, truncated to long and summed per target category.
	 */
	private long[] tgtCatWithOffSet = null;
	
	private int catCount = 0;
	
	private transient VarianceFunc vFunc = null;
	private transient LinkFunction lFunc = null;
	private transient YAdapter yAdapter = null;
	private boolean estNullInterceptOnly = false;
	private boolean hasIntercept = false;

	/**
	 * Scratch buffers reused for every record's sparse expanded row; the final slot carries the
	 * extra column of each layout.
	 */
	transient int[] nonZeroInds = null;
	transient double[] nonZeroVals = null;
	
	/**
	 * Scratch row for the intercept-only matrix, with length 2 when there is an intercept and 1
	 * otherwise.
	 */
	transient double[] arrVals = null;
	
	private transient double[] paramEstimation = null;
	private transient CCBitSet redundancy = null;
	private transient double[] initialModelEst = null;
	
	/**
	 * Running sums of weighted squared residuals about the offset-only mean, for the full-model
	 * path and the intercept path; computeAfterMR divides each by weightedCaseCount.
	 */
	private double nullEstPhi = 0.0;
	private double nullOnlyEstPhi = 0.0;
	
	private boolean estNegBinK = false;
	private boolean estPhi = false;
	private boolean noEffect = false;
	
	public InitialValueMRResult(){
	}
	
	public InitialValueMRResult(GLESettings settings,VarList varList,InitialValueSharedData initSharedData){
		Init(settings,varList,initSharedData);
	}		
	
	/**
	 * On IOException the stack trace is printed and only settings and hasIntercept are set, so the
	 * functions, adapter and matrices stay null.
	 */
	public InitialValueMRResult(GLESettings settings,VarList varList,DataInput sharedData){
		this.settings = settings;
		this.hasIntercept = settings.isIntercept();
		try {
			InitialValueSharedData initSharedData = new InitialValueSharedData();
			initSharedData.readObject(sharedData);
			Init(settings,varList,initSharedData);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	
	
	private void Init(GLESettings settings,VarList varList,InitialValueSharedData initSharedData){
		this.settings = settings;
		distributionType = settings.getDistributionType();
		LinkFunctionType linkfunctionType = settings.getLinkFunctionType();
		estNegBinK = settings.isEstNegbinK();
		estPhi = settings.isEstPhi();
		linkParamter = settings.getLinkParam();
		distParamter = settings.getDistParam();
		this.settings = settings;
		this.hasIntercept = settings.isIntercept();
		designMatrix = initSharedData.getDesignMatrix();
		estNullInterceptOnly = initSharedData.isComputeIntercept();
		
		if(settings.getModelEffects().size()==0){
			noEffect = true;
		}
				
		// A negative binomial distribution whose ancillary parameter is estimated by MLE builds
		// its variance function with 1.0 as a starting value instead of the configured parameter;
		// the link below gets the same override.
		if(distributionType == DistributionType.NEG_BINOMIAL && settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE){
			this.distParamter = 1.0;
		}
		
		if(linkfunctionType == LinkFunctionType.NEG_BINOMIAL && settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE){
			this.linkParamter = 1.0;
		}
		
		if(settings.getScaleParaEstType() == ScaleParaEstType.FIXED){
			this.phi = settings.getScaleParaFixedValue();
		}
		
		vFunc = VarianceFunctionFactory.createVarianceFunction(distributionType, distParamter);
		lFunc = LinkFunctionFactory.createLinkFunction(linkfunctionType, linkParamter);
		
		// Both arrays start at zero for each category; updateForRecord indexes them by the target
		// value.
		if(distributionType == DistributionType.NOMINAL||distributionType == DistributionType.ORDINAL){
			this.catCount = varList.getNumOfTargetCategories();
			this.tgtCatWgtCaseCounts = new long[this.catCount];
			this.tgtCatWithOffSet = new long[this.catCount];
			for(int i = 0;i < this.catCount;i++){
				this.tgtCatWgtCaseCounts[i] = 0;
				this.tgtCatWithOffSet[i] = 0;
			}
		}

		// Ordinal layout: a leading threshold column plus NFixedParameters effect columns; the
		// buffers hold the expanded row plus one slot for the threshold.
		if(distributionType == DistributionType.ORDINAL){
			XZWXZMat = new DenseSymMatrix(designMatrix.getNFixedParameters() + 1);
			nonZeroInds = new int[designMatrix.getNFixedEffects()+1];
			nonZeroVals = new double[designMatrix.getNFixedEffects()+1];
		}else if(distributionType == DistributionType.NOMINAL){
			XZWXZMat = new DenseSymMatrix(designMatrix.getNFixedParameters() * (varList.getNumOfTargetCategories()-1) + 1);
			nonZeroInds = new int[designMatrix.getNFixedEffects() * (varList.getNumOfTargetCategories()-1)+1];
			nonZeroVals = new double[designMatrix.getNFixedEffects() * (varList.getNumOfTargetCategories()-1)+1];
		}else{
			nonZeroInds = new int[designMatrix.getNFixedEffects()+1];
			nonZeroVals = new double[designMatrix.getNFixedEffects()+1];
			if(!this.estNullInterceptOnly)XZWXZMat = new DenseSymMatrix(designMatrix.getNFixedParameters() + 1);
			if(hasIntercept){
				XZWXZMatIntercept = new DenseSymMatrix(2);
				arrVals = new double[2];
			}
			else{
				XZWXZMatIntercept = new DenseSymMatrix(1);
				arrVals = new double[1];
			}
		}		

		yAdapter = new YAdapter(settings,this.designMatrix,null);
		
	}
	
	/**
	 * Working weight w = frequency weight * regression weight (times trials for binomial) / (V(mu)
	 * * g'(mu)^2 * phi). Example: frequency 2, regression weight 1, V(mu) 0.25, g'(mu) 4 and phi 1
	 * give 2 / (0.25 * 16) = 0.5.
	 */
	private double computeWei(double mu,double[] record){
		double scaleWeightValue = yAdapter.getRegressionWeight(record);
		if(this.distributionType == DistributionType.BINOMIAL)
			scaleWeightValue *= yAdapter.getTrial(record);
		double g1stDerivVal = lFunc.get1stDerivativeValue(mu);
		double vVal = vFunc.compute(mu);
		
		double result = 0.0;
		result = yAdapter.getFrequencyWeight(record) * scaleWeightValue / (vVal* g1stDerivVal * g1stDerivVal * phi);
		return result;
	}
	
	/**
	 * Working response z = g(mu) - offset, plus (y - mu) * g'(mu) only for binomial targets; a
	 * missing g(mu) is replaced by 1.0. Binomial example: eta 0, offset 0, y 1, mu 0.5 and g' 4
	 * give z = 2.
	 */
	private double computeZi(double mu,double[] record){
		double ziVal = 0.0;
		double oiVal = yAdapter.getOffsetVal(record);
		double g1stDerivVal = lFunc.get1stDerivativeValue(mu);
		double eta;
		
		eta = lFunc.compute(mu);
		if(MissingValue.isMissing(eta)){
			eta = 1.0;
		}
		
		if(this.distributionType == DistributionType.BINOMIAL){
			double yi = yAdapter.getY(record);
			ziVal = eta - oiVal + (yi - mu) * g1stDerivVal;
		}else{
			ziVal = eta - oiVal;
		}
		
		return ziVal;
	}
	
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		this.nResults = dataInput.readInt();
		this.weightedCaseCount = dataInput.readDouble();
		this.caseCount = dataInput.readDouble();
		this.hasIntercept = dataInput.readBoolean();
		this.estNullInterceptOnly = dataInput.readBoolean();		
		this.XZWXZMat = ACSerializationUtils.readDenseSymMatrix(dataInput);
		this.XZWXZMatIntercept = ACSerializationUtils.readDenseSymMatrix(dataInput);
		this.distributionType = DistributionType.fromString(dataInput.readUTF());
		this.catCount = dataInput.readInt();
		this.tgtCatWgtCaseCounts = ACSerializationUtils.readLongArray(dataInput);
		this.tgtCatWithOffSet = ACSerializationUtils.readLongArray(dataInput);				
		this.nullEstPhi = dataInput.readDouble();
		this.nullOnlyEstPhi = dataInput.readDouble();
		this.estNegBinK = dataInput.readBoolean();
		this.estPhi = dataInput.readBoolean();
		this.noEffect = dataInput.readBoolean();
		return this;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeInt(this.nResults);
		dataOutput.writeDouble(this.weightedCaseCount);
		dataOutput.writeDouble(this.caseCount);
		dataOutput.writeBoolean(this.hasIntercept);
		dataOutput.writeBoolean(this.estNullInterceptOnly);
		ACSerializationUtils.writeDenseSymMatrix(this.XZWXZMat,dataOutput);
		ACSerializationUtils.writeDenseSymMatrix(this.XZWXZMatIntercept,dataOutput);
		dataOutput.writeUTF(this.distributionType.toString());
		dataOutput.writeInt(this.catCount);
		ACSerializationUtils.writeLongArray(this.tgtCatWgtCaseCounts, dataOutput);
		ACSerializationUtils.writeLongArray(this.tgtCatWithOffSet, dataOutput);				
		dataOutput.writeDouble(this.nullEstPhi);
		dataOutput.writeDouble(this.nullOnlyEstPhi);
		dataOutput.writeBoolean(this.estNegBinK);
		dataOutput.writeBoolean(this.estPhi);
		dataOutput.writeBoolean(this.noEffect);
	}

	public DenseSymMatrix getXZWXZMat() {
		return XZWXZMat;
	}

	public DenseSymMatrix getXZWXZMatIntercept() {
		return XZWXZMatIntercept;
	}

	public double getWeightedCaseCount() {
		return weightedCaseCount;
	}
	
	public double getCaseCount(){
		return caseCount;
	}

	/**
	 * Every record counts toward caseCount and weightedCaseCount, even when it is later dropped
	 * for a missing or infinite weight or z.
	 */
	public void updateForRecord(double[] record) {
		
		double weightValue = yAdapter.getFrequencyWeight(record);
		caseCount += 1;
		weightedCaseCount += weightValue;

		if(this.distributionType != DistributionType.ORDINAL && this.distributionType !=DistributionType.NOMINAL){

			// With no model effects, the full matrix gets the same no-effect update as the
			// intercept matrix, flagged as base so that residuals go to nullEstPhi.
			if(!estNullInterceptOnly){
				double mu = yAdapter.computeMu(null, null, record,true);
				double wiVal = computeWei(mu, record);
				double ziVal = computeZi(mu, record);
				// A bad w or z returns at once, which also skips the intercept-only update below
				// for this record.
				if(MissingValue.isMissing(wiVal) || Double.isInfinite(wiVal) || MissingValue.isMissing(ziVal) || Double.isInfinite(ziVal))
					return;
				if(noEffect)this.updateForNullInterceptOnly(record, this.XZWXZMat, wiVal, ziVal, true);
				else				
				this.updateForNormal(record, this.XZWXZMat, wiVal, ziVal);
			}
			
			// mu, w and z are recomputed the same way as above for the intercept-only matrix.
			if(this.XZWXZMatIntercept != null){
				double mu = yAdapter.computeMu(null, null, record, true);
				double wiVal = computeWei(mu, record);
				double ziVal = computeZi(mu, record);
				if(MissingValue.isMissing(wiVal) || Double.isInfinite(wiVal) || MissingValue.isMissing(ziVal) || Double.isInfinite(ziVal))
					return;
				this.updateForNullInterceptOnly(record, this.XZWXZMatIntercept, wiVal, ziVal, false);
			}
		}else{
			// The target value is cast to long and used as a category index; values at or above
			// catCount add nothing to the category totals, but the row is still accumulated below.
			long freqVal = (long)yAdapter.getFrequencyWeight(record);
			double offSetVal = yAdapter.getOffsetVal(record);					
			double depVal = (long)yAdapter.getY(record);
			if(depVal < this.catCount){
				this.tgtCatWgtCaseCounts[(int)depVal] += freqVal;
				this.tgtCatWithOffSet[(int)depVal] += (long)(freqVal * offSetVal);
			}
			// The multinomial working weight is just frequency times regression weight, with no
			// link or variance terms.
			double wiVal = yAdapter.getFrequencyWeight(record) * yAdapter.getRegressionWeight(record);
			if(MissingValue.isMissing(wiVal) || Double.isInfinite(wiVal))
				return;
			this.updateForOrdinalAndNorminal(record, this.XZWXZMat, wiVal);
		}
	}
	
	/**
	 * mu is the inverse link of the offset alone. When phi is estimated without an intercept,
	 * normal and inverse Gaussian targets need only the residual sum, so the matrix row count is
	 * set to 0, which sends computeAfterMR to its direct phi branch; all other cases accumulate
	 * [z] or [1, z] with weight wi.
	 */
	private void updateForNullInterceptOnly(double[] record,DenseSymMatrix estMatrix,double wi,double zi,boolean isBase){
		double mu = lFunc.getInverseValue(yAdapter.getOffsetVal(record));
		double omiga = yAdapter.getRegressionWeight(record);
		double freqWei = yAdapter.getFrequencyWeight(record);
		double y = yAdapter.getY(record);
		if(settings.isEstPhi() && !settings.isIntercept()){
			if(distributionType == DistributionType.NORMAL){
				if(isBase){
					// Adds frequency * regression weight * (y - mu)^2; e.g. weights 1 and 2 with y
					// 3 and mu 1 add 8.
					this.nullEstPhi += freqWei * omiga * (y - mu) * (y -mu);
				}else{
					this.nullOnlyEstPhi += freqWei * omiga * (y - mu) * (y -mu);
				}
				estMatrix.setNRows(0);				
			}
			else if(distributionType == DistributionType.INVERSE_GAUSS){
				if(isBase){
					// Inverse Gaussian divides the same weighted squared residual by y * mu^2.
					this.nullEstPhi += freqWei * omiga * (y - mu) * (y -mu)/ (y*mu*mu);
				}else{
					this.nullOnlyEstPhi += freqWei * omiga * (y - mu) * (y -mu)/ (y*mu*mu);
				}
				estMatrix.setNRows(0);
			}
			else{
				this.arrVals[0] = zi;
				estMatrix.updateXX(this.arrVals,wi);			
			}
		}
		else if(settings.isIntercept()){
			this.arrVals[0] = 1.0;
			this.arrVals[1] = zi;
			estMatrix.updateXX(arrVals,wi);			
		}
		else{
			this.arrVals[0] = zi;
			estMatrix.updateXX(this.arrVals,wi);			
		}
	}
	
	private void updateForOrdinalAndNorminal(double[] record,DenseSymMatrix estMatrix,double wi){
		// Fills the buffers with the nonzero column indices and values of the record's effects.
		designMatrix.expandRowX(record, nonZeroInds, nonZeroVals, this.settings.isTransformEffects());
			
			if(distributionType == DistributionType.ORDINAL){
				// shift the expanded row right by one, putting the threshold column first and negating the rest
				for(int j = nonZeroInds.length - 1;j>=0;j--){
					// The loop runs from the end so each slot reads its left neighbour before that
					// neighbour is overwritten; e.g. indices [0,2,?] become [0,1,3] with values 1,
					// -v0, -v1.
					if(j == 0){
						nonZeroInds[j] = 0;
						nonZeroVals[j] = 1.0;
					}else{
						nonZeroInds[j] = nonZeroInds[j - 1] + 1;
						nonZeroVals[j] = - nonZeroVals[j - 1];
					}
				}
			
			}else if(distributionType == DistributionType.NOMINAL){
				// replicate the expanded row into the block of each further category
				for(int i = 1;i < catCount - 1;i++){
					// Block i repeats block 0 with indices shifted by i*NFixedParameters; e.g.
					// with 2 effects, 4 parameters and 3 categories, indices [0,3] are copied as
					// [4,7] into slots 2 and 3.
					for(int j = 0;j < designMatrix.getNFixedEffects();j++){
						this.nonZeroInds[i * designMatrix.getNFixedEffects() + j] = this.nonZeroInds[j] + i * designMatrix.getNFixedParameters();
						this.nonZeroVals[i * designMatrix.getNFixedEffects() + j] = this.nonZeroVals[j];
					}
				}
				
				// The last slot points at the final column, index NFixedParameters*(catCount-1),
				// and carries the target value.
				this.nonZeroInds[this.nonZeroInds.length - 1] = designMatrix.getNFixedParameters() * (catCount-1);
				this.nonZeroVals[this.nonZeroInds.length - 1] = yAdapter.getY(record);
			}

			estMatrix.updateXXSparse(nonZeroInds.length, nonZeroInds, nonZeroVals, wi);
		}
	
	private void updateForNormal(double[] record,DenseSymMatrix estMatrix,double wi,double zi){
		designMatrix.expandRowX(record, nonZeroInds, nonZeroVals, this.settings.isTransformEffects());
		// The last slot addresses column NFixedParameters, the z column, so the swept matrix's
		// last row later gives the coefficients of z on the effects.
		this.nonZeroInds[this.nonZeroInds.length - 1] = designMatrix.getNFixedParameters();
		this.nonZeroVals[this.nonZeroInds.length - 1] = zi;
		
		estMatrix.updateXXSparse(nonZeroInds.length, nonZeroInds, nonZeroVals, wi);		
	}

	public int getNMerged() {
		return nResults;
	}
	
	public long[] getTgtCatWgtCaseCounts() {
		return tgtCatWgtCaseCounts;
	}

	public long[] getTgtCatWithOffSet() {
		return tgtCatWithOffSet;
	}
	
	public double getNullEstPhi(){
		return this.nullEstPhi;
	}

	public double getNullOnlyEstPhi(){
		return this.nullOnlyEstPhi;
	}

	public boolean isEstNegBinK(){
		return this.estNegBinK;
	}

	public boolean isEstPhi(){
		return this.estPhi;
	}

	@Override
	public void merge(GLEMRResult result) {
		
		// The flags and distribution type of each incoming result overwrite this object's own.
		// While nothing is held, the incoming matrices and arrays are adopted as references; after
		// that, their packed arrays are added element by element, which assumes equal shapes.
		InitialValueMRResult obj = (InitialValueMRResult)result;

		DenseSymMatrix addMat = obj.getXZWXZMat();
		DenseSymMatrix addMatIcpt = obj.getXZWXZMatIntercept();
		long[] tgtWgtCount = obj.getTgtCatWgtCaseCounts();
		long[] tgtWgtOffSet = obj.getTgtCatWithOffSet();
		this.estNegBinK = obj.isEstNegBinK();
		this.estPhi = obj.isEstPhi();
		this.noEffect = obj.isNoEffect();
		this.distributionType = obj.getDistributionType();

		if(nResults == 0){
			this.XZWXZMat = addMat;
			this.XZWXZMatIntercept = addMatIcpt;
			this.weightedCaseCount = obj.getWeightedCaseCount();
			this.caseCount = obj.getCaseCount();
			this.tgtCatWgtCaseCounts = obj.getTgtCatWgtCaseCounts();
			this.tgtCatWithOffSet = obj.getTgtCatWithOffSet();			
			this.nullEstPhi = obj.getNullEstPhi();
			this.nullOnlyEstPhi = obj.getNullOnlyEstPhi();
		}else{
			if(addMat != null){
				double[] baseArr = this.XZWXZMat.getMatrix();
				double[] addArr = addMat.getMatrix();
				
				for(int i = 0;i<baseArr.length;i++){
					baseArr[i] += addArr[i];
				}
			}
			
			if(addMatIcpt != null){
				double[] baseIcptArr = this.XZWXZMatIntercept.getMatrix();
				double[] addIcptArr = addMatIcpt.getMatrix();
				
				for(int i = 0;i<baseIcptArr.length;i++){
					baseIcptArr[i] += addIcptArr[i];
				}
			}
			
			// tgtCatWithOffSet is summed in the same loop, relying on both arrays having the same
			// length as tgtWgtCount.
			if(tgtWgtCount != null){
				for(int i = 0;i<tgtWgtCount.length;i++){
					this.tgtCatWgtCaseCounts[i] += tgtWgtCount[i];
					this.tgtCatWithOffSet[i] += tgtWgtOffSet[i];
				}
			}
			
			this.weightedCaseCount += obj.getWeightedCaseCount();
			this.caseCount += obj.getCaseCount();
			this.nullEstPhi += obj.getNullEstPhi();
			this.nullOnlyEstPhi += obj.getNullOnlyEstPhi();			
		}
			
		nResults++;
	}

	@Override
	public void updateForIterator(Traversable<double[]> iter) {
		
		// Raising nResults to 1 before reading records makes a later merge add to this instance's
		// own sums instead of replacing them.
		if(nResults == 0)
			nResults = 1;
		
		while (iter.hasNext()) {
            double[] record = iter.next();
            updateForRecord(record);
        }
	}

	@Override
	public void computeAfterMR() {
		
		//compute the model parameter estimates including the initial model
		//compute the redundancy settings
		boolean bComputePhi = false;
		// havePhi adds a trailing scale slot to each estimate. It is set for an estimated negative
		// binomial k or an estimated phi, but only an estimated phi computes a value, so for k
		// alone the slot keeps 1.0.
		boolean havePhi = false;
		
		if(estNegBinK){
			havePhi = true;
		}
		
		if(estPhi){
			bComputePhi = true;
			havePhi = true;
		}
		
			if(this.XZWXZMat != null && this.XZWXZMat.getNRows() >0){
				// catCount stays 0 unless the target is ordinal or nominal.
				if(catCount == 0){
					Tuple2<double[],CCBitSet> fullModel = this.computeEstParameters(this.XZWXZMat,havePhi,bComputePhi);
					this.paramEstimation = fullModel.first;
					this.redundancy = fullModel.second;
				}else{
					Tuple2<double[],CCBitSet> fullModel = this.computeOrdinalNominalEstParameters(XZWXZMat,hasIntercept,distributionType == DistributionType.ORDINAL);
					paramEstimation = fullModel.first;
					this.redundancy = fullModel.second;
				}
			}
			else if((this.XZWXZMat == null || this.XZWXZMat.getNRows() == 0 )&& noEffect && !hasIntercept && estPhi){
				// With the full matrix emptied by updateForNullInterceptOnly, phi is weighted
				// squared residuals over weighted count; e.g. nullEstPhi 20 over weightedCaseCount
				// 10 gives 2.0, a one-element estimate flagged at index 0. Other distributions get
				// 1.0 for an estimated k, or null.
				if(distributionType == DistributionType.NORMAL || distributionType == DistributionType.INVERSE_GAUSS){
					double phi0 = this.nullEstPhi/this.weightedCaseCount;
	            	this.paramEstimation = new double[1];
	            	paramEstimation[0] = phi0;
	            	redundancy = new CCBitSet();
	            	redundancy.set(0, true);
	            }else{
	            	if(estNegBinK){
	            		paramEstimation = new double[1];
	            		paramEstimation[0] = 1.0;
	            		redundancy = new CCBitSet();
	            		redundancy.set(0,true);
	            	}	            		
	            	else{
	            		paramEstimation  =null;
	            		redundancy = null;
	            	}
	            }
			}

			if(this.XZWXZMatIntercept != null && this.XZWXZMatIntercept.getNRows() > 0){
				Tuple2<double[], CCBitSet> initialModel = this.computeEstParameters(this.XZWXZMatIntercept, havePhi, bComputePhi);
				initialModelEst = initialModel.first;
			}
			else if((this.XZWXZMatIntercept == null || this.XZWXZMatIntercept.getNRows() == 0) && !hasIntercept){
				if(estPhi){
					if(distributionType == DistributionType.NORMAL || distributionType == DistributionType.INVERSE_GAUSS){
		            	double phi0 = this.nullOnlyEstPhi/this.weightedCaseCount;
		            	this.initialModelEst = new double[1];
		            	this.initialModelEst[0] = phi0;
		            }
				}
				else{
	            	if(estNegBinK){
	            		this.initialModelEst = new double[1];
	            		this.initialModelEst[0] = 1.0;
	            	}
	            	else{
	            		this.initialModelEst  =null;
	            	}
				}					
			}
			
		// For multinomial targets, the intercept-only estimate is read off the full one. Ordinal
		// takes the catCount-1 leading thresholds; nominal with an intercept takes the first entry
		// of each category block, e.g. indices 0 and 3 for 3 parameters and 3 categories.
		if(paramEstimation!= null && catCount > 0 && paramEstimation.length > catCount - 1){
			if(distributionType == DistributionType.ORDINAL){
				this.initialModelEst = new double[catCount-1];
				for(int i = 0;i<catCount - 1;i++){
					initialModelEst[i] = paramEstimation[i];
				}
			}
			else if(distributionType == DistributionType.NOMINAL){
				if(hasIntercept){
					this.initialModelEst = new double[catCount-1];
					for(int i = 0;i<catCount - 1;i++){
						initialModelEst[i] = paramEstimation[i * designMatrix.getNFixedParameters()];
					}
				}
			}
		}
	}

	public double[] getParamEstimation() {
		return paramEstimation;
	}
	
	public CCBitSet getRedundancy() {
		return redundancy;
	}
	
	public double[] getInitialModelEst() {
		return initialModelEst;
	}

	/**
	 * The last row and column hold z, and the first nRows-1 rows are swept. zTwz, xTwx and xTwz
	 * are taken before sweepOnMany alters crossProductMat; afterwards the leading entries of its
	 * last row are read as the coefficients. The local phi shadows the field.
	 */
	private Tuple2<double[],CCBitSet> computeEstParameters(DenseSymMatrix crossProductMat,boolean hasPhi,boolean computePhi){
		double[] paramEst = null;
		CCBitSet redun = null;
		double bTxTwz, bTxTwxb;
		double phi = 1.0;
		
		int nPivots = crossProductMat.getNRows()-1;				
		boolean logBefore = true;
		boolean checkCond = true;
		
		// initialize the redundancy array		
		redun = new CCBitSet();
		redun.clear();
		double tolerance = settings.getTolerance();
		double[] sumOfLogs = new double[1];
		double[] matrix = crossProductMat.getMatrix();
		// The last element of the packed array is read as the z'Wz diagonal entry.
		double zTwz = matrix[matrix.length - 1];
		DenseSymMatrix xTwx = crossProductMat.extractFirstNRows();
		double[] xTwz = crossProductMat.extractPartOfLastRow(0, nPivots);
		crossProductMat.sweepOnMany(nPivots, tolerance, logBefore, redun,
				sumOfLogs, checkCond, null);
		
		double[] betas = crossProductMat.extractPartOfLastRow(0, nPivots);		
		
		if(computePhi){
			//
			// Compute phi's.
			// phi = (zTwz - 2*beta'xTwz + beta'xTwx*beta) / N
			//
			if (betas != null) {
				bTxTwz = 0.0;
				for (int i = 0; i < betas.length; i++)
					bTxTwz += betas[i] * xTwz[i];
				bTxTwxb = xTwx.computeVSV(betas);
				// Weighted residual sum of squares of z over weightedCaseCount; e.g. z'Wz 10,
				// b'X'Wz 4 and b'X'WXb 4 give (10 - 8 + 4) / N, which is 2 for N = 3.
				phi = (zTwz - 2.0 * bTxTwz + bTxTwxb) / this.weightedCaseCount;
			}
			else{
				phi = zTwz;
			}
		}
		
		//populate the parameter estimation
        if(hasPhi){
        	if(betas != null)
        		paramEst = new double[betas.length + 1];
        	else
        		paramEst = new double[1];
        }else{
        	if(betas!= null){
        		paramEst = new double[betas.length];
        	}else{
        		paramEst = new double[0];
        	}
        }
        
        if(betas != null){
			for (int i = 0; i < betas.length; i++) {
				paramEst[i] = betas[i];
			}
        }
		
		//add phi to the parameter
        if(hasPhi){
        	if(betas != null){
        		paramEst[betas.length] = phi;
        	}else{
        		paramEst[0] = phi;
        	}
        }

			return new Tuple2<double[],CCBitSet>(paramEst,redun);
	}
	
	/**
	 * Every row is swept only to obtain redundancy flags; the starting values come from the
	 * category totals. The link is rebuilt from the settings without a link parameter.
	 */
	private Tuple2<double[],CCBitSet> computeOrdinalNominalEstParameters(DenseSymMatrix crossProductMat,boolean isIntercept,boolean isOrdinal){
		double[] paramEst = null;
		CCBitSet redun = new CCBitSet();

		int nPivots = crossProductMat.getNRows();

		double tolerance = settings.getTolerance();
		CCBitSet baseredundancy = new CCBitSet();					

		baseredundancy.clear();
		boolean logBefore = true;
		boolean checkCond = true;
		double[] sumOfLogs = new double[1];

		crossProductMat.sweepOnMany(nPivots, tolerance, logBefore, baseredundancy,
				sumOfLogs, checkCond, null);

		LinkFunction lFunc = LinkFunctionFactory.createLinkFunction(settings.getLinkFunctionType());

		if(isOrdinal){
			List<Double> phi0 = new ArrayList<>();
			
			// Threshold i is the link of the cumulative share of categories 0..i minus the mean
			// offset over those categories; e.g. counts [2,3,5] with weighted count 10 give shares
			// 0.2 and 0.5.
			for(int i = 0;i<this.tgtCatWgtCaseCounts.length - 1;i++){
				double oj = 0.0;
				long tgtCF = 0;
				long tgtCFO = 0;
				double phi = 0.0;
				for(int j = 0;j<=i;j++){
					tgtCF+= this.tgtCatWgtCaseCounts[j];
					tgtCFO+= this.tgtCatWithOffSet[j];
				}
				
				phi = (tgtCF/this.weightedCaseCount);
				phi = lFunc.compute(phi);

				oj = (double)tgtCFO/(double)tgtCF;
				
				phi0.add(i, phi - oj);
			}
	
			// Thresholds come first, followed by zeros for the NFixedParameters effect
			// coefficients.
			paramEst = new double[phi0.size()+this.designMatrix.getNFixedParameters()];
	
			for(int i = 0;i<phi0.size()+this.designMatrix.getNFixedParameters();i++){
				if(i<phi0.size()){
					paramEst[i] = phi0.get(i);
				}else{
					paramEst[i] = 0.0;
				}
			}
			
			// All threshold flags are set. Swept column 0 is the threshold column built in
			// updateForOrdinalAndNorminal, so effect column b maps to index b + catCount - 2; e.g.
			// with 3 categories, column 1 lands at index 2.
			redun = new CCBitSet();
			redun.resize(this.designMatrix.getNFixedParameters() + this.catCount - 1);
			for(int thresh = 0;thresh<catCount - 1;thresh++){
				redun.set(thresh,true);
			}
			
			for(int baseParam = 1;baseParam<this.designMatrix.getNFixedParameters() + 1;baseParam++){
				boolean isParamIn = baseredundancy.isIn(baseParam);
				int iNewParam = baseParam + this.catCount - 2;
				redun.set(iNewParam, isParamIn);
			}
		}else{

			// Nominal intercepts are the log of each category's count over the last category's
			// count, minus that category's mean offset, placed at the start of each
			// NFixedParameters block; all other entries are 0.
			if(isIntercept){
				List<Double> beta0 = new ArrayList<>();
				for(int i = 0;i<this.tgtCatWgtCaseCounts.length - 1;i++){
					double beta = Math.log((double)this.tgtCatWgtCaseCounts[i]/(double)this.tgtCatWgtCaseCounts[this.tgtCatWgtCaseCounts.length - 1]);
					double oj = (double)this.tgtCatWithOffSet[i]/(double)this.tgtCatWgtCaseCounts[i];
					beta -= oj;
					beta0.add(beta);
				}

				paramEst = new double[(tgtCatWgtCaseCounts.length - 1)*this.designMatrix.getNFixedParameters()];
				for(int i = 0;i<(tgtCatWgtCaseCounts.length - 1)*this.designMatrix.getNFixedParameters();i++){
					if(i % this.designMatrix.getNFixedParameters() == 0){
						paramEst[i] = beta0.get(i / this.designMatrix.getNFixedParameters());
					}else
						paramEst[i] = 0.0;
				}
			}else{
				paramEst = new double[(tgtCatWgtCaseCounts.length - 1)*this.designMatrix.getNFixedParameters()];
				for(int i = 0;i<(tgtCatWgtCaseCounts.length - 1)*this.designMatrix.getNFixedParameters();i++){
					paramEst[i] = 0.0;
				}
			}
		
			// Nominal redundancy is a copy of the sweep's flags, unchanged.
			redun = baseredundancy.clone();
		}

		return new Tuple2<double[],CCBitSet>(paramEst,redun);
		
	}
	
	public boolean isNoEffect() {
		return this.noEffect;
	}
	
	public DistributionType getDistributionType(){
		return this.distributionType;
	}
}
