package com.qualara.ac.reclassifyfield;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the reclassify field component: "lambdas", one ASL program per field to reclassify
 * (a new field or one replaced in place), and an optional "randomSeed".
 */
public class ReclassifyFieldDescriptor implements ComponentDescriptor {
	/**
	 * Key of the structured parameter; unlike the seed, its entry is built without the extra
	 * boolean argument.
	 */
	public static final String LAMBDAS = "lambdas";
	public static final String RANDOM_SEED = "randomSeed";

	@Override
	public String getComponentId() {
		return "reclassifyField";
	}

	@Override
	public String getModuleId() {
		return "lambdaTransform";
	}

	@Override
	public String getDescription() {
		return "Reclassifies field values based on ASL lambda expressions";
	}

	@Override
	public String getVendor() {
		return "ExampleVendor";
	}

	@Override
	public String getCopyright() {
		return "Copyright ExampleVendor Corp. 2012";
	}

	@Override
	public String getVersion() {
		return "0.0.1";
	}

	@Override
	public Parameters getSupportedParameters() {
		List<Parameter> params = new ArrayList<Parameter>();
		// The seed entry expects an integer and is built with 0 as its given value.
		params.add(new ExpectParam(RANDOM_SEED, new ExpectIntParam(0), true));
		// This entry uses the no-argument constructor, so an instance initializer of an anonymous
		// subclass sets the inherited name and value fields.
		params.add(new ExpectParam() {
			{
				name = LAMBDAS;
				value = new ExpectStructParam();
			}
		});
		return new Parameters(params);
	}
}
