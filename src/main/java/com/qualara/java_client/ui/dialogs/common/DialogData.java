package com.qualara.java_client.ui.dialogs.common;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.util.HashMap;

/**
 * Typed key/value store for dialog user data. Each getter reads a value stored under the same key
 * by its matching put method.
 */
public interface DialogData {

	/**
	 * Places a boolean value into the map
	 * @param key key for user data
	 * @param data boolean value
	 */
	void putBoolean(String key, Boolean data);
	Boolean getBoolean(String key);


	/**
	 * Places a String value into the map
	 * @param key key for user data
	 * @param data String value
	 */
	void putString(String key, String data);
	String getString(String key);

	/**
	 * Places an Integer value into the map
	 * @param key key for user data
	 * @param data Integer value
	 */
	void putInteger(String key, Integer data);
	Integer getInteger(String key);

	/**
	 * Places a Long value into the map
	 * @param key key for user data
	 * @param data Long value
	 */
	void putLong(String key, Long data);
	Long getLong(String key);

	/**
	 * Places an array value into the map
	 * @param key key for user data
	 * @param data array value
	 */
	void putArray(String key, Object[] data);
	Object[] getArray(String key);

	/**
	 * Places an HashMap value into the map
	 * @param key key for user data
	 * @param data HashMap value
	 */
	void putMap(String key, HashMap<Integer, ?> data);
	<T> HashMap<Integer, T> getMap(String key);

	/**
	 * Places an Object value into the map
	 * @param key Key for user data
	 * @param data Object value
	 */
	void putObject(String key, Object data);
	Object getObject(String key);

	/**
	 * Returns variable names stored under key.
	 */
	String[] getVarNameArray(String key);

	/**
	 * Place a SerializableObject into the map
	 * @param key Key for user data
	 * @param sobj SerializableObject value
	 */
	void putSerializableObject(String key, SerializableObject sobj);
	/**
	 * Reads a value stored by putSerializableObject.
	 */
	SerializableObject getSerializableObject(String key);

	/**
	 * Place an array of SerializableObject into the map
	 * @param key Key for user data
	 * @param data SerializableObject array value
	 */
	void putSerializableArray(String key, SerializableObject[] data);
	/**
	 * Reads an array stored by putSerializableArray.
	 */
	SerializableObject[] getSerializableArray(String key);

	/**
	 * Returns the value that matches the given value label of the named variable
	 */
	Object getValueForValueLabel(String name, String label);
}
