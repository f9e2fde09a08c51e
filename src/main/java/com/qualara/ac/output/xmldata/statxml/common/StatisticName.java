package com.qualara.ac.output.xmldata.statxml.common;

/**
 * The names of StatXML statistics (Statistic name attributes); a name matches its statistic
 * whatever the case ("RSquare" stands for "rSquare").
 */
public enum StatisticName {
	AIC,
	AICC,
	ASEForModelSelection,
	AdjRSquare,
	AdjustedLogLikelihood,
	BIC,
	CAIC,
	CorrMaxSumValueRow,
	CorrMaxValueColumn,
	CorrMaxValueRow,
	DecayStatistic,
	GiniImportance,
	Gmean,
	LogLikelihood,
	MAE,
	MAPE,
	MSE,
	MaxAE,
	MaxAPE,
	RMSE,
	RMSPE,
	/**
	 * RSquare and rSquare both match "rsquare", since matches ignores case.
	 */
	RSquare,
	RSquared,
	StationaryRSquared,
	StdError,
	accuracy,
	adjustedRSquare,
	categoryDistributionInNodes,
	categoryValueOrder,
	categoryValues,
	classificationAccuracy,
	criticalProbability,
	decisionRuleSet,
	deviance,
	devianceDivByFreedom,
	falsePositiveRate,
	featureimportance,
	freedom,
	gainChart,
	importance,
	interestingnessIndex,
	mean,
	modelAccuracy,
	modelPredictionAccuracy,
	newValueOf,
	nodeID,
	nodePredictionAccuracy,
	pearsonChiSquare,
	pearsonDivByFreedom,
	predicted,
	predictedLinearPredictor,
	predictorIndex,
	probability,
	rSquare,
	reason,
	residual,
	rootMeanSquaredError,
	scaledDeviance,
	scaledPearsonChiSquare,
	standardDeviation,
	standardizedDevianceResidual,
	truePositiveRate,
	variance;

	/**
	 * A statistic name that is none of these (e.g. "r-Squared", "minLift"), as it is; diagnostics
	 * look it up by that name.
	 */
	public static String newValueOf(String statisticName) {
		// The name comes back unchanged and is not checked against the constants, so unknown names
		// pass through.
		return statisticName;
	}

	/** Whether a statistic's name attribute is this name. */
	public boolean matches(String statisticName) {
		// A null name matches no constant.
		return name().equalsIgnoreCase(statisticName);
	}
}
