package com.qualara.ac.acbase;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.utilities.functional.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for common actions in map reduce jobs. 
 * 
 
 */
public class ACMapReduceUtils {

	/**
	 * @return this class's copyright information.
	 */
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * Generates ACSerializable shared data. 
	 * @param name The name of the object being used to share the serializable data.
	 * @param data Object to be serialized
	 * @return Tuple2 containing the name and an input stream containing the data.
	 */
	public static Tuple2<String, InputStream> generateSharedData(String name, ACSerializable data) {
		// Write the data to output stream
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		// The stream writes into memory, so no file or network handle needs closing.
		DataOutput dataOutput = new DataOutputStream(outStream);
		
		try {
			// A null data object yields an empty stream under the given name rather than an error.
			if (data != null) {
				data.writeObject(dataOutput);
			}
		} catch (IOException e) {
			// Handle the exception explicitly.
			throw new ACException(ACMessages.SERIALIZATION_ERROR, new Object[]{});
		}

		// Construct the input stream from output stream
		ByteArrayInputStream inStream =	new ByteArrayInputStream(outStream.toByteArray());

		return new Tuple2<String, InputStream>(name, inStream);
	} 

	/**
	 * Generates a map with key as name and value as results of algorithm called.
	 * @param name name of the result, to be used as key in map.
	 * @param serResult serializable object of data, to be used as value in map.
	 * @return A map with key as name and value as results of algorithm called.
	 */
	public static Map<String, ACSerializable> createResults(String name, ACSerializable serResult) {
		// A new single-entry map is built per call; a null name or value is stored as is, since
		// HashMap allows both.
		Map<String, ACSerializable> result = new HashMap<String, ACSerializable>();
		result.put(name, serResult);
		return result;
	}

}
