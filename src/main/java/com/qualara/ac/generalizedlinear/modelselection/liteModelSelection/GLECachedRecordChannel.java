/*
 * Exposes an in-memory list of double rows as a RecordChannel. One GLECachedRecordIterator is
 * built over the list at construction and reused by every getRecordIterator call.
 */
package com.qualara.ac.generalizedlinear.modelselection.liteModelSelection;

import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;

import java.util.List;

public class GLECachedRecordChannel implements RecordChannel {

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	private DataModel dm = null;
	private List<double[]> data = null;
	private GLECachedRecordIterator iterator = null;
	/**
	 * Default name, kept as spelled; setName replaces it.
	 */
	private String name = "GLE_CACHED_SMAPLE_DATA";

	public GLECachedRecordChannel(DataModel dataModel, List<double[]> cachedData) {
		dm = dataModel;
		data = cachedData;
		if (data != null) {
			iterator = new GLECachedRecordIterator(data);
		}

	}
	
	/**
	 * This form leaves dm null, so getDataModel returns null.
	 */
	public GLECachedRecordChannel(List<double[]> cachedData) {
		data = cachedData;
		if (data != null) {
			iterator = new GLECachedRecordIterator(data);
		}

	}
	
	@Override
	public DataModel getDataModel() {
		return dm;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public RecordIterator getRecordIterator() {
		if (iterator != null) {
			// The shared iterator is rewound on every call, so each caller starts at row 0, but
			// two callers reading at once share one position. The result is null when the list was
			// null.
			iterator.setPos(0);
			return iterator;
		}
		return null;
	}

	public void setName(String name) {
		this.name = name;
	}
}
