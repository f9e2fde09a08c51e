package com.qualara.ac.actimeseries.meta;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.Record;
import com.qualara.math.MissingValue;
import com.qualara.utilities.control.Progressable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the series of the records (one series a record, as the settings say): the series ID from
 * the dimension and metric fields and the values from the list field, missing ones as
 * MissingValue, padded or cut to the number of time points. Records that the filter data list of
 * the settings does not accept are skipped.
 */
public class SeriesRecordIterator implements Traversable<SeriesRecord>, Progressable {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	protected final RecordIterator rawRecordIterator;
	protected final TSSettings settings;
	private SeriesRecord nextRecord;
	private final Filter filter;

	public SeriesRecordIterator(RecordIterator rawRecordIterator, TSSettings settings) {
		this(rawRecordIterator, settings, null);
	}

	/** As above, keeping only the series that the filter (when not null) accepts. */
	public SeriesRecordIterator(RecordIterator rawRecordIterator, TSSettings settings, Filter filter) {
		this.rawRecordIterator = rawRecordIterator;
		this.settings = settings;
		this.filter = filter;
		// The first series is read here, so hasNext is already true when any record passes.
		fetch();
	}

	/** Decides by its series ID whether a series is read. */
	public interface Filter {
		boolean accept(SeriesID seriesID);
	}

	public boolean hasNext() {
		return nextRecord != null;
	}

	public SeriesRecord next() {
		SeriesRecord result = nextRecord;
		// This reads ahead one series. Once the records run out, next returns null.
		fetch();
		return result;
	}

	public float getProgress() {
		return rawRecordIterator.getProgress();
	}

	private void fetch() {
		nextRecord = null;
		while (rawRecordIterator.hasNext()) {
			Record rec = rawRecordIterator.next();
			List<Integer> dims = settings.getDimFieldIndexList();
			// Without dimension fields the list is null, matching SeriesID's "no dimensions".
			List<DataVal> dimValues = dims.isEmpty() ? null : new ArrayList<DataVal>(dims.size());
			for (int d : dims) {
				dimValues.add(rec.getField(d));
			}
			DataVal metric = rec.getField(settings.getMetricFieldIndex());
			// The settings' filter list is checked before the optional Filter, which only sees IDs
			// that passed it.
			if (!accept(dimValues, metric)) {
				continue;
			}
			SeriesID id = new SeriesID(dimValues, metric);
			if (filter != null && !filter.accept(id)) {
				continue;
			}
			nextRecord = new SeriesRecord(id, values(rec.getField(settings.getValuesFieldIndex())), rec);
			return;
		}
	}

	private double[] values(DataVal field) {
		int n = settings.getValuesLength();
		double[] values = new double[n];
		// Every value starts missing. A shorter list leaves the tail missing, and a longer one is
		// cut to the number of time points.
		java.util.Arrays.fill(values, MissingValue.getMissing());
		if (field instanceof ListVal && ((ListVal) field).getVal() != null) {
			ListVal list = (ListVal) field;
			for (int i = 0; i < n && i < list.size(); i++) {
				DataVal v = list.getElement(i);
				values[i] = v == null ? MissingValue.getMissing() : ACUtils.doubleValue(v);
			}
		}
		return values;
	}

	private boolean accept(List<DataVal> dimValues, DataVal metric) {
		List<Map<Integer, Set<DataVal>>> filters = settings.getFilterDataList();
		if (filters == null || filters.isEmpty()) {
			return true;
		}
		int nDims = dimValues == null ? 0 : dimValues.size();
		for (Map<Integer, Set<DataVal>> filter : filters) {
			boolean ok = true;
			for (Map.Entry<Integer, Set<DataVal>> e : filter.entrySet()) {
				int pos = e.getKey();
				// A position past the metric yields null, which never matches.
				DataVal v = pos == nDims ? metric : (pos < nDims ? dimValues.get(pos) : null);
				// All entries of one map must match; any one matching map accepts the series.
				if (!contains(e.getValue(), v)) {
					ok = false;
					break;
				}
			}
			if (ok) {
				return true;
			}
		}
		return false;
	}

	private static boolean contains(Set<DataVal> set, DataVal v) {
		if (v == null) {
			return false;
		}
		if (set.contains(v)) {
			return true;
		}
		for (DataVal s : set) {
			// Failing an equal DataVal, the string forms of the underlying values are compared.
			// This lets the string-typed filter values match fields of another storage.
			if (s != null && String.valueOf(s.getUnderlyingValue()).equals(String.valueOf(v.getUnderlyingValue()))) {
				return true;
			}
		}
		return false;
	}
}
