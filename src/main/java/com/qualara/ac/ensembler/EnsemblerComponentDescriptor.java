/*
 * Describes the ensembler component to the framework: its identity strings and the three optional
 * parameters that EnsemblerComponent.init looks up by the key constants declared here.
 */
package com.qualara.ac.ensembler;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

public class EnsemblerComponentDescriptor implements ComponentDescriptor {
	
	/**
	 * These keys must match the names init looks up, or the component falls back to its field
	 * defaults.
	 */
	public static final String MAX_BASE_MODEL_NUM = "MaxBaseModelNum";
    public static final String ENSEMBLE_CAT_METHOD = "EnsembleCatMethod";
    public static final String ENSEMBLE_CON_METHOD = "EnsembleConMethod";

	@Override
	public String getComponentId() {
		return "ensembler";
	}
	@Override
	public String getModuleId() {
		return "ensembler";
	}
	@Override
	public String getDescription() {
		return "Ensembler component";
	}
	@Override
	public String getVendor() {
		return "Example Vendor";
	}
	@Override
	public String getCopyright() {
		return "(c) Copyright Example Vendor 2012";
	}
	@Override
	public Parameters getSupportedParameters() {		
		// all parameters are optional: max base model count (at least 1, default 10),
		// categorical ensemble method (default Voting), continuous ensemble method (default Mean)
		return new Parameters(
		new ExpectParam(MAX_BASE_MODEL_NUM, new ExpectIntParam(10){{
			// The anonymous subclass sets the lower bound in its initialiser, so a value below 1
			// is out of range for this parameter.
			this.minValue = 1L;
		}}, true),
		new ExpectParam(ENSEMBLE_CAT_METHOD, new ExpectStringParam("Voting"), true),
		new ExpectParam(ENSEMBLE_CON_METHOD, new ExpectStringParam("Mean"), true)
		);
	}
	@Override
	public String getVersion() {
		return "0.0.1";
	}
}
