package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.vis.Visualization;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

import javax.swing.BorderFactory;
import javax.swing.JMenuBar;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * The base class for all viewer items. Each viewer item has (through the
 * public constructor) a pointer to some implementation the IOutputItem interface.
 */

public class CoreViewerItem
{

	/**
	 * Border used to indicate that an item is selected.
	 */
	protected static final Border SELECTED_BORDER = BorderFactory.createLineBorder(Color.black, 1);

	/**
	 * Border used to indicate that an item is being edited.  An instance of
	 * CoreViewerItem.DashBorder is used to draw this border in
	 * paintBorder (below).
	 */
	protected static final Border EDITING_BORDER = new DashBorder();

	/**
	 * Instance of one of the IOutputItem classes.
	 */
	protected IOutputItem mCoreItem = null;

	/**
	 * If the contents of this viewer item is folded, this flag is true.
	 * By default, it is false.
	 */
	protected boolean mIsCollapsed = false;

	/**
	 * If this viewer item is hidden, this flag is true.  By default, items
	 * are not hidden.
	 */
	protected boolean mIsHidden = false;

	/**
	 * Border from before entering edit mode.
	 */
	protected Border mOriginalBorder = null;

	/**
	 * Edit-mode flag; it is only read here (hatching and isInEditMode) and never set in this
	 * class.
	 */
	private boolean mIsEditMode = false;
	private boolean mIsInPlaceEditing = false;
	private boolean mIsInPlaceEditMode = false;

	/**
	 * Menu bars used when returning to edit mode
	 */
	protected JMenuBar mFrameMainMenuBar;
	protected JMenuBar mFrameEditingMenuBar;

	protected OutputItemType mItemType;

	/**
	 * Create a new viewer item using the given implementation of IOutputItem.
	 *
	 * @param coreItem The implementation of IOutputItem to use as the core of
	 * this CoreViewerItem.  May be null.
	 */
	public CoreViewerItem(IOutputItem coreItem)
	{

		// Any UI agent left on the core item is cleared so no stale agent stays attached to it.
		mCoreItem = coreItem;

		// If we have had a core item set, clear any UI agent left on it
		if (mCoreItem != null)
			mCoreItem.setUIAgent(null);

		init();

		mItemType=OutputItemType.GENERIC;
	}


	public CoreViewerItem(IOutputItem coreItem,  OutputItemType t)
	{

		mCoreItem = coreItem;

		// If we have had a core item set, clear any UI agent left on it
		if (mCoreItem != null)
			mCoreItem.setUIAgent(null);

		init();

		mItemType=t;

	}

	public OutputItemType getComponentType(){
		return mItemType;
	}

	public void setComponentType(OutputItemType itemType){
		mItemType=itemType;
	}


	/**
	 * Override this method to actually render contents of item.
	 *
	 * @param g2 The graphics context to use.
	 */
	public void renderContents(Graphics2D g2)
	{
	}

	/**
	 * This method returns a suggested size to which the component should be
	 * initially resized by its parent.
	 *
	 * @return The preferred size of the component
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(500, 500);
	}

	/**
	 * Return this object's minimum size.
	 *
	 * @return The minimum size of this item.
	 */
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	public IOutputItem getCoreItem(){
		return mCoreItem;
	}

	/**
	 * Return the document items Id.
	 *
	 */
	public int getId()
	{
		// A null core item gives id 0; the selection, page-break, label and visibility methods
		// below assume it is not null.
		return mCoreItem != null ? mCoreItem.getId() : 0;
	}

	/**
	 * Set the selected state of the item.
	 *
	 * @param isSelected The new selection state for this item.
	 */
	public void setSelected(boolean isSelected)
	{

		// Setting a state equal to the current one is skipped, so the core item is not set again.
		if (mCoreItem.isSelected() == isSelected)
			return;

		mCoreItem.setSelected(isSelected);
	}

	/**
	 * Get the selected state of the item.
	 *
	 * @return true if this item is selected.
	 */
	public boolean isSelected()
	{
		return mCoreItem.isSelected();
	}

	/**
	 * Set whether this object has a page break after it.
	 *
	 * @param pageBreak True if this object has a page break applied.
	 */
	public void setPageBreak(boolean pageBreak)
	{
		mCoreItem.setPageBreak(pageBreak);
	}

	/**
	 * Return whether this table has a page break following it.
	 *
	 * @return True if this table has a page break.
	 */
	public boolean getPageBreak()
	{
		return mCoreItem.getPageBreak();
	}

	/**
	 * Set the index label for this item.
	 *
	 * @param label The new index label for this item.  May be null.
	 */
	public void setLabel(String label)
	{
		mCoreItem.setDescription(label);
	}

	/**
	 * Make item visible or invisible.
	 *
	 * @param b the new visibility
	 */
	public void setVisible(boolean b)
	{
		mIsHidden = !b;
		if (mCoreItem.getVisible() != b)
			mCoreItem.setVisible(b);
	}

	/**
     * Determine whether this item is collapsed.
     * @return true if this item collapsed
     */
	public boolean isCollapsed()
	{
		return mIsCollapsed;
	}

	/**
     * Determine whether this item is hidden.
     * @return true if this item is hidden
     */
	public boolean isHidden(){
		return mIsHidden;
	}

	/**
	 * Based only on the hidden flag, not on the core item's own visibility.
	 */
	public boolean isVisible(){
		return !mIsHidden;
	}

	/**
	 * Determine whether this component is in edit mode.
	 *
	 * @return True if this component is in edit mode.
	 */
	public boolean isInEditMode()
	{
		return mIsEditMode;
	}

	/**
	 * Determine whether this component is already open for in-place editing.
	 *
	 * @return True if this component is already open for in-place editing.
	 */
	public boolean isInPlaceEdit()
	{
		return mIsInPlaceEditing;
	}

	public synchronized Visualization acquireVisualization()
	{
		// The cast fails with ClassCastException unless the core item is a TableItem.
		return VizCache.getCache().getVisualization((TableItem) mCoreItem);
	}

	/**
	 * Set whether this item is opened for in-place editing.
	 *
	 * @param isInPlaceEdit The new in-place edit state for this item.
	 */
	protected void setInPlaceEdit(boolean isInPlaceEdit)
	{

		mIsInPlaceEditing = isInPlaceEdit;

	}

	/**
	 * Determine whether the viewerItem is in Inplace edit mode.
	 *
	 */
	public boolean isInPlaceMode()
	{
		return mIsInPlaceEditMode;
	}

	/**
	 * set if the viewerItem is in Inplace edit mode.
	 *
	 * @param inPLaceMode
	 */
	public void setInplaceMode(boolean inPLaceMode)
	{
		mIsInPlaceEditMode = inPLaceMode;
	}

	/**
	 * Close the editor window, if any.
	 */

	public void closeEditorWindow()
	{
	}

	/**
	 * Refresh the size of the item.
	 */
	protected void refreshSize()
	{

	}

	/**
	 * Called when the rendering of the item is complete.
	 */
	protected void renderingComplete(BufferedImage image)
	{
	}

	/**
	 * Set up the necessaries.
	 */
	protected void init()
	{
	}

	/**
	 * Determine whether the item can resize.  Always returns true.
	 */
	protected boolean canResize(int canResize)
	{
		return true;
	}

	/**
	 * Render edit mode hatch pattern.
	 *
	 * @param g2 The graphics context for drawing.
	 * @param width The item's width.
	 * @param height The item's height.
	 */
	protected void renderEditModeHatchPattern(Graphics2D g2, int width, int height)
	{
		if (!mIsEditMode)
			return;

		Rectangle bounds = new Rectangle(0, 0, width, height);
        // Shrinks by 2 on each side so the hatching stays clear of the border.
        bounds.grow(-2, -2);

		final int LINE_WIDTH = 5; // Some arbitrary size for the hatching.

		// Point from which the hatch lines start.
		final int STARTING_UNDEFINED_POINT = 0;

        // Save the graphics context clipping before limiting it.  Restore it
        // after drawing.
        Shape savedClipping = g2.getClip();

        g2.clip(bounds);

		// Each line runs from (0, s) to (s, 0), a 45 degree diagonal; s steps by 5 until it passes
		// width + height, so the whole rectangle gets covered. A 10 by 10 item draws lines at 5,
		// 10, 15 and 20.
		int currentSplitPosXY = LINE_WIDTH;
		do
		{
			g2.drawLine(STARTING_UNDEFINED_POINT,
			            STARTING_UNDEFINED_POINT + currentSplitPosXY,
			            STARTING_UNDEFINED_POINT + currentSplitPosXY,
			            STARTING_UNDEFINED_POINT);
			currentSplitPosXY += LINE_WIDTH;
		}
		while (currentSplitPosXY <= width + height);

        // Restores the caller's clip, which clip only narrowed.
        g2.setClip(savedClipping);
	}

	protected void updateViewerFrameToolBars(boolean editing)
	{
		if (editing)
		{
			setEditingToolBars();
		}
		else
		{
			restoreMainToolBars();
		}

	}

	/**
	 * callback invoked when going into edit mode
	 */
	protected void setEditingToolBars()
	{

	}

	/**
	 * callback invoked when exiting from edit mode
	 */
	protected void restoreMainToolBars()
	{

	}

	protected InputStream getProperInputStream(byte[] data)
	{
		InputStream ret = null;

		// Empty data gives null, not an empty stream.
		if (data.length > 0)
		{
			// 0x78 is the usual first byte of a zlib header, so such data is inflated as it is
			// read.
			if (data[0] == 0x78) // zlib-compressed data
				ret = new InflaterInputStream(new ByteArrayInputStream(data));
			else
				ret = new ByteArrayInputStream(data);
		}

		return ret;
	}

	/*
	 * callback to enable custom setup of the visualization spec
	 */

	protected void setupVisualizationSpec()
	{

	}

	/**
	 * DashBorder is used to indicate editing mode.
	 */
	static class DashBorder extends EmptyBorder
	{
		private BasicStroke mStroke = null;

		public DashBorder()
		{
			// One pixel of insets, the width of the dashed rectangle.
			super(1, 1, 1, 1);

			// Set up the stroke.
			float[] dash_pattern =
				{ 2.0f, 6.0f, 2.0f, 6.0f };
			mStroke =
				new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0.0f, dash_pattern, 0.0f);
		}

		@Override
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			if ( g instanceof Graphics2D )
			{
				Graphics2D g2 = (Graphics2D)g;

				Color savedColor = g2.getColor();
				Stroke savedStroke = g2.getStroke();

				g2.setColor(SystemColor.black);
				g2.setStroke(mStroke);
				// Width and height minus one keep the one-pixel line inside the component.
				g2.drawRect(x, y, width - 1, height - 1);

				// Restore drawing state.
				g2.setStroke(savedStroke);
				g2.setColor(savedColor);
			}
		}

		@Override
		public boolean isBorderOpaque()
		{
			return true;
		}
	}
}
