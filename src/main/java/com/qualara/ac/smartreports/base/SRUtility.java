/*
 * Static helpers for moving ACSerializable values through records and shared data. readObject
 * rebuilds an object from a DataInput or from an opaque record field, and generateSharedData
 * writes an object into an in-memory stream paired with a name. addToMap and getKeyedResult build
 * and read keyed result maps.
 */
package com.qualara.ac.smartreports.base;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SRUtility {

	public String copyright(){
    	return "Copyright Example Vendor 2011";
    }
	
	private static final Logger  log = Logger.getLogger(SRUtility.class);
	
	/**
	 * Creates the instance through its no-argument constructor, so clazz needs an accessible one;
	 * construction failures and read failures all surface as serialization errors.
	 */
	public static ACSerializable readObject(Class<? extends ACSerializable> clazz, DataInput dataInput){
		ACSerializable result = null;
		try {
			result = clazz.newInstance();
			result.readObject(dataInput);
		} catch (IOException e) {
			throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
		} catch (InstantiationException e) {
			throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
		} catch (IllegalAccessException e) {
			throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
		}
		return result;
	}

	/**
	 * Expects field 0 to be opaque; any other type raises a serialization error instead of
	 * returning null.
	 */
	public static ACSerializable readObject(Class<? extends ACSerializable> clazz, Record record){
		ACSerializable result = null;
		DataVal val = record.getField(0);
		if(DataVal.DataType.OPAQUE == val.getDataType())
    	{
    		ByteBuffer byteBuff = ((OpaqueVal)val).getVal();
    		if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
    			log.debug("Buffer size of "+clazz.getSimpleName()+"in reducer: "+byteBuff.array().length);
    		}
			ByteArrayInputStream inStream = new ByteArrayInputStream(byteBuff.array());
			DataInput dataInput = new DataInputStream(inStream);
			result = readObject(clazz, dataInput);
    	} else {
    		throw new ACException(ACMessages.SERIALIZATION_ERROR);
    	}
		return result;
	}
	
	public static void addToMap(Map<String, ACSerializable> map, String key, ACSerializable value){
		// A repeated key is rejected with an internal error instead of overwriting the earlier
		// value.
		if(map.containsKey(key))
			throw new ACException(ACMessages.INTERNAL_ERROR,"Duplicated key is found");
		map.put(key, value);
	}
	
	public static ACSerializable getKeyedResult(Map<String, ACSerializable> map){
		ACSerializable result = null;
		// Returns the only value when the map has exactly one entry; an empty map, or one with two
		// entries, gives null.
		if(map.size() == 1)
		{
			for(Map.Entry<String, ACSerializable> entry : map.entrySet())
				result = entry.getValue();
		}
		return result;
	}
	
	public static Tuple2<String, InputStream> generateSharedData(String name, ACSerializable data){
		//convert result
    	ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    	DataOutput dataOutput = new DataOutputStream(outStream);
    	
    	// The object is written fully into memory first, and the returned stream reads back those
    	// bytes.
    	try {
			data.writeObject(dataOutput);
		} catch (IOException e) {
			throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
		}
	    ByteArrayInputStream inStream = new ByteArrayInputStream(outStream.toByteArray());
		return new Tuple2<String,InputStream>(name, inStream);
	}
}
