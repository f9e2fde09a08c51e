package com.qualara.ac.linear.base;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class LinearUtils {
	public String copyright() {
	    return "Copyright Example Vendor 2011"; 
	}
	
	/**
	 * Construct an ACSerializable object by reading from dataInput.
	 * @param clazz  class of the object to be built
	 * @param dataInput  data to be read
	 * @return  ACSerializable object
	 */
	public static <T extends ACSerializable> T readObject(Class<T> clazz, DataInput dataInput) {
		// Requires a public no-argument constructor on clazz; construction and read failures all
		// surface as ACException with SERIALIZATION_ERROR.
		T result = null;
		try {
			result = clazz.newInstance();
			result.readObject(dataInput);
		} catch (IllegalAccessException ex) {
			throw new ACException(ex, ACMessages.SERIALIZATION_ERROR);
		} catch (InstantiationException ex) {
			throw new ACException(ex, ACMessages.SERIALIZATION_ERROR);			
		} catch (IOException ex) {
			throw new ACException(ex, ACMessages.SERIALIZATION_ERROR);			
		}
		return result;
	}
	
	/**
	 * Construct an ACSerializable object by reading from the opaque first field of a record.
	 * @param clazz  class of the object to be built
	 * @param record  record whose first field holds the serialized bytes
	 * @return ACSerializable object, or null if the first field is not opaque
	 */
	public static<T extends ACSerializable> T readObject(Class<T> clazz, Record record) {
		// Returns null when field 0 is not opaque; a record with no fields is not guarded here,
		// unlike createDataInput(Record).
		T result = null;
		
		DataVal dataVal = record.getField(0);			
		if (dataVal.getDataType() == DataVal.DataType.OPAQUE) {
			OpaqueVal opaqueVal = (OpaqueVal)dataVal;//it's definite
			ByteBuffer byteBuff = opaqueVal.getVal();
			// Uses the whole backing array of the buffer, ignoring its position, limit and array
			// offset, so the buffer must be array-backed and hold exactly the serialized bytes.
			DataInput dataInput = new DataInputStream(new ByteArrayInputStream(byteBuff.array()));
			result = readObject(clazz, dataInput);
		}
				
		return result;
	}
	
	/**
	 * Returns null for a record with no fields or a non-opaque first field; callers must check
	 * before reading.
	 */
	public static DataInput createDataInput(Record record) {
		DataInput result = null;
		int fields = record.getNumFields();
		if (fields > 0) {
			DataVal dataVal = record.getField(0);			
			if (dataVal.getDataType() == DataVal.DataType.OPAQUE) {
				OpaqueVal opaqueVal = (OpaqueVal)dataVal;//it's definite
				ByteBuffer byteBuff = opaqueVal.getVal();
				result = new DataInputStream(new ByteArrayInputStream(byteBuff.array()));
			}
		}		
		return result;
	}
	/**
	 * Returns the buffer's backing array itself, not a copy, so writes to the result change the
	 * record's value.
	 */
	public static byte[] createInstructions(Record record) {
		byte[] result = null;
		int fields = record.getNumFields();
		if (fields > 0) {
			DataVal dataVal = record.getField(0);
			if (dataVal.getDataType() == DataVal.DataType.OPAQUE) {
				OpaqueVal opaqueVal = (OpaqueVal)dataVal;//it's definite
				ByteBuffer byteBuff = opaqueVal.getVal();
				result = byteBuff.array();
			}
		}		
		return result;
		
	}
	
	/**
	 * Round-trips the object through an in-memory byte array, so the returned input is independent
	 * of later changes to the object.
	 */
	public static DataInput createDataInput(ACSerializable object) {
		DataInput result = null;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		DataOutput dataOutput = new DataOutputStream(outputStream);
		try {
			object.writeObject(dataOutput);
			result = new DataInputStream(new ByteArrayInputStream(outputStream.toByteArray()));
		} catch (IOException ex) {
			throw new ACException(ex, ACMessages.SERIALIZATION_ERROR);
		}
		return result;
	}
	
	/**
	 * Converts a numeric Record to a double array. Note that null fields
	 * are converted to NaN.
	 * 
	 * @param record  Record contains numeric data
	 * @return double array contains numeric data
	 */
	public static double[] toDoubleArray(Record record) {
		return toDoubleArray(record, null);
	}
	/**
	 * Reuses the caller's array only when its length equals the field count; otherwise a new array
	 * is returned, so callers must use the return value. Non-null fields must hold a Number or a
	 * ClassCastException follows.
	 */
	public static double[] toDoubleArray(Record record, double[] array) {
		double[] result = array;
		if (result == null || result.length != record.getNumFields())
			result = new double[record.getNumFields()];
		DataVal d;
		for (int i = 0; i < result.length; i++) {
			d = record.getField(i);
			if (d == null || d.isNull())
				result[i] = Double.NaN;
			else
				result[i] = ((Number)(d.getUnderlyingValue())).doubleValue();
		}
		return result;
	}	
	
	/**
	 * Create result map which is used by mapper/reducer results.
	 * @param name  key of the result
	 * @param serResult  Serializable results of mapper/reducer
	 * @return  Map
	 */
	public static Map<String, ACSerializable> createResults(String name, ACSerializable serResult){
		Map<String, ACSerializable> result = new HashMap<String, ACSerializable>();
		result.put(name, serResult);
		return result;
	}
	
	/**
	 * Get the id of the task that is being processed.
	 * @param parameters   parameters of the task
	 * @return id of the task, "0" if none is given
	 */
	public static String getTaskId(Parameters parameters) {
		String result = "0";
		ParamParser parser = ParamParser.getParser(parameters);
		if (parser.hasParam("taskID"))
			result = parser.getString("taskID");
		return result;
	}
	
	/**
	 * Prerequisite: freWeight has been detected from the variable list
	 * Scan the records and get the sum of the case weight.
	 */
	public static double getFreqWeightSum(RecordIterator dataIter, VarList varList) {
		// Without a frequency weight each filtered record counts 1.0, so the sum equals the
		// filtered record count; e.g. three records weighted 2, 0.5 and 1 give 3.5.
		double freqWeightSum = 0.0;
		int freqFieldIndex = varList.indexOfFrequenceWeight();
		// Only records passing the variable-list filter contribute to the sum.
		FilterRecordIterator filterRecordIterator = new FilterRecordIterator(dataIter, varList);
		while (filterRecordIterator.hasNext()) {
			double[] record = filterRecordIterator.next();
			if (freqFieldIndex == -1) {
				freqWeightSum += 1.0;
			} else {
				freqWeightSum += record[freqFieldIndex];
			}
		}
		return freqWeightSum;
	}
}
