/*
 * List parameter expectation whose elements act as validators: each element that is an expectation
 * is applied to every item of a supplied list.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamType;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.types.ListParamType;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

public class ExpectListParam extends ListParamValue implements ExpectParamValue {
	public ExpectListParam(ParamValue... value) {
		super(value);
	}
	
	public ExpectListParam(Iterable<ParamValue> value) {
		super(value);
	}
	
	/**
	 * Builds an empty expectation typed by element type t; with no elements, validate accepts any
	 * list.
	 */
	public ExpectListParam(ParamType t) {
		super();
		this.listType = new ListParamType(t);
	}
	
	public ExpectListParam(boolean childIsList, ParamValue... value) {
		super(childIsList, value);
	}
	
	@Override
	public void validate(String component, String paramName, ParamValue value)
			throws ParamValidationException {
		if (value instanceof ListParamValue) {
			// Every expectation element checks every item, so two expectations and three items run
			// six checks; elements that are not expectations are skipped.
			for (ParamValue localItem: this) {
				if (localItem instanceof ExpectParamValue) {
					for (ParamValue item: (ListParamValue) value) {
						((ExpectParamValue)localItem).validate(component, paramName, item);
					}
				}
			}
		} else if (value != null) {
			// A null value skips both branches and passes, with no missing-value check; any
			// non-list value fails as a type mismatch.
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0008E, component, paramName, value.getRawValue().toString(), "list"));
		}
	}
}
