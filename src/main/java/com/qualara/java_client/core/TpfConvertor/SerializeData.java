/*
 * Keeps one process-wide map of named settings and saves it to, or loads it from, a binary file
 * through DataOutputStream and DataInputStream. Callers fill the map with putObject and call
 * writeObject, or call readObject and then fetch values with getObject, getBoolean and
 * containsKey. The file holds a version int, an entry count, then each key as a UTF string
 * followed by its value. buildTypeMap picks each value's encoding: a primitive for typed keys, or
 * a special layout for cut points, variable descriptors and the variable type. Writing and reading
 * consult the same type map, so changing a key's class changes the byte layout on both sides.
 */
package com.qualara.java_client.core.TpfConvertor;

import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * SerializeData is a serialization utility class.<br>
 * Singleton class.
 */
public class SerializeData
{
	/**
	 * Written as the first int of every file; readObject accepts only values from VERSION_1 up to
	 * CURRENT_VERSION, and with both equal to 1 that means only 1.
	 */
	public final static int VERSION_1 = 1;
	
	public final static int CURRENT_VERSION = VERSION_1;

	/**
	 * Holds all stored settings; readObject clears it before loading, so a failed read leaves it
	 * empty or partly filled.
	 */
	private HashMap<String, Object> mSerializeDataMap = new HashMap<String, Object>();

	private static SerializeData mInstance;

	/**
	 * private constructor.
	 */
	private SerializeData()
	{
	}

	/**
	 * Get instance of this class.
	 * @return instance of this class
	 */
	public static SerializeData getInstance()
	{
		// Created on the first call; every later caller gets the same object and so the same map.
		if(mInstance == null)
		{
			mInstance = new SerializeData();
		}
		return mInstance;
	}

	/**
	 * Put Object in map.
	 * @param key
	 * @param obj
	 * @throws KeyAlreadyExistsException throws in case key is already exist.
	 */
	public void putObject(String key , Object obj) throws KeyAlreadyExistsException
	{
		// Duplicate keys are refused rather than overwritten, so a key can be stored again only
		// after clearMap. A null value is accepted and stored.
		if (mSerializeDataMap.containsKey(key))
		{
			throw new KeyAlreadyExistsException();
		}
		else
		{
			mSerializeDataMap.put(key , obj);
		}
	}
	
	/**
	 * True for any stored key, including one whose value is null, which getObject would still
	 * reject.
	 */
	public boolean containsKey(String key) {
		return mSerializeDataMap.containsKey(key);
	}
	
	/**
	 * A missing key and a key stored with a null value both raise KeyDoesNotExistsException, since
	 * the check is on the returned value.
	 */
	public Object getObject(String key) throws KeyDoesNotExistsException
	{
		Object obj = mSerializeDataMap.get(key);
		if (obj == null)
		{
			throw new KeyDoesNotExistsException();
		}
		else
		{
			return obj;
		}
	}
	/**
	 * Same lookup rule as getObject; a stored value that is not a Boolean fails the cast with
	 * ClassCastException.
	 */
	public boolean getBoolean(String key) throws KeyDoesNotExistsException {
		Object obj = mSerializeDataMap.get(key);
		if (obj == null)
		{
			throw new KeyDoesNotExistsException();
		}
		else
		{
			return ((Boolean)obj).booleanValue();
		}		
	}

	/**
	 * Write current data map to file, using DataOutputStream
	 * @param fileName file name
	 * @return the file name if succeed, empty string o/w
	 */
	public String writeObject(String fileName)
	{
		// Any failure, including a value whose class does not match its type-map entry
		// (ClassCastException), is printed and reported as an empty string instead of thrown.
		try
		{
			DataOutputStream oos = new DataOutputStream(new FileOutputStream(fileName));
			// The version comes first so readObject can reject a file of an unknown layout before
			// reading any entries.
			oos.writeInt(CURRENT_VERSION);
			writeTo(oos);
			oos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return "";
		}
		return fileName;
	}

	/**
	 * Read object from file and put its value in internal map
	 * @param fileName file name
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public void readObject(String fileName) throws IOException, ClassNotFoundException
	{
		// Cleared before the file is opened, so a missing file or a bad version still empties the
		// map.
		clearMap();
		DataInputStream ois = new DataInputStream(new FileInputStream(fileName));
		int version = ois.readInt();
		// Only VERSION_1 passes; a file shorter than four bytes fails earlier with an EOFException
		// from readInt.
		if(version > CURRENT_VERSION || version < VERSION_1) {
			throw new IOException("Bad TPF file version");
		}
		readFrom(ois);
		ois.close();
	}

	/**
	 * Clear data map.
	 */
	public void clearMap()
	{
		mSerializeDataMap.clear();
	}
	

	/**
	 * Writes the data map using DataOutputStream.
	 */
	private void writeTo(DataOutputStream oos) throws IOException
	{
		HashMap<String, Class<?>> typeMap = buildTypeMap();
		// The count includes entries with null values, which are written as the bare key text null
		// with no value, so the reader's loop still consumes the same number of keys.
		oos.writeInt(mSerializeDataMap.size()); // the data map
		for(Map.Entry<String, Object> entry : mSerializeDataMap.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			if(value == null) {
				oos.writeUTF("null");
				continue;
			}
			// Example: an entry CD_VARSLINES = 3 is written as the UTF string CD_VARSLINES
			// followed by the int 3. The order follows HashMap iteration, which readFrom does not
			// depend on because it dispatches on each key.
			oos.writeUTF(key);
			writeValue(oos, key, value, typeMap);
		}
	}
	
	/**
	 * Writes a count of descriptor maps, then for each map its size and its entries in the same
	 * key-then-value form as the top-level map, with the same type map choosing each value's
	 * encoding.
	 */
	private void writeVarDescriptors(DataOutputStream oos, Vector<HashMap<String, Object>> varDescriptors, HashMap<String, Class<?>> typeMap) throws IOException {
		int count = varDescriptors.size();
		oos.writeInt(count); // the variable descriptors vector
		for(int i = 0; i < count; ++i) {
			HashMap<String, Object> varDescMap = varDescriptors.get(i);
			oos.writeInt(varDescMap.size());
			for(Map.Entry<String, Object> descEntry : varDescMap.entrySet()) {
				String descKey = descEntry.getKey();
				Object descValue = descEntry.getValue();
				if(descValue == null) {
					oos.writeUTF("null");
					continue;
				}
				oos.writeUTF(descKey);
				writeValue(oos, descKey, descValue, typeMap);
			}
		}
	}
	
	private void writeValue(DataOutputStream oos, String key, Object value, HashMap<String, Class<?>> typeMap) throws IOException {
		// The type map returns null both for the three keys registered with a null class and for
		// keys it does not know; only the three registered ones get a special layout here.
		Class<?> valueClass = typeMap.get(key);
		if(valueClass == null) {
			if(key.equals(SerializeKeys.CD_CUT_POINTS)) {
				@SuppressWarnings("unchecked")
				ArrayList<Integer> cutPoints = (ArrayList<Integer>)value;
				writeCutPoints(oos, cutPoints);
			} else if(key.equals(SerializeKeys.DF_VARDESC)) {
				@SuppressWarnings("unchecked")
				Vector<HashMap<String, Object>> varDescriptors = (Vector<HashMap<String, Object>>)value;
				writeVarDescriptors(oos, varDescriptors, typeMap);
			} else if(key.equals(SerializeKeys.VD_VARTYPE)) {
				VariableDescriptor.VarType varType = (VariableDescriptor.VarType)value;
				// The enum is stored as its ordinal int and turned back through VarType.fromInt on
				// read.
				oos.writeInt(varType.ordinal());
			}
		} else {
			// The cast must match the key's mapped class; a mismatch throws ClassCastException.
			if(valueClass == Boolean.class) {
				oos.writeBoolean(((Boolean)value).booleanValue());
			} else if(valueClass == Integer.class) {
				oos.writeInt(((Integer)value).intValue());
			} else if(valueClass == String.class) {
				oos.writeUTF((String)value);
			} else if(valueClass == Double.class) {
				oos.writeDouble(((Double)value).doubleValue());
			}
		}
	}
	
	/**
	 * Layout: an int count, then one int per cut point; the list [0, 8, 15] is written as 3, 0, 8,
	 * 15.
	 */
	private void writeCutPoints(DataOutputStream oos, ArrayList<Integer> cutPoints) throws IOException {
		oos.writeInt(cutPoints.size());
		for(Integer cutPoint : cutPoints) {
			oos.writeInt(cutPoint.intValue());
		}
	}
	
	/**
	 * Mirror of writeTo: reads the count, then that many keys, skipping the placeholder key text
	 * null, which carries no value.
	 */
	private void readFrom(DataInputStream ois) throws IOException {
		HashMap<String, Class<?>> typeMap = buildTypeMap();
		int mapSize = ois.readInt();
		for(int i = 0; i < mapSize; ++i) {
			String key = ois.readUTF();
			if(key.equals("null")) {
				continue;
			}
			// Values go straight into the shared map, so a key repeated in a file overwrites its
			// earlier value.
			readValue(ois, mSerializeDataMap, typeMap, key);
		}
	}
	
	/**
	 * Reads one value for key into the given map, either the top-level map or one descriptor map,
	 * using the same encoding choice as writeValue.
	 */
	private void readValue(DataInputStream ois, HashMap<String, Object> map, HashMap<String, Class<?>> typeMap, String key) throws IOException {
		Class<?> valueClass = typeMap.get(key);
		if(valueClass == null) {
			if(key.equals(SerializeKeys.CD_CUT_POINTS)) {
				readCutPoints(ois, map);
			} else if(key.equals(SerializeKeys.DF_VARDESC)) {
				readVarDescriptors(ois, map, typeMap);
			} else if(key.equals(SerializeKeys.VD_VARTYPE)) {
				int varTypeInt = ois.readInt();
				VariableDescriptor.VarType varType = VariableDescriptor.VarType.fromInt(varTypeInt);
				map.put(key, varType);
			} else {
				// A key with no type-map entry and no special layout stops the read with an
				// unchecked UnsupportedOperationException, which is not an IOException and so
				// passes outside readObject's declared exceptions.
				throw new UnsupportedOperationException("Bad TPF key: " + key);
			}
		} else {
			if(valueClass == Boolean.class) {
				Boolean value = Boolean.valueOf(ois.readBoolean());
				map.put(key, value);
			} else if(valueClass == Integer.class) {
				Integer value = Integer.valueOf(ois.readInt());
				map.put(key, value);
			} else if(valueClass == String.class) {
				String value = ois.readUTF();
				map.put(key, value);
			} else if(valueClass == Double.class) {
				Double value = Double.valueOf(ois.readDouble());
				map.put(key, value);
			}
		}
	}
	
	/**
	 * Builds a new Vector of maps, reading each descriptor's entries through readValue, and stores
	 * it under DF_VARDESC in the caller's map.
	 */
	private void readVarDescriptors(DataInputStream ois, HashMap<String, Object> map, HashMap<String, Class<?>> typeMap) throws IOException {
		Vector<HashMap<String, Object>> varDescriptors = new Vector<HashMap<String, Object>>();
		int count = ois.readInt(); // count
		for(int i = 0; i < count; ++i) {
			HashMap<String, Object> varDescMap = new HashMap<String, Object>();
			int mapSize = ois.readInt(); // map size
			for(int mapIndex = 0; mapIndex < mapSize; ++mapIndex) {
				String descKey = ois.readUTF();
				// Null-valued entries were written as this placeholder; skipping it leaves the key
				// absent from the descriptor map.
				if(descKey.equals("null")) {
					continue;
				}
				readValue(ois, varDescMap, typeMap, descKey);
			}
			varDescriptors.add(varDescMap);
		}
		map.put(SerializeKeys.DF_VARDESC, varDescriptors);
	}
	
	private void readCutPoints(DataInputStream ois, HashMap<String, Object> map) throws IOException {
		ArrayList<Integer> cutPoints = new ArrayList<Integer>();
		// A count of 0 still stores an empty list rather than leaving the key out.
		int count = ois.readInt();
		for(int i = 0; i < count; ++i) {
			Integer cutPoint = Integer.valueOf(ois.readInt());
			cutPoints.add(cutPoint);
		}
		map.put(SerializeKeys.CD_CUT_POINTS, cutPoints);
	}
	
	/**
	 * Built anew on each read and write. A null class marks a key whose value needs its own layout
	 * in writeValue and readValue; keys absent from this map cannot be read back.
	 */
	private HashMap<String, Class<?>> buildTypeMap() {
		HashMap<String, Class<?>> typeMap = new HashMap<String, Class<?>>();
		typeMap.put(SerializeKeys.CD_VARSLINES, Integer.class);
		typeMap.put(SerializeKeys.CD_MISSVALUS, Integer.class);
		typeMap.put(SerializeKeys.CD_CASELINE, Boolean.class);
		typeMap.put(SerializeKeys.CD_DELIMSTR, String.class);
		typeMap.put(SerializeKeys.CD_ISOTHRDLM, Boolean.class);
		typeMap.put(SerializeKeys.CD_OTHRDLM, String.class);
		typeMap.put(SerializeKeys.CD_CUT_POINTS, null);
		typeMap.put(SerializeKeys.CD_IS_DECIMAL_SYMBOL_PERIOD, Boolean.class);
		typeMap.put(SerializeKeys.CD_REMOVE_TRAILING_SPACES, Boolean.class);
		typeMap.put(SerializeKeys.CD_REMOVE_LEADLING_SPACES, Boolean.class);
		typeMap.put(SerializeKeys.CD_PERCENT_VALUES_DETERMINE_TYPE, Double.class);
		typeMap.put(SerializeKeys.DF_VAR_START_LINE_NUM, Integer.class);
		typeMap.put(SerializeKeys.DF_DELIM, Boolean.class);
		typeMap.put(SerializeKeys.DF_NCASES, Integer.class);
		typeMap.put(SerializeKeys.DF_PERCNT, Integer.class);
		typeMap.put(SerializeKeys.DF_NUMIMP, Integer.class);
		typeMap.put(SerializeKeys.DF_LINESCASE, Integer.class);
		typeMap.put(SerializeKeys.DF_FSTDATA, Integer.class);
		typeMap.put(SerializeKeys.DF_VARSTOP, Boolean.class);
		typeMap.put(SerializeKeys.DF_SAMPLE, Integer.class);
		typeMap.put(SerializeKeys.DF_FIXLINES, Integer.class);
		typeMap.put(SerializeKeys.DF_CACHE, Boolean.class);
		typeMap.put(SerializeKeys.DF_ISSINGLEQUAL, Boolean.class);
		typeMap.put(SerializeKeys.DF_ISDOUBLEQUAL, Boolean.class);
		typeMap.put(SerializeKeys.DF_ISOTHERQUAL, Boolean.class);
		typeMap.put(SerializeKeys.DF_TQUAL, String.class);
		typeMap.put(SerializeKeys.DF_VARDESC, null);
		typeMap.put(SerializeKeys.VD_VARLEN, Double.class);
		typeMap.put(SerializeKeys.VD_VARLINE, Integer.class);
		typeMap.put(SerializeKeys.VD_VARCOL, Integer.class);
		typeMap.put(SerializeKeys.VD_FORMWID, Integer.class);
		typeMap.put(SerializeKeys.VD_DATEFCODE, Integer.class);
		typeMap.put(SerializeKeys.VD_VARTYPE, null);
		typeMap.put(SerializeKeys.VD_ISVALLAB, Integer.class);
		typeMap.put(SerializeKeys.VD_ORIGVNAME, String.class);
		typeMap.put(SerializeKeys.VD_STRDATEF, Integer.class);
		typeMap.put(SerializeKeys.VD_STRVARNAME, String.class);
		typeMap.put(SerializeKeys.VD_DECPOINTS, Integer.class);
		return typeMap;
	}

}
