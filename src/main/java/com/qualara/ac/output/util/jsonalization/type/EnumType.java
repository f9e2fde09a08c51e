/*
 * Writes an enum as its constant name and reads a name back into the constant of the declared enum
 * class. A null value passes through in both directions.
 */
package com.qualara.ac.output.util.jsonalization.type;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.util.ReflectUtil;

import java.lang.reflect.Type;

@Copyright
public class EnumType extends AbstractJsonType
{
    @Override
    public Object write(Object javaObject)
    {
        if(null == javaObject)
        {
            return null;
        }
        return ((Enum<?>) javaObject).name();
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object read(Object jsonValue)
    {
        if(null == jsonValue)
        {
            return null;
        }
        // declareType is the enum class set by the factory. A name with no matching constant makes
        // valueOf throw IllegalArgumentException.
        return Enum.valueOf((Class) this.declareType, jsonValue.toString());
    }
    
    @Override
    protected boolean matchType(Type parameterClass)
    {
        return ReflectUtil.isEnum((Class<?>) parameterClass);
    }
}
