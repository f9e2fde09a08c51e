package com.qualara.ac.tse.base;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.actimeseries.meta.SeriesRecordIterator;
import com.qualara.ac.actimeseries.meta.TimeSeriesUtils;
import com.qualara.ac.tse.settings.TSESettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Accepts only the series whose ID is one of the given series IDs (each a list of strings, the
 * dimension values then the metric value). IDs are compared by their encoded category indexes, so
 * the records' series IDs may be encoded (settings encode flag) or plain values.
 */
public class TSERecordFilter implements SeriesRecordIterator.Filter {

	private final VarList varList;
	private final TSESettings settings;
	private final int[] dimMetricFieldIndex;
	private final List<int[]> acceptList;

	public TSERecordFilter(VarList varList, TSESettings settings, List<List<String>> seriesIDList) {
		this.varList = varList;
		this.settings = settings;
		List<Integer> dims = settings.getDimFieldIndexList();
		// There is one slot more than the number of dimensions, because the metric field goes
		// last, matching the dimensions-then-metric order of the IDs.
		dimMetricFieldIndex = new int[dims.size() + 1];
		for (int i = 0; i < dims.size(); i++) {
			dimMetricFieldIndex[i] = dims.get(i);
		}
		dimMetricFieldIndex[dims.size()] = settings.getMetricFieldIndex();
		acceptList = new ArrayList<int[]>();
		if (seriesIDList != null) {
			for (List<String> id : seriesIDList) {
				// Null and empty IDs are dropped. If no IDs remain, accept returns false for every
				// series.
				if (id != null && !id.isEmpty()) {
					acceptList.add(TimeSeriesUtils.encodeDimMetricField(varList, id, dimMetricFieldIndex));
				}
			}
		}
	}

	public boolean accept(SeriesID seriesID) {
		int[] id = TSEUtility.encodeSeriesID(seriesID, varList, dimMetricFieldIndex, settings.isEncodeFlag());
		// A linear search that compares the whole encoded ID, so every position must match.
		for (int[] a : acceptList) {
			if (Arrays.equals(a, id)) {
				return true;
			}
		}
		return false;
	}
}
