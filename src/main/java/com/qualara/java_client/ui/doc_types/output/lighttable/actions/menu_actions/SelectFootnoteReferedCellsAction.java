/*
 * Adds to the selection every table cell that the footnotes of the selected cells refer to, then
 * scrolls the first such cell into view. getMenuItemEnableStatus enables the item only when a
 * selected cell has a non-empty footnote index array. actionPerformed looks up each footnote index
 * in the table's FootnoteHandler to get the referred cell points. It converts each point to its
 * span rectangle and adds that rectangle to the canvas selection, keeping the existing selection.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.FootnoteHandler;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvasComponent;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class SelectFootnoteReferedCellsAction extends LtBaseAction {

    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }

    public SelectFootnoteReferedCellsAction(LtEditorInfo the_ltEditorInfo) {
        super("SelectFootnoteCells", the_ltEditorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame ltEditorFrame) {
	// Enable if selected cell has a footnote
	boolean isFootNoteFound = false;
        for (CellData cell : mEditorInfo.getSelectionMgr().getSelectedCells()) {
            int[] footnotesIndexArray = cell.getFootnotesIndexArray();
            if (footnotesIndexArray != null && footnotesIndexArray.length > 0) {
                isFootNoteFound = true;
                break;
            }
        }
        return isFootNoteFound;
    }

    public void actionPerformed(ActionEvent e) {
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
	FootnoteHandler footnoteHandler = aTable.getFootnoteHandler();
	// Holds the first rectangle added, which is the one scrolled to afterwards.
	Rectangle firstSelectedRect = null;
        for (CellData cell : mEditorInfo.getSelectionMgr().getSelectedCells()) {
            int[] footnotesIndexArray = cell.getFootnotesIndexArray();
            if(footnotesIndexArray != null) {
	    for (int footnoteIndex : footnotesIndexArray) {
		Point[] referredCell = footnoteHandler.getReferredCell(footnoteIndex);
		if (referredCell != null) {
                    for (Point point : referredCell) {
			// point.x and point.y are passed as given, and points for which getCellSpanRect
			// returns null are skipped.
			Rectangle rect = aTable.getCellSpanRect(point.x,point.y);
			if (null != rect)
			{
			    mEditorInfo.getCanvas().addSelectionRect(rect);
			    if (firstSelectedRect == null)
				firstSelectedRect = rect;
			}
		    }
		}
	    }
            }
	}
	// The repaint happens even when no rectangle was added.
	mEditorInfo.getCanvas().repaint();
	if (firstSelectedRect != null)
	{
	    // The copy is final so the Runnable can capture it, and invokeLater defers the scrolling
	    // until events already queued on the event thread have been handled.
	    final Rectangle scrToVisRect = (Rectangle)firstSelectedRect.clone();

           SwingUtilities.invokeLater(new Runnable(){ public void run() {
               // Finds the canvas component under a point 2 pixels inside the rectangle's top-left
               // corner. If none is found, the whole canvas scrolls the full rectangle into view.
               LtCanvasComponent comp = mEditorInfo.getCanvas().getComponent(
                           new Point(scrToVisRect.x+2, scrToVisRect.y+2));
               if(comp == null)
                {
                   mEditorInfo.getCanvas().scrollRectToVisible(scrToVisRect);
                }
                else
                {
                   Point canvasOffset = comp.getCanvasOffset();
                   // Converts the probe point into the component's coordinates by subtracting its
                   // canvas offset. Example: a rectangle at (100,50) with offset (80,40) gives the
                   // 2x2 rectangle (22,12,2,2).
                   Rectangle visibleRect =
                       new Rectangle(scrToVisRect.x + 2 - canvasOffset.x, scrToVisRect.y + 2 - canvasOffset.y, 2, 2);
                   comp.scrollRectToVisible(visibleRect);
                }
            }});
	}
    }
}
