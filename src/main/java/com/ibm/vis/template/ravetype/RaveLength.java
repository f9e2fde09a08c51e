package com.ibm.vis.template.ravetype;

import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

/**
 * A length value: a number of pixels or a length string such as "12px", "9pt", "50%" or "25%%".
 * A null value leaves the length unset.
 */
public class RaveLength extends AbstractDataType {

    private Object length;

    @Override
    public Object getValue() {
        return length;
    }

    @Override
    public void setValue(Object value) {
        if (value == null) {
            length = null;
        } else if (BasicFactory.isNumber(value)) {
            length = value;
        } else if (BasicFactory.isString(value)) {
            // relative lengths are checked against a unit reference size
            if (UnitConverter.convertLength(value, 1.0, 1.0) == null)
                throw new EngineException("'" + value + "' is not a length", ErrorCode.PARAMETER_INVALID_VALUE);
            length = value;
        } else {
            reportTypeMismatch(value, "RaveLength");
        }
    }

    @Override
    public RaveDataType getType() {
        return RaveDataType.RaveLength;
    }
}
