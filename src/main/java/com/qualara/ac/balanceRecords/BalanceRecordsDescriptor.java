/*
 * Declares the balanceRecords component's identity and the four parameters init reads. The
 * parameter names here are the same keys the component uses to fetch its values, so renaming one
 * changes what callers must supply.
 */
package com.qualara.ac.balanceRecords;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectBoolParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

/**
 * Implementation of balanceRecords component descriptor
 * 
 */
public class BalanceRecordsDescriptor implements ComponentDescriptor {

	/**
	 * These string values, not the constant names, are the parameter keys, so
	 * BALANCE_TRAININIG_DATA still maps to "balanceTrainingData".
	 */
	public static final String RANDOM_SEED = "randomSeed";
	public static final String LAMBDA_ID = "lambdaId";
	public static final String LAMBDA_EXPRESSION = "lambdaExpression";
	public static final String BALANCE_TRAININIG_DATA = "balanceTrainingData";

	// --------------------------------------------------------------
	// Implementation of the ComponentDescriptor interface
	// --------------------------------------------------------------

	public String getComponentId() {
		return "balanceRecords";
	}

	public String getModuleId() {
		return "balanceRecords";
	}

	public String getDescription() {
		return "Balance records based on ASL lambda expressions";
	}

	public Parameters getSupportedParameters() {
		// The seed and training-only flag are declared with 0 and false and an extra true argument
		// that the two lambda parameters lack.
		return new Parameters(new Parameter[] {

		new ExpectParam(RANDOM_SEED, new ExpectIntParam(0), true),
				new ExpectParam(BALANCE_TRAININIG_DATA, new ExpectBoolParam(
						false), true),
				new ExpectParam(LAMBDA_ID, new ExpectStringParam()),
				new ExpectParam(LAMBDA_EXPRESSION, new ExpectStringParam()) });
	}

	public String getVersion() {
		return "0.0.1";
	}

	public String getVendor() {
		return "IBM";
	}

	public String getCopyright() {
		return "Copyright IBM Corp. 2012";
	}
}
