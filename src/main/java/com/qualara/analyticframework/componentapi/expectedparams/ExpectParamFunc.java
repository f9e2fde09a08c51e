/*
 * Parameter whose validation is handed to a caller-supplied function. validate wraps the
 * component, parameter name and value in a Content view and passes it to that function. Because
 * the function returns nothing, any failure must come out of it as an exception.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.ParamValidator;
import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.utilities.functional.Function1Unit;

public class ExpectParamFunc extends Parameter implements ParamValidator<ParamValue> {
	
	private Function1Unit<Content> f;

	public ExpectParamFunc(String name, Function1Unit<Content> f) {
		// No default value; the cast selects this constructor overload for null.
		super(name, (ParamValue)null);
		this.f = f;
	}
	
	public ExpectParamFunc(String name, Function1Unit<Content> f, ParamValue defaultValue) {
		super(name, defaultValue);
		this.f = f;
	}

	@Override
	public void validate(final String component, final String paramName, final ParamValue param)
			throws ParamValidationException {
		f.apply(new Content() {
			@Override
			public String component() {
				return component;
			}

			@Override
			public String parameter() {
				return paramName;
			}

			@Override
			public ParamValue value() {
				return param;
			}
			
		});
	}

	/**
	 * Read-only view of the arguments of one validate call.
	 */
	public static interface Content {
		public String component();
		public String parameter();
		public ParamValue value();
	}
}
