package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the Visualization built from each chart's or table's ViZml, and the data read from its
 * VDP, by output item id, so that drawing, printing and export parse them once. An item whose
 * XML changes is dropped with clearItem; clearCache drops everything.
 */
public class VizCache {

	private static VizCache sCache;

	private final Map<Integer, Visualization> mVisualizations = new HashMap<Integer, Visualization>();
	private final Map<Integer, VizDataProcessor> mDataReaders = new HashMap<Integer, VizDataProcessor>();
	private Source mGraphSource;

	private VizCache() {
	}

	/**
	 * Made on first use; the class lock makes concurrent first calls share one instance.
	 */
	public static synchronized VizCache getCache() {
		if (sCache == null)
			sCache = new VizCache();
		return sCache;
	}

	/** The chart's visualization; its data comes separately from getDataReader. Null when the chart has no ViZml. */
	public synchronized Visualization getVisualization(ChartItem item) {
		return getVisualization(item.getId(), item.getCompressedXML());
	}

	/** The table's visualization with the table data attached as its sources. Null when the table has no ViZml. */
	public synchronized Visualization getVisualization(TableItem item) {
		// Sources are attached only when the visualization is first built; a cached one already
		// has them.
		Visualization vis = mVisualizations.get(item.getId());
		if (vis == null) {
			vis = getVisualization(item.getId(), item.getCompressedXML());
			VizDataProcessor dp = getDataReader(item);
			// A table whose data can't be read still gets its visualization cached, without
			// sources.
			if (vis != null && dp != null)
				for (Object source : dp.getSources())
					vis.addUserSource((VizDataSource) source);
		}
		return vis;
	}

	public synchronized VizDataProcessor getDataReader(ChartItem item) {
		return getDataReader(item.getId(), item.getVDPData());
	}

	public synchronized VizDataProcessor getDataReader(TableItem item) {
		return getDataReader(item.getId(), item.getVDPData());
	}

	/** Drops what is kept for the item, e.g. after its XML was replaced. */
	public synchronized void clearItem(int id) {
		mVisualizations.remove(id);
		mDataReaders.remove(id);
	}

	/** Keeps the data source the last Graphboard template chart was made from (the active dataset then). */
	public synchronized void setGraphSource(Source source) {
		mGraphSource = source;
	}

	/** The data source of the last Graphboard template chart, or null. */
	public synchronized Source getGraphSource() {
		return mGraphSource;
	}

	public synchronized void clearCache() {
		mVisualizations.clear();
		mDataReaders.clear();
	}

	private Visualization getVisualization(int id, ByteBuffer xml) {
		Visualization vis = mVisualizations.get(id);
		if (vis != null || xml == null)
			return vis;
		// array() needs a buffer backed by an accessible array and takes the whole array, whatever
		// the position and limit.
		byte[] raw = xml.array();
		// When decompression gives null, the raw bytes are parsed as they are.
		byte[] spec = ZipUtil.decompressBytes(raw);
		try {
			vis = VisualizationFactory.getInstance().makeVisualization(new VisualizationSpecification(
					new InputStreamReader(new ByteArrayInputStream(spec != null ? spec : raw), "UTF-8")));
			mVisualizations.put(id, vis);
		} catch (Exception e) {
			// A failed build is not cached, so the next call tries again.
			ComponentState.trace("VizCache: cannot read the ViZml of item " + id + ": " + e);
		}
		return vis;
	}

	/** The data sources packed in the VDP; null when there is no data or none could be read. */
	private VizDataProcessor getDataReader(int id, ByteBuffer data) {
		VizDataProcessor dp = mDataReaders.get(id);
		if (dp != null || data == null)
			return dp;
		// The VDP buffer is rewound before and after reading so that other readers of the item's
		// data start at its beginning.
		data.rewind();
		dp = new VizDataProcessor();
		int count = dp.readDataSources(data);
		data.rewind();
		// A VDP with no sources is not cached and is read again on the next call.
		if (count <= 0)
			return null;
		mDataReaders.put(id, dp);
		return dp;
	}
}
