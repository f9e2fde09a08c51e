package com.qualara.ac.output.util.jsonalization.type;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.copyright.Copyright;

import java.lang.reflect.Type;

/**
 * A bypass type handler for only the dynamical mixins defined in java class to
 * operate on JSON type. In this Type, java object and json type transformation
 * do nothing.
 */
@Copyright
public class JSONType extends AbstractJsonType
{

    /**
     * Passes values through as-is. This handler applies only to declared JSONObject or JSONArray
     * types.
     */
    @Override
    public Object write(Object javaObject)
    {
        return javaObject;
    }

    @Override
    protected boolean matchType(Type parameterClass)
    {
        return (JSONObject.class.isAssignableFrom((Class<?>) parameterClass)
            || JSONArray.class.isAssignableFrom((Class<?>) parameterClass));
    }

    @Override
    public Object read(Object jsonValue)
    {
        return jsonValue;
    }

}
