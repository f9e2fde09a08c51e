package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Drag source for a PlainTable whose presses may arrive from its JTableHeader; arms a drag only
 * when the press lands inside a real cell.
 */
public class ComplexSampleDragAdapter extends PlainTableDragAdapter {
	
	// Create a DND adapter
	public ComplexSampleDragAdapter( PlainTable sourceTable, 
			                                           DragPane dragPane, String paneID )
	{       
	        super( sourceTable, dragPane, paneID );                       
	} // end of constructor
	
	
	@Override
    public void mousePressed(MouseEvent e)
    {
        /*
         * Handle only left or middle mouse button
         */
        mDndArmedEvent = null;
        // A press already consumed elsewhere, or made with the right button, leaves mDndArmedEvent
        // null so no drag can start from it.
        if( !e.isConsumed() &&
            (e.getButton() == MouseEvent.BUTTON1 || e.getButton() == MouseEvent.BUTTON2))
        {
            /*
             * For table header variable lists the actual source of this
             * mouse event is the table header (and not a component within
             * the table). Thus we must take the table from the header.
             */
            Component tmpComp = e.getComponent();
            if( tmpComp instanceof JTableHeader )
            {
                tmpComp = ((JTableHeader)tmpComp).getTable();
            } // end of if()
            // Reaching here with any other component means the adapter was attached to the wrong
            // source; assertions flag it in debug runs, release runs just ignore the press.
            if( !( tmpComp instanceof PlainTable ) )
            {
                assert false;
                return;
            } // end of if()
            PlainTable table = (PlainTable) tmpComp;
            assert mSourceTable == table;
            // Disabled tables or tables that refuse drags never arm, so startDrag later receives a
            // null event.
            if( !table.isEnabled() || !table.isDragSupported())
            {
                // Drag is not supported for this table
                return;
            }
            int sourceRow = mSourceTable.rowAtPoint( e.getPoint() );
            int sourceColumn = mSourceTable.columnAtPoint( e.getPoint() );
            // rowAtPoint returns -1 below the last row; an empty rectangle then makes the contains
            // test below fail.
            Rectangle oCellRect=
                    sourceRow > -1 ?
                            mSourceTable.getCellRect( sourceRow, sourceColumn, false)   :
                            new Rectangle(0,0,0,0);
            if( sourceRow > -1 && oCellRect.contains( e.getPoint() ) )
            {
                /*
                 * Activate drag and drop
                 */
                mDndArmedEvent = e;
                // Consuming the press keeps other mouse listeners from also acting on the click
                // that starts the drag.
                e.consume();
            }
        } // end of if()
    } // end of mousePressed()

	
	@Override
	protected void startDrag( MouseEvent e )
	{
	    // Null here means mousePressed did not arm a drag, so there is nothing to start.
	    if( e == null )
	    {
	        return;
	    } // end of if()
	    Component tmpComp = e.getComponent();
	    if( tmpComp instanceof JTableHeader )
	    {
	        tmpComp = ((JTableHeader)tmpComp).getTable();
	        /*
	         * Set source to table component in order that drag target
	         * receives event origin properly
	         */
	        e.setSource( tmpComp );
	    } // end of if()
	    // Same guard as in mousePressed: after the header swap the source must be the adapter's
	    // own table.
	    if( !( tmpComp instanceof PlainTable ) )
        {
            assert false;
            return;
        } // end of if()
        PlainTable table = (PlainTable) tmpComp;
        assert mSourceTable == table;
        
        super.startDrag( e );

    } // end of startDrag()
	
	/**
	 * Builds a half-transparent image, one column wide and one row high, of the selected column's
	 * header; returns null when nothing fits.
	 */
	@Override
	protected BufferedImage getDragImage( Component component)
	{
	    if( !( component instanceof PlainTable ) ) {
	        assert false;
	        return null;
	    } // end of if()
	    Graphics2D gr = null;
	    final BufferedImage img;

	    try {
	        PlainTable table = (PlainTable) component;
	        int selectedColumn = table.getSelectedColumn();
	        // The last column is excluded along with "no selection" (-1), so dragging it shows no
	        // image.
	        if (selectedColumn < 0 || selectedColumn >= table.getColumnCount()-1)
	            return null;
	        // Width comes from row 0's cell rect; on a table with no rows getCellRect returns an
	        // empty rect, so the image creation below would fail.
	        Dimension colSize = new Dimension(table.getCellRect(0, selectedColumn, false).width, 
	        		table.getRowHeight() );
	        final Dimension oSz = new Dimension( colSize.width, colSize.height );
	        img = new BufferedImage(oSz.width, oSz.height, BufferedImage.TYPE_INT_ARGB_PRE);
	        gr = img.createGraphics();
	        gr.setClip(0, 0, oSz.width, oSz.height);      
	        Point thisLoc = new Point( 0, 0 );	        
	        	
	        //selection
	        TableColumn column = table.getColumnModel().getColumn(selectedColumn);
		    Object colHeaderObject = column.getHeaderValue();
	    	TableCellRenderer colHeaderRenderer = column.getHeaderRenderer();
	    	// Columns without their own header renderer fall back to the table's String cell
	    	// renderer.
	    	if (colHeaderRenderer ==null)  
		       colHeaderRenderer = table.getDefaultRenderer(String.class);	    	    
	    	// The cast assumes the renderer component is a JLabel; any other renderer throws
	    	// ClassCastException here.
	    	JLabel label = (JLabel)colHeaderRenderer.getTableCellRendererComponent(table,
			    			    colHeaderObject, false, false, 0, selectedColumn);
	    	label.setLocation(new Point(0,0));
	    	label.setSize(colSize.width, colSize.height);	       
	        
    	    // SRC at alpha 0.5 writes pixels at half opacity instead of blending them over the
    	    // empty image.
    	    gr.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, (float) 0.5));
            boolean tmpSaved = label.isOpaque();
            // Opacity is turned off only while painting so the label's background is skipped, then
            // restored because the renderer component is shared with the table.
            label.setOpaque(false);
            label.paint(gr);
            label.setOpaque(tmpSaved);
            gr.translate( 0, colSize.height );
            thisLoc.y += colSize.height;
	    }
	    finally 
	    {
	        // gr stays null if an exception occurs before createGraphics, so dispose is guarded.
	        if( gr != null )
	        {
	            gr.dispose();
	        } // end of if()
	    } // end of finally
	    return img;
	} // end of getDragImage()
	
}
