/*
 * Registers every parameter that rules filtering accepts in one static generator when the class is
 * initialized, and returns the collected result on request. Six criteria (antecedent items,
 * consequent items, confidence, rule support, antecedent support and lift) each get an on/off flag
 * that defaults to false. Each also gets an operator string with a default and a fixed set of
 * allowed values, plus either an item list or a min/max pair. Two stand-alone settings complete
 * the set.
 */
package com.qualara.ac.rulesfiltering.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.math.MissingValue;

/**
 * This class defines all supported parameters for Rules Filtering algorithm.
 */
public class RulesFilteringSupportedParameters {
	public String copyright(){ return "Copyright Example Vendor 2011"; }
	/**
	 * Filled only by the static block below, which the JVM runs before getSupportedParameters can
	 * first execute, so callers never see a partly filled generator.
	 */
	private static final ExpectParamGenerator supportedParams = new ExpectParamGenerator();

	static {
		supportedParams.addBoolParam("isBasedOnAntecedent", false);
		// Item criteria allow three operators and default to INCLUDE_ALL, while the numeric
		// criteria below allow four.
		supportedParams.addStringParam("antecedentOperator",
				IncludeExcludeOperatorType.INCLUDE_ALL.toString(),
				new String[]{IncludeExcludeOperatorType.INCLUDE_ALL.toString(),
							IncludeExcludeOperatorType.INCLUDE_ANY.toString(),
							IncludeExcludeOperatorType.EXCLUDE.toString()});
		// Defaults to an empty list, so an enabled item filter has no items until some are
		// supplied.
		supportedParams.addStringListParam("antecedentItems", new String[] {} );

		supportedParams.addBoolParam("isBasedOnConsequent", false);
		supportedParams.addStringParam("consequentOperator",
				IncludeExcludeOperatorType.INCLUDE_ALL.toString(),
				new String[]{IncludeExcludeOperatorType.INCLUDE_ALL.toString(),
							IncludeExcludeOperatorType.INCLUDE_ANY.toString(),
							IncludeExcludeOperatorType.EXCLUDE.toString()});
		supportedParams.addStringListParam("consequentItems", new String[] {} );

		supportedParams.addBoolParam("isBasedOnConfidence", false);
		supportedParams.addStringParam("confidenceOperator",
				OperatorType.ABOVE.toString(),
				new String[]{OperatorType.ABOVE.toString(),
							OperatorType.BELOW.toString(),
							OperatorType.BETWEEN.toString(),
							OperatorType.OUTSIDE.toString()});
		// The defaults of 0 and 1 for this min/max pair match the 0 and 1 passed as its numeric
		// arguments.
		supportedParams.addRealParam("minConfidence", 0d,0,1,true,true);
		supportedParams.addRealParam("maxConfidence", 1d,0,1,true,true);

		supportedParams.addBoolParam("isBasedOnRuleSupport", false);
		supportedParams.addStringParam("ruleSupportOperator",
				OperatorType.ABOVE.toString(),
				new String[]{OperatorType.ABOVE.toString(),
							OperatorType.BELOW.toString(),
							OperatorType.BETWEEN.toString(),
							OperatorType.OUTSIDE.toString()});
		supportedParams.addRealParam("minRuleSupport", 0d,0,1,true,true);
		supportedParams.addRealParam("maxRuleSupport", 1d,0,1,true,true);

		supportedParams.addBoolParam("isBasedOnAntecedentSupport", false);
		supportedParams.addStringParam("antecedentSupportOperator",
				OperatorType.ABOVE.toString(),
				new String[]{OperatorType.ABOVE.toString(),
							OperatorType.BELOW.toString(),
							OperatorType.BETWEEN.toString(),
							OperatorType.OUTSIDE.toString()});
		supportedParams.addRealParam("minAntecedentSupport", 0d,0,1,true,true);
		supportedParams.addRealParam("maxAntecedentSupport", 1d,0,1,true,true);

		supportedParams.addBoolParam("isBasedOnLift", false);
		supportedParams.addStringParam("liftOperator",
				OperatorType.ABOVE.toString(),
				new String[]{OperatorType.ABOVE.toString(),
							OperatorType.BELOW.toString(),
							OperatorType.BETWEEN.toString(),
							OperatorType.OUTSIDE.toString()});
		// Unlike the ratio criteria, lift's numeric arguments run from 0 to positive infinity, its
		// last flag is false and its minimum defaults to 1.
		supportedParams.addRealParam("minLift", 1d,0,Double.POSITIVE_INFINITY,true,false);
		// Has no numeric default; the missing-value marker is stored instead.
		supportedParams.addRealParam("maxLift", MissingValue.getMissing(),0,Double.POSITIVE_INFINITY,true,false);

  		// The only string parameter here that is given no list of allowed values.
  		supportedParams.addStringParam("target", "");
      supportedParams.addBoolParam("newStatXML", false);
	}

	/**
	 * Gets parameters.
	 * @return the parameters for Rules Filtering
	 */
	public static Parameters getSupportedParameters() {
		// Each call asks the generator built in the static block for its parameters.
		return supportedParams.getParameters();
	}
}
