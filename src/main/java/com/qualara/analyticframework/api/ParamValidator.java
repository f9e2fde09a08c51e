/*
 * Checks one named parameter value for a module and rejects a bad value by throwing
 * ParamValidationException.
 */
package com.qualara.analyticframework.api;

import com.qualara.analyticframework.api.exceptions.ParamValidationException;

public interface ParamValidator< T > {
    void validate( String moduleId, String name, T value ) throws ParamValidationException;
}
