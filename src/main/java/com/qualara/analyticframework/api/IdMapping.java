package com.qualara.analyticframework.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Mapping of strings to items retaining order of items as they were provided.
 *
 * @param <T> type of items 
 */
public class IdMapping< T > {
    private Map<String, T> items;
    
    /**
     * A LinkedHashMap keeps ids in insertion order; putting an existing id replaces the value but
     * keeps its original position.
     */
    public IdMapping() {
        items = new LinkedHashMap< String, T >();
    }

    /**
     * Constructor copies passed in map to internal map that is used.
     * @param in
     */
    public IdMapping( Map< String, T > in ) {
        items = new LinkedHashMap< String, T >();
        items.putAll( in );
    }

    public IdMapping( String name, T value ) {
        items = new LinkedHashMap< String, T >();
        items.put( name, value );
    }

    /**
     * A null source gives an empty mapping.
     */
    public IdMapping( IdMapping< T > in ) {
        items = new LinkedHashMap< String, T >();
        if ( in != null ) items.putAll( in.items );
    }

    /**
     * Returns a new mapping with the entry added and leaves this one unchanged.
     */
    public IdMapping< T > associate( String id, T channel ) {
        IdMapping< T > r = new IdMapping< T >( this );
        r.items.put( id, channel );
        return r;
        
    }
    
    /**
     * Add more items to mapping.
     * 
     * @param id
     * @param channel
     */
    protected void mapId( String id, T channel ) {
        items.put( id, channel );
    }
    
    public T getItem( String id ) {
        return items.get( id );
    }

    /**
     * @return Return set of id of all items in mapping
     */
    public Set< String > getIdsSet() {
        return items.keySet();
    }

    
    /**
     * @return Return all items in mapping
     */
    public Iterable< T > getItems() {
        return items.values();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( items == null ) ? 0 : items.hashCode() );
        return result;
    }

    /**
     * Only mappings of exactly the same class are equal, and entry order is ignored.
     */
    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        if ( getClass() != obj.getClass() ) return false;
        IdMapping< ? > other = (IdMapping<?>) obj;
        if ( items == null ) {
            if ( other.items != null ) return false;
        } else if ( !items.equals( other.items ) ) return false;
        return true;
    }
    
    @Override
    public String toString() {
        return "IdMapping [items=" + items + "]";
    }
}
