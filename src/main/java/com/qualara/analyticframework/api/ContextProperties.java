/*
 * Holds context properties as a string-keyed HashMap of plain objects and adds typed getters on
 * top. Each typed getter reads the raw value with get and returns it only when its runtime type
 * matches, and null otherwise, so a missing key and a value of the wrong type look the same to
 * callers. getAsString, getAsStrings and getStrings turn a value into text instead of only
 * checking its type.
 */
package com.qualara.analyticframework.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContextProperties extends HashMap<String,Object> {

    private static final long serialVersionUID = 5635257999186570921L;

    public ContextProperties() {
    }

    public ContextProperties( int initialCapacity, float loadFactor ) {
        super( initialCapacity, loadFactor );
    }

    public ContextProperties( int initialCapacity ) {
        super( initialCapacity );
    }

    public ContextProperties( Map< ? extends String,? extends Object> m ) {
        super( m );
    }

    public Boolean getBoolean( String name ) {
        Object val = get( name );
        if ( val instanceof Boolean ) return (Boolean) val;
        return null;
    }

    public Integer getInt( String name ) {
        Object val = get( name );
        if ( val instanceof Integer ) return (Integer) val;
        return null;
    }

    /**
     * Type checks are exact, with no widening: an Integer stored under a name is returned by
     * getInt, but getLong returns null for it.
     */
    public Long getLong( String name ) {
        Object val = get( name );
        if ( val instanceof Long ) return (Long) val;
        return null;
    }

    public Float getFloat( String name ) {
        Object val = get( name );
        if ( val instanceof Float ) return (Float) val;
        return null;
    }
    
    public Double getDouble( String name ) {
        Object val = get( name );
        if ( val instanceof Double ) return (Double) val;
        return null;
    }

    public String getString( String name ) {
        Object val = get( name );
        if ( val instanceof String ) return (String) val;
        return null;
    }
    
    /**
     * This method tries to convert whatever found in property to String by calling toString().
     * null is returned if property not found or it is null itself.
     * @param name
     * @return
     */
    public String getAsString( String name ) {
        Object val = get( name );
        if ( val != null ) return val.toString();
        return null;
    }
    
    public Collection< String > getAsStrings( String name ) {
        Object val = get( name );
        // Only a String value is split, on commas with the whitespace around them dropped, so "a ,
        // b,c" gives [a, b, c]; a collection value gives null here. The list from Arrays.asList is
        // fixed-size.
        if ( val != null && val instanceof String )  
            return Arrays.asList( val.toString().split( "\\s*,\\s*" ) );
        return null;
    }

    public Collection< String > getStrings( String name ) {
        Object val = get( name );
        // Copies each element's toString into a new list in iteration order; an element that is
        // null throws NullPointerException.
        if ( val != null && val instanceof Collection<?> ) {
            List< String > ret = new ArrayList< String >(); 
            for( Object v : (Collection< ? >) val )
                ret.add( v.toString() );
            return ret;
        }
        return null;
    }
    
    /**
     * Return property casted to desired type
     * @param name
     * @param kind
     * @return
     */
    public < T > T getAs( String name, Class< T > kind ) {
        Object val = get( name );
        // isAssignableFrom also accepts subclasses and implementations, so getAs("n",
        // Number.class) returns a stored Integer; a null value or an unrelated type yields null.
        if ( val != null && kind.isAssignableFrom( val.getClass() ) )
            return kind.cast( val );
        return null;
    }
}
