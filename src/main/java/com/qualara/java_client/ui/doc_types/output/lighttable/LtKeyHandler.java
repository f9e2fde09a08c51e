package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectDataLabelCellsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 *
 *The <b>LtKeyHandler</b> class handles certain user interaction
 *effects related to key actions occurring during the rendering of 
 *the table in the Table Editor window view.
 */
public class LtKeyHandler extends KeyAdapter {
    
    // Number of pixels to move table selection
    private static final int NUDGE = 3;
 
    /**
     * Creates a new <code>LtKeyHandler</code> instance
     * 
     * @param info the information describing the Table Editor window
     *            that contains the table being manipulated
     */
    public LtKeyHandler(LtEditorInfo info) {
        mEdInfo = info;
    }
    
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        // Arrow keys are consumed so scroll panes do not also scroll on them.
        if (code == KeyEvent.VK_UP || code == KeyEvent.VK_DOWN || code == KeyEvent.VK_LEFT ||
                code == KeyEvent.VK_RIGHT) {
            move(e);
            e.consume();
        } else if (code == KeyEvent.VK_ESCAPE) {
            // Escape clears the selection and the breakpoint display together.
            mEdInfo.getSelectionMgr().getSelProcessor().processClearSelection(mEdInfo);
            mEdInfo.setDisplayBreakpoint(false);
            e.consume();
            mEdInfo.getCanvas().repaint();
        } else if (code == KeyEvent.VK_SPACE && e.isShiftDown()) {
            // Select an entire column or row, depending on the current selection
        	LightPivotTable table = mEdInfo.getLightPivotTable();  	
        	Rectangle selArea = table.getDataAreaBounds();     

        	ArrayList selRects = mEdInfo.getCanvas().getSelectionAreas();        	
        	// With no selection there is nothing to extend, and the method returns before the
        	// toolbar update is scheduled.
        	if(selRects.size() == 0)
        		return;

            int myrectAreaType = table.getAreaType(mEdInfo.getSelectionMgr().getUnifiedSelectionRect());
        	
        	// area types 5 and 6 are label areas, 7 is the data area
        	if(myrectAreaType == 6 ||
        		myrectAreaType == 5) {
        	
        		SelectDataLabelCellsAction dlAction = 
        			(SelectDataLabelCellsAction)mEdInfo.getActionManager().getAction("SelectLabelCells");   
                if(dlAction.addDataRowOrColumnSelection(myrectAreaType)) {
                    e.consume();
                    mEdInfo.getCanvas().repaint();
        		}
        	}
        	else if(myrectAreaType == 7) {
        		
        		// in this case, add data row or column selections starting with existing selections
                ArrayList rectAreas = new ArrayList();
        		Iterator it = selRects.iterator();
        		while(it.hasNext()) {
        			SelectionArea sa = (SelectionArea)it.next();
                    // Each selected area is widened to the full data area width, keeping its own y
                    // and height, turning it into a whole-row selection.
                    Rectangle newArea = new Rectangle(selArea.x, sa.getRect().y, 
                    		selArea.width, sa.getRect().height);
                    rectAreas.add(new SelectionArea(mEdInfo.getCellLocs(newArea), newArea));
                }
           
        		mEdInfo.getCanvas().getSelectionAreas().clear();
        		mEdInfo.getCanvas().getSelectionAreas().addAll(rectAreas);
        		e.consume();
        		mEdInfo.getCanvas().repaint();
        	}
        } 
        
        // The toolbar refresh is deferred so it reflects selection changes after this event
        // finishes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	 mEdInfo.getEditorFrame().updateToolbar();
            	
            }        
        });
    }
    
    /**
     * Moves the current selection.
     * 
     * @param e a KeyEvent detailing the key pressed
     */
    private void move(KeyEvent e) {
        ArrayList selrects = mEdInfo.getCanvas().getSelectionAreas();
        if (selrects.size() == 0) {
            return;
        }

        // Failures while moving are printed and swallowed so a key press never propagates an
        // exception.
        try {
            cellMove(getLastPrimaryRect(selrects), e);
        } catch (Exception excpt) {
            excpt.printStackTrace();
        }

    }

    /**
     * Handles keyboard events related to selecting cells.
     * 
     * @param rect the rectangle to move from
     * @param e a KeyEvent detailing the key pressed
     */
    private void cellMove(Rectangle rect, KeyEvent e) {
        int keycode = e.getKeyCode();
        int x = 0;
        int y = 0;
        // The target point lies NUDGE pixels outside the chosen edge and NUDGE pixels inside the
        // other axis; e.g. LEFT from a rect at x=100, y=40 probes (97, 43).
        if (keycode == KeyEvent.VK_LEFT) {
            x = (int) rect.getMinX() - NUDGE;
            y = (int) rect.getMinY() + NUDGE;
        } else if (keycode == KeyEvent.VK_RIGHT) {
            x = (int) rect.getMaxX() + NUDGE;
            y = (int) rect.getMinY() + NUDGE;
        } else if (keycode == KeyEvent.VK_UP) {
            x = (int) rect.getMaxX() - NUDGE;
            y = (int) rect.getMinY() - NUDGE;
        } else if (keycode == KeyEvent.VK_DOWN) {
            x = (int) rect.getMaxX() - NUDGE;
            y = (int) rect.getMaxY() + NUDGE;
        }
  
        Point loc = new Point(x, y); 
        LtSelectionProcessor processor = mEdInfo.getSelectionMgr().getSelProcessor();
     
        // Shift extends the selection from the rect to the new point; otherwise the point alone
        // becomes the selection.
        if (e.isShiftDown()) {
            processor.processUnion(mEdInfo, rect, loc);
        } else{
            processor.process(mEdInfo, loc, false);
        }
        
        if (loc != null) {
            LtCanvasComponent comp = mEdInfo.getCanvas().getComponent(loc);
            if (comp != null) {
                ArrayList selRects = mEdInfo.getSelectionMgr().getSelectedCellRects();
                if (selRects.size() > 0) {
                    Rectangle selRect = ((SelectionArea) selRects.get(0)).getRect();
                    Point off = comp.getCanvasOffset();
                    // The selection is shifted by the component's canvas offset because
                    // scrollRectToVisible needs component coordinates.
                    Rectangle tempRect = new Rectangle(selRect.x - off.x, selRect.y - off.y,
                            selRect.width, selRect.height);
                    comp.scrollRectToVisible(tempRect);
                }
            }
        }
        
        mEdInfo.getCanvas().repaint();
    }
    
    /**
     * Returns the rectangle of the last primary (non-secondary) selection area.
     * 
     * @param rectAreas a list of selection areas
     * @return the rectangle of the last primary selection area in the provided list,
     * or null if there is none
     */
    private Rectangle getLastPrimaryRect(ArrayList rectAreas) {
        Rectangle r = null;
        // The search runs from the end so the most recently added primary area wins; secondary
        // areas are skipped.
        for (int i = (rectAreas.size() - 1); i >= 0; i--) {
            SelectionArea sa = (SelectionArea) rectAreas.get(i);
            if (!sa.isSecondary()) {
                r = sa.getRect();
                break;
            }
        }
        return r;
    }
		
    private LtEditorInfo     	mEdInfo;
}
