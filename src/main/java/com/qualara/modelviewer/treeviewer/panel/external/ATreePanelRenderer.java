package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.common.printutil.PrintOptions;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ITreeRenderer;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.print.PrinterJob;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.event.ChangeListener;

/**
 * Main tree panel that renders nodes, scrolls, prints and previews.
 */
@Copyright
public abstract class ATreePanelRenderer extends JPanel implements ITreeRenderer 
{
	/**
	 * Return values of isNodeVisible: not in view, partly in view, or fully in view.
	 */
	public static final byte TV_NOTVISIBLE = 0;
	public static final byte TV_PARTIAL = 1;
	public static final byte TV_VISIBLE = 2;

	/**
	 * Redraw the tree (after a viewport change or scrolling, for example).
	 */
	public void redraw() {}

    /**
     * Ensures that a node is visible (has been scrolled into view).
     * 
     * @param  nodeIndex The node's ID.
     * @param  forceExpand If true, it will expand collapsed parent nodes in order to make the node visible.
     */
    public abstract void ensureVisible(int nodeIndex, boolean forceExpand);
    
    /**
     * Check whether the node is visible (scrolled into view).
     * 
     * @return TV_NOTVISIBLE, TV_PARTIAL, or TV_VISIBLE
     */
    public abstract byte isNodeVisible(int nodeId);
    
    /**
     * Open modal preview window with preview of tree panel.
     * 
     * @param owner The owner of the modal window.
     * @param printOptions Print options for what to print.
     */
    public abstract void printPreview(Window owner, PrintOptions printOptions);
    
    /**
     * Open modal preview window with preview of tree panel.
     * 
     * @param owner The owner of the modal window.
     * @param printOptions Print options for what to print.
     * @param bundleName Resource bundle name for text to be printed.
     * @param locale Locale of Resource bundle to use for text to be printed.
     */
    public abstract void printPreview(Window owner, PrintOptions printOptions, String bundleName, Locale locale);

    /**
     * Send print out to a default printer.
     *  
     * @param printerJob
     * @param printOptions Print options for what to print.
     */
    public abstract void print(PrinterJob printerJob, PrintOptions printOptions);
    
    /**
     * Send print out to a default printer.
     *  
     * @param printerJob
     * @param printOptions Print options for what to print.
     * @param bundleName Resource bundle name for text to be printed.
     * @param locale Locale of Resource bundle to use for text to be printed.
     */
    public abstract void print(PrinterJob printerJob, PrintOptions printOptions, String bundleName, Locale locale);
    
    /**
     * Add a listener to use to listen when scroll operations take place in the tree panel.
     * @param listener The ChangeListener to be added for scroll events.
     */
    public abstract void addScrollListener(ChangeListener listener);

    /**
     * Clear all listeners to use to listen when scroll operations take place in the tree panel.
     */
    public abstract void clearScrollListeners();

    /**
     * Remove a listener to use to listen when scroll operations take place in the tree panel.
     * @param listener The ChangeListener to be removed as a listener for scroll events.
     */
    public abstract void removeScrollListener(ChangeListener listener);
    
    /**
     * Scrolls so the given point becomes the view position.
     */
    public abstract void setViewPosition(Point viewPoint);
    
    /**
     * Returns the part of the tree now visible.
     */
    public abstract Rectangle getViewRectangle();
    
    /**
     * Returns the panel used as the source for printing and preview.
     */
    public abstract JPanel getPrintablePanel();
    
    
  
}
