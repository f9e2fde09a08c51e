/*
 * Describes the ranking component to the framework: its identifiers, its description and version,
 * and the two parameters it accepts. The parameter name constants are the keys
 * RankingComponent.init uses to look up the frequency weight field and the reference flag. The
 * reference flag is declared with false as its expected default.
 */
package com.qualara.ac.ranking;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectBoolParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

public class RankingComponentDescriptor implements ComponentDescriptor 
{
	
	public static final String FREQUENCY_WEIGHT_FIELD = "FrequencyWeightField";
	public static final String IS_REFERENCE = "IsReference";
	
	@Override
	public String getComponentId() 
	{
		return "ranking";
	}

	@Override
	public String getModuleId() 
	{
		return "ensembler";
	}

	@Override
	public String getDescription() 
	{
		return "Ranking component";
	}

	@Override
	public String getVendor() 
	{
		return "Acmesoft";
	}

	@Override
	public String getCopyright() 
	{
		return "(c) Copyright Acmesoft 2012";
	}

	/**
	 * A new Parameters object is built on each call.
	 */
	@Override
	public Parameters getSupportedParameters() 
	{
		return new Parameters(new Parameter[]{
				new ExpectParam(FREQUENCY_WEIGHT_FIELD, new ExpectStringParam(), true),
				new ExpectParam(IS_REFERENCE, new ExpectBoolParam(false), true)
		});
	}

	@Override
	public String getVersion() 
	{
		return "0.0.1";
	}
}
