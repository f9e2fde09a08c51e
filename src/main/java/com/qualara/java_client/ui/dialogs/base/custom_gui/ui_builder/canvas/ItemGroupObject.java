package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * This class represents a group box canvas object.
 */
public class ItemGroupObject extends CanvasObject {
	/** The definition. */
	protected ItemGroupDefinition mItemGroupDef;

	/**
	 * Creates a new object instance.
	 * 
	 * @param ctrlDef
	 *            The group box definition.
	 */
	public ItemGroupObject(ItemGroupDefinition ctrlDef) {
		super(ctrlDef);

		mItemGroupDef = ctrlDef;

		// Set the layout manager to control our child components.
		setLayout(new GridBagLayout());
		setOpaque(false);
	}

	/**
	 * Adds the specified item to this group.
	 * 
	 * @param item
	 *            The item to add.
	 */
	public void addItem(CanvasObject item) {
		// Add to the end.
		insertItem(item, getComponentCount());
	}

	/**
	 * Inserts the specified item to this group at the position indicated by the
	 * index.
	 * 
	 * @param item
	 *            The item to add.
	 * @param index
	 *            The insert position. If out of range, the item will be added
	 *            to the end.
	 */
	public void insertItem(CanvasObject item, int index) {
		// Out-of-range indexes append, so the component list and the definition's element list get
		// the same position.
		if ((index < 0) || (index > getComponentCount())) {
			index = getComponentCount();
		}
		addItemInternal(item, index);
		// The definition is updated after the component so both lists stay in the same order.
		mItemGroupDef.insertPanelElement(item.getCtrlDef(), index);
	}

	/**
	 * Removes the specified item.
	 * 
	 * @param item
	 *            The item to remove.
	 */
	public void removeItem(CanvasObject item) {
		// Items that are not children are ignored, so the definition is never changed for them.
		if (getComponentIndex(item) < 0) {
			return;
		}

		// Remove the definition first.
		mItemGroupDef.removePanelElement(item.getCtrlDef());

		// Now remove the component.
		remove(item);

		// Reset its layout constraints.
		item.getCtrlDef().getConstraints().insets = PanelElementDefinition
				.getStandardInsets();

		// Re-index the remaining items.
		reindex();
	}

	/**
	 * Finds the index of the given item.
	 * 
	 * @param obj
	 *            The object to search
	 * @return The index, or -1 if not found.
	 */
	public int getComponentIndex(CanvasObject obj) {
		// Matches by identity, not equals.
		for (int i = 0; i < getComponentCount(); i++) {
			if (getComponent(i) == obj) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Finds the index of the component within this group that the specified
	 * point lies.
	 * 
	 * @param p
	 *            The point to test.
	 * @return The index of the item, or -1 if the point misses them all.
	 */
	public int pointToItemIndex(Point p) {
		for (int i = 0; i < getComponentCount(); i++) {
			// Bounds are in this group's coordinates, so p must be too.
			if (getComponent(i).getBounds().contains(p)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @return True if we have a title.
	 */
	public boolean hasTitle() {
		String title = getControlTitle();
		return (title != null) && (title.length() > 0);
	}

	/**
	 * @return True if we have a group box.
	 */
	public boolean hasGroupBox() {
		return hasTitle();
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject#getPreferredSize()
	 */
	@Override
	public Dimension getPreferredSize() {
		Component[] items = getComponents();

		// Get the total height of items.
		int total = 0;
		for (Component item : items) {
			// Each item adds its height plus 2 for the bottom inset set in addItemInternal.
			total += item.getPreferredSize().height + 2;
		}

		// Setup room for the group title, or border if there isn't one.
		if (hasGroupBox()) {
			// 30 leaves room for the title that sits on the box edge; 10 is the margin without
			// one.
			total += 30;
		} else {
			total += 10;
		}

		return new Dimension(getObjectWidth(), total);
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject#render(java.awt.Graphics2D)
	 */
	@Override
	void render(Graphics2D graphics) {
		Insets borderInsets = getBorder().getBorderInsets(this);
		Rectangle b = getBounds();
		boolean hasGroupBox = hasGroupBox();

		int borderLeft = borderInsets.left;
		int borderTop = borderInsets.top;
		b.translate(-b.x, -b.y);
		b.grow(-borderLeft, -borderTop);

		if (hasGroupBox) {
			// Draw the box, offset from the top so the title sits on its edge.
			graphics.setColor(Color.black);
			// The box starts 10 below the top so the title, 18 high, straddles the top edge.
			graphics.drawRect(b.x, b.y + 10, b.width - 1, b.height - 11);

			// The group box title.
			if (hasTitle()) {
				String title = getControlTitle();
				// A title of only spaces counts as present, so the box is drawn but no label is.
				if (title.trim().length() > 0) {
					// leave one space on each side.
					title = " " + title + " ";
					Font font = getFont();
					setFont(font);
					// The label area is filled with the parent's background so it hides the box
					// line behind the text.
					graphics.setColor(getParent().getBackground());
					Rectangle textBounds = font.getStringBounds(title,
							graphics.getFontRenderContext()).getBounds();
					// If the title is too long, truncate it.
					textBounds.width = Math.min(textBounds.width, b.width - 3);
					Rectangle r = new Rectangle(b.x + 3, b.y, textBounds.width,
							18);
					graphics.fillRect(r.x, r.y, r.width, r.height);
					graphics.setColor(Color.black);

					CommonUtil.drawIconAndText(graphics, this, r, null, title,
							SwingConstants.LEFT);
				}
			}
		}
	}

	/**
	 * Helper function.
	 * 
	 * @param item
	 *            The item to add.
	 * @param index
	 *            The insert location.
	 */
	protected void addItemInternal(CanvasObject item, int index) {
		Insets insets = PanelElementDefinition.getStandardInsets();
		GridBagConstraints layoutParams = item.getCtrlDef().getConstraints();
		layoutParams.gridx = 0;
		layoutParams.gridy = index;
		layoutParams.gridwidth = 1;
		layoutParams.gridheight = 1;
		layoutParams.weightx = 1;
		layoutParams.weighty = 0;
		layoutParams.insets.left = insets.left;
		// The bottom inset of 2 matches the per-item spacing in getPreferredSize.
		layoutParams.insets.bottom = 2;

		// The def uses its constraints and the item's layout manager uses a
		// clone so that one's changes to weightx/y can be made independently.
		GridBagConstraints layoutParamsToUse = (GridBagConstraints) layoutParams
				.clone();

		// The first item reserves room at the top for the title box.
		if (index == 0) {
			// The definition keeps -6 for the first item while the layout gets 18 to clear the
			// title.
			layoutParams.insets.top = -6;
			layoutParamsToUse.insets.top = 18;
		}

		// The clone goes to the layout manager, so later edits to layoutParams do not reach it.
		add(item, layoutParamsToUse, index);

		// Re-index all items.
		reindex();

		// Inform our container to adjust.
		invalidate();
	}

	/**
	 * Re-calculates the layout indexes in the layout manager for all the
	 * elements of this object. The first element gets the 18 reserved pixels at
	 * the top reserved for the title box.
	 */
	protected void reindex() {
		// Without a GridBagLayout there are no constraints to update.
		GridBagLayout layoutManager = (getLayout() instanceof GridBagLayout) ? (GridBagLayout) getLayout()
				: null;
		if (null == layoutManager) {
			// no work to do.
			return;
		}

		// Now adjust all elements.
		int n = getComponentCount();
		for (int i = 0; i < n; i++) {
			CanvasObject item = (CanvasObject) getComponent(i);
			GridBagConstraints layoutParams = layoutManager
					.getConstraints(item);
			GridBagConstraints ourLayoutParams = item.getCtrlDef()
					.getConstraints();
			layoutParams.gridy = i;
			ourLayoutParams.gridy = i;
			// Only the last item takes the spare vertical space, so items stay packed at the top.
			layoutParams.weighty = (i == (n - 1)) ? 1 : 0;
			ourLayoutParams.weighty = (i == (n - 1)) ? 1 : 0;
			// Only the layout's top inset changes here; the definition's insets are left as they
			// are.
			layoutParams.insets.top = (i == 0) ? 18 : 2;

			layoutManager.setConstraints(item, layoutParams);
		}
	}

}
