package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.lighttable.TableMeasurer;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TexturePaint;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolTip;
import javax.swing.JViewport;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Canvas for the editor.  Handles everything that's not done by a component like a table
 * or caption.  The bounds for these are communicated over by the renderer.
 */

public class LtCanvas extends JPanel {
	/**
	 * Paint for the background image
	 */
	private static TexturePaint sBkndPaint;

	private LtEditorInfo mEditorInfo;
	private ArrayList<SelectionArea> selectedAreas = new ArrayList<SelectionArea>();
	private boolean mDrawSelection = true;
	protected Point mTooltipLocation = null ;
	protected JToolTip mToolTip = null ;
	protected JWindow mTipWindow = null ;
	private JScrollPane mScrollPane;
	private HashMap<Integer, LtCanvasComponent> mRenderers;
	private JPanel mNorthPanel;
	private Rectangle mExtraCatReorderRect;

	static {
		// Set up the background texture.
		sBkndPaint = null;
		// The 32x32 tile is first filled with the control color, so any transparent parts of the
		// pattern show that color. The texture anchor takes the icon's own size, so the pattern
		// repeats at the icon's size, not the buffer's.
		BufferedImage bi = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
		Graphics2D big = bi.createGraphics();
		big.setColor(SystemColor.control);
		big.fillRect(0, 0, 32, 32);
		ImageIcon icon = new ImageIcon(LtResUtil.getImageResource("bknd_pat.png"));
		big.drawImage(icon.getImage(), null, null);
		Rectangle tRect = new Rectangle(0, 0, icon.getIconWidth(), icon.getIconHeight());
		sBkndPaint = new TexturePaint(bi, tRect);
	}

	static String copyright() { 
		return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n"; 
	};

	/**
	 * Constructor that takes the editor info as a parameter.  Sets the default colors and size.
	 * 
	 * @param editorInfo the editor info for this canvas.
	 * 
	 */
	public LtCanvas(LtEditorInfo editorInfo) {
		mEditorInfo = editorInfo;
		mEditorInfo.setCanvas(this);
		
		this.setOpaque(true);
		this.setBackground(Color.white);
		mRenderers = new HashMap<Integer, LtCanvasComponent>();
		
		// Make it a few pixels bigger so we can have a rectangle around it.
		Dimension tDim = mEditorInfo.getLightPivotTable().getTableSize();
		// Five extra pixels leave room for the border and the three-pixel shadows drawn past the
		// table edge.
		this.setPreferredSize(new Dimension(tDim.width+5, tDim.height+5));
		
		if (mEditorInfo.isLockedHeader()) {
			setLayout(new BorderLayout());
			setupLockedHeaders();
			Rectangle tRect = mEditorInfo.getLightPivotTable().getTableBoundingRect();
			// In locked-header mode the empty border moves the layout children to the table's
			// origin.
			this.setBorder(BorderFactory.createEmptyBorder(tRect.y, tRect.x, 0, 0));
		} else {
			// Non-locked mode positions everything itself and takes mouse and key input directly.
			// Locked mode gives that work to the scroll pane children.
			setLayout(null);	// Allow absolute positioning of children
			setBorder(null);
			this.setFocusable(true);			// Keyboard input should come to us.
			this.setFocusCycleRoot(true);	// When shift-tabbing out, return here.
			
			// Add our mouse listener (really just one) so we know when the mouse moves.
			LtMouseHandler lMouseHandler = new LtMouseHandler(mEditorInfo, null);
			this.addMouseListener(lMouseHandler);
			this.addMouseMotionListener(lMouseHandler);
			this.addKeyListener(new LtKeyHandler(mEditorInfo));
		}
	}
	
	/**
	 * method to set the list of selection areas
	 */
	public void setSelectionAreas(ArrayList<SelectionArea> areas) {
		selectedAreas = areas;
	}
	/**
	 * method for getting the list of selection areas
	 */
	public ArrayList<SelectionArea> getSelectionAreas() {
		return selectedAreas;
	}

	/**
	 * The scroll pane holding the title, headers and data area components of the table.
	 */
	public JScrollPane getScrollPane() {
		return mScrollPane;
	}

	/**
	 * The component that draws the data area (with caption and footnotes) inside the scroll pane's
	 * viewport; null until the table has been laid out.
	 */
	public LtCanvasComponent getDataAreaComponent() {
		return mRenderers.get(7);
	}
	
	public void addSelectionRect(Rectangle rect) {
		// Skips a rectangle that lies wholly inside an area already selected. This avoids a second
		// XOR pass that would undo the highlight.
		if (!selectionContains(rect)) {
			selectedAreas.add(new SelectionArea(mEditorInfo.getCellLocs(rect), rect));			
		}
	}
	public void addSelectionArea(SelectionArea area) {
		if (!selectionContains(area.getRect())) {			
			selectedAreas.add(area);			
		}
	}
	
	public void transferFocus() {
		if (this.isFocusCycleRoot()) {
		}
		
	}
	
	/**
	 * Paint the component.  Paints the background and table.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// In locked-header mode the child components render the table, so the canvas draws nothing
		// of its own.
		if (!mEditorInfo.isLockedHeader()) {
			Graphics2D g2d = (Graphics2D) g;
			// Get the clip rectangle.  We only need to redraw what's been damaged.
			Rectangle tClipRect = g.getClipBounds();
	
			// Determine the size of the rectangle that the pivot table will occupy.
			Dimension tDim = mEditorInfo.getLightPivotTable().getTableSize();
	
			renderBackgroundAreas(g2d, new Rectangle(tDim), tClipRect);
	
			// Let the renderer render the table.
			LtEditorRenderer editRenderer = mEditorInfo.getRenderer();
	
			editRenderer.render(g2d);
			// Child panels are repainted after the table, so they are not left behind after the
			// canvas draws under them.
			for (Component comp : this.getComponents()) {
				if (comp instanceof JPanel) {
					comp.repaint();
				}
			}
		}
	}
	
	@Override
	protected void paintChildren(Graphics g) {
		// The selection is painted after the children, so it lies on top of any child components.
		super.paintChildren(g);
		if (!mEditorInfo.isLockedHeader()) {
			Graphics2D g2d = (Graphics2D) g;
			paintSelection(g2d);
		}
	}
	/**
	 * Draw the small off-canvas "shadows" for the document.
	 * 
	 * @param g2d Graphics2d handle used to draw the shadows
	 * @param width the width of the table being drawn
	 * @param height the height of the table being drawn
	 * 
	 */
	protected void drawShadows(Graphics2D g2d, int width, int height) {
		Paint prevPaint = g2d.getPaint();
		g2d.setPaint(SystemColor.controlDkShadow);
		g2d.fillRect(width, 0, 3, height+3);
		g2d.fillRect(0, height, width+3, 3);
		g2d.setPaint(prevPaint);
	}
	/**
	 * Paint the selected cells.  
	 * @param g2d Graphics object to do the painting with.
	 * 
	 */
	public void paintSelection(Graphics2D g2d) {
		if (!mDrawSelection) {
			return;
		}
		if (selectedAreas != null && selectedAreas.size() > 0) {
			if (selectedAreas.get(0) != null) {
				g2d.setColor(Color.white);
				// XOR mode, so selected cells show inverted. Painting the same rectangle twice
				// cancels out, which is why overlapping selection areas are skipped when they are
				// added.
				g2d.setXORMode(Color.black);
				
				Rectangle cellRect,rect;			
				for (SelectionArea selArea : selectedAreas) {
					rect = null;
					for (Point cellLoc : selArea.getCellLocs()) {
						cellRect = mEditorInfo.getLightPivotTable().getCellRect(cellLoc.y, cellLoc.x);
						if (rect == null) {
							rect = cellRect;							
						} else {
							rect = rect.union(cellRect);
						}					
					}
					// An area with no cell locations draws nothing.
					if (rect == null) continue;
					if (selArea.isSecondary()) {
						g2d.setStroke(new BasicStroke(2.0f));
						// A secondary selection is drawn as an outline inset by two pixels,
						// leaving the cell contents visible.
						g2d.drawRect(rect.x+2, rect.y+2, rect.width-4, rect.height-4);
					} else {
						g2d.fill(rect);
					}
				}
				
				if (mExtraCatReorderRect != null) {
					g2d.fill(mExtraCatReorderRect);
				}
			}
		}
		if (this.mEditorInfo.isDisplayBreakpoint()) {
			// XOR mode must be turned off before the breakpoint lines, or they would invert the
			// pixels under them.
			g2d.setPaintMode();
			// Draw the breakpoint feedback if it's displayed.
			drawBreakpointFeedback(g2d);			
		}
	}
	
	public void clearSelection() {
		this.selectedAreas.clear();
	}
	
	public boolean isDrawSelection() {
		return mDrawSelection;
	}
	
	public void setDrawSelection(boolean drawSelection) {
		this.mDrawSelection = drawSelection;
	}
	
	protected void renderBackgroundAreas(Graphics2D g2d, Rectangle pivotRect, Rectangle clipRect) {
		// Fill the background with white.
		Paint prevPaint = g2d.getPaint();
		g2d.setPaint(Color.white);
		// Fills from the origin to the far corner of the clip, which covers the damaged area but
		// may paint more than it needs. The pivot rectangle argument is not used.
		g2d.fillRect(0, 0, (int) clipRect.getMaxX(), (int) clipRect.getMaxY());
		g2d.setPaint(prevPaint);
	}
	
	@Override
	public Point getToolTipLocation(MouseEvent event) {
		return mTooltipLocation;
	}
	
	public void setToolTipLocation(Point location) {
		mTooltipLocation = location ;
	}
	
	/**
	 * The text is stored as a client property, not through JComponent's tooltip manager, so the
	 * tip shows only in this window. The window is built only when going from no text to some
	 * text.
	 */
	public void setToolTipText(String text) {
		String tempTtString = getToolTipText() ;
		putClientProperty("ToolTipText", text);

		if(text != null) {
			if(tempTtString == null) {

				showTipWindow() ;

				if(mTipWindow != null) {
					// The tooltip is added again and the window packed so the window resizes to
					// the new text.
					mTipWindow.getContentPane().add(mToolTip, BorderLayout.CENTER);
					mTipWindow.invalidate();
					mTipWindow.pack();
					mTipWindow.validate();
				}
			}
		}
		else {
			hideTipWindow() ;
		}
	}

	public void showTipWindow() {
		String tooltipStr = getToolTipText();

		// No window can be shown without both text and a location, since the location is set apart
		// from the text.
		if(tooltipStr == null || mTooltipLocation == null) {
			return;
		}

		if(mToolTip == null) {
			mToolTip = createToolTip();
			mToolTip.setBackground(Color.yellow) ;
			mToolTip.setFont(mToolTip.getFont().deriveFont(Font.BOLD, 13));
		}

		mToolTip.setTipText(tooltipStr);

		if(mTipWindow == null) {
			mTipWindow = new JWindow(mEditorInfo.getEditorFrame());
			mTipWindow.getContentPane().add(mToolTip, BorderLayout.CENTER);
			mTipWindow.invalidate();
			mTipWindow.pack();
		}
		Point canvasPt  = getLocationOnScreen() ;
		
		// mTooltipLocation is relative to the canvas, so it is changed to screen coordinates for
		// the top-level window.
		Point windowLoc = new Point(canvasPt.x + mTooltipLocation.x, canvasPt.y + mTooltipLocation.y);
		mTipWindow.setLocation(windowLoc);

		mTipWindow.setVisible(true);
	}
	
	public void hideTipWindow() {		

		if(mTipWindow != null) {
			mTipWindow.setVisible(false);
		}
	}
	
	
	public void redrawTable() {
		// Building the locked headers again replaces the scroll pane and all its views.
		if (mEditorInfo.isLockedHeader()) {
			setupLockedHeaders();
		}
        if (mEditorInfo.isLockedHeader()) {
        	// Locked mode puts off revalidate and repaint until the rebuilt components are in
        	// place.
        	Runnable regenTable = new Runnable() {
                public void run() {
        			revalidate();
        			repaint();
                }
            };

            SwingUtilities.invokeLater(regenTable);
        } else {
			revalidate();
			repaint();        
        }
	}
	
	public boolean setupLockedHeaders() {
		if (mScrollPane != null) {
			// Clears the old scroll pane and north panel before a new scroll pane is added. On the
			// first call nothing has been added yet.
			removeAll();
		}
		createScrollPane();
		
		LightPivotTable lTable = mEditorInfo.getLightPivotTable();
		final Dimension tableSize = lTable.getTableSize();
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		Insets gblInsets = new Insets(0, 0, 0, 0);
		int nColumn = 0;
		if (mNorthPanel == null) {
			// The north panel is created only once, and its paint closure keeps the table size
			// from the first call.
			mNorthPanel = new JPanel() {
				@Override
				protected void paintComponent(Graphics g) {
					super.paintComponent(g);
					Graphics2D g2d = (Graphics2D) g;
					// Get the clip rectangle.  We only need to redraw what's been damaged.
					Rectangle tClipRect = g.getClipBounds();
		
					renderBackgroundAreas(g2d, new Rectangle(0, 0, tableSize.width-5, tableSize.height), tClipRect);			
				}
			};
		}
		mNorthPanel.removeAll();
		mNorthPanel.setLayout(new GridBagLayout());
		Rectangle tRect = lTable.getTitleCellBounds();
		// A title with zero height gets no component. When there is no layer label, the title
		// takes the extra space instead.
		if (tRect.height > 0) {
			// The renderer keys 1, 4, 5, 6 and 7 are passed to LtCanvasComponent and reused on
			// each rebuild, so every area keeps one component.
			LtCanvasComponent titleComp = mRenderers.get(1);
			if (titleComp == null) {
				titleComp = new LtCanvasComponent(mEditorInfo, 1);
				mRenderers.put(1, titleComp);
			}
			titleComp.setAreaRect(tRect);
			titleComp.setMinimumSize(new Dimension(tRect.width, tRect.height));
			titleComp.setPreferredSize(new Dimension(tRect.width, tRect.height));
			if (!lTable.isLayerLabelShowing()) {
				c.weightx = 1;
				c.weighty = 1;
			} 
			DialogUtil.addUsingGBL(mNorthPanel, titleComp, c, nColumn, 0, 1, 1, GridBagConstraints.NORTHWEST, gblInsets);
			
		}
		if (lTable.isLayerLabelShowing()) {
			LtEditorRenderer editRenderer = mEditorInfo.getRenderer();
			if (editRenderer instanceof LtEditorRenderer) {
				JPanel layerControlPanel = editRenderer.getLayerControlPanel();
				c.weightx = 1;
				c.weighty = 1;
				c.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(mNorthPanel, layerControlPanel, c, nColumn, 1, 1, 1, GridBagConstraints.NORTHWEST, gblInsets);
			}
		}
			add(mNorthPanel, BorderLayout.NORTH);
		
		Rectangle cornerRect = lTable.getCornerBounds();
		LtCanvasComponent cornerComp = mRenderers.get(4);
		if (cornerComp == null) {
			cornerComp = new LtCanvasComponent(mEditorInfo, 4);
			mRenderers.put(4, cornerComp);
		}
		cornerComp.setAreaRect(cornerRect);
		cornerComp.setPreferredSize(new Dimension(cornerRect.width, cornerRect.height));
		mScrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, cornerComp);
		
		Rectangle columnHeaderRect = lTable.getColumnHeaderBounds();
		LtCanvasComponent columnHeaderComp = mRenderers.get(5);
		if (columnHeaderComp == null) {
			columnHeaderComp = new LtCanvasComponent(mEditorInfo, 5);
			mRenderers.put(5, columnHeaderComp);
		}
		columnHeaderComp.setAreaRect(columnHeaderRect);
		columnHeaderComp.setPreferredSize(new Dimension(columnHeaderRect.width+2, columnHeaderRect.height));
		mScrollPane.setColumnHeaderView(columnHeaderComp);
		// A new listener is added on each rebuild. It copies the header viewport's x position into
		// the horizontal scroll bar, so the header and the data scroll together.
		mScrollPane.getColumnHeader().addChangeListener(new ColumnHeaderChangeHandler());
		
		
		Rectangle captionRect = lTable.getCaptionBounds();
		Rectangle footerRect = lTable.getFooterBounds();
		Rectangle rectRowHeader = lTable.getRowHeaderBounds();
		// The row header and data heights include the caption and footer, so they scroll in line
		// with the data area.
		Rectangle tempRect = new Rectangle(rectRowHeader.x, rectRowHeader.y, rectRowHeader.width, rectRowHeader.height + captionRect.height + footerRect.height);
		LtCanvasComponent rowHeaderComp = mRenderers.get(6);
		if (rowHeaderComp == null) {
			rowHeaderComp = new LtCanvasComponent(mEditorInfo, 6);
			mRenderers.put(6, rowHeaderComp);
		}
		rowHeaderComp.setAreaRect(tempRect);
		rowHeaderComp.setPreferredSize(new Dimension(tempRect.width, tempRect.height+2));
		mScrollPane.setRowHeaderView(rowHeaderComp);
		mScrollPane.getRowHeader().addChangeListener(new RowHeaderChangeHandler());
		
		Rectangle dataAreaRect = lTable.getDataAreaBounds();
		tempRect = new Rectangle(dataAreaRect.x, dataAreaRect.y, dataAreaRect.width, dataAreaRect.height + captionRect.height + footerRect.height);
		
		LtCanvasComponent dataComp = mRenderers.get(7);
		if (dataComp == null) {
			dataComp = new LtCanvasComponent(mEditorInfo, 7);
			mRenderers.put(7, dataComp);
		}
		dataComp.setAreaRect(tempRect);
		// The two extra pixels give room for the right and bottom border lines.
		dataComp.setPreferredSize(new Dimension(tempRect.width+2, tempRect.height+2));
		mScrollPane.setViewportView(dataComp);
		return true;

	}
	
	public void addComponent(Component c, Point p) {
		// Index 0 puts the child first, so it paints on top; the point is not used.
		add(c, 0);
	}
	
	public LtCanvasComponent getComponent(Point p) {
		LtCanvasComponent rendComponent = null;
		for (LtCanvasComponent comp : mRenderers.values()) {
			// Returns the first component whose area holds the point; the HashMap sets the order
			// if areas overlap.
			if (comp.getAreaRect().contains(p)) {
				rendComponent= comp;
				break;
			}
		}
		return rendComponent;
	}
	
	public JComponent getParentComponent(Point p) {
		LtCanvasComponent tempComp = getComponent(p); 
		if (tempComp != null) {
			return tempComp;
		}
		return this;
	}
	
	public void setComponentCursors(Cursor curs) {
			for (LtCanvasComponent comp : mRenderers.values()) {
				comp.setCursor(curs);
			}
		LtEditorRenderer editRenderer = mEditorInfo.getRenderer();
		if (editRenderer instanceof LtEditorRenderer) {
			if (editRenderer.getLayerControlPanel() != null) {
				editRenderer.getLayerControlPanel().setCursor(curs);	
			}
		}
		setCursor(curs);
	}
	
	public Dimension getCanvasSize() {
		Dimension tableSize = mEditorInfo.getLightPivotTable().getTableSize();
		int nWidth = tableSize.width;
		int nHeight = tableSize.height;
		JPanel layerControlPanel = mEditorInfo.getRenderer().getLayerControlPanel();
		
		if (layerControlPanel != null) {
			// Widens the canvas so the layer controls fit, with a ten-pixel margin.
			nWidth = Math.max(nWidth, layerControlPanel.getPreferredSize().width + 10);
		}
		return new Dimension(nWidth, nHeight);
		
	}
	public Rectangle getExtraCatReorderRect() {
		return mExtraCatReorderRect;
	}
	public void setExtraCatReorderRect(Rectangle rect) {
		mExtraCatReorderRect = rect; 
	}
	
	class RowHeaderChangeHandler implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			final JViewport rhView = (JViewport) e.getSource();
			// Keeps the vertical bar matched to the row header viewport when the row header
			// scrolls by itself.
			mScrollPane.getVerticalScrollBar().setValues(rhView.getViewPosition().y, rhView.getExtentSize().height, 0, rhView.getViewSize().height);
		}
	}
	class ColumnHeaderChangeHandler implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			final JViewport rhView = (JViewport) e.getSource();
			mScrollPane.getHorizontalScrollBar().setValues(rhView.getViewPosition().x, rhView.getExtentSize().width, 0, rhView.getViewSize().width);	
		}
	}
	private void createScrollPane() {
		mScrollPane = new JScrollPane();
		mScrollPane.setBorder(null);
		mScrollPane.setOpaque(false);
		add(mScrollPane, BorderLayout.CENTER);
	}
	
	
	
	
	/**
	 * draw any together and breakpoint feedback there might be
	 */
	private void drawBreakpointFeedback(Graphics2D g2) {
		
		int rowHeaderIndexOffset = mEditorInfo.getTableHeaderIndexOffset(true);
		int colHeaderIndexOffset = mEditorInfo.getTableHeaderIndexOffset(false);
		TableLayer tl = mEditorInfo.getLightPivotTable().getCurrentLayer();
		long rowHeadingHandle = tl.getRowHeadingHandle();
		long colHeadingHandle = tl.getColumnHeadingHandle();
		

		// first draw the backgrounds for any together categories which are expanded
		Map tgrMap = mEditorInfo.getVisibleTogetherMap(true);
		if (tgrMap.size() > 0) {
			Iterator it = tgrMap.keySet().iterator();
			while(it.hasNext()) {
				int start = (Integer) it.next();
				// Each map value is a count of categories, so the range is inclusive. Example:
				// start 3 with count 4 covers displayed categories 3 through 6.
				int end = start + (Integer)tgrMap.get(start) - 1;
				drawRowTogeterFeedback(g2, start, end, rowHeadingHandle, rowHeaderIndexOffset);
			}
		}
		Map cgrMap = mEditorInfo.getVisibleTogetherMap(false);
		if (cgrMap.size() > 0) {
			Iterator it = cgrMap.keySet().iterator();
			while(it.hasNext()) {
				int start = (Integer) it.next();
				int end = start + (Integer)cgrMap.get(start) - 1;
				drawColumnTogeterFeedback(g2, start, end, colHeadingHandle, colHeaderIndexOffset);
			}
		}
		
		
		Color tempColor = g2.getColor();
		
		g2.setColor(Color.blue.darker());
		g2.setStroke(new BasicStroke(4.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL ));

		TableMeasurer tm = mEditorInfo.getLightPivotTable().getTableMeasurer();
		
		Rectangle tableRect = mEditorInfo.getLightPivotTable().getTableBoundingRect();
		int[] widths = tm.getColumnWidths();
		int[] heights = tm.getRowHeights();		
		
		//first deal with row breakpoints
		
		Set rowMarkSet = mEditorInfo.getVisibleBreakpointIndexSet(true);
		// now draw breakpoint feedback for each if there are any
		if (rowMarkSet.size() > 0) {
			int dispRow = tableRect.y;
			for (int i = 0; i < heights.length; i++) {
				// Indexes are shifted by one plus the header offset, so the line is drawn at the
				// top edge of row i when the displayed row before it (i-1, less the offset) is
				// marked. Example: with offset 2, row 5 gets a line when index 2 is in the set.
				if (rowMarkSet.contains(i-1-rowHeaderIndexOffset)) {
					g2.drawLine(tableRect.x, dispRow, tableRect.x + tableRect.width, dispRow);		
				}
				dispRow+=heights[i];
			}
		}		
			
		Set colMarkSet = mEditorInfo.getVisibleBreakpointIndexSet(false);

		if (colMarkSet.size() > 0) {
			Rectangle colRect = mEditorInfo.getLightPivotTable().getColumnHeaderBounds();
			int dispCol = tableRect.x;
			for (int i = 0; i < widths.length; i++) {
				// The same shift as for rows: the line is drawn at the left edge of column i when
				// the column before it is marked, and it runs from the top of the column header to
				// the bottom of the table.
				if (colMarkSet.contains(i-1-colHeaderIndexOffset)) {
					g2.drawLine(dispCol, colRect.y, dispCol, tableRect.y + tableRect.height);	
				}
				dispCol+=widths[i];
			}
		}		
			
		g2.setColor(tempColor);
	}

	/**
	 * draw feedback to indicate that the range of categories given by start and end are 
	 * together 
	 * @param startIndex
	 * @param endIndex
	 * @param rowHeadingHandle
	 * @param rowHeaderIndexOffset
	 */
	private void drawRowTogeterFeedback(Graphics2D g2, int startIndex, int endIndex, long rowHeadingHandle, int rowHeaderIndexOffset) {

		Rectangle tableRect = mEditorInfo.getLightPivotTable().getTableBoundingRect();
		TableMeasurer tm = mEditorInfo.getLightPivotTable().getTableMeasurer();
		int[] heights = tm.getRowHeights();
		int pos = tableRect.y;

		Rectangle rect = null;
		// determine the actual row number for this displayed row number
		int actRowNumber = DisplayHeadings.RowHeadingGetActualRowNumber(rowHeadingHandle, startIndex);
		Integer mapKey = getMatchedKey(actRowNumber, true);
		Point startPoint = mEditorInfo.getTogetherStartPointMap(true).get(mapKey);
		// if the start point could not be found, start at the origin
		if (startPoint == null) {
			startPoint = new Point(0,0);
		}
		for (int i = 0; i < heights.length; i++) {
			// Displayed indexes are moved by the header offset into measurer row positions; pos
			// adds up the heights of the rows before row i, so each piece starts at its real y.
			if (i >= startIndex + rowHeaderIndexOffset && i <= endIndex + rowHeaderIndexOffset) {
				
				if (rect == null) {
					rect = new Rectangle(startPoint.x, pos, tableRect.x + tableRect.width - startPoint.x, heights[i]);
				} else {
					rect = rect.union(new Rectangle(startPoint.x, pos, tableRect.x + tableRect.width - startPoint.x, heights[i]));
				}
			}
			// Stop once past the range; rows after it add nothing.
			if (i > endIndex + rowHeaderIndexOffset) {
				break;
			}
			pos += heights[i];
			
		}
		// inset the rectangle a bit so that the together cell borders will show
		if (rect != null) {
			// Shrinking by two pixels at the top and bottom keeps the together cell borders
			// visible under the fill.
			rect.grow(0, -2);
			paintTogetherFeedback(g2, rect);
		}
	}

	private void drawColumnTogeterFeedback(Graphics2D g2 , int startIndex, int endIndex, long colHeadingHandle, int colHeaderIndexOffset) {

		Rectangle tableRect = mEditorInfo.getLightPivotTable().getTableBoundingRect();
		TableMeasurer tm = mEditorInfo.getLightPivotTable().getTableMeasurer();
		int[] widths = tm.getColumnWidths();
		int pos = tableRect.x;

		Rectangle rect = null;
		// determine the actual column number for this displayed column number
		int actColNumber = DisplayHeadings.ColumnHeadingGetActualColumnNumber(colHeadingHandle, startIndex);
		Integer mapKey = getMatchedKey(actColNumber, false);
		Point startPoint = mEditorInfo.getTogetherStartPointMap(false).get(mapKey);
		// if the start point could not be found, start at the origin
		if (startPoint == null) {
			startPoint = new Point(0,0);
		}
		for (int i = 0; i < widths.length; i++) {
			// The same offset mapping as the row case, applied to column widths.
			if (i >= startIndex + colHeaderIndexOffset && i <= endIndex + colHeaderIndexOffset) {
				
				if (rect == null) {
					rect = new Rectangle(pos, startPoint.y, widths[i], tableRect.y + tableRect.height - startPoint.y);
				} else {
					rect = rect.union(new Rectangle(pos, startPoint.y, widths[i], tableRect.y + tableRect.height - startPoint.y));
				}
			}
			if (i > endIndex + colHeaderIndexOffset) {
				break;
			}
			pos += widths[i];
			
		}
		// inset the rectangle a bit so that the together cell borders will show
		if (rect != null) {
			// Shrinks by two pixels on each side, so the column borders stay visible.
			rect.grow(-2, 0);
			paintTogetherFeedback(g2, rect);
		}
	}
	
	/**
	 * given an actual category number, determine if it is in a together range, and if so return the
	 * key for the actual together range map 
	 * @param actCategory
	 * @param row
	 * @return the matching key, or 0 if none matches
	 */
	private int getMatchedKey(int actCategory, boolean row) {
		Map tgrMap = row ? mEditorInfo.getActualTogetherMap(true) : mEditorInfo.getActualTogetherMap(false);
		for (Map.Entry<Integer, Integer> me : (Set<Map.Entry<Integer, Integer>>) tgrMap.entrySet()) {
			// The upper bound is key plus count with no minus one, so one category past a range
			// still matches. Example: key 10 with count 3 matches 10 through 13.
			if (actCategory >= me.getKey() && actCategory <= me.getKey() + me.getValue()) {
				return me.getKey();
			}
		}
		// Zero is returned when nothing matches, so a range that really starts at 0 cannot be told
		// apart from no match; the caller then falls back to the origin if the map has no point
		// for the key.
		return 0;
	}
	
	private void paintTogetherFeedback(Graphics2D g2, Rectangle rect) {
		// first do the translucent fill for the together range
		
		g2.setPaint(Color.gray.brighter());
		// Half-alpha fill so the cells stay readable under the together shading; the composite is
		// set back to opaque before the border is drawn.
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, .5f));
		g2.fill(rect);
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
		// now do a dark line border around the together area
		g2.setStroke(new BasicStroke(4.0f));
		g2.setPaint(Color.gray.darker());
		g2.draw(rect);
	}
	
	private boolean selectionContains(Rectangle rect) {
		boolean ret = false;
		for (SelectionArea area : selectedAreas) {
			// Only full containment counts; a partly overlapping rectangle is still added.
			if (area.getRect().contains(rect)) {				
				ret = true;
				break;
			}
		}
		return ret;
	}
}
