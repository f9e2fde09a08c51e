package com.qualara.java_client.core.documents.data.dictionary.value_labels;

import java.util.Hashtable;

/**
 * Process-wide registry that lets maps with the same id be shared instead of serialized or built
 * again.
 */
public class SpssVLMapRegistry {
    /**
     * Implementation.  Should be a Hashtable or HashMap
     */
    private Hashtable<SpssVLMapId, IValueLabelMap> mImpl = new Hashtable<SpssVLMapId, IValueLabelMap>();

    /**
     * Holder idiom: the registry is created on first use of getRegistry, and class initialization
     * makes that creation thread-safe.
     */
    private static class RegistryHolder {
        static final SpssVLMapRegistry mREGISTRY = new SpssVLMapRegistry();
    }// end of static inner class

    /**
     * Lazy getter for the singleton instance of the ValueLabelRegister
     * @return the ValueLabelMapRegistry
     */
    public static SpssVLMapRegistry getRegistry(){
        return RegistryHolder.mREGISTRY;
    }

    /** Clears the registry */
    public synchronized void clear(){
        mImpl.clear();
    }

    /**
     * Get a Map from the Value Labels Register
     * @param key the SpssVLMapId of the ValueLabelMap returned
     * @return the registered value label map, or null if there is none.
     */
    public synchronized IValueLabelMap get(SpssVLMapId key) {
        return mImpl.get(key);
    }// end of get Method

    /**
     * Registers a value label map under the given id.
     * @param id SpssVlMapId key to access to the registry
     * @param valueLabelMap value
     * @return the object that was passed in, or null if the id or the map is null.
     */
    public synchronized IValueLabelMap put(SpssVLMapId id, IValueLabelMap valueLabelMap) {
        // Hashtable rejects null keys and values with NullPointerException; that case is reported
        // as a null return instead of being thrown.
        try {
            mImpl.put(id, valueLabelMap);
            return valueLabelMap;
        } catch(NullPointerException mXcpt) {
            return null;
        }
    }// end of valueLabelMap put method

    /**
     * Unregisters the map with the given id, e.g. when its variable gets a new map.
     * @param id SpssVLMapId of the map
     * @param varType type of the variable the map belongs to (0 numeric, else the string width);
     *        the id alone names the map
     * @return the map that was registered, or null
     */
    public synchronized IValueLabelMap remove(SpssVLMapId id, short varType) {
        return (id == null) ? null : mImpl.remove(id);
    }

    /** Drops every registered map when the session ends. */
    public synchronized void destroy() {
        mImpl.clear();
    }

    /**Hide Constructor*/
    private SpssVLMapRegistry() {}
}//end of Value Label Map Registry Class
