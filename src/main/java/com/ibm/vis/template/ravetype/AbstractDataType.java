package com.ibm.vis.template.ravetype;

import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

/**
 * A typed template value: it checks a JSON value given for it and holds it in the form the
 * specification takes.
 */
public abstract class AbstractDataType {

    /** The value in specification form, or null when none is set. */
    public abstract Object getValue();

    /** Checks and takes a JSON value; an unsuitable value raises an EngineException. */
    public abstract void setValue(Object value);

    public abstract RaveDataType getType();

    /** Raises the error for a value that is not of the expected type. */
    protected void reportTypeMismatch(Object value, String typeName) {
        throw new EngineException("Value " + value + " is not of type " + typeName,
                ErrorCode.PARAMETER_VALUE_TYPE_MISMATCH);
    }
}
