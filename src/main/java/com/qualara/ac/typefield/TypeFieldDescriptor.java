/*
 * Supplies the fixed identity and metadata the framework reads for the type field director: a
 * description, a version, and the id "director" under the module "typefields".
 */
package com.qualara.ac.typefield;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;

import java.util.ArrayList;
import java.util.List;

/*
 * Descriptor of the type field director.
 * 
 */

public class TypeFieldDescriptor implements DirectorDescriptor {

	/**
	 * Name of the structured parameter this director is described as expecting.
	 */
	public static final String LAMBDAS = "lambdas";
	
	@Override
	public String getDescription() {
		return "New descriptives fnction for type node.";
	}

	@Override
	public String getVendor() {
		return "ExampleVendor";
	}

	@Override
	public String getCopyright() {
		return "Copyright ExampleVendor Corp. 2018";
	}

	@Override
	public Parameters getSupportedParameters() {
		List<Parameter> params = new ArrayList<>();
		// Declares LAMBDAS as an expected struct-typed parameter with no member parameters.
		params.add((new ExpectParam() {{ name = LAMBDAS; value = new ExpectStructParam(new Parameter[]{}) ; }}));
		
		return null;
	}

	@Override
	public String getVersion() {
		return "0.0.1";
	}

	@Override
	public String getDirectorId() {
		// Together with getModuleId, this identifies the director to the framework.
		return "director";
	}

	@Override
	public String getModuleId() {
		return "typefields";
	}

}
