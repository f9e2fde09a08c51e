package com.qualara.pivottable.selection;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * The selection item of the Pivot Table Editor: wraps the item info of a picked item with the
 * name of its specification, the name of its owner (e.g. the frame holding a footnote), the cell
 * properties it was selected with and the point clicked.
 */
public class ItemWrapper implements IPvtSelectItem {
	private String mName;
	private final String mOwnerName;
	private final SetCellPropertiesSpecification mCellProperty;
	private ItemInfo mItemInfo;
	private ItemInfo mMetaItemInfo;
	private ItemInfo[] mItemInfos;
	private ItemInfo[] mHighlightItemInfos;
	private final Point2D mClickPoint;
	private Rectangle mBounds;
	private Shape mSelectionShape;
	private ItemInfo[] mRawItemInfos;
	private boolean mColumnSelect = false;

	/**
	 * @param name id of the specification that drew the item
	 * @param ownerName id of the owning specification, or null
	 * @param cellProperty cell properties of the item, or null
	 * @param itemInfo info of the picked item
	 * @param clickPoint point clicked, or null
	 */
	public ItemWrapper(String name, String ownerName, SetCellPropertiesSpecification cellProperty, ItemInfo itemInfo, Point2D clickPoint) {
		mName = name;
		mOwnerName = ownerName;
		mCellProperty = cellProperty;
		mItemInfo = itemInfo;
		mClickPoint = clickPoint;
		// A null info leaves the infos, highlight infos and bounds null.
		if (itemInfo != null) {
			mItemInfos = new ItemInfo[] { itemInfo };
			// Highlighting shares the item-infos array until setHighlightItemInfos replaces it.
			mHighlightItemInfos = mItemInfos;
			mBounds = boundsOf(mItemInfos);
		}
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getOwnerName() {
		return mOwnerName;
	}

	public ItemInfo getItemInfo() {
		return mItemInfo;
	}

	public void setItemInfo(ItemInfo info) {
		mItemInfo = info;
	}

	public ItemInfo[] getItemInfos() {
		return mItemInfos;
	}

	public void setItemInfos(ItemInfo[] infos) {
		mItemInfos = infos;
	}

	public void setHighlightItemInfos(ItemInfo[] infos) {
		mHighlightItemInfos = infos;
	}

	public ItemInfo getMetaItemInfo() {
		return mMetaItemInfo != null ? mMetaItemInfo : mItemInfo;
	}

	public void setMetaItemInfo(ItemInfo info) {
		mMetaItemInfo = info;
	}

	public SetCellPropertiesSpecification getCellProperty() {
		return mCellProperty;
	}

	public Rectangle getBounds() {
		return mBounds;
	}

	public void setBounds(Rectangle rect) {
		mBounds = rect;
	}

	/**
	 * The union of the shapes of the highlight infos; the bounds when no info has a shape.
	 */
	public Shape getSelectionShape() {
		// A shape set explicitly wins over the shapes of the highlight infos.
		if (mSelectionShape != null) {
			return mSelectionShape;
		}
		Area area = null;
		if (mHighlightItemInfos != null) {
			for (ItemInfo info : mHighlightItemInfos) {
				Shape[] shapes = shapesOf(info);
				if (shapes == null) {
					continue;
				}
				for (Shape s : shapes) {
					if (s == null) {
						continue;
					}
					if (area == null) {
						area = new Area(s);
					} else {
						area.add(new Area(s));
					}
				}
			}
		}
		if (area != null) {
			return area;
		}
		// Null when there are no bounds either.
		return mBounds;
	}

	public void setSelectionShape(Shape shape) {
		mSelectionShape = shape;
	}

	/**
	 * Keeps all infos the item was picked among (e.g. every cell of a picked header).
	 */
	public void setRawItemInos(ItemInfo[] infos) {
		mRawItemInfos = infos;
	}

	public ArrayList<IPvtSelectItem> getSelectedItemsUnderShape(PTInfo info) {
		ArrayList<IPvtSelectItem> result = new ArrayList<IPvtSelectItem>();
		Shape shape = getSelectionShape();
		// Without a shape the item stands for itself.
		if (shape == null) {
			result.add(this);
			return result;
		}
		Area area = new Area(shape);
		for (IPvtSelectItem item : info.getSelectionMgr().getUpdatedSelectionItems(ItemPicker.getPickedItems(shape, info), info)) {
			// Only data cells with an info are kept; labels and titles under the shape are
			// dropped.
			if (!EditorUtil.isDataCell(item) || item.getItemInfo() == null) {
				continue;
			}
			Object shapes = item.getItemInfo().get(ItemInfo.SHAPE_KEY);
			// Only the first shape of an array is tested. An info holding a single shape, not an
			// array, yields null and is kept unconditionally.
			Shape cell = shapes instanceof Shape[] && ((Shape[]) shapes).length > 0 ? ((Shape[]) shapes)[0] : null;
			// A cell counts when its center lies in the selection, so a cell merely touching the
			// edge is left out.
			if (cell == null || area.contains(cell.getBounds2D().getCenterX(), cell.getBounds2D().getCenterY())) {
				result.add(item);
			}
		}
		return result;
	}

	public Point2D getClickPoint() {
		return mClickPoint;
	}

	/**
	 * The first case named by any of the item's infos, else -1.
	 */
	public int getCase() {
		// The infos are preferred over the single picked info; neither gives -1.
		ItemInfo[] infos = mItemInfos != null ? mItemInfos : (mItemInfo != null ? new ItemInfo[] { mItemInfo } : new ItemInfo[0]);
		for (ItemInfo info : infos) {
			Object cases = info == null ? null : info.get(ItemInfo.CASES_KEY);
			// An empty case array is skipped and the next info is tried.
			if (cases instanceof int[] && ((int[]) cases).length > 0) {
				return ((int[]) cases)[0];
			}
		}
		return -1;
	}

	public void setColumnSelect(boolean columns) {
		mColumnSelect = columns;
	}

	private static Shape[] shapesOf(ItemInfo info) {
		Object o = info == null ? null : info.get(ItemInfo.SHAPE_KEY);
		if (o instanceof Shape[]) {
			return (Shape[]) o;
		}
		if (o instanceof Shape) {
			return new Shape[] { (Shape) o };
		}
		return null;
	}

	private static Rectangle boundsOf(ItemInfo[] infos) {
		Rectangle rect = null;
		for (ItemInfo info : infos) {
			Shape[] shapes = shapesOf(info);
			if (shapes == null) {
				continue;
			}
			for (Shape s : shapes) {
				if (s != null) {
					rect = rect == null ? s.getBounds() : rect.union(s.getBounds());
				}
			}
		}
		return rect;
	}

	@Override
	public String toString() {
		return "ItemWrapper[" + mName + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
