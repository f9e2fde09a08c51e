package com.qualara.vis.component.hit;

import com.qualara.vis.ItemInfo;
import com.qualara.vis.ResultsProcessor;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.Specification;

import java.awt.Shape;
import java.util.Vector;

/**
 * Collects the hits of a visualization: run with Visualization.runProcessor, it is offered
 * every drawn item and keeps it as a hit.
 */
public class HitProcessor extends ResultsProcessor {
	private final boolean mProcessInvisibles;
	private final boolean mProcessEmpty;
	private final Vector<HitInfo> mItems = new Vector<HitInfo>();

	/**
	 * @param processInvisibles true to keep the items drawn invisible (fully transparent)
	 * @param processEmpty true to keep the items without shapes
	 */
	public HitProcessor(boolean processInvisibles, boolean processEmpty) {
		mProcessInvisibles = processInvisibles;
		mProcessEmpty = processEmpty;
	}

	@Override
	public void start() throws VisualizationException {
		super.start();
		// Clearing on start keeps hits of an earlier run out of this one.
		mItems.clear();
	}

	/**
	 * Offered each drawn item with the specification that drew it.
	 */
	public void offer(ItemInfo info, Specification spec) {
		HitInfo hit = HitInfo.fromItemInfo(info, spec);
		Shape[] shapes = hit.getShapes();
		// An item with a null or empty shape array is dropped unless empty items were asked for.
		if (!mProcessEmpty && (shapes == null || shapes.length == 0)) {
			return;
		}
		// Only alpha 0 counts as invisible; partly transparent items are always kept.
		if (!mProcessInvisibles && hit.getColor().getAlpha() == 0) {
			return;
		}
		mItems.add(hit);
	}

	/**
	 * @return the hits, in drawing order
	 */
	public Vector<HitInfo> getItems() {
		// The live list is returned; the next start clears it.
		return mItems;
	}
}
