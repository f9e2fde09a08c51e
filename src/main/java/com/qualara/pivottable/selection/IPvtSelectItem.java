package com.qualara.pivottable.selection;

import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Point2D;

/**
 * An item selected in the Pivot Table Editor: a cell, a label, a title, a footnote, ...
 * It is named by the id of the specification that drew it and carries the item infos the
 * visualization reported for it (the infos hold the shapes used to highlight the selection).
 */
public interface IPvtSelectItem {
	/** @return the id of the specification that drew the item */
	String getName();

	/**
	 * The name is the id of the drawing specification; changing it does not change the infos.
	 */
	void setName(String name);

	/** @return the info of the item (the one that was picked) */
	ItemInfo getItemInfo();

	/**
	 * Does not replace getItemInfos; set both when the picked item changes.
	 */
	void setItemInfo(ItemInfo info);

	/** @return all infos of the item (a selected header can cover several drawn parts) */
	ItemInfo[] getItemInfos();

	/**
	 * The bounds are not recomputed from the new infos; set them with setBounds.
	 */
	void setItemInfos(ItemInfo[] infos);

	/** Sets the infos whose shapes highlight the selection. */
	void setHighlightItemInfos(ItemInfo[] infos);

	/** @return the info of the item that carries the cell properties (the picked info if none other was set) */
	ItemInfo getMetaItemInfo();

	/** @return the cell properties the item was selected with, or null */
	SetCellPropertiesSpecification getCellProperty();

	/** @return the bounds of the selection in the image, or null if the item has no shape */
	Rectangle getBounds();

	/**
	 * In ItemWrapper, the bounds are the selection shape when no highlight info has a shape.
	 */
	void setBounds(Rectangle rect);

	/** @return the shape drawn to highlight the selection, or null */
	Shape getSelectionShape();

	/** Sets the shape highlighting the selection instead of the shapes of its infos. */
	void setSelectionShape(Shape shape);

	/** @return the point clicked to select the item, or null if it was selected otherwise */
	Point2D getClickPoint();

	/** @return the case (row of the data source) of the item, or -1 */
	int getCase();

	/**
	 * @return the data cells under the selection shape of the item (the item itself if it has
	 *         no shape)
	 */
	java.util.ArrayList<IPvtSelectItem> getSelectedItemsUnderShape(com.qualara.pivottable.PTInfo info);

	/** Marks a selection of a whole column (true) or row (false) of cells. */
	void setColumnSelect(boolean columns);
}
