package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.actimeseries.meta.SeriesID;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The structure which stores cross correlation value of time series.
 *
 */
public class CorrelatedSeries implements ACSerializable {

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	private static final long serialVersionUID = -5373172963391522271L;
	
	/**
	 * Input Series ID 1
	 */
	protected SeriesID serieID;
	
	/**
	 * Input Series ID 2
	 */
	protected SeriesID corrSeriesID;
	
	/**
	 * Lag value where M is the lag or leading position
	 * where the maximum CCF value occurs between series X and Y.
	 */
	protected int lag;
	
	/**
	 * Value of cross correlation at lag
	 */
	protected double ccfVal;
	
	/**
	 * Constructor for this class. It is used for deserialization
	 */
	public CorrelatedSeries()
	{
		serieID = null;
		corrSeriesID = null;
		lag = 0;
		ccfVal = 0;
	}
	
	/**
	 * Constructor for this class.
	 * @param serieID1 <tt>SeriesID</tt> of time series. 
	 * @param serieID2 <tt>SeriesID</tt> of the correlated time series.
	 * @param lag Lag value.
	 * @param ccfVal Cross correlation lag value.
	 */
	public CorrelatedSeries(SeriesID serieID1, SeriesID serieID2, int lag, double ccfVal) {
		super();
		this.serieID = serieID1;
		this.corrSeriesID = serieID2;
		this.lag = lag;
		this.ccfVal = ccfVal;
	}
	/**
	 * {@inheritDoc} 
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
		// Fields are written in the same order readObject reads them back; changing either order
		// breaks previously stored data.
		ACSerializationUtils.writeObject(SeriesID.class, serieID, dataOutput);
		ACSerializationUtils.writeObject(SeriesID.class, corrSeriesID, dataOutput);
		dataOutput.writeInt(lag);
		dataOutput.writeDouble(ccfVal);
	}

	/**
	 * {@inheritDoc} 
	 */
	public Object readObject(DataInput dataInput) throws IOException {
		// Reads in the exact order writeObject wrote. Returns this instance rather than a new one,
		// so the caller's object is filled in place.
		serieID = ACSerializationUtils.readObject(SeriesID.class, dataInput);
		corrSeriesID = ACSerializationUtils.readObject(SeriesID.class, dataInput);
		lag = dataInput.readInt();
		ccfVal = dataInput.readDouble();
		return this; 
	}

	/**
	 * Get <tt>SeriesID</tt> of first series.
	 * @return <tt>SeriesID</tt> the series ID.
	 */
	public SeriesID getSerieID() {
		return serieID;
	}

	/**
	 * Get <tt>SeriesID</tt> of correlated series.
	 * @return <tt>SeriesID</tt> the series ID.
	 */
	public SeriesID getCorrSeriesID() {
		return corrSeriesID;
	}

	/**
	 * Get the lag value.
	 * @return Lag value.
	 */
	public int getLag() {
		return lag;
	}

	/**
	 * Get cross correlation value.
	 * @return Cross correlation value.
	 */
	public double getCcfVal() {
		return ccfVal;
	}

	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		// The ccfVal bits are folded into the hash here so that equal values give equal hashes.
		// The same bit comparison is used in equals, where NaN equals NaN and 0.0 differs from
		// -0.0.
		temp = Double.doubleToLongBits(ccfVal);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result
				+ ((corrSeriesID == null) ? 0 : corrSeriesID.hashCode());
		result = prime * result + lag;
		result = prime * result
				+ ((serieID == null) ? 0 : serieID.hashCode());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CorrelatedSeries other = (CorrelatedSeries) obj;
		// Compares raw double bits rather than using ==, matching hashCode, so equal objects
		// always hash alike.
		if (Double.doubleToLongBits(ccfVal) != Double
				.doubleToLongBits(other.ccfVal))
			return false;
		if (corrSeriesID == null) {
			if (other.corrSeriesID != null)
				return false;
		} else if (!corrSeriesID.equals(other.corrSeriesID))
			return false;
		if (lag != other.lag)
			return false;
		if (serieID == null) {
			if (other.serieID != null)
				return false;
		} else if (!serieID.equals(other.serieID))
			return false;
		return true;
	}

	/**
	 * Copy the cross correlation value.
	 * @param corrSeries The input <tt>CorrelatedSeries</tt>
	 */
	public void copy(CorrelatedSeries corrSeries) {
		// Copies references, so both instances share the same SeriesID objects afterwards.
		this.serieID = corrSeries.serieID;
		this.corrSeriesID = corrSeries.corrSeriesID;
		this.lag = corrSeries.lag;
		this.ccfVal = corrSeries.ccfVal;
	}	
}
