package com.qualara.java_client.core.script.cps;

import com.qualara.java_client.core.script.IScriptObject;

/**
 * Script-accessible map.
 * <p>
 * Keys are strings and values are of type V.
 */
public interface SpssMap<V> extends IScriptObject {

	/**
	 * Returns the count of elements
	 */
	int Size() throws CPSException;

	/**
	 * Indicates whether the Map contains this key
	 * 
	 * @param key
	 *            - The key to check in the Map
	 * @return True if the Map has the key, False if the Map does not have the
	 *         key.
	 */
	boolean ContainsKey(String key) throws CPSException;

	/**
	 * Indicates whether the map contains a given value
	 */
	boolean ContainsValue(V value) throws CPSException;

	/**
	 * Get a list of the keys in the Map
	 * 
	 * @return A List of the keys in the Map.
	 * @see SpssList
	 */
	SpssList<String> GetKeyList() throws CPSException;

	/**
	 * Returns the value of the specified key.
	 * 
	 * @param key
	 *            - The key to look up.
	 * @return The value of the key.
	 */
	V Get(String key) throws CPSException;

	/**
	 * Set a value with a specific key.
	 * 
	 * @param key
	 *            - The key to set the value with.
	 * @param value
	 *            - The value to set.
	 */
	void Put(String key, V value) throws CPSException;

	/**
	 * Removes an entry from the Map by key
	 * 
	 * @param key
	 *            - The key of the item to remove.
	 */
	void Remove(String key) throws CPSException;

	// ! Removes all of the key value pairs from the Map
	void Clear() throws CPSException;
}
