package com.qualara.ac.acbase;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

/**
 * This interface is similar to the Serializable interface but can show what are the supported changes to the
 * classes that implement this interface. This interface is required to reduce the amount of data exchanged 
 * between mappers and reducers.
 * 
 * 
 */
public interface ACSerializable extends Serializable {
	/**
	 * Write an object to a data output stream.
	 * @param dataOut data output where the data is written to
	 * @throws IOException if an I/O error occurs
	 */
	public void writeObject(DataOutput dataOut) throws IOException;

	/**
	 * Read an object from a data input stream.
	 * @param dataIn data input where the data will be read from
	 * @return the serialized object
	 * @throws IOException if an I/O error occurs
	 */
	public Object readObject(DataInput dataIn) throws IOException;
}
