package com.qualara.ac.output.generic.output.generalregression;

/**
 * Enum values of model types supported in Spark
 *
 */
public enum SparkRegressionModelType 
{
	/**
	 * Fallback when the model type is not recognized.
	 */
	UNDEFINED, 
	LR, 		//linear regression
	BLR, 		//logistic regression
	MLR,		//multinomial logistic
	GZLR,		//generalized linear regression
	/**
	 * Generalized linear regression with a binomial family, treated as logistic.
	 */
	GZBLR,		//generalized binomial logistic regression
	ISOR		//isotonic regression
}
