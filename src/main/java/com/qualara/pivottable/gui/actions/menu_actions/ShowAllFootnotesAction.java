/*
 * Menu action that makes every footnote label frame in the pivot table's visualization
 * specification visible and then repaints the canvas. The menu item is enabled only while at least
 * one footnote frame is explicitly hidden. The static showAllFootnotes can also be called without
 * an action instance.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.ScriptDataUtil;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.style.FrameStyle;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class ShowAllFootnotesAction extends PTBaseAction {
	/**
	 * @param ptInfo - common information for a pivot table editor.
	 */
	public ShowAllFootnotesAction(PTInfo ptInfo) {
		super("ShowFootnotes", ptInfo);
	}

	@Override
	public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
        // Collects only frames whose purpose is FOOTNOTE, so other label frames never affect the
        // enable state.
        ArrayList<LabelFrameSpecification> labels = EditorUtil.findLabelFrames(mEditorInfo.getVisualizationSpecification(), 
        		LabelPurposeType.FOOTNOTE);
        return hasHiddenFrame(labels);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		showAllFootnotes(mEditorInfo);
	}
	
	/**
	 * @param ptInfo - common information for a pivot table editor.
	 */
	public static void showAllFootnotes(PTInfo ptInfo) {
        EditorUtil.showOrHideLabelFrames(ptInfo.getVisualizationSpecification(), 
        		LabelPurposeType.FOOTNOTE, true);
        // Off the event dispatch thread the repaint depends on ScriptDataUtil.getUpdateScreen().
        // With that flag off, the specification changes without a redraw; on the EDT the canvas is
        // always refreshed.
        if (!SwingUtilities.isEventDispatchThread()) {
        		if (ScriptDataUtil.getUpdateScreen()) {
        			PTCanvas.refreshCanvas(ptInfo);
        		}
        } else {
        		PTCanvas.refreshCanvas(ptInfo);
        }
	}
	
    /**
     * Test whether has at least one footnote which was hidden.
     */
    private boolean hasHiddenFrame(ArrayList<LabelFrameSpecification> labels) {
        boolean bReturn = false;
        for (LabelFrameSpecification labelSpec : labels) {
            FrameStyle style = labelSpec.getStyle();
            // A frame with no style or no visible flag counts as shown; only an explicit false
            // makes it hidden.
            if ((style != null) && style.getVisible() != null) {
                if (!style.getVisible()) {
                    bReturn = true;
                    break;
                }
            }
        }
        return bReturn;
    }
}
