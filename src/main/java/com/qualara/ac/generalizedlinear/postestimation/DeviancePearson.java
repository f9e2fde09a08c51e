package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.deviancefunction.DevianceFunc;
import com.qualara.ac.generalizedlinear.deviancefunction.DevianceFuncFactory;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.pearsonfunctions.PearsonFunc;
import com.qualara.ac.generalizedlinear.pearsonfunctions.PearsonFuncFactory;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunc;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunctionFactory;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The deviance and the Pearson chi-square of a fitted model, summed over the records (weighted by
 * frequency and regression weights), with their degrees of freedom (the weighted number of cases
 * less the non-redundant parameters) and the scale estimated from them. For the multinomial
 * targets the deviance is -2 times the log-likelihood of the observed categories.
 */
public class DeviancePearson implements ACSerializable {

	private static final long serialVersionUID = 1L;

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	private transient GLESettings settings;
	private transient YAdapter yAdapter;
	private transient VarianceFunc varianceFunc;
	private transient DevianceFunc devianceFunc;
	private transient PearsonFunc pearsonFunc;
	private transient DistributionType dist;
	private transient double[] probs;

	private double deviance = 0;
	/** Pearson chi-square of the merged results; the records of this one are in pearsonFunc */
	private double pearsonMerged = 0;
	private double pearson = 0;
	private double nCases = 0;
	private int nParams = 0;
	private double freedom = 0;
	private double estPhiByDP = 1.0;
	private boolean phiByDPZero = false;
	private boolean usePearson = false;

	public DeviancePearson() {
	}

	/**
	 * @param settings the settings of the model
	 * @param designMatrix its design
	 * @param redun the parameters that are not redundant (set bits)
	 * @param fullModelEst the estimates of the parameters (the thresholds first for an ordinal
	 *            target)
	 */
	public DeviancePearson(GLESettings settings, DesignMatrix designMatrix, CCBitSet redun, double[] fullModelEst) {
		this.settings = settings;
		this.dist = settings.getDistributionType();
		this.yAdapter = new YAdapter(settings, designMatrix, fullModelEst);
		double param = settings.getDistParam();
		// An estimated negative binomial k is the last estimate and sets the variance and deviance
		// functions.
		if (dist == DistributionType.NEG_BINOMIAL && settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE
				&& fullModelEst != null) {
			param = fullModelEst[fullModelEst.length - 1];
		}
		this.varianceFunc = VarianceFunctionFactory.createVarianceFunction(dist, param);
		this.devianceFunc = DevianceFuncFactory.createDevianceFunc(dist, param);
		this.pearsonFunc = PearsonFuncFactory.creatPearsonFunc(dist);
		if (pearsonFunc != null) {
			pearsonFunc.initialize();
		}
		int nCats = designMatrix.getDepVarsCategories().length > 0 ? designMatrix.getDepVarsCategories()[0] : 0;
		// Only categorical targets need the probability buffer; it stays null otherwise.
		this.probs = nCats > 0 ? new double[nCats] : null;
		int p = designMatrix.getNFixedParameters();
		// Counts the non-redundant fixed parameters; an ordinal target adds its nCats - 1
		// thresholds.
		this.nParams = redun == null ? p : redun.inRange(0, p - 1);
		if (dist == DistributionType.ORDINAL && nCats > 1) {
			nParams += nCats - 1;
		}
		this.usePearson = settings.getScaleParaEstType() == ScaleParaEstType.PEARSON_CHISQUARE;
	}

	/**
	 * Add one record.
	 */
	public void updateForRecord(double[] record) {
		double f = yAdapter.getFrequencyWeight(record);
		double w = yAdapter.getRegressionWeight(record);
		double fw = f * w;
		if (dist == DistributionType.ORDINAL || dist == DistributionType.NOMINAL) {
			// A categorical record counts as a case even when its category is out of range or has
			// zero probability; only its deviance term is then left out.
			nCases += f;
			int y = (int) record[settings.getDependent()];
			if (dist == DistributionType.ORDINAL) {
				double[] gamma = new double[probs.length - 1];
				yAdapter.computeGammaArrForOrdinal(record, gamma);
				yAdapter.computeProbArrForOrdinal(gamma, probs);
			} else {
				yAdapter.computeProbArrForNominal(record, probs);
			}
			if (y >= 0 && y < probs.length && probs[y] > 0) {
				deviance += -2.0 * fw * Math.log(probs[y]);
			}
			if (pearsonFunc != null) {
				double[] obs = new double[probs.length];
				if (y >= 0 && y < obs.length) {
					// The observed vector holds the weight at the observed category and zero
					// elsewhere.
					obs[y] = fw;
				}
				if (dist == DistributionType.ORDINAL) {
					pearsonFunc.computeForOrdinal(obs, probs, fw);
				} else {
					pearsonFunc.computeForNominal(obs, probs, fw);
				}
			}
			return;
		}
		double mu = yAdapter.computeMu(record);
		double y = yAdapter.getY(record);
		double trials = yAdapter.getTrial(record);
		// A record without a mean is left out entirely and not counted as a case.
		if (MissingValue.isMissing(mu) || Double.isNaN(mu)) {
			return;
		}
		nCases += f;
		if (devianceFunc != null) {
			// The binomial unit deviance is per trial, so it is scaled by the number of trials.
			double m = dist == DistributionType.BINOMIAL ? trials : 1.0;
			double d = devianceFunc.unitDeviance(y, mu);
			if (!MissingValue.isMissing(d) && !Double.isNaN(d)) {
				deviance += fw * m * Math.max(d, 0.0);
			}
		}
		if (pearsonFunc != null && varianceFunc != null) {
			pearsonFunc.compute(mu, y, varianceFunc.compute(mu), f, w, trials);
		}
	}

	/**
	 * Add the sums of another result.
	 */
	public void merge(DeviancePearson other) {
		deviance += other.deviance;
		nCases += other.nCases;
		// The other result's own records are still in its pearsonFunc, so both parts fold into
		// pearsonMerged. This instance's records stay in its pearsonFunc until computeAfterMR.
		pearsonMerged += other.pearsonMerged + (other.pearsonFunc != null ? other.pearsonFunc.getValue() : 0);
	}

	/**
	 * Compute the degrees of freedom and the scale estimated by the deviance or the Pearson
	 * chi-square divided by them.
	 */
	public void computeAfterMR() {
		pearson = pearsonMerged + (pearsonFunc != null ? pearsonFunc.getValue() : 0);
		// For example, 100 weighted cases and 4 parameters give 96 degrees of freedom; a deviance
		// of 192 then gives a scale of 2.
		freedom = nCases - nParams;
		if (freedom > 0) {
			estPhiByDP = (usePearson ? pearson : deviance) / freedom;
		} else {
			estPhiByDP = MissingValue.getMissing();
		}
		// A zero or non-estimable scale is reported as 1; the zero case stays visible through
		// getIsPhiByDPZero.
		phiByDPZero = !MissingValue.isMissing(estPhiByDP) && estPhiByDP == 0.0;
		if (phiByDPZero || MissingValue.isMissing(estPhiByDP)) {
			estPhiByDP = 1.0;
		}
	}

	public double getDeviance() {
		return deviance;
	}

	public double getPearson() {
		return pearson;
	}

	public double getFreedom() {
		return freedom;
	}

	/**
	 * @return the scale estimated by the deviance or the Pearson chi-square (1 when it cannot be
	 *         estimated)
	 */
	public double getEstPhiByDP() {
		return estPhiByDP;
	}

	public boolean getIsPhiByDPZero() {
		return phiByDPZero;
	}

	/**
	 * @return the weighted number of cases, used by the information criteria
	 */
	public long getNumOfCases4IC() {
		return Math.round(nCases);
	}

	public void writeObject(DataOutput out) throws IOException {
		out.writeDouble(deviance);
		// Writes the full Pearson sum, which the reader takes as already merged.
		out.writeDouble(pearsonMerged + (pearsonFunc != null ? pearsonFunc.getValue() : 0));
		out.writeDouble(nCases);
		out.writeInt(nParams);
		out.writeBoolean(usePearson);
	}

	public DeviancePearson readObject(DataInput in) throws IOException {
		deviance = in.readDouble();
		pearsonMerged = in.readDouble();
		pearson = pearsonMerged;
		nCases = in.readDouble();
		nParams = in.readInt();
		usePearson = in.readBoolean();
		// The read sum already holds all records, so the function restarts empty to avoid counting
		// them twice.
		if (pearsonFunc != null) {
			pearsonFunc.initialize();
		}
		// The degrees of freedom and the scale are not written and are recomputed here.
		computeAfterMR();
		return this;
	}
}
