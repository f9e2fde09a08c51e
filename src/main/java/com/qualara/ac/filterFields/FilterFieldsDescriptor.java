/*
 * Gives the component's fixed identity strings and declares its single parameter, "fieldList", a
 * list of strings. FilterFieldsComponent.init reads this parameter and casts it as this shape
 * requires.
 */
package com.qualara.ac.filterFields;

import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;

/**
 * ComponentDescriptor
 * 
 */
public class FilterFieldsDescriptor implements ComponentDescriptor
{
	@Override
	public String getComponentId() {
		// The same string serves as both component id and module id.
		return "filterFields";
	}

	@Override
	public String getModuleId() {
		return "filterFields";
	}

	@Override
	public String getDescription() {
		return "Filter fields";
	}

	@Override
	public String getVendor() {
		return "IBM";
	}

	@Override
	public String getCopyright() {
		return "Copyright IBM Corp. 2012";
	}

	@Override
	public Parameters getSupportedParameters() {

		// Anonymous subclass with an instance initializer that sets the inherited name and value
		// fields; the single null-valued string template marks list elements as strings.
		return new Parameters(new Parameter[]{new ExpectParam(){{
			this.name = "fieldList";
			this.value = new ExpectListParam(new ParamValue[]{new StringParamValue(null)});
		}}});
	}

	@Override
	public String getVersion() {
		return "0.0.1";
	}
}
