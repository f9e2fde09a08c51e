/*
 * Describes the Parquet read component to the framework: fixed identity strings and the three
 * string parameters it accepts. The parameter name constants are shared with the component, which
 * looks its parameters up by them.
 */
package com.qualara.ae.parquetinput.component;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

public class ParquetReadComponentDescriptor implements ComponentDescriptor {
	/**
	 * Component and module ids share the same value.
	 */
	public static final String COMPONENT_ID = "parquetread"; //$NON-NLS-1$
	public static final String MODULE_ID = "parquetread"; //$NON-NLS-1$
	public static final String DATA_LOCATION = "dataLocation"; //$NON-NLS-1$
	public static final String DATA_MODEL_LOCATION = "dataModelLocation"; //$NON-NLS-1$
	public static final String DATA_MODEL = "dataModel"; //$NON-NLS-1$


	@Override
	public String getDescription() {
		return "Parquet read component"; //$NON-NLS-1$
	}

	@Override
	public String getVendor() {
		return "IBM"; //$NON-NLS-1$
	}

	@Override
	public String getCopyright() {
		return "(c) Copyright IBM Corp. 2012"; //$NON-NLS-1$
	}

	@Override
	public String getVersion() {
		return "0.0.0"; //$NON-NLS-1$
	}

	@Override
	public Parameters getSupportedParameters() {
		// dataLocation is declared with false and the two data model parameters with true; the
		// component null-checks only the latter two.
		return new Parameters(new Parameter[] {
				new ExpectParam(DATA_LOCATION, new ExpectStringParam(), false),
				new ExpectParam(DATA_MODEL_LOCATION, new ExpectStringParam(), true),
				new ExpectParam(DATA_MODEL, new ExpectStringParam(), true)
		});
	}

	@Override
	public String getComponentId() {
		return COMPONENT_ID;
	}

	@Override
	public String getModuleId() {
		return MODULE_ID;
	}

}
