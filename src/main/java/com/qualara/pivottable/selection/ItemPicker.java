package com.qualara.pivottable.selection;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.picking.InformationProcessor;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.util.ArrayList;

/**
 * Finds the items of the table drawn at a point or in an area of the table image (the
 * coordinates of the image, not of the canvas).
 */
public class ItemPicker {

	/**
	 * Static helpers only; no instances.
	 */
	private ItemPicker() {
	}

	/**
	 * @return the infos of all drawn items (with their shapes), empty if there is no table
	 */
	public static ItemInfo[] getAllItems(PTInfo info) {
		Visualization vis = info == null ? null : info.getVisualization();
		if (vis == null) {
			return new ItemInfo[0];
		}
		// The visualization is locked while the processor runs over it; the items are read after
		// the lock is released.
		InformationProcessor ip = InformationProcessor.getInfoProcessor(null, null);
		try {
			synchronized (vis) {
				vis.runProcessor(ip);
			}
		} catch (VisualizationException e) {
			// A failing run is logged and gives no items instead of an exception.
			PvtLogger.printStackTrace(e);
			return new ItemInfo[0];
		}
		return ip.getItems();
	}

	/**
	 * The shape key may hold one shape or an array of them; anything else gives null, and the item
	 * is not pickable.
	 */
	private static Shape[] shapesOf(ItemInfo info) {
		Object o = info.get(ItemInfo.SHAPE_KEY);
		if (o instanceof Shape[]) {
			return (Shape[]) o;
		}
		if (o instanceof Shape) {
			return new Shape[] { (Shape) o };
		}
		return null;
	}

	private static double areaOf(Shape s) {
		Rectangle r = s.getBounds();
		// The product is taken in double so large int sizes cannot overflow; a 100 by 40 bound
		// gives 4000.
		return (double) r.width * r.height;
	}

	/**
	 * @return the infos of the items whose shapes overlap the area
	 */
	public static ItemInfo[] getPickedItems(Shape area, PTInfo info) {
		ArrayList<ItemInfo> picked = new ArrayList<ItemInfo>();
		if (area == null) {
			return new ItemInfo[0];
		}
		Area region = new Area(area);
		for (ItemInfo ii : getAllItems(info)) {
			Shape[] shapes = shapesOf(ii);
			if (shapes == null) {
				continue;
			}
			for (Shape s : shapes) {
				// The test uses each shape's bounding box, so an item is added once, when its
				// first shape's box overlaps.
				if (s != null && region.intersects(s.getBounds2D())) {
					picked.add(ii);
					break;
				}
			}
		}
		return picked.toArray(new ItemInfo[picked.size()]);
	}

	/**
	 * @return the item drawn at the point (the smallest one containing it), or null
	 */
	public static IPvtSelectItem pick(Point p, PTInfo info) {
		if (p == null) {
			return null;
		}
		// A point is picked as a 1 by 1 rectangle.
		return pick(new Rectangle(p.x, p.y, 1, 1), p, info);
	}

	/**
	 * @param area the area picked in
	 * @param p the point clicked (an item containing it is preferred), or null
	 * @return the smallest item overlapping the area, or null
	 */
	public static IPvtSelectItem pick(Rectangle area, Point p, PTInfo info) {
		ItemInfo best = null;
		double bestArea = Double.MAX_VALUE;
		boolean bestContains = false;
		for (ItemInfo ii : getAllItems(info)) {
			Shape[] shapes = shapesOf(ii);
			if (shapes == null) {
				continue;
			}
			for (Shape s : shapes) {
				if (s == null || !s.intersects(area)) {
					continue;
				}
				boolean contains = p != null && s.contains(p);
				double a = areaOf(s);
				// A shape containing the click beats any that does not; among equals the smallest
				// bounding area wins, and ties keep the first. A 50x20 cell and a 200x20 header
				// both containing the point give the cell. If only the header contains it, the
				// header wins.
				if ((contains && !bestContains) || (contains == bestContains && a < bestArea)) {
					best = ii;
					bestArea = a;
					bestContains = contains;
				}
			}
		}
		if (best == null) {
			return null;
		}
		// The wrapper carries no owner or cell properties.
		return new ItemWrapper(best.getId(), null, null, best, p);
	}
}
