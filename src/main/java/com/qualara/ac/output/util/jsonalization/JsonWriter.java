package com.qualara.ac.output.util.jsonalization;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.util.jsonalization.type.AbstractJsonType;
import com.qualara.ac.output.util.jsonalization.type.JsonTypeFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Transform object POJO to JSON structure. the transformation supports:
 * date to long. enum to string. string to string. simple type to simple
 * type. list to array. map to array/object
 */
@Copyright
public class JsonWriter
{
    /**
     * constructor.
     * 
     * @param persistProfile the persist profile to lookup persist properties.
     *            specified in entity class.
     */
    public JsonWriter(Persistence.PersistenceProfile persistProfile)
    {
        // Uses an empty, mutable list, so addCustomizedType can add to it later.
        this(persistProfile, new ArrayList<AbstractJsonType>());
    }

    public JsonWriter(Persistence.PersistenceProfile persistProfile,
                      List<AbstractJsonType> customizedType)
    {
        // A null locale means dates use the default-locale formatter.
        this(persistProfile, customizedType, null);
    }

    /**
     * constructor.
     * 
     * @param persistProfile the persist profile to lookup persist properties.
     *            specified in entity class.
     * @param locale the locale used to format values.
     */
    public JsonWriter(Persistence.PersistenceProfile persistProfile, Locale locale)
    {
        this(persistProfile, new ArrayList<AbstractJsonType>(), locale);
    }

    /**
     * Locale constructor.
     * 
     * @param persistProfile
     * @param customizedType
     * @param locale
     */
    public JsonWriter(Persistence.PersistenceProfile persistProfile,
                      List<AbstractJsonType> customizedType, Locale locale)
    {
        this.typeFactory =
                JsonTypeFactory.make(persistProfile, customizedType, locale);
    }

    /**
     * add customized type after construction
     * @param type
     */
    public void addCustomizedType(AbstractJsonType type)
    {
        this.typeFactory.addCustomizedType(type);
    }
    
    /**
     * Transform java object to JSON array. If the object is null or collection
     * is null or empty collection, empty json array will be returned.
     * 
     * @param <T> the object class.
     * @param list the java object collection.
     * @return JSONArray
     */
    public <T> JSONArray toJsonArray(List<T> list)
    {
        return toJsonArray(list, false);
    }

    /**
     * Transform java object to Json array with different structure as return.
     * 
     * @param <T> the object class.
     * @param list the java object collection.
     * @param entityArray true, the returned Json array is array of entity json;
     *            false, the return Json array is array of simple json object
     * @return JSONArray
     */
    public <T> JSONArray toJsonArray(List<T> list, boolean entityArray)
    {
        JSONArray array = new JSONArray();
        if (null == list || list.size() == 0)
        {
            return array;
        }
        for (int i = 0; i < list.size(); i++)
        {
            T item = list.get(i);
            if (null == item)
            {
                array.add(null);
                continue;
            }
            if (entityArray)
            {
                array.add(toJson(item));
            }
            else
            {
                AbstractJsonType type =
                        typeFactory.makeTypeFromDeclareClass(item.getClass());
                array.add(type.write(item));
            }
        }
        return array;
    }

    /**
     * Transform java object to JSON object. If the java object is null, null
     * will be returned.
     * 
     * @param javaObject the java object.
     * @return JSONObject
     */
    public JSONObject toJson(Object javaObject)
    {
        if (javaObject == null)
        {
            return null;
        }
        return (JSONObject) typeFactory.makeObjectType().write(javaObject);
    }

    private final JsonTypeFactory typeFactory;
}
