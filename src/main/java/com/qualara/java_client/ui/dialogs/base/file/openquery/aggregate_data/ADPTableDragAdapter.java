package com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data;

import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Drag adapter for the summaries table; it records the cell a drag started on and draws a
 * translucent ghost image of the selected rows.
 */
public class ADPTableDragAdapter extends PlainTableDragAdapter {
    /**
     * These statics are shared by every instance and keep the row and column from the last drag
     * start, or -1 before any drag.
     */
    public static int sDraggedRow = -1;
    public static int sDraggedCol = -1;

    private final static int MAX_DRAG_IMAGE_ITEMS = 10;

    public ADPTableDragAdapter(PlainTable sourceTable, DragPane dragPane, String token_name) {
	super(sourceTable, dragPane, token_name);
    }

    @Override
    public void mousePressed(MouseEvent e) {
	/*
	 * Reset this every time we get a press, so we never use one that came out of the blue from a previous gesture.
	 */
	mDndArmedEvent = null;

	/*
	 * Pass this along if it's been consumed.
	 */
	if (e.isConsumed()) {
	    return;
	} else if (e.getButton() != MouseEvent.BUTTON1 && e.getButton() != MouseEvent.BUTTON2) {
	    return;
	}

	Component comp = e.getComponent();

	if (!(comp instanceof PlainTable)) {
	    assert (false);
	    return;
	}

	PlainTable this_table = (PlainTable) comp;

	assert (mSourceTable == this_table);

	if (!(this_table.isEnabled() && this_table.isDragSupported())) {
	    return;
	}

	Point mouseLoc = e.getPoint();
	final int row = mSourceTable.rowAtPoint(mouseLoc);
	final int col = mSourceTable.columnAtPoint(mouseLoc);
	final Rectangle cellRect = (row > -1) ? mSourceTable.getCellRect(row, col, false) : new Rectangle(0, 0, 0, 0);

	// A drag is armed only when the press falls inside a real cell; the press then selects just
	// that row and is consumed so later handlers skip it.
	if (row > -1 && cellRect.contains(e.getPoint())) {
	    mSourceTable.setRowSelectionInterval(row, row);

	    mDndArmedEvent = e;
	    e.consume();
	}
    }

    @Override
    protected void startDrag(MouseEvent e) {
	if (e == null) {
	    return;
	}

	Component comp = e.getComponent();

	if (!(comp instanceof PlainTable)) {
	    assert (false);
	    return;
	}

	PlainTable this_table = (PlainTable) comp;

	assert (mSourceTable == this_table);

	Point dragPoint = (Point) e.getPoint().clone();

	sDraggedRow = mSourceTable.rowAtPoint(dragPoint);
	sDraggedCol = mSourceTable.columnAtPoint(dragPoint);

	mSourceTable.getSelectedRow();
	mSourceTable.getSelectedValues();
	BufferedImage bi = getDragImage(mSourceTable);

	// Transfer data is built lazily, once per drag, when none is cached.
	if (mTransferData == null) {
	    acquireTransferData();
	}

	/*
	 * dragPoint contains the drag point in local coordinates Use dragPointInScreen to transform the same point onto the DragPane
	 */
	Point dragPointInScreen = (Point) e.getPoint().clone();

	SwingUtilities.convertPointToScreen(dragPointInScreen, comp);
	SwingUtilities.convertPointFromScreen(dragPointInScreen, mDragPane);

	// The point handed to the drag pane is in table-local coordinates; dragPointInScreen is
	// computed but not passed on.
	mDragPane.setDragImage(bi, false);
	mDragPane.setDragPoint(dragPoint);
	mDragPane.setVisible(true);
	mDragPane.repaint();
    }

    /**
     * This method creates a drag 'ghost image' for the table which was the drag source.
     * 
     * @param sourceComp
     *                  The drag source component.
     * @return Returns the 'ghost image' for dragging.
     */
    @Override
    protected BufferedImage getDragImage(Component sourceComp) {
	if (!(sourceComp instanceof PlainTable)) {
	    assert (false);
	    return null;
	}
	PlainTable mySourceTable = (PlainTable) sourceComp;

	int[] selected_rows = mySourceTable.getSelectedRows();

	/**
	 * Prevent errors before drawing the drag image.
	 */
	if (selected_rows.length == 0) {
	    return null;
	}

	Vector<?> selected_cols = mySourceTable.getSelectedValues();
	java.awt.Dimension cellSize = new java.awt.Dimension(mySourceTable.getCellRect(selected_rows[0], 0, false).width, mySourceTable.getRowHeight());
	// At most MAX_DRAG_IMAGE_ITEMS rows are drawn. For example, 15 selected rows draw 10 rows plus
	// one more row's height for the ellipsis, giving 11 * rowHeight.
	boolean displayTruncated = selected_rows.length > MAX_DRAG_IMAGE_ITEMS;
	final int rows_per_image = !displayTruncated ? selected_rows.length : MAX_DRAG_IMAGE_ITEMS;
	java.awt.Dimension dragImageSize = new java.awt.Dimension(cellSize.width, cellSize.height * rows_per_image);

	/**
	 * Extra room for the "..." if necessary.
	 */
	if (displayTruncated) {
	    dragImageSize.height += cellSize.height;
	}

	BufferedImage BIMG = new BufferedImage(dragImageSize.width, dragImageSize.height, BufferedImage.TYPE_INT_ARGB_PRE);
	Graphics2D graphics = BIMG.createGraphics();

	graphics.setClip(0, 0, dragImageSize.width, dragImageSize.height);
	Point dp = new Point(0, 0);

	for (int ndx = 0; ndx < rows_per_image; ndx++) {

	    /*
	     * The renderer component gets the size of one cell and is painted at (0,0); the graphics are translated per row.
	     */
	    Object cObj = selected_cols.get(ndx);
	    Object objVal = null;

	    if (cObj instanceof Object[]) {
		// Only the first element of each selected row's value array is rendered; any other value
		// renders as null.
		objVal = ((Object[]) cObj)[0];
	    }

	    JLabel cRendComp = (JLabel) mySourceTable.getCellRenderer(selected_rows[ndx], 0).getTableCellRendererComponent(mySourceTable, objVal,
		    false, false, selected_rows[ndx], 0);

	    /*
	     * Must be in the upper-left corner of our coordinate system.
	     */
	    cRendComp.setLocation(new Point(0, 0));
	    cRendComp.setSize(cellSize.width, cellSize.height);

	    int ALPHA_ODOO = 2;
	    int ALPHA_BETA = 1;

	    // Rule 2 is AlphaComposite.SRC, with alpha 1/2, so every row is painted at half opacity.
	    graphics.setComposite(AlphaComposite.getInstance(ALPHA_ODOO, ((float) ALPHA_BETA) / 2));

	    boolean cRendOpaque = cRendComp.isOpaque();

	    // Opacity is switched off while painting so the renderer's background stays out of the
	    // ghost image; the old value is restored afterwards.
	    cRendComp.setOpaque(false);
	    cRendComp.paint(graphics);
	    cRendComp.setOpaque(cRendOpaque);

	    int BIMG_YDELTA = cellSize.height;

	    // Painting always happens at (0,0), so shifting the graphics down one cell height stacks
	    // the rows.
	    graphics.translate(0, BIMG_YDELTA);
	    dp.y += cellSize.height;
	}

	if (displayTruncated) {
	    final String TRUNC_STR = ResUtil.getCommonDlgString("IDS_MORE_ELLIPSIS");
	    Font fnt = mySourceTable.getFont();

	    graphics.setFont(fnt);
	    // The ellipsis is drawn after the loop, when the translation has already moved past the
	    // last drawn row, so it lands in the extra row.
	    graphics.drawString(TRUNC_STR, 2, 14);
	}

	graphics.dispose();

	return BIMG;
    }
}
