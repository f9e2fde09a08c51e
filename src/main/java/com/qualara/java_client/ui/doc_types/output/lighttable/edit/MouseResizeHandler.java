package com.qualara.java_client.ui.doc_types.output.lighttable.edit;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFontManager;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvasComponent;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtGlassPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetColumnWidthsEdit;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.specification.Length;

import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.text.Format;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * The MouseResizeHandler sets up the glass pane line and tooltips, shows them
 * as the divider is being dragged, and processes the resize action when the drag
 * is complete.
 */
public class MouseResizeHandler {
    
    /**
     * Widths at or below this many points count as hidden: the tooltip shows "Hide" and endResize
     * stores 0 for the column.
     */
    private static final int MIN_PT_TO_HIDE = 21;

    private LtEditorInfo mEditorInfo;
    private Format mNumberFormat;
    
    // drag state
    private Point mStartPoint;
    private double mColumnMinY;
    private double mColumnMaxY;
    private int mColumnIdx;
    private int mPrevColumnWidth;
    private String mLastTooltipText;

    
    /**
     * Instantiate the Handler, will be used until dragging done.
     * @param editorInfo	the editor info
     */
    public MouseResizeHandler(LtEditorInfo editorInfo) {
    	mEditorInfo = editorInfo;
    	// One fixed number format for the width tooltip, built from an F format with width 8 and 2
    	// decimals, so a width shows with two decimal places.
    	mNumberFormat = mEditorInfo.getLightPivotTable().getCellFormatter().getFormat(
    					new SPSS_Format(FormatType.F, (short)8, (byte)2));
	}

    
    /**
     * Prepare to start divider dragging.
     * @param pt the drag start position
     */
    public void startResize(Point pt) {
        
        mStartPoint = pt;
        // Must run while mStartPoint is still in canvas coordinates, because the hit test and the
        // Y range use the unadjusted point.
        prepareForDragging();
        
        // adjust for the viewport's scroll position
        LtCanvas canvas = mEditorInfo.getCanvas();
        if (canvas.getComponent(pt) != null) {
	        Container parent = canvas.getComponent(pt).getParent();
	        if (parent instanceof JViewport) {
	            // Shifts the start point into viewport-visible coordinates, so later deltas
	            // against points measured the same way give the width change.
	            mStartPoint.y -= ((JViewport)parent).getViewPosition().y;
	            mStartPoint.x -= ((JViewport)parent).getViewPosition().x;
	        }
        }

        // set tooltip
        canvas.setToolTipLocation(new Point(mStartPoint.x, mStartPoint.y+4));
    }
    
    
    /**
     * Provide visual feedback as dragging moves over the component.
     * @param comp the component being dragged across, the original source
     *            for the mouse press (may be LtCanvas or LtCanvasComponent)
     * @param pt the current position
     */
    public void onResizing(JComponent comp, Point pt) {
        paintFeedback(comp, pt);
        doTooltipFeedback(pt);
    }
    

    /**
     * Handles the resize action event and restores UI back to prior to resize operation.
     * @param pt the drag end position
     */
    public void endResize(Point pt) {
        
        // A click with no horizontal movement leaves the widths untouched and records no undo
        // edit.
        if (pt.x == mStartPoint.x) {
            // no movement, nothing to resize
            return;
        }

        // widths at or below the minimum are stored as 0, which hides the column
        
        // new column width
        int newWidth = mPrevColumnWidth + (pt.x - mStartPoint.x);
        
        // prepare replay edit parms with all prior column widths
        int[] oldColWidths = mEditorInfo.getLightPivotTable().getTableMeasurer().getColumnWidths();
        
        // new widths apply to the dragged column and all selected columns
        int[] selectedCols = mEditorInfo.getSelectionMgr().getSelectedColumns();
        // The clone keeps oldColWidths unchanged so the undo edit keeps both the before and after
        // arrays.
        int[] columnWidths = oldColWidths.clone();
		columnWidths[mColumnIdx]= (newWidth>MIN_PT_TO_HIDE) ? newWidth : 0; 
        for (int col : selectedCols) {
        	// Skips the dragged column here because it was already set above when it is also
        	// selected.
        	if (col != mColumnIdx) {
        		columnWidths[col] = (newWidth>MIN_PT_TO_HIDE) ? newWidth : 0; 	
        	}
		}

        //save edit for undo
        new SetColumnWidthsEdit (mEditorInfo, 
        		mEditorInfo.getLightPivotTable().getTableMeasurer(), oldColWidths, columnWidths);
        
        mEditorInfo.reloadAndRedrawTable();
        // Clears the width tooltip so it does not stay after the drag.
        mEditorInfo.getCanvas().setToolTipText(null);

    }    

    
    //-------------------------------------------------------------------------
    //  PRIVATE METHODS
    //-------------------------------------------------------------------------

    
    /**
     * Caches the Y range of the column area and the index and original width
     * of the column being dragged.
     */
    private void prepareForDragging() {

        LightPivotTable ltPivotTable = mEditorInfo.getLightPivotTable();

        // Get the corresponding Y range for the canvas
        Rectangle r = ltPivotTable.getCornerBounds();
        // The drag line runs from the top of the corner area to the bottom of the row header area.
        double minY = r.y;

        r = ltPivotTable.getRowHeaderBounds();
        double maxY = r.getMaxY();

        mColumnMinY = minY;
        mColumnMaxY = maxY;
        
        // find the column and its original width 
        Point pt = (Point)mStartPoint.clone();
        // The press lands on the divider, which the hit test counts as the column to the right, so
        // stepping 3 pixels left hits the column being resized.
        pt.x -= 3;  // move mouse a bit left as by the time being clicked, is already over one column right
        mColumnIdx = mEditorInfo.getLightPivotTable().getHitTester().getCellLocation(pt).x;
        // The original width is the base that every later drag offset is added to.
        mPrevColumnWidth = ltPivotTable.getTableMeasurer().getColumnWidths()[mColumnIdx];
    }
    
    
    /**
     * Paints the drag line used during pivot table line movement.
     * @param comp the component being dragged across
     * @param pt the current position
     */
    private void paintFeedback(JComponent comp, Point pt) {
        
        //adjust to glassPane
        LtGlassPanel panel = (LtGlassPanel) mEditorInfo.getEditorFrame().getGlassPane();
        double sizeY        = mColumnMaxY - mColumnMinY;
        Point relLocation   = (Point)pt.clone();
        // Keeps the current x but pins y to the top of the column area, so the line always starts
        // at the same height.
        relLocation.setLocation(pt.x, (int)mColumnMinY);
        relLocation = SwingUtilities.convertPoint(mEditorInfo.getCanvas(), relLocation, panel);
        
        Container parent = comp.getParent();
        if (parent instanceof JViewport) {
            JViewport parentViewport = (JViewport) parent;
            
            int nItemTop = 0;
            if(comp instanceof LtCanvasComponent) {
                Rectangle rItemArea = ((LtCanvasComponent)comp).getAreaRect();
                Point ptItemTop = SwingUtilities.convertPoint(comp, 0, 0, mEditorInfo.getCanvas());
                // Inside a scrolled component, the line is shifted by that component's own area
                // offset so it still lines up with the table.
                nItemTop = rItemArea.y - ptItemTop.y;
            }
            // set the drag line 
            panel.setColumnWidthDragLine(new Line2D.Float(
                    relLocation.x-parentViewport.getViewPosition().x, 
                    relLocation.y-nItemTop, 
                    relLocation.x-parentViewport.getViewPosition().x, 
                    relLocation.y + (float)sizeY-nItemTop));
        }
        else {
            // vertical drag line spanning the column area at the current x position
            panel.setColumnWidthDragLine(new Line2D.Float(
                                relLocation.x, 
                                relLocation.y, 
                                relLocation.x, 
                                relLocation.y + (float)sizeY));
            }
    }
    
    
    /** Feedback for the action. */
    private void doTooltipFeedback(Point pt) {

        String toolTipStr;
        if (mLastTooltipText != null) {
            // remove it so that it can be seen updated
            mEditorInfo.getCanvas().setToolTipText(null);
        }
        
        float newwidthPt = mPrevColumnWidth + (pt.x - mStartPoint.x);
        float logicalWidth = LtFontManager.physicalToLogicalSize((int)newwidthPt);

        // Uses the same threshold as endResize, so "Hide" appears exactly when the release would
        // store 0.
        if (newwidthPt <= MIN_PT_TO_HIDE) {
            toolTipStr = LtResUtil.getString("Hide");
        }
        else {
            // convert to user units
            String measUnit = mEditorInfo.getMeasurementStr();
            Object val = BaseTableProperties.convertToUserUnitValue(
                                new Length(logicalWidth + "pt"), measUnit);
            toolTipStr = mNumberFormat.format(val) + measUnit;
        }
            
        mEditorInfo.getCanvas().setToolTipText(toolTipStr);
        mLastTooltipText = toolTipStr;
    }


}
