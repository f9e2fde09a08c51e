package com.qualara.ac.actimeseries.meta;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.datarecord.DataVal;
import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for series IDs: a series ID (dimension values, then the metric value) is encoded to the
 * category indexes of its fields. The dimension values fill the front slots and the metric value
 * the last; a value that its field's encoder does not know gives -1.
 */
public class TimeSeriesUtils {

	/**
	 * @param id the series ID as strings, the metric value last
	 * @param dimMetricFieldIndex the indexes of the dimension fields, then of the metric field
	 */
	public static int[] encodeDimMetricField(VarList varList, List<String> id, int[] dimMetricFieldIndex) {
		List<DataVal> values = new ArrayList<DataVal>(id.size());
		for (int i = 0; i < id.size(); i++) {
			// The last ID entry always goes to the metric field, the last index, even when the ID
			// has fewer dimension values than there are dimension indexes.
			int field = i == id.size() - 1 ? dimMetricFieldIndex[dimMetricFieldIndex.length - 1] : dimMetricFieldIndex[i];
			values.add(VarListHelper.toDataVal(id.get(i), varList.getVar(field).getStorage()));
		}
		return encodeDimMetricField2(varList, values, dimMetricFieldIndex);
	}

	/** As {@link #encodeDimMetricField}, for a series ID of values. */
	public static int[] encodeDimMetricField2(VarList varList, List<DataVal> dimMetric, int[] dimMetricFieldIndex) {
		int n = dimMetricFieldIndex.length;
		int[] result = new int[n];
		for (int i = 0; i < dimMetric.size(); i++) {
			// When dimMetric is shorter than the index array, the dimension slots it does not
			// reach keep 0.
			int slot = i == dimMetric.size() - 1 ? n - 1 : i;
			Variable var = varList.getVar(dimMetricFieldIndex[slot]);
			double code = var.getEncoder().encodeConst(dimMetric.get(i));
			// A value the encoder reports as missing becomes -1, so callers can tell unknown
			// categories from encoded ones.
			result[slot] = MissingValue.isMissing(code) ? -1 : (int) code;
		}
		return result;
	}
}
