/*
 * Holds one series as its ID, its value array and the record it came from, and writes and reads
 * them as binary data. readObject reads the fields in the order writeObject wrote them: the ID
 * behind a presence flag, the value array, then the record behind a boolean flag.
 */
package com.qualara.ac.actimeseries.meta;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * One time series: its ID, its values in time order (missing values as MissingValue) and the
 * input record it was read from.
 */
public class SeriesRecord implements ACSerializable {

	private static final long serialVersionUID = 1L;

	protected SeriesID seriesID;

	protected double[] seriesData;

	protected Record rawRecord;

	public SeriesRecord() {
	}

	public SeriesRecord(SeriesID seriesID, double[] seriesData, Record rawRecord) {
		this.seriesID = seriesID;
		this.seriesData = seriesData;
		this.rawRecord = rawRecord;
	}

	public SeriesID getSeriesID() {
		return seriesID;
	}

	public double[] getSeriesData() {
		return seriesData;
	}

	public Record getRawRecord() {
		return rawRecord;
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		ACSerializationUtils.writeObjectExistFlag("seriesID", seriesID != null, dataOutput);
		if (seriesID != null) {
			seriesID.writeObject(dataOutput);
		}
		ACSerializationUtils.writeDoubleArray(seriesData, dataOutput);
		// A null record writes only false, so readObject sets rawRecord to null without reading
		// any record bytes.
		dataOutput.writeBoolean(rawRecord != null);
		if (rawRecord != null) {
			RecordBinary.write(rawRecord, dataOutput);
		}
	}

	public SeriesRecord readObject(DataInput dataInput) throws IOException {
		// Each read must match the write order exactly, since changing the order in one method
		// shifts every later field. Returning this lets a caller create and fill an instance in
		// one expression.
		seriesID = ACSerializationUtils.readObjectExistFlag("seriesID", dataInput) ? new SeriesID().readObject(dataInput) : null;
		seriesData = ACSerializationUtils.readDoubleArray(dataInput);
		rawRecord = dataInput.readBoolean() ? RecordBinary.read(dataInput) : null;
		return this;
	}
}
