package com.qualara.ac.actimeseries.meta;

import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datarecord.DataVal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The settings shared by the time series components: the data holds one series per record, named
 * by the values of its dimension fields ("dimFieldList", optional) and its metric field
 * ("metricField"), with its values in a list field ("valuesField"). A filter data list limits the
 * series read: each entry maps a position of the series ID (the dimensions 0..n-1, the metric at
 * n, the number of dimension fields) to the accepted values; a series passes when it matches one
 * entry.
 */
public class TSSettings {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	protected ParamParser parser;
	protected VarList varList;
	protected List<Integer> dimFieldIndexList = new ArrayList<Integer>();
	protected int metricFieldIndex = -1;
	protected int valuesFieldIndex = -1;
	/** The number of time points of each series */
	protected int valuesLength = 0;
	protected List<Map<Integer, Set<DataVal>>> filterDataList = null;

	/**
	 * Read the fields of the series from the parameters, then the filter, and validate them.
	 */
	public void parseAndValidateParams(Parameters params, VarList varList) {
		this.varList = varList;
		this.parser = ParamParser.getParser(params);
		// Empty names are skipped. The order of the remaining names sets the order of the
		// dimension values in a series ID.
		if (parser.hasParam("dimFieldList") && parser.getStringList("dimFieldList") != null) {
			for (String dim : parser.getStringList("dimFieldList")) {
				if (dim != null && !dim.isEmpty()) {
					// Indexes are appended, so a second parse needs resetAllSettings first.
					dimFieldIndexList.add(getFieldIndex(dim, varList));
				}
			}
		}
		metricFieldIndex = getFieldIndex(parser.getString("metricField"), varList);
		valuesFieldIndex = getFieldIndex(parser.getString("valuesField"), varList);
		Variable values = varList.getVar(valuesFieldIndex);
		if (!values.isList()) {
			throw new ACException(ACMessages.SETTINGS_INVALID_VALUES_FORMAT);
		}
		// The element count of the list field fixes the number of time points of every series.
		valuesLength = ((com.qualara.ac.acmetadata.encoder.ListEncoder) values.getEncoder()).getElementCount();
		// The filter is read only from MutableParameters; otherwise filterDataList is left as it
		// was.
		if (params instanceof MutableParameters) {
			parseFilterDataList((MutableParameters) params);
		}
		// Validation runs only after all fields and the filter are read.
		validateParameters();
	}

	/**
	 * As {@link #parseAndValidateParams(Parameters, VarList)}, on the variables of a data model.
	 */
	public void parseAndValidateParams(Parameters params, com.qualara.datamodel.DataModel dataModel) {
		parseAndValidateParams(params, com.qualara.ac.acmetadata.VarListHelper.createVarList(dataModel, params));
	}

	/**
	 * @return the index of the field in the variable list
	 * @throws ACException when there is no such field
	 */
	protected int getFieldIndex(String fieldName, VarList varList) {
		// A null name is treated as not found and throws.
		int index = fieldName == null ? -1 : varList.indexOf(fieldName);
		if (index < 0) {
			throw new ACException(ACMessages.SETTINGS_INVALID_DIM_METRIC_FIELD);
		}
		return index;
	}

	/**
	 * Build the filter data list from the series IDs of the "seriesIDList" parameter (each the
	 * dimension values followed by the metric value); no such parameter leaves no filter.
	 */
	protected void parseFilterDataList(MutableParameters params) {
		ParamParser p = ParamParser.getParser(params);
		if (!p.hasParam("seriesIDList")) {
			return;
		}
		List<List<String>> ids = p.getStringListList("seriesIDList");
		if (ids == null) {
			return;
		}
		List<Map<Integer, Set<DataVal>>> list = new ArrayList<Map<Integer, Set<DataVal>>>();
		for (List<String> id : ids) {
			// An empty ID, or one holding a single empty string, adds no filter entry.
			if (id == null || id.isEmpty() || (id.size() == 1 && (id.get(0) == null || id.get(0).isEmpty()))) {
				continue;
			}
			Map<Integer, Set<DataVal>> map = new HashMap<Integer, Set<DataVal>>();
			for (int i = 0; i < id.size(); i++) {
				Set<DataVal> values = new HashSet<DataVal>();
				values.add(VarListHelper.toDataVal(id.get(i), VariableStorage.String));
				// The metric position depends on the dimension count, so dimFieldIndexList must
				// already be filled. With 2 dimensions, ["a","b","m"] gives {0:a, 1:b, 2:m}, while
				// ["a","m"] gives {0:a, 2:m} and leaves dimension 1 free.
				map.put(i == id.size() - 1 ? dimFieldIndexList.size() : i, values);
			}
			list.add(map);
		}
		// If every ID was skipped, the list becomes null, which accepts every series.
		filterDataList = list.isEmpty() ? null : list;
	}

	/**
	 * Check the fields: a metric and a list of values are needed, and no field may be both a
	 * dimension and the metric or the values.
	 */
	protected void validateParameters() {
		if (metricFieldIndex < 0 || valuesFieldIndex < 0 || valuesLength <= 0) {
			throw new ACException(ACMessages.SETTINGS_INVALID_VALUES_FIELD);
		}
		// The dimension, metric and values fields must all be distinct fields.
		if (dimFieldIndexList.contains(metricFieldIndex) || dimFieldIndexList.contains(valuesFieldIndex)
				|| metricFieldIndex == valuesFieldIndex) {
			throw new ACException(ACMessages.SETTINGS_INVALID_DIM_METRIC_FIELD);
		}
	}

	/**
	 * Clear the values of an earlier parse.
	 */
	protected void resetAllSettings() {
		parser = null;
		varList = null;
		// A fresh list is assigned, so a list returned earlier by getDimFieldIndexList keeps its
		// values.
		dimFieldIndexList = new ArrayList<Integer>();
		metricFieldIndex = -1;
		valuesFieldIndex = -1;
		valuesLength = 0;
		filterDataList = null;
	}

	public List<Integer> getDimFieldIndexList() {
		return dimFieldIndexList;
	}

	public int getNumOfDims() {
		return dimFieldIndexList.size();
	}

	public int getMetricFieldIndex() {
		return metricFieldIndex;
	}

	public int getValuesFieldIndex() {
		return valuesFieldIndex;
	}

	public int getValuesLength() {
		return valuesLength;
	}

	public List<Map<Integer, Set<DataVal>>> getFilterDataList() {
		return filterDataList;
	}

	public void setFilterDataList(List<Map<Integer, Set<DataVal>>> filterDataList) {
		this.filterDataList = filterDataList;
	}
}
