package com.ibm.vis.template.ravetype;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

/**
 * One stop of a gradient: {"color": color string or object, "offset": number from 0 to 1}. Both
 * parts are optional, but what is given must be valid.
 */
public class RaveColorOffset extends AbstractDataType {

    private JSONObject value;

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object object) {
        if (!BasicFactory.isObject(object)) {
            reportTypeMismatch(object, "RaveColorOffset");
            return;
        }
        Object color = BasicFactory.getItem(object, "color");
        if (color != null) {
            if (BasicFactory.isString(color))
                ColorUtil.validateColorString((String) color);
            else if (BasicFactory.isObject(color))
                ColorUtil.validateColorObject((JSONObject) color);
            else
                throw new EngineException("Invalid color of a color offset", ErrorCode.PARAMETER_INVALID_VALUE);
        }
        Object offset = BasicFactory.getItem(object, "offset");
        if (offset != null) {
            if (!BasicFactory.isNumber(offset))
                throw new EngineException("Invalid offset of a color offset", ErrorCode.PARAMETER_INVALID_VALUE);
            ColorUtil.validateZeroToOneRange((Number) offset);
        }
        value = (JSONObject) object;
    }

    @Override
    public RaveDataType getType() {
        return RaveDataType.RaveColorOffset;
    }
}
