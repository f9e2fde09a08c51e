/*
 * Converts a parameterized List to a JSONArray and back. Each element goes to the handler the
 * factory picks for the list's first type argument, and null elements stay null so positions are
 * kept.
 */
package com.qualara.ac.output.util.jsonalization.type;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.copyright.Copyright;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Copyright
public class ListType extends AbstractJsonType implements GenericType
{

    @Override
    @SuppressWarnings({ "rawtypes" })
    public Object write(Object javaObject)
    {
        List list = (List) javaObject;
        // declareType must be parameterized, for example List<Date>, or
        // getActualTypeForGenericType throws IllegalArgumentException. For List<Date>, each
        // element goes to DateType.
        Type actualType = getActualTypeForGenericType(this.declareType)[0];

        JSONArray array = new JSONArray(list.size());
        for (int i = 0; i < list.size(); i++)
        {
            Object item = list.get(i);
            if (null == item)
            {
                array.add(item);
                continue;
            }
            // A handler is looked up for each element, and built-in handlers are new instances on
            // each lookup.
            AbstractJsonType type = makeTypeFromDeclareClass(actualType);
            array.add(type.write(item));
        }
        return array;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object read(Object jsonValue)
    {
        JSONArray array = (JSONArray) jsonValue;
        // The result is always an ArrayList, whatever List type was declared.
        List list = new ArrayList(array.size());
        for (int i = 0; i < array.size(); i++)
        {
            Object object = array.get(i);
            if (object == null)
            {
                list.add(object);
                continue;
            }
            // The element type is read again from declareType for each element.
            Type enclosingType = getActualTypeForGenericType(declareType)[0];
            Object processValue =
                    makeTypeFromDeclareClass(enclosingType).read(object);
            list.add(processValue);
        }
        return list;
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected boolean matchType(Type parameterClass)
    {
        // Accepts a raw class assignable to List, such as ArrayList, or a parameterized type whose
        // raw type is assignable to List.
        if (parameterClass instanceof Class)
        {
            return List.class.isAssignableFrom((Class) parameterClass);
        }
        else if (parameterClass instanceof ParameterizedType)
        {
            ParameterizedType pType = (ParameterizedType) parameterClass;
            Class ownerType = (Class) pType.getRawType();
            if (List.class.isAssignableFrom(ownerType))
                return true;
            else
                return false;
        }
        return false;
    }
}
