package com.qualara.ac.actimeseries.meta;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.datarecord.DataVal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Identifies one time series: the values of its dimension fields (none when the data has no
 * dimensions) and the value of its metric field. As a list, the metric comes last.
 */
public class SeriesID implements ACSerializable {

	private static final long serialVersionUID = 1L;

	protected List<DataVal> dimValueList;

	protected DataVal metricValue;

	public SeriesID() {
	}

	/**
	 * @param dimValueList the dimension values, or null when there are none
	 * @param metricValue the metric value
	 */
	public SeriesID(List<DataVal> dimValueList, DataVal metricValue) {
		this.dimValueList = dimValueList;
		this.metricValue = metricValue;
	}

	public List<DataVal> getDimValueList() {
		return dimValueList;
	}

	public DataVal getMetricValue() {
		return metricValue;
	}

	/**
	 * @return the dimension values followed by the metric value
	 */
	public List<DataVal> asList() {
		// The capacity covers the dimensions plus the metric.
		List<DataVal> all = new ArrayList<DataVal>(dimValueList == null ? 1 : dimValueList.size() + 1);
		if (dimValueList != null) {
			all.addAll(dimValueList);
		}
		all.add(metricValue);
		return all;
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		// Layout: has-dimensions flag, count, dimension values, then metric. readObject reads in
		// exactly this order.
		List<DataVal> dims = dimValueList == null ? Collections.<DataVal>emptyList() : dimValueList;
		// The flag keeps a null dimension list apart from an empty one when read back.
		dataOutput.writeBoolean(dimValueList != null);
		dataOutput.writeInt(dims.size());
		for (DataVal v : dims) {
			ACSerializationUtils.writeDataVal(v, dataOutput);
		}
		ACSerializationUtils.writeDataVal(metricValue, dataOutput);
	}

	public SeriesID readObject(DataInput dataInput) throws IOException {
		boolean hasDims = dataInput.readBoolean();
		int n = dataInput.readInt();
		// Without dimensions the written count is 0, so the loop never touches the null list.
		dimValueList = hasDims ? new ArrayList<DataVal>(n) : null;
		for (int i = 0; i < n; i++) {
			dimValueList.add(ACSerializationUtils.readDataVal(dataInput));
		}
		metricValue = ACSerializationUtils.readDataVal(dataInput);
		return this;
	}

	@Override
	public int hashCode() {
		// hashCode and equals both use asList. An ID with null dimensions and one with an empty
		// list compare equal.
		return asList().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || (obj instanceof SeriesID && asList().equals(((SeriesID) obj).asList()));
	}

	/**
	 * @return the values joined by "-", the metric last
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (DataVal v : asList()) {
			if (sb.length() > 0) {
				sb.append('-');
			}
			// A null value is written as "null".
			sb.append(v);
		}
		return sb.toString();
	}
}
