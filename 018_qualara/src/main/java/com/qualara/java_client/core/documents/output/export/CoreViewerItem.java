/*
 * Wraps one output item for the viewer, keeping viewer-only state (hidden, collapsed, edit and
 * in-place flags, item type) and forwarding selection, page break, label and visibility to that
 * item. Construction clears the item's UI agent, then calls the init() hook, then sets the type.
 * Most rendering, sizing and toolbar methods are empty hooks with defaults for subclasses to
 * override. It also holds helpers for edit-mode hatching, a dashed edit border and opening stored
 * bytes as a stream that is inflated when zlib-compressed.
 */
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
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class CoreViewerItem {
	
	// Selected component tracking and display
	protected static final Border SELECTED_BORDER   = BorderFactory.createLineBorder (Color.black, 1);
    protected static final Border EDITING_BORDER    = new DashBorder ();     

	protected IOutputItem                       mCoreItem = null;
	protected boolean							mIsCollapsed = false;
	protected boolean			   				mIsHidden = false;
	
	protected Border                            mOriginalBorder = null;
    
    private boolean                             mIsEditMode = false;
    private boolean                             mIsInPlaceEditing = false;
    
    // Is the core item in inplace mode?
    private boolean                             mIsInPlaceEditMode = false;
    
    // Type of the output item (chart, table, etc)
    protected OutputItemType                    mItemType;
	
    /**
     * init() runs before mItemType is assigned, so an override of init() sees the type still null.
     */
    public CoreViewerItem (IOutputItem coreItem) {
        mCoreItem = coreItem;
        if (mCoreItem != null) {
        	mCoreItem.setUIAgent (null);
        }
        init ();
        mItemType = OutputItemType.GENERIC;
    }
    
    public CoreViewerItem (IOutputItem coreItem, OutputItemType thisType) {
        mCoreItem = coreItem;
        if (mCoreItem != null) {
            mCoreItem.setUIAgent (null);
        }
        init ();
        mItemType = thisType;
    }
    
    public OutputItemType getComponentType () {
        return mItemType;
    }

    public void setComponentType (OutputItemType itemType) {
        mItemType = itemType;
    }

    public void renderContents (Graphics2D g2d) {
    }
    
    /**
     * Default size for subclasses; getMinimumSize() delegates here, so overriding this changes
     * both.
     */
    public Dimension getPreferredSize () {
        return new Dimension (500, 500);
    }
    
    public Dimension getMinimumSize () {
        return getPreferredSize();
    }
    
	public IOutputItem getCoreItem () {
		return mCoreItem;
	}

	/**
	 * Returns 0 when there is no core item.
	 */
	public int getId () {
		return (mCoreItem != null) ? mCoreItem.getId() : 0;
	}

	/**
	 * Only pushes the flag to the core item when it differs from the current state.
	 */
	public void setSelected (boolean isSelected) {
		
		if (mCoreItem.isSelected() == isSelected) { // No changes
			return;
		}
		mCoreItem.setSelected (isSelected);
	}
	
	public boolean isSelected () {
		return mCoreItem.isSelected ();
	}
	
	public void setPageBreak (boolean isPageBreakItem) {
		mCoreItem.setPageBreak (isPageBreakItem);
	}
	
	public boolean getPageBreak () {
		return mCoreItem.getPageBreak ();
	}
	
	public void setLabel (String label) {
		mCoreItem.setDescription (label);
	}
	
    // Collapse as well as hide aka close =====================================================================
    public void setVisible (boolean isVisible) {
        // The local hidden flag is always updated, even when the core item already matches.
        mIsHidden = !isVisible;
        if (mCoreItem.getVisible () != isVisible) {
            mCoreItem.setVisible (isVisible);
        }
    }
	
	public boolean isCollapsed () {
		return mIsCollapsed;
	}

	public boolean isHidden () {
		return mIsHidden;
	}

    public boolean isVisible () {
        return !mIsHidden;
    }
	
    public boolean isInEditMode () {
        return mIsEditMode;
    }
    
    public boolean isInPlaceEdit () {
        return mIsInPlaceEditing;
    }

    /**
     * The core item must be a TableItem; the cast fails for any other item type. Synchronized so
     * concurrent calls on one viewer item fetch from the cache one at a time.
     */
    public synchronized Visualization acquireVisualization () {
        // We presume that any extra arguments have been passed in already if needed
        TableItem tableItem = (TableItem)mCoreItem;
        return VizCache.getCache().getVisualization (tableItem);
    }
    
    protected void setInPlaceEdit (boolean isInPlaceEdit) {
        mIsInPlaceEditing = isInPlaceEdit;
    }

    public boolean isInPlaceMode () {
        return mIsInPlaceEditMode;
    }
    
    public void setInplaceMode (boolean isInplaceMode) {
        mIsInPlaceEditMode = isInplaceMode;
    }
    
    public void closeEditorWindow () {
    }

	protected void refreshSize()
	{
	}
    
    protected void renderingComplete (BufferedImage image) {
    	
    }
	protected void init ()
	{
	}
    
    protected boolean canResize (int resizeDir) {
        return true;
    }    
    
    /**
     * Draws nothing unless edit mode is on. Lines run from (0, 5i) to (5i, 0), clipped to the
     * bounds shrunk by 2 pixels on each side. Example: width 20, height 10 draws i = 1..6; the
     * last line has x + y = 30 = width + height, so the stripes reach the far corner.
     */
    protected void renderEditModeHatchPattern (Graphics2D g2d, int width, int height) {
        if (!mIsEditMode) { 
            return;
        }
        Rectangle bounds = new Rectangle (0, 0, width, height);
        bounds.grow (-2, -2);
        Shape oldClip = g2d.getClip ();
        g2d.clip (bounds);
        // The first diagonal line is always drawn
        int i = 1;
        do {
            g2d.drawLine(0, i*5, i*5, 0);
            i++;
        } while (i*5 <= (width+height));
        // Restores the caller's clip so later painting is not confined to the shrunk bounds.
        g2d.setClip (oldClip);
    }
    
    protected void updateViewerFrameToolBars (boolean changeableToolbars){
        if (changeableToolbars) {
            setEditingToolBars ();
        } else {
            restoreMainToolBars ();
        }
    }
    
    protected void setEditingToolBars () {
    }
    
    protected void restoreMainToolBars () {
    }    
    
    /**
     * An empty array yields null, not an empty stream, so callers must check for null.
     */
    protected InputStream getProperInputStream (byte[] bytes) {// Inflates the data if it is compressed
        InputStream properInputStream = null;
        if (bytes.length > 0) {
            if (bytes[0] == 120) //120 (0x78) is the first byte of zlib compressed data
                properInputStream = new InflaterInputStream (new ByteArrayInputStream (bytes));
            else
                properInputStream = new ByteArrayInputStream (bytes);
        }
        return properInputStream;
    }    
    
    protected void setupVisualizationSpec ()
    {}
    

    // Dashed border for supplementary edit mode decoration
    static class DashBorder extends EmptyBorder {
        private BasicStroke mStroke = null;
        public DashBorder () {
            super (1,1,1,1);
            // Two pixels drawn, six skipped, repeated along the rectangle.
            float[] dash = new float[] { 2, 6, 2, 6 };
            mStroke = new BasicStroke (1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0, dash, 0);
        }
        
        @Override
        public void paintBorder (Component c, Graphics g, int x, int y, int width, int height) {
            // Anything that is not a Graphics2D is left unpainted.
            if (g instanceof Graphics2D) {
                Graphics2D g2 = (Graphics2D)g;
                Color oldColor = g2.getColor ();
                Stroke oldStroke = g2.getStroke ();
                g2.setColor (SystemColor.black);
                g2.setStroke (mStroke);
                // Width and height are reduced by one so the one-pixel line stays inside the
                // component's bounds.
                g2.drawRect (x, y, width - 1, height - 1);
                // Color and stroke are put back so the shared Graphics is unchanged for the
                // painting that follows.
                g2.setStroke (oldStroke);
                g2.setColor (oldColor);
            }
        }
        @Override
        public boolean isBorderOpaque () {
            return true;
        }
    }
}
