/*
 * Describes the deriveField component to the framework: its identity strings and the two
 * parameters it accepts. randomSeed is an int parameter, and lambdas is a struct of named ASL
 * programs that DeriveFieldComponent reads during init.
 */
package com.qualara.ac.derivefield;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;

import java.util.ArrayList;
import java.util.List;

public class DeriveFieldDescriptor implements ComponentDescriptor {
	public static final String LAMBDAS = "lambdas";
	public static final String RANDOM_SEED = "randomSeed";

	@Override
	public String getComponentId() {
		return "deriveField";
	}

	@Override
	public String getModuleId() {
		return "lambdaTransform";
	}

	@Override
	public String getDescription() {
		return "Derives a new field based on ASL lambda expressions";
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
		// DeriveFieldComponent falls back to the current time when this parameter is absent.
		params.add(new ExpectParam(RANDOM_SEED, new ExpectIntParam(0), true));
		// Set through an anonymous subclass's initializer block; each struct member holds ASL text
		// keyed by function name.
		params.add(new ExpectParam() {
			{
				name = LAMBDAS;
				value = new ExpectStructParam();
			}
		});
		return new Parameters(params);
	}
}
