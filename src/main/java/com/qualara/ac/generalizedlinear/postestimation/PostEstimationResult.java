/*
 * Collects the post-estimation statistics of a fitted generalized linear model for each data
 * partition, then combines the partitions. A constructor given settings and shared fit data calls
 * initialize to pick which accumulators apply (omnibus test, Lagrange test, robust covariance
 * middle part, classification table, effect-test matrices, influence matrix, deviance/Pearson
 * sums) and leaves the rest null. updateForIterator feeds every record to each non-null
 * accumulator. Partial results move through writeObject/readObject, are folded together by merge,
 * and computeAfterMR finalizes them. The no-argument constructor gives an all-null result that
 * merge fills from the partials it receives.
 */
package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.PCovMatrixType;
import com.qualara.ac.acregres.modeltests.EffectAnalysisType;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.innerscore.XWXTMatCompute;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PostEstimationResult implements GLEMRResult {

	public String copyright() {
		return "Copyright Example Vendor 2011";
	}
	private static final long serialVersionUID = -746191698375564914L;

	private OmnibusTest omnibusTest = null;

	private LagrangeTest lagrangeTest = null;
	private RobustCovMatMidPart robustCovMatMidPart = null;
	private ClassificationTable classificationTable = null;
	//for summary effect test table
	ModelEffectTestXXMat modelEffectTestXXMat = null;
	//for influence and outlier diagnostics
	private XWXTMatCompute xwxT = null;

	private DeviancePearson deviancePearson = null;
	/**
	 * Number of partial results folded into this one, counting itself, so it starts at 1 and each
	 * merge adds one; an empty reducer that merges two partials ends at 3. It is not serialized.
	 */
	private int nMerged = 1;
	private DistributionType distType = null;

	private boolean isReducer = false;


	private DesignMatrix designMatrix = null;
	/**
	 * Good and bad counts come only from the robust covariance part's validity flag, so both stay
	 * 0 when that part was not built.
	 */
	private int nGoodRecords = 0;

	private int nBadRecords = 0;


	/**
	 * Creates an empty result used on the reducer side.
	 */
	public PostEstimationResult () {
		this.isReducer = true;
	}

	public PostEstimationResult(GLESettings settings, VarList varList, PostEstimationSharedData sharedDataObj) {
		this.isReducer = false;
		initialize(settings, varList, sharedDataObj);
	}

	/**
	 * When the stream is null, no accumulator is created, so a record pass only resets the
	 * counters. An IOException while reading is rethrown as an ACException with the serialization
	 * message.
	 */
	public PostEstimationResult(GLESettings settings, VarList varList, DataInput sharedData) {
		this.isReducer = false;
		try {
			PostEstimationSharedData sharedDataObj = new PostEstimationSharedData();
			//shared data can be null; nothing is initialized then
			if(sharedData != null) {
				sharedDataObj.readObject(sharedData);
				initialize(settings, varList, sharedDataObj);
			}
		} catch (IOException e) {
			throw new ACException(ACMessages.SERIALIZATION_ERROR, new Object[] {});
		}
	}


	/**
	 * The choice of accumulators depends only on the settings, while their inputs come from the
	 * shared data, so partitions with the same settings and shared data build the same set.
	 */
	private void initialize(GLESettings settings, VarList varList, PostEstimationSharedData sharedDataObj) {
		this.designMatrix = sharedDataObj.getDesignMatrix();
		double[] fullModelEst = sharedDataObj.getFullModelEst();
		CCBitSet redun = sharedDataObj.getRedun();

		this.distType = settings.getDistributionType();
		ScaleParaEstType scaleParaEstType = settings.getScaleParaEstType();
		ScaleParaEstType ancParamEst = settings.getNegBinomAncParaEst();

		// Built only when at least one model effect is configured; besides the full-model
		// estimates, it also receives the log-likelihood and the initial-model estimates.
		if (settings.getModelEffects().size() > 0) {
			omnibusTest = new OmnibusTest(settings, varList, designMatrix, redun, sharedDataObj.getLogLikelihoodVal(),
					fullModelEst, sharedDataObj.getInitModelEst(), sharedDataObj.getPhi(), sharedDataObj.getjLower(), sharedDataObj.getjUpper());
		}

		// Influence and outlier work is skipped for ordinal and nominal responses even when it is
		// requested.
		if (distType != DistributionType.ORDINAL && distType != DistributionType.NOMINAL && settings.isConductInflOutliers()) {
			xwxT = new XWXTMatCompute(settings, designMatrix, fullModelEst, sharedDataObj.getPhi());
		}

		// Three cases turn the Lagrange test on: a normal, inverse Gaussian, Tweedie or gamma
		// model whose scale is not estimated by MLE; settings.isNegBin0() being true; or a
		// negative binomial model whose ancillary parameter is not estimated by MLE. For example,
		// gamma with Pearson scale builds it, and Poisson without isNegBin0 does not.
		boolean computeLagrangeTest = false;
		if ((distType == DistributionType.NORMAL || distType == DistributionType.INVERSE_GAUSS || distType == DistributionType.TWEEDIE || distType == DistributionType.GAMMA)
				&& scaleParaEstType != ScaleParaEstType.MLE) {
			computeLagrangeTest = true;
		}
		if (!computeLagrangeTest && settings.isNegBin0()) {
			computeLagrangeTest = true;
		}

		if (!computeLagrangeTest && ancParamEst != ScaleParaEstType.MLE && distType == DistributionType.NEG_BINOMIAL) {
			computeLagrangeTest = true;
		}
		if(computeLagrangeTest) {
			lagrangeTest = new LagrangeTest(settings, designMatrix, fullModelEst, redun,
					sharedDataObj.getPhi(), sharedDataObj.getK(), sharedDataObj.getjLower(), sharedDataObj.getjUpper(), sharedDataObj.getHessian());
		}

		if (settings.getCovbType() == PCovMatrixType.ROBUST) {
			// The scale passed on is 1 unless it is estimated from deviance or Pearson chi-square;
			// with MLE scale and a shared phi of 2.5, the value passed is still 1.
			double phi = 1;
			if(settings.getScaleParaEstType() == ScaleParaEstType.DEVIANCE || settings.getScaleParaEstType() == ScaleParaEstType.PEARSON_CHISQUARE) {
				phi = sharedDataObj.getPhi();
			}
			robustCovMatMidPart = new RobustCovMatMidPart(redun, settings,
					designMatrix, fullModelEst, sharedDataObj.getjLower(), sharedDataObj.getjUpper(), phi);
		}

		// Built for a binomial model with a single dependent variable, or for a nominal or ordinal
		// response, using the dependent distribution array from the shared data.
		if (settings.isSingleDependentForBinomial() || settings.getDistributionType() == DistributionType.NOMINAL
				|| settings.getDistributionType() == DistributionType.ORDINAL) {
			classificationTable = new ClassificationTable(settings, designMatrix, fullModelEst, sharedDataObj.getDependDist());
		}


		if (settings.getAnalysisType() != EffectAnalysisType.NONE) {
			this.modelEffectTestXXMat = new ModelEffectTestXXMat(redun, settings, designMatrix, fullModelEst);
		}

		//compute deviance chisquare or pearson chisquare statistics.
		if (deviancePearson == null && settings.getScaleParaEstType() != ScaleParaEstType.PEARSON_CHISQUARE && settings.getScaleParaEstType() != ScaleParaEstType.DEVIANCE) {
			deviancePearson = new DeviancePearson(settings, designMatrix, redun, fullModelEst);
		}
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		nGoodRecords = dataInput.readInt();
		nBadRecords = dataInput.readInt();
		omnibusTest = ACSerializationUtils.readObject(OmnibusTest.class, dataInput);
		lagrangeTest = ACSerializationUtils.readObject(LagrangeTest.class, dataInput);
		robustCovMatMidPart = ACSerializationUtils.readObject(RobustCovMatMidPart.class, dataInput);
		classificationTable = ACSerializationUtils.readObject(ClassificationTable.class, dataInput);
		modelEffectTestXXMat = ACSerializationUtils.readObject(ModelEffectTestXXMat.class, dataInput);
		xwxT = ACSerializationUtils.readObject(XWXTMatCompute.class, dataInput);

		deviancePearson = ACSerializationUtils.readObject(DeviancePearson.class, dataInput);
		return this;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		// Keep this order identical to readObject; moving one write would make every later field
		// read from the wrong bytes.
		dataOutput.writeInt(nGoodRecords);
		dataOutput.writeInt(nBadRecords);
		ACSerializationUtils.writeObject(OmnibusTest.class, omnibusTest, dataOutput);
		ACSerializationUtils.writeObject(LagrangeTest.class, lagrangeTest, dataOutput);
		ACSerializationUtils.writeObject(RobustCovMatMidPart.class, robustCovMatMidPart, dataOutput);

		ACSerializationUtils.writeObject(ClassificationTable.class, classificationTable, dataOutput);
		ACSerializationUtils.writeObject(ModelEffectTestXXMat.class, modelEffectTestXXMat, dataOutput);
		ACSerializationUtils.writeObject(XWXTMatCompute.class, xwxT, dataOutput);
		ACSerializationUtils.writeObject(DeviancePearson.class, deviancePearson, dataOutput);
	}

	@Override
	public void updateForIterator(Traversable<double[]> iter) {
		nGoodRecords = 0;
		nBadRecords = 0;
		while (iter.hasNext()) {
			double[] record = iter.next();
			if (omnibusTest != null) {
				omnibusTest.updateForRecord(record);
			}

			if(xwxT != null) {
				xwxT.updateForRecord(record);
			}

			if (lagrangeTest != null) {
				lagrangeTest.updateForRecord(record);
			}

			if (robustCovMatMidPart != null) {
				robustCovMatMidPart.updateForRecord(record);
				if (robustCovMatMidPart.getVarValid()) {
					nGoodRecords++;
				} else {
					nBadRecords++;
				}
			}

			if (classificationTable != null) {
				classificationTable.updateForRecord(record);
			}
			if(modelEffectTestXXMat != null) {
				modelEffectTestXXMat.updateForRecord(record);
			}
			if(deviancePearson != null) {
				deviancePearson.updateForRecord(record);
			}
		}

	}

	public int getNMerged() {
		return nMerged;
	}

	@Override
	public void merge(GLEMRResult result) {
		PostEstimationResult obj = (PostEstimationResult) result;

		if (obj.getOmnibusTest() != null) {
			if (omnibusTest != null) {
				omnibusTest.merge(obj.getOmnibusTest());
			} else {
				omnibusTest = obj.getOmnibusTest();
			}
		}

		if(obj.getLagrangeTest() != null) {
			if(lagrangeTest != null) {
				lagrangeTest.merge(obj.getLagrangeTest());
			} else {
				lagrangeTest = obj.getLagrangeTest();
			}
		}

		if(obj.getRobustCovMatMidPart() != null) {
			if (robustCovMatMidPart != null) {
				robustCovMatMidPart.merge(obj.getRobustCovMatMidPart());
			} else {
				robustCovMatMidPart = obj.getRobustCovMatMidPart();
			}
		}

		if(obj.getClassificationTable() != null) {
			if(classificationTable != null) {
				classificationTable.merge(obj.getClassificationTable());
			}
			else {
				classificationTable = obj.getClassificationTable();
			}
		}

		if(obj.getModelEffectTestXXMat() != null) {
			if(modelEffectTestXXMat != null) {
				modelEffectTestXXMat.merge(obj.getModelEffectTestXXMat());
			} else
				modelEffectTestXXMat = obj.getModelEffectTestXXMat();
		}

		if(obj.getXWXTMat() != null){
			if(xwxT != null) {
				xwxT.merge(obj.getXWXTMat());
			} else
				xwxT = obj.getXWXTMat();
		}

		if(obj.getDeviancePearson() != null){
			if(deviancePearson != null){
				deviancePearson.merge(obj.getDeviancePearson());
			}
			else{
				deviancePearson = obj.getDeviancePearson();
			}
		}

		// For example, 40 good and 2 bad here plus 35 and 1 incoming gives 75 and 3.
		nGoodRecords += obj.getNGoodRecords();
		nBadRecords += obj.getNBadRecords();
		nMerged++;
	}

	/******************************************
	 * Getter and Setter
	 ******************************************/
	public OmnibusTest getOmnibusTest() {
		return omnibusTest;
	}

	public XWXTMatCompute getXWXTMat() {
		return xwxT;
	}

	public LagrangeTest getLagrangeTest() {
		return lagrangeTest;
	}

	public RobustCovMatMidPart getRobustCovMatMidPart() {
		return robustCovMatMidPart;
	}

	public ClassificationTable getClassificationTable() {
		return classificationTable;
	}

	public ModelEffectTestXXMat getModelEffectTestXXMat(){
		return this.modelEffectTestXXMat;
	}

	public void setOmnibusTest(OmnibusTest omnibusTest) {
		this.omnibusTest = omnibusTest;
	}

	public void setLagrangeTest(LagrangeTest lagrangeTest) {
		this.lagrangeTest = lagrangeTest;
	}

	public void setRobustCovMatMidPart(RobustCovMatMidPart robustCovMatMidPart) {
		this.robustCovMatMidPart = robustCovMatMidPart;
	}

	public void setClassificationTable(ClassificationTable classificationTable) {
		this.classificationTable = classificationTable;
	}

	public void setModelEffectTestXXMat(
			ModelEffectTestXXMat modelEffectTestXXMat) {
		this.modelEffectTestXXMat = modelEffectTestXXMat;
	}

	public void setXWXTMat(XWXTMatCompute xwxT) {
		this.xwxT = xwxT;
	}

	public void setDeviancePearson(DeviancePearson deviancePearson) {
		this.deviancePearson = deviancePearson;
	}

	public DeviancePearson getDeviancePearson(){
		return deviancePearson;
	}

	public int getnMerged() {
		return nMerged;
	}

	@Override
	public void computeAfterMR() {
		if(this.omnibusTest != null)
			omnibusTest.computeAfterMR();
		if(this.lagrangeTest != null)
			lagrangeTest.computeAfterMR();
		if(this.classificationTable != null)
			classificationTable.computeAfterMR();
		if(this.xwxT != null)
			xwxT.computeAfterMR();
		if(this.deviancePearson != null)
			deviancePearson.computeAfterMR();
	}

	public int getNBadRecords() {
		return nBadRecords;
	}


	public int getNGoodRecords() {
		return nGoodRecords;
	}

	public void setNGoodRecords(int nGoodRecords) {
		this.nGoodRecords = nGoodRecords;
	}

	public void setNBadRecords(int nBadRecords) {
		this.nBadRecords = nBadRecords;
	}
}
