package com.qualara.ac.generalizedlinear.interactiondetection;

import com.qualara.ac.acbase.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Base class for a two-way interaction test. Subclasses accumulate records through update and then
 * report the full and reduced log-likelihoods, chi-square, effect degrees of freedom and p-value.
 */
public abstract class TwoWayInteractionDetection implements ACSerializable {

	public String copyright() {
		return "Copyright Sample Analytics 2011";
	}
	
	private static final long serialVersionUID = 6184678728895609863L;

	/**
	 * caseValid is passed per record, so subclasses can decide how an invalid case is counted.
	 */
	public abstract boolean update(double[] inputRecord, boolean caseValid);
	
	public abstract double getChiSquare();
	
	public abstract double computeStatistics();
	
	public abstract double getPValue();
	
	public abstract double getLFull();
	
	public abstract double getLReduced();
	
	public abstract double getDFEffect();
	
	public abstract double[] getTotalRecordInCell();
	
	public abstract double[] getRecordCountInCell();
	
	public abstract double[] getTargetMeans();
	
	/**
	 * Returns null by default for subclasses that do not track target sums of squares, so callers
	 * must handle null.
	 */
	public double[] getSSqTarget()
	{
		return null;
	}

	/**
	 * Serializes the state of this detection.
	 * 
	 * @param dataOutput
	 *            the object to provide a way of writing the serialized
	 *            information
	 * 
	 * @see #readObject(DataInput)
	 * 
	 * @exception IOException
	 */
	public abstract void writeObject(DataOutput dataOutput) throws IOException;

	/**
	 * Reconstructs the state of this detection.
	 * 
	 * @param dataInput
	 *            the object to provide a way of reading the serialized
	 *            information
	 * 
	 * @see #writeObject(DataOutput)
	 * 
	 * @exception IOException
	 */
	public abstract Object readObject(DataInput dataInput) throws IOException;
	
	
}
