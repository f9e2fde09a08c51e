/*
 * Chooses the handler that converts values of a declared Java type to and from JSON, taking the
 * first match from an ordered list. Each factory holds a persistence profile, a locale and its own
 * customized handlers, plus a static list shared by all factories. The chosen handler receives
 * these values and a back reference to the factory. The handler uses that reference to look up
 * handlers for nested types.
 */
package com.qualara.ac.output.util.jsonalization.type;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Copyright
public class JsonTypeFactory
{
    static public void registerStaticJsonType(AbstractJsonType type)
    {
        customizedStaticJsonType.add(type);
    }

    static public JsonTypeFactory make(Persistence.PersistenceProfile persistProfile,
                                       List<AbstractJsonType> customizedJsonTypes)
    {
        return make(persistProfile, customizedJsonTypes, null);
    }

    static public JsonTypeFactory make(Persistence.PersistenceProfile persistProfile,
                                       List<AbstractJsonType> customizedJsonTypes,
                                       Locale locale)
    {
        return new JsonTypeFactory(persistProfile, customizedJsonTypes, locale);
    }

    private JsonTypeFactory(Persistence.PersistenceProfile persistProfile,
                            List<AbstractJsonType> customizedJsonType,
                            Locale locale)
    {
        // The list is stored by reference, so addCustomizedType also appends to the list the
        // caller passed to make.
        this.customizedJsonType = customizedJsonType;
        this.persistProfile = persistProfile;
        this.locale = locale;
    }

    public AbstractJsonType makeTypeFromDeclareClass(Type declareClass)
    {
        for (AbstractJsonType type : makeTypeList())
        {
            // Generic handlers see only parameterized declarations such as List<String>, and the
            // others only plain classes such as Date. This way each matchType gets the kind of
            // Type it casts to.
            if (type instanceof GenericType)
            {
                if (!(declareClass instanceof ParameterizedType))
                {
                    continue;
                }
            }
            else
            {
                if (!(declareClass instanceof Class<?>))
                {
                    continue;
                }
            }

            if (type.matchType(declareClass))
            {
                // Built-in handlers are new on each call, but customized ones are the same
                // registered instances. Their fields are therefore overwritten each time one of
                // them matches.
                type.typeFactory = this;
                type.persistProfile = this.persistProfile;
                type.declareType = declareClass;
                type.locale = this.locale;
                return type;
            }
        }
        // Reached for a type variable, or for a ParameterizedType that no generic handler (List,
        // Map) matches, since ObjectType and the other handlers take raw classes only.
        throw new UnsupportedOperationException("Unsupported class: "
                                                + declareClass);
    }

    public ObjectType makeObjectType()
    {
        ObjectType objectType = new ObjectType();
        // declareType is left unset on this handler.
        objectType.typeFactory = this;
        objectType.persistProfile = this.persistProfile;
        objectType.locale = this.locale;
        return objectType;
    }

    private List<AbstractJsonType> makeTypeList()
    {
        // Order settles which handler wins. The built-in handlers come first, then this factory's
        // customized ones, then the static ones, and ObjectType last, so every other handler is
        // tried before it.
        List<AbstractJsonType> types = new ArrayList<AbstractJsonType>();
        types.add(new EnumType());
        types.add(new PrimitiveType());
        types.add(new JSONType());
        types.add(new DateType());
        types.add(new ListType());
        types.add(new MapType());
        if (null != customizedJsonType)
        {
            types.addAll(customizedJsonType);
        }
        types.addAll(customizedStaticJsonType);
        types.add(new ObjectType());

        return types;
    }

    public void addCustomizedType(AbstractJsonType type)
    {
        if (null == this.customizedJsonType)
        {
            this.customizedJsonType = new ArrayList<AbstractJsonType>();
        }
        this.customizedJsonType.add(type);
    }
    
    static private final List<AbstractJsonType> customizedStaticJsonType =
            new ArrayList<AbstractJsonType>();

    private List<AbstractJsonType> customizedJsonType;

    private final Persistence.PersistenceProfile persistProfile;

    private final Locale locale;
}
