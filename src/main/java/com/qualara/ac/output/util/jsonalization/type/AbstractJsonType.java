package com.qualara.ac.output.util.jsonalization.type;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Defines methods to process different java type to json type.
 */
@Copyright
public abstract class AbstractJsonType
{
    /**
     * Write a java object value to a json representation value
     * @param javaObject the java object.
     * @return a json type represented object (such Integer, Float, Boolean,
     *         JSONObject, JSONArray or String).
     */
    public abstract Object write(Object javaObject);
    
    /**
     * Read a json representation value to a java object 
     * @param jsonValue the json object (such Integer, Float, Boolean,
     *         JSONObject, JSONArray or String).
     * @return a java object.
     */
    public abstract Object read(Object jsonValue);
    
    /** Returns the class name of the java object as meta information. */
    public Object getMeta(Object javaObject)
    {
        return javaObject.getClass().getName();
    }

    /**
     * Get the actual type in generic type declaration.
     * 
     * @param type the type that has actual types declared.
     * @return the actual type or actual types declared to the type.
     */
    protected static Type[] getActualTypeForGenericType(Type type)
    {
        if (type instanceof ParameterizedType)
        {
            ParameterizedType pType = (ParameterizedType) type;
            return pType.getActualTypeArguments();
        }
        else
        {
            throw new IllegalArgumentException("Cannot get actual type for non-generic type: "
                                               + type);
        }
    }

    /**
     * Make a type with declaredClass indicating the class type.
     * 
     * @param declareClass the class use generic type
     * @return The java type
     */
    protected AbstractJsonType makeTypeFromDeclareClass(Type declareClass)
    {
        return this.typeFactory.makeTypeFromDeclareClass(declareClass);
    }

    /**
     * check if the java type is match.
     */
    protected abstract boolean matchType(Type parameterClass);

    /**
     * Set by the factory each time this instance is handed out.
     */
    JsonTypeFactory typeFactory;

    protected Persistence.PersistenceProfile persistProfile;

    protected Type declareType;

    protected Locale locale;
}
