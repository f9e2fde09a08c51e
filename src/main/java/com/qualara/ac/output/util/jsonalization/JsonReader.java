package com.qualara.ac.output.util.jsonalization;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.util.ReflectUtil;
import com.qualara.ac.output.util.jsonalization.annotation.NeedClassSwitch;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.util.jsonalization.type.AbstractJsonType;
import com.qualara.ac.output.util.jsonalization.type.JsonTypeFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Transform JSON to a java object.
 */
@Copyright
public class JsonReader
{
    /**
     * constructor.
     * 
     * @param persistProfile the persist profile to lookup persist properties.
     *            specified in entity class.
     */
    public JsonReader(Persistence.PersistenceProfile persistProfile)
    {
        // Uses an empty, mutable customized-type list.
        this(persistProfile, new ArrayList<AbstractJsonType>());
    }

    /**
     * constructor.
     * 
     * @param persistProfile the persist profile to lookup persist properties.
     *            specified in entity class.
     * @param customizedType customized transformer to do transform special java
     *            object values. the properties of the element of the collection
     *            will be transferred in the same way as other simple java
     */
    public JsonReader(Persistence.PersistenceProfile persistProfile,
                      List<AbstractJsonType> customizedType)
    {
        this.typeFactory =
                JsonTypeFactory.make(persistProfile, customizedType);
    }

    /**
     * Transform JSON to a java object.
     * 
     * @param <T> the java object Class
     * @param clazz the java object Class.
     * @param json the JSON object.
     * @return the java object.
     */
    @SuppressWarnings("unchecked")
    public <T> T readJson(Class<T> clazz, JSONObject json)
    {
        if (json == null)
        {
            return null;
        }

        NeedClassSwitch needClassSwitch =
                clazz.getAnnotation(NeedClassSwitch.class);
        if (null != needClassSwitch)
        {
            Class<? extends ClassSwitch> implClass =
                    needClassSwitch.implClass();
            // A new switch instance is created on every call.
            ClassSwitch classSwitch = (ClassSwitch) ReflectUtil.newInstance(implClass);
            Class<T> switchedClazz = (Class<T>) classSwitch.caseClass(json);
            if (null == switchedClazz)
            {
                throw new IllegalStateException(
                                                "Cannot case a class when de-serialize class "
                                                        + clazz + " from json "
                                                        + json.toString());
            }
            clazz = switchedClazz;
        }
        T obj = ReflectUtil.newInstance(clazz);
        this.mixinProperties(obj, json);
        return obj;
    }

    /**
     * Read JSON to a java list.
     * 
     * @param <T> the java object Class
     * @param itemClazz the class of the list items.
     * @param array the JSON array.
     * @return the java list.
     */
    public <T> List<T> readJsonArray(Class<T> itemClazz, JSONArray array)
    {
        List<T> list = new ArrayList<T>(array.size());
        for (int i = 0; i < array.size(); i++)
        {
            Object jsonItem = array.get(i);
            AbstractJsonType type = typeFactory.makeTypeFromDeclareClass(itemClazz);
            list.add((T) type.read(jsonItem));
        }
        return list;
    }

    /**
     * Copy JSON properties to the java object.
     * 
     * @param obj the java object.
     * @param json the JSON object.
     */
    public void mixinProperties(Object obj, JSONObject json)
    {
        this.typeFactory.makeObjectType().mixinProperties(obj, json);
    }

    private final JsonTypeFactory typeFactory;
}
