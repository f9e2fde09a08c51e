/*
 * Struct parameter expectation whose fields are ExpectParam entries. Each entry is validated
 * against the same-named field of a supplied struct, so required fields, defaults and optional
 * flags apply per field.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

public class ExpectStructParam extends StructParamValue implements ExpectParamValue {
	
	public ExpectStructParam(Parameter... elems) {
		super(elems);
	}

	public ExpectStructParam(Iterable<Parameter> elems) {
		super(elems);
	}

	@Override
	public void validate(String component, String paramName, ParamValue value)
			throws ParamValidationException {
		// Fails as missing only when the value is null and this struct has no value of its own.
		if (!this.hasValue() &&
			value == null) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0001E, component, paramName));
		}
		
		// A null value still walks every field with a null user parameter, so each required field
		// without a default fails on its own.
		if (value == null || value instanceof StructParamValue) {
			StructParamValue spv = (StructParamValue) value;
			for (Parameter item: this) {
				// Fields are matched by name; supplied fields with no matching expectation are
				// ignored.
				Parameter localParam =	spv == null ? null : spv.get(item.getName());
				// Field errors report the field's own name, not the struct's paramName.
				if (item instanceof ExpectParam) {
					((ExpectParam)item).validate(component, item.getName(), localParam);
				}
			}
		} else {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0008E, component, paramName, value.getRawValue().toString(), "struct"));
		}
	}
}
