/*
 * Handles key presses on the light-table canvas. Arrow keys move the cell selection, or extend it
 * when Shift is held, by choosing a point just outside the last primary selection rectangle and
 * passing it to the selection processor as a click. Escape clears the selection and the breakpoint
 * display. Shift+Space widens the selection to whole rows or columns, depending on the area type
 * of the unified selection. After each key press the editor toolbar is refreshed on the event
 * thread.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectDataLabelCellsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Key handler for nudging selections using the arrow keys.  Also clears the selection with ESCAPE.
 */
public class LtKeyHandler extends KeyAdapter {
	private LtEditorInfo mEdInfo;
	/**
	 * Distance placed beyond a rectangle edge so the probe point falls in the neighbouring cell
	 * rather than on the border; cellMove has a worked example.
	 */
	private static final int NUDGE = 3;

	public LtKeyHandler(LtEditorInfo edInfo) {
		mEdInfo = edInfo;
	}

	@Override
	public void keyPressed(final KeyEvent keyEvent) {
		boolean consume = false;
		int keyCode = keyEvent.getKeyCode();
		
		// Arrow keys and Escape are consumed at the end of the method so later listeners and
		// default key handling do not also act on them.
		if (keyCode == KeyEvent.VK_UP
				|| keyCode == KeyEvent.VK_DOWN
				|| keyCode == KeyEvent.VK_LEFT
				|| keyCode == KeyEvent.VK_RIGHT) {
			consume = true;
			move(keyEvent);
			
		} else if (keyCode == KeyEvent.VK_ESCAPE) {
			// clear the selection
			mEdInfo.getSelectionMgr().getSelProcessor().processClearSelection(mEdInfo);
			mEdInfo.setDisplayBreakpoint(false);
			consume = true;
			mEdInfo.getCanvas().repaint();

		// Extend selection to col or row
		} else if(keyCode == KeyEvent.VK_SPACE && keyEvent.isShiftDown()) {
			ArrayList<SelectionArea>selAreas;
			LightPivotTable lpt = mEdInfo.getLightPivotTable();
			Rectangle dataRect = lpt.getDataAreaBounds();
			selAreas = mEdInfo.getCanvas().getSelectionAreas();
			boolean consumed = false;
			// Returning here also skips the deferred toolbar update below.
			if(selAreas.size() == 0)		// no selections
				return;

			int srcAreaType = lpt.getAreaType(mEdInfo.getSelectionMgr().getUnifiedSelectionRect());
			// Area types 5 and 6 go to the label-cell action, which reports whether it handled
			// them, and type 7 is handled here; any other type leaves the event unconsumed.
			if(srcAreaType == 6 || srcAreaType == 5) {
				SelectDataLabelCellsAction sldca = (SelectDataLabelCellsAction)
						mEdInfo.getActionManager().getAction("SelectLabelCells");
				consumed = sldca.addDataRowOrColumnSelection(srcAreaType);
			} else if(srcAreaType == 7) {
				ArrayList<SelectionArea>rl = new ArrayList<SelectionArea>();

				for(SelectionArea sa : selAreas) {
					// Each area keeps its own rows but is stretched across the full data-area
					// width, turning the selection into whole rows.
					Rectangle r = new Rectangle(dataRect.x, sa.getRect().y, dataRect.width, sa.getRect().height);
					rl.add(new SelectionArea(mEdInfo.getCellLocs(r), r));
				}
				// The canvas's own list is cleared and refilled rather than replaced, so every
				// holder of that list sees the new areas.
				mEdInfo.getCanvas().getSelectionAreas().clear();
				mEdInfo.getCanvas().getSelectionAreas().addAll(rl);
				consumed = true;
			}				
			if(consumed) {
				keyEvent.consume();
				mEdInfo.getCanvas().repaint();
			}
		}
		
		//Do this whenever a key is pressed
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				//update toolbar state
				mEdInfo.getEditorFrame().updateToolbar();
			}
		});
		
		if (consume) {
			keyEvent.consume();
		}
	}

	/**
	 * Move selection with keyboard arrows
	 * @param keyEvent
	 */
    private void move(final KeyEvent keyEvent) {
        // Retrieve last base (primary) selection rectangle.
    	ArrayList<SelectionArea> selAreas = mEdInfo.getCanvas().getSelectionAreas();
        if (selAreas.size() == 0) {
            return;   // no selection
        }
        try {
        	
        	/* 
        	 * Cell select
        	 */
            Rectangle rect = getLastPrimaryRect(selAreas);
            cellMove(rect, keyEvent);
       	
        } catch (Exception ex) {
            // Any failure during the move is printed and otherwise ignored.
            ex.printStackTrace();
        }
    }

	/**
	 * Movement when doing cell selection
	 * @param rect
	 * @param keyEvent
	 */
    private void cellMove(Rectangle rect, KeyEvent keyEvent) {
    	int newX = 0;
    	int newY = 0;
    	int keyCode = keyEvent.getKeyCode();
		if (keyCode == KeyEvent.VK_LEFT) {
			// For a rectangle at x=10, y=20 that is 50 wide and 15 high, LEFT probes (7,23), RIGHT
			// (63,23), UP (57,17) and DOWN (57,38). Each probe sits just past the edge in the
			// direction of travel.
			newX = (int)rect.getMinX() - NUDGE;
			newY = (int)rect.getMinY() + NUDGE;
        } else if (keyCode == KeyEvent.VK_RIGHT) {
			newX = (int)rect.getMaxX() + NUDGE;
			newY = (int)rect.getMinY() + NUDGE;
        } else if (keyCode == KeyEvent.VK_UP) {
        	newX = (int)rect.getMaxX() - NUDGE;
        	newY = (int)rect.getMinY()- NUDGE;
        } else if (keyCode == KeyEvent.VK_DOWN) {
        	newX = (int)rect.getMaxX() - NUDGE;
        	newY = (int)rect.getMaxY() + NUDGE;
        }

        LtSelectionProcessor selProcessor = mEdInfo.getSelectionMgr().getSelProcessor();
        Point p = new Point(newX, newY);
        LtMouseHandler mh = null;
        // The handler of the component under the probe point is used; when no component is there,
        // the canvas's first mouse listener is used if it is an LtMouseHandler.
        if (mEdInfo.getCanvas().getComponent(p) != null) {
        	mh = mEdInfo.getCanvas().getComponent(p).getMouseHandler(); 
        } else {
			MouseListener[] ml = mEdInfo.getCanvas().getMouseListeners();
			if (ml != null && ml.length > 0 && ml[0] instanceof LtMouseHandler) {
				mh = (LtMouseHandler)ml[0];
			}
        }
        
        //selection control when only moving one at a time
        if (mh != null) {
        	mh.clearTooltip();
        }
        
        // With Shift, the probe point is unioned with the current rectangle; otherwise it replaces
        // the selection as a non-tooltip click and the tooltip is then shown for it.
        if (keyEvent.isShiftDown()) {
        	selProcessor.processUnion(mEdInfo, rect, p);
        } else {
        	selProcessor.process(mEdInfo, p, false);  // not a tooltip click - clear it
        	if (mh != null) {
        		mh.handleTooltip(mEdInfo.getLightPivotTable(), p);
        	}
        }

        // scroll the new selection into view
        if (p != null) {
	        LtCanvasComponent compWithVert = mEdInfo.getCanvas().getComponent(p);
	        if (compWithVert != null) {
	        	ArrayList<SelectionArea> selArray = mEdInfo.getSelectionMgr().getSelectedCellRects();
	        	if (selArray.size() > 0) {
				    Rectangle rect2 = selArray.get(0).getRect();
					// Selection rectangles are in canvas coordinates, so the component's canvas
					// offset is subtracted before scrolling in the component's own coordinates.
					Point offset = compWithVert.getCanvasOffset();
					compWithVert.scrollRectToVisible(new Rectangle(rect2.x - offset.x, rect2.y - offset.y, 
							rect2.width, rect2.height));
	        	}
	        }
        }
        	
    	mEdInfo.getCanvas().repaint();
    	
    }
    
    /**
     * Get the last selection rectangle that actually is primary selection.
     */
    private Rectangle getLastPrimaryRect(ArrayList<SelectionArea>saa) {
        Rectangle rect = null;
        // Scanning from the end finds the most recently added primary area; the result is null
        // when every area is secondary.
        for (int i = saa.size() - 1; i >= 0; i--) {
        	if (!saa.get(i).isSecondary()) {
        		rect = saa.get(i).getRect();
        		break;
        	}
        }
        return rect;
    }

}
