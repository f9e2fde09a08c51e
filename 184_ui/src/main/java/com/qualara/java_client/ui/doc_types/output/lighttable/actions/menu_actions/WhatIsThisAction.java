/*
 * Shows a clicked cell's help text in a popup tooltip on the light table canvas. The caller must
 * store the click point with setClickPoint before the menu checks whether to enable the item and
 * before the action runs. Both of those paths look up the first help id in the clicked cell's span
 * and map it through the editor's help map. The popup and its window listener live in static
 * fields, so only one tip exists at a time, and hideTooltip removes it.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Container;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

public class WhatIsThisAction extends LtBaseAction {
	/**
	 * Static, so building a new tip from any instance first removes the previous one.
	 */
	private static Popup sPopup = null;
    private static WindowAdapter sAdapter = null;
    private static Window sTopWindow = null;
    /**
     * Column from which applyMultiLines starts looking for a space to break the line.
     */
    private final int mLineBreak = 50;
    private Point clickPoint;

    public WhatIsThisAction(LtEditorInfo editorInfo) {
        super("WhatIsThis", editorInfo); //NON-NLS
    }

    @Override
	public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
        boolean bEnabled = false;
        // Only area types 4, 5 and 6 can carry help; any other area leaves the item disabled.
        final int areaType = mEditorInfo.getLightPivotTable().getAreaType(clickPoint);
        
        if (areaType == 4 || 
        		areaType == 5 ||
        		areaType == 6) {
	        String helpId = getCellHelpId(clickPoint);
	        if (helpId == null) {
	            return bEnabled;
	        }
	        // The item is enabled only when the help map has text for the cell's help id.
	        String tipText = (String) mEditorInfo.getHelpMap().get(helpId);
	        if (tipText != null) {
	            bEnabled = true;
	        }
        }
        return bEnabled;
    }

    @Override
	public void actionPerformed(ActionEvent e) {
        LtCanvas canvas = mEditorInfo.getCanvas();
        if (canvas.getSelectionAreas().size() > 0) { // only display tooltip when
            // there's selection
            hideTooltip();
            // The earlier tip and its window listener were removed just above, so one popup and
            // one listener exist at a time; the insets pad the text by 5 px top and bottom and 10
            // px left and right.
            JToolTip tip = new JToolTip() {
				@Override
				public Insets getInsets() {
                    return new Insets(5, 10, 5, 10);
                }
            };
            tip.setTipText(getTooltipText());
            int tipX = tip.getPreferredSize().width;
            tip.setOpaque(true);

            Point p = clickPoint;
            // convertPointToScreen changes the point in place, and p is the same object as
            // clickPoint, so the stored click point holds screen coordinates afterwards.
            SwingUtilities.convertPointToScreen(p, canvas);
            // clicking the tip hides it
            tip.addMouseListener(new MouseAdapter() {
                @Override
				public void mousePressed(MouseEvent e) {
                    hideTooltip();
                }
            });
            Container topCon = canvas.getTopLevelAncestor();
            // hide the tip when the parent window is deactivated
            if (topCon instanceof Window) {
                sTopWindow = (Window) topCon;
                sAdapter = new WindowAdapter() {
                    @Override
					public void windowDeactivated(WindowEvent e) {
                        hideTooltip();
                    }
                };
                sTopWindow.addWindowListener(sAdapter);
            }
            // The preferred width centres the tip on the click. Example: a 200 px wide tip clicked
            // at screen point (400, 300) opens at (300, 305), 5 px below the click.
            sPopup = PopupFactory.getSharedInstance().getPopup(canvas, tip, p.x - tipX / 2, p.y + 5);
            sPopup.show();
           
        }
    }

    public Point getClickPoint() {
        return clickPoint;
    }

    public void setClickPoint(Point clickPoint) {
        this.clickPoint = clickPoint;
    }

    /**
     * Does nothing when no tip is showing. The window listener is removed before the popup is
     * hidden, and both references are cleared so the next tip starts fresh.
     */
    public static void hideTooltip() {
        if (sTopWindow != null) {
            sTopWindow.removeWindowListener(sAdapter);
            sTopWindow = null;
            sAdapter = null;
        }
        if (sPopup != null) {
            sPopup.hide();
            sPopup = null;
        }
    }

    
    /**
     * Gets whatisthis help Id/Key from table.
     * @return String help id
     */
    private String getCellHelpId(Point pt) {
    	String helpId = null;
        LightPivotTable lBagpipe = mEditorInfo.getLightPivotTable();
        Point xlPoint = lBagpipe.getHitTester().getCellLocation(pt);
        if (xlPoint != null) {
        	// getCellSpanRect takes the row (y) first, then the column (x); each item of the range
        	// is a list of cells, so every cell the span covers is searched in order.
        	Iterator rangeIter = lBagpipe.getRangeCells(lBagpipe.getCellSpanRect(xlPoint.y, xlPoint.x)).iterator();
        	while (rangeIter.hasNext()) {
        		for (CellData cData : (ArrayList<CellData>) rangeIter.next()) {
        			helpId = cData != null ? cData.getHelpId() : null;
        			
        			// Note: Return at the first hit
        			if (helpId != null) {
        				return helpId;
        			}
        		}
        	}
        }
        return helpId;
    }

   
    private String getTooltipText() {
        String helpId = getCellHelpId(clickPoint);
        String tipText = (String) mEditorInfo.getHelpMap().get(helpId);
        // When the map has no text for the id, the tip holds only the html tags.
        if (tipText == null) {
            tipText = "";
        }
        return applyMultiLines(tipText);
    }

    /**
     * Formats the tooltip help blurb and generates new-line text, inserting a
     * <br> tag after a space, for nice formatting if blurb is too long. Also,
     * makes sure that a word is not partially split when the tag is applied.
     * @param tipText -
     *            String representing the tooltip help blurb for this item
     * @return The formatted help blurb
     */
    private String applyMultiLines(String tipText) {
        StringBuffer buf = new StringBuffer(tipText);
        int idx = mLineBreak;
        int tipLen = tipText.length();
        int increment = 0;
        // If the character at the current column is a space, the break goes before it; otherwise
        // the inner loop moves past the next space and the break goes after it, or at the end when
        // no space follows. Example: a 60-char tip whose next space is at index 53 gets <br> at
        // 54, then idx jumps to 105 and the loop stops.
        while (idx < tipLen) {
            char c = buf.charAt(idx);
            while (c != ' ' && idx < buf.length()) {
                c = buf.charAt(idx);
                idx++;
            }
            buf.insert(idx, "<br>"); // NON-NLS
            increment++;
            // Each jump is one column longer than the last: 51, then 52, then 53.
            idx += mLineBreak + increment;
        }
        tipText = buf.toString();
        // The html wrapper makes the tooltip render the <br> tags as line breaks.
        return ("<html>") + tipText + ("</html>"); // NON-NLS
    }
}
