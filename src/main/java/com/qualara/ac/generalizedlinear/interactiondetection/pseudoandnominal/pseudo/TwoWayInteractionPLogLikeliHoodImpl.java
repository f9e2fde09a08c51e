package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.generalizedlinear.interactiondetection.TwoWayInteractionDetection;
import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLFullForPesudoAndNominal;
import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLReduceForPesudoAndNominal;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunc;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunctionFactory;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.statistics.DistributionFunctions;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Two-way interaction detection by the pseudo likelihood method.
 * The main purpose of the class is to identify significant two-way
 * effects in a data set of size N.
 */
public class TwoWayInteractionPLogLikeliHoodImpl extends TwoWayInteractionDetection {

	private static final long serialVersionUID = 399168498441718348L;

	// number of categories of the two factors
	private int nFactor1Categs = 0;
	private int nFactor2Categs = 0;
	
	private int targetX = -1;
	private int factor1X = -1;
	private int factor2X = -1;
	private int weightX = -1;
	
	// matrix of record counts for all 2-way cells
	private DenseRectMatrix mNRecs = null;
	
	// total number of records observed for each categoriy of main effects 
	private double[] nRecsFactorCateg = null;
	
	private int nCells = 0;                                // total number of 2-way cells
	private double dfEffect = MissingValue.getMissing();   // current total number of df for the interaction effect
	private double pValue = MissingValue.getMissing();     // current p-value

	/**
	 * Empty constructor for  deserialization
	 */
	public TwoWayInteractionPLogLikeliHoodImpl(){
		
	}
	
	/**
	 * Create an instance of a class for an assessment of a particular two-way effect 
	 * @param nFactor1Categs the number of categories of the first factor
	 * @param nFactor2Categs the number of categories of the second factor
	 * @param targetX column index of the target field in data set
	 * @param factor1X column index of the first factor in data set
	 * @param factor2X column index of the second factor in data set
	 * @param weightX column index of the weight field in data set, negative if there is none
	 * @param type  distribution type
	 * @param gleSetting general linear estimation setting
	 */
	public TwoWayInteractionPLogLikeliHoodImpl(int nFactor1Categs, int nFactor2Categs, int targetX, int factor1X, int factor2X, int weightX, 
			DistributionType type, GLESettings gleSetting){
		
		this.nFactor1Categs = nFactor1Categs;
		this.nFactor2Categs = nFactor2Categs;
		this.targetX = targetX;
		this.factor1X = factor1X;
		this.factor2X = factor2X;
		this.weightX = weightX;
		this.type = type;
		this.gleSetting = gleSetting;
		
		mNRecs = new DenseRectMatrix(this.nFactor1Categs, this.nFactor2Categs);
		nCells = nFactor1Categs*nFactor2Categs; 
		// nRecsArray is the matrix's own backing array, so writes to it in update() change mNRecs
		// too.
		nRecsArray = mNRecs.getMatrix();
		
		cellNRecs = new double[nCells];
		sSqTarget =  new double[nCells];
		targetMeans =  new double[nCells];
	
		linkFunction = this.gleSetting.getLinkFunctionType();
		distParam = this.gleSetting.getDistParam();
	}
	
	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		
		dataOutput.writeInt(nFactor1Categs);
		dataOutput.writeInt(nFactor2Categs);
		dataOutput.writeInt(targetX);
		dataOutput.writeInt(factor1X);
		dataOutput.writeInt(factor2X);
		dataOutput.writeInt(weightX);
		// Field order here must exactly match readObject; any change breaks previously stored
		// streams.
		dataOutput.writeInt(nCells);
		
		mNRecs.writeObject(dataOutput);
		ACSerializationUtils.writeDoubleArray(nRecsFactorCateg, dataOutput);
		
		dataOutput.writeDouble(lFull);
		dataOutput.writeDouble(lReduce);
		dataOutput.writeDouble(chiSquare);
		dataOutput.writeDouble(dfEffect);
		dataOutput.writeDouble(pValue);
		
		ACSerializationUtils.writeString(type.toString(), dataOutput);
		ACSerializationUtils.writeDoubleArray(nRecsArray, dataOutput);
		ACSerializationUtils.writeDoubleArray(cellNRecs, dataOutput);
		ACSerializationUtils.writeDoubleArray(sSqTarget, dataOutput);
		ACSerializationUtils.writeDoubleArray(targetMeans, dataOutput);

		ACSerializationUtils.writeString(linkFunction.toString(), dataOutput);
		dataOutput.writeDouble(distParam);
	}
	
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		
		nFactor1Categs = dataInput.readInt();
		nFactor2Categs = dataInput.readInt();
		// This value is overwritten by the stored nCells read a few lines below.
		nCells = nFactor1Categs*nFactor2Categs;
		targetX = dataInput.readInt();
		factor1X = dataInput.readInt();
		factor2X = dataInput.readInt();
		weightX = dataInput.readInt();
		nCells = dataInput.readInt();
		
		// The matrix is rebuilt with the deserialized dimensions before its contents are read into
		// it.
		mNRecs = new DenseRectMatrix(nFactor1Categs, nFactor2Categs);
		mNRecs.readObject(dataInput);
		nRecsFactorCateg = ACSerializationUtils.readDoubleArray(dataInput);
		
		lFull = dataInput.readDouble();
		lReduce= dataInput.readDouble();
		chiSquare = dataInput.readDouble();
		dfEffect = dataInput.readDouble();
		pValue = dataInput.readDouble();

		type = DistributionType.fromString(ACSerializationUtils.readString(dataInput));
		// After reading, nRecsArray is a separate array from mNRecs, so the two no longer share
		// storage.
		nRecsArray = ACSerializationUtils.readDoubleArray(dataInput);
		cellNRecs = ACSerializationUtils.readDoubleArray(dataInput);
		sSqTarget = ACSerializationUtils.readDoubleArray(dataInput);
		targetMeans = ACSerializationUtils.readDoubleArray(dataInput);

		linkFunction = LinkFunctionType.fromString(ACSerializationUtils.readString(dataInput));
		distParam = dataInput.readDouble();
		
		return this;
	}
	
	/**
	 * Update the particular two-way effect with the new data record 
	 * @param record data record
	 * @param validateFactorVal tells if passed factor values should be tested for validity 
	 */
	@Override
	public boolean update(double[] record, boolean validateFactorVal){
		double targetValue = record[targetX];
		double factor1Value = record[factor1X];
		double factor2Value = record[factor2X];
		// Without a weight column, each record counts as weight 1.
		double weight = weightX >= 0 ? record[weightX] : 1;
		boolean result = true;
		
		// validate row
		if(validateFactorVal)
			result = !MissingValue.isMissing(factor1Value) && !MissingValue.isMissing(factor2Value);
		
		int targetCateg = 0;
		int factor1Categ = 0;
		int factor2Categ = 0;
		
		if(result){
			
			// Values are truncated to int, so 2.7 falls in category 2; a negative target category
			// rejects the record.
			targetCateg = (int) targetValue;
			factor1Categ = (int) factor1Value;
			factor2Categ = (int) factor2Value;
			
			// Out-of-range categories and non-positive weights reject the record, so only valid
			// records touch the cell arrays.
			result =  targetCateg >= 0 && factor1Categ >= 0 && factor1Categ < nFactor1Categs && factor2Categ >= 0 && factor2Categ < nFactor2Categs && weight > 0;

		}
		
		if(result){
			// Cells are stored row-major: with 3 categories for factor 2, categories (1,2) map to
			// index 1*3+2 = 5.
			int elemX = factor1Categ*nFactor2Categs + factor2Categ;
			
			// record count in the cell
			double oldW = nRecsArray[elemX];
			double newW = oldW + weight;
			nRecsArray[elemX] = newW;

			// computing sum of target values in cell
			cellNRecs[elemX] += weight*targetValue;
			
			// computing sum of squares for the target in the given cell
			double oldMeanT = targetMeans[elemX];
			double diffT = targetValue - oldMeanT;
			// Weighted running update of the sum of squares. Example: oldW=1, mean 2, new value 4
			// with weight 1 gives newW=2 and adds 1*1/2*4 = 2.
			sSqTarget[elemX] += weight*oldW/newW*diffT*diffT;
			
			// computing target means
			targetMeans[elemX] += (weight/newW)*(targetValue-oldMeanT);
		}

		return result;
	}
	
	private void initDataForCompute(){
		
		//To create instances of the concrete classes extending ComputeLFullForPesudoAndNominal
		computeLFull = CreateLFullByTargetFactory.createLFullByDistributionType(type, mNRecs,nFactor1Categs, nFactor2Categs);
		// To create instances of the concrete classes extending computeLReduceForPesudoAndNominal
		computeLReduce = CreateLReduceByTargetFactory.createLReduceByDistributionType(type, mNRecs,nFactor1Categs, nFactor2Categs);
		// Both calculators share these arrays rather than copying them, so they read the counts
		// accumulated by update().
		computeLFull.setNRecsArray(nRecsArray);
		computeLFull.setCellNRec(cellNRecs);
		computeLFull.setGLESettings(linkFunction, distParam);
		computeLReduce.nRecsArray=nRecsArray;
		computeLReduce.cellNRecs = cellNRecs;
		// Set the link function and distParam parameters
		computeLReduce.setGLESetting(linkFunction, distParam);

	}
	
	// fields needed to support phi computing
	private double phi;
	private double[] sSqTarget;
	private int validFac1Count;
	private int validFac2Count;
	private int validCategorical;
	
	/**
	 * Method for computing variation (dispersion parameter)
	 * @return the dispersion parameter phi
	 */
	private double computedPhi(){
		double nRecs= 0;
		double secMultiplicator = 0;
		VarianceFunc varianceFunc = VarianceFunctionFactory.createVarianceFunction(type);
		for (int iCell = 0; iCell < nCells; iCell++) {
			// nRecs is the total weighted record count over all cells.
			nRecs += nRecsArray[iCell];
			
			// to avoid division by zero
			if(targetMeans[iCell] != 0)
				secMultiplicator += sSqTarget[iCell]/varianceFunc.compute(targetMeans[iCell]);
		}
		// validFac1Count, validFac2Count and validCategorical are set in computeStatistics;
		// validCategorical is assigned before computedPhi runs, so each call uses the current
		// value.
		double df = nRecs - validFac1Count*validFac2Count + validCategorical;
		
		phi = 1/df * secMultiplicator;
	
		return phi;
	}
	
	// full log-likelihood for the saturated model
	private double lFull;
	
	// log-likelihood for the current math model
	private double lReduce;
	
	// current value of chi-square statistic for the interaction effect (H0: no interaction present)
	private double chiSquare;
	
	
	private ComputeLFullForPesudoAndNominal computeLFull; 
	
	private ComputeLReduceForPesudoAndNominal computeLReduce;
	
	private DistributionType type;
	
	private double[] nRecsArray;
	private double[] cellNRecs;
	// computed mean target array
	private double[] targetMeans = null;
	
	//GLE SETTINGS
	private GLESettings gleSetting;
	
	protected LinkFunctionType linkFunction = null;
	protected double distParam = Double.NaN;
	
	
	@Override
	public double getChiSquare() {
		
		// Uses phi from the last computeStatistics call; before that call phi is 0.
		chiSquare = 2*(lFull-lReduce)/phi;			
		
		return chiSquare;
	}

	@Override
	public double computeStatistics() {
		
		// The calculators are rebuilt on every call so they see the current arrays and settings.
		initDataForCompute();
		
		lFull = computeLFull.computedLFull();
		lReduce = computeLReduce.computeLReduced(type);
		
		nRecsFactorCateg = new double[nCells];
		int elemX = 0;
		// Each cell's count is copied one-to-one, so nRecsFactorCateg has one entry per 2-way
		// cell.
		for(int iFac=0; iFac < nCells; iFac++){
			double sum = 0;
			sum += computeLFull.getNRecsArray()[elemX++];

			nRecsFactorCateg[iFac] = sum;
		}
		
		int nEmpty = 0;

		// compute the number of structural empty cells
		for(int c=0; c < nRecsFactorCateg.length; c++){
			if(nRecsFactorCateg[c] == 0){
				nEmpty++;
			}
		}
		
		double[] sum1 = new double[nFactor1Categs];
		double[] sum2 = new double[nFactor2Categs];
		for(int cat1=0; cat1 < nFactor1Categs; cat1++){
			for(int cat2=0; cat2 < nFactor2Categs; cat2++){						
				double nRec = nRecsFactorCateg[cat1*nFactor2Categs + cat2];							
				sum1[cat1] += nRec;
				sum2[cat2] += nRec;									
			}
		}
		
		int nMissingFactor1Categ = 0;
		for(int cat=0; cat < nFactor1Categs; cat++){
			if(sum1[cat] == 0)
				nMissingFactor1Categ++; 
		}
		
		int nMissingFactor2Categ = 0;
		for(int cat=0; cat < nFactor2Categs; cat++){				
			if(sum2[cat] == 0)
				nMissingFactor2Categ++; 
		}
		
		// Cells lying in a category that is empty in its whole row or column are not counted as
		// structurally empty. Inclusion–exclusion: with 1 empty row, 1 empty column and a 3x4
		// table, 4+3 cells are removed and 1 shared cell is added back.
		if(nMissingFactor1Categ > 0 || nMissingFactor2Categ > 0){
			// compute cells corresponding to zero factors' categories
			nEmpty -= nMissingFactor1Categ * nFactor2Categs;
			nEmpty -= nMissingFactor2Categ * nFactor1Categs;
			
			// correct removed cells to bring back the intersections  of those zero or missing factors' categories
			nEmpty += nMissingFactor1Categ * nMissingFactor2Categ;
		}
		
		validFac1Count = nFactor1Categs - nMissingFactor1Categ;
		validFac2Count = nFactor2Categs - nMissingFactor2Categ;
		
		validCategorical = nEmpty;
		
		// variation (phi)
		computedPhi();
		
		//	 current value of chi-square statistic for the interaction effect 
		chiSquare = 2*(lFull-lReduce)/phi;
		
		// Example: 3x4 valid categories with 1 structural empty cell gives dfEffect = 2*3 - 1 = 5.
		dfEffect = (validFac1Count -1)*(validFac2Count-1) - nEmpty;
		
		double dfFull = validFac1Count*validFac2Count - nEmpty;
		
		// With no degrees of freedom a missing value is returned, and pValue keeps its previous
		// value.
		if(dfEffect <= 0 || dfFull <= 0)
			return MissingValue.getMissing();
		
		pValue = MissingValue.getMissing();
		if(dfEffect > 0) {
			double cdf = DistributionFunctions.cdfChi(chiSquare, dfEffect);
			// A missing CDF leaves pValue missing.
			if (!MissingValue.isMissing(cdf))
				pValue = 1 - cdf;
		}
		
		return pValue;
	}

	@Override
	public double getPValue() {
		
		return pValue;
	}
	
	@Override
	public double getLFull() {
		
		return lFull;
	}
	
	@Override
	public double getLReduced() {
		
		return lReduce;
	}
	
	@Override
	public double getDFEffect() {
		
		return dfEffect;
	}
	

	@Override
	public double[] getTotalRecordInCell() {
		
		return cellNRecs;
	}

	@Override
	public double[] getRecordCountInCell() {
		
		return nRecsArray;
	}

	@Override
	public double[] getTargetMeans() {
		
		return targetMeans;
	}
	
	@Override
	public double[] getSSqTarget() {
		
		return sSqTarget;
	}
}
