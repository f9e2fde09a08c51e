/*
 * Marks a parameter value that can also validate a supplied value against itself.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.ParamValidator;
import com.qualara.analyticframework.api.parameters.ParamValue;

public interface ExpectParamValue extends ParamValue, ParamValidator<ParamValue> {
}
