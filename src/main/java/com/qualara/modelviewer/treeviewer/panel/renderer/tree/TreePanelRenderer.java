/*
 * Shows a tree in a scrollable Swing panel and hands all tree work to one TreeRenderer. The inner
 * drawing panel paints through the renderer and grows its preferred size to the renderer's maximum
 * extent, so the scroll pane follows the tree. redraw() lays the tree out again and repaints. Node
 * rectangles from the coordinate map, scaled by the zoom percent, drive scrolling to a node and
 * the visibility test against the viewport. Printing hands the drawing panel, sized to the whole
 * tree, to PrintUtil.
 */
package com.qualara.modelviewer.treeviewer.panel.renderer.tree;

import com.qualara.modelviewer.common.printutil.PrintOptions;
import com.qualara.modelviewer.common.printutil.PrintUtil;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ICoordinateMap;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.modelviewer.treeviewer.core.renderer.tree.TreeRenderer;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.panel.external.ATreePanelRenderer;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterJob;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeListener;

/**
 * A Swing panel that shows a tree drawn by a tree renderer inside a scroll pane, and prints it.
 * The tree rendering calls go to the renderer.
 */
@Copyright
public class TreePanelRenderer extends ATreePanelRenderer
{
    private static final long serialVersionUID = 1L;
    /**
     * Owns the model, state, settings and layout; the drawing panel reads from it on every paint.
     */
    private final TreeRenderer mRenderer;
    private final JPanel mDrawingPanel;
    private final JScrollPane mScrollPane;
    /**
     * Only listeners added through addScrollListener, so clearScrollListeners removes these and
     * leaves any other viewport listeners in place.
     */
    private final List<ChangeListener> mScrollListeners = new ArrayList<ChangeListener>();

    public TreePanelRenderer(String pBundleName, Locale pLocale, Locale pNumericLocale)
    {
        mRenderer = new TreeRenderer(pBundleName, pLocale, pNumericLocale);
        mDrawingPanel = new JPanel()
        {
            private static final long serialVersionUID = 1L;

            @Override
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                // Nothing is drawn until both a model and a state info are set; until then the
                // panel shows only its background.
                if (mRenderer.getTreeModel() != null && mRenderer.getTreeStateInfo() != null)
                {
                    mRenderer.redraw(new Graphics2DProcessor((Graphics2D)g));
                    Dimension lSize = new Dimension(mRenderer.getMaxSizeX(), mRenderer.getMaxSizeY());
                    // The size is set and revalidated only when it changed, so the scroll pane
                    // takes a new extent without a layout pass on every paint.
                    if (!lSize.equals(getPreferredSize()))
                    {
                        setPreferredSize(lSize);
                        revalidate();
                    }
                }
            }
        };
        mScrollPane = new JScrollPane(mDrawingPanel);
        setLayout(new BorderLayout());
        add(mScrollPane, BorderLayout.CENTER);
    }

    public ITreeModel getTreeModel() { return mRenderer.getTreeModel(); }
    /**
     * Setting a model lays it out and repaints at once; setTreeStateInfo below does neither, so
     * its effect shows on the next redraw or paint.
     */
    public void setTreeModel(ITreeModel pTreeModel) { mRenderer.setTreeModel(pTreeModel); redraw(); }
    public ITreeDisplaySettings getTreeDisplaySettings() { return mRenderer.getTreeDisplaySettings(); }
    public ICoordinateMap getCoordinateMap() { return mRenderer.getCoordinateMap(); }
    public ITreeStateInfo getTreeStateInfo() { return mRenderer.getTreeStateInfo(); }
    public void setTreeStateInfo(ITreeStateInfo pStateInfo) { mRenderer.setTreeStateInfo(pStateInfo); }
    public Dimension calculateTreeSize() { return mRenderer.calculateTreeSize(); }
    public BufferedImage getImage() { return mRenderer.getImage(); }
    public void export(String pExportType, OutputStream pOutputStream) { mRenderer.export(pExportType, pOutputStream); }
    public void redraw(GraphicsProcessor pGP) { mRenderer.redraw(pGP); }
    public void redraw(GraphicsProcessor pGP, boolean pCurrent) { mRenderer.redraw(pGP, pCurrent); }

    /** Lays the tree out again when needed and repaints it. */
    @Override
    public void redraw()
    {
        if (mRenderer.getTreeModel() != null && mRenderer.getTreeStateInfo() != null)
        {
            mRenderer.doLayout();
            // The preferred size is set here as well as in paint, so the scroll pane gets the new
            // extent before the next paint.
            mDrawingPanel.setPreferredSize(new Dimension(mRenderer.getMaxSizeX(), mRenderer.getMaxSizeY()));
            mDrawingPanel.revalidate();
        }
        // The repaint happens even without a model or state, so a cleared tree leaves a blank
        // panel.
        mDrawingPanel.repaint();
    }

    private Rectangle nodeBounds(int pNodeId)
    {
        if (getCoordinateMap() == null)
            return null;
        // Null when there is no coordinate map or the node has no display settings; both callers
        // then do nothing or report not visible.
        TreeElementDisplaySettings s = (TreeElementDisplaySettings)getCoordinateMap().getNodeDisplaySettings(pNodeId);
        if (s == null)
            return null;
        // The zoom factor is a percent. For example, 150 with display rectangle (10, 20, 33, 7)
        // gives (15, 30, 50, 11): the origin is truncated, and width and height are rounded up
        // (49.5 to 50, 10.5 to 11) so the rectangle covers the whole drawn node.
        double lZoom = getTreeDisplaySettings().getZoomFactor() * 0.01;
        Rectangle r = s.getDisplayRectangle();
        return new Rectangle((int)(r.x * lZoom), (int)(r.y * lZoom), (int)Math.ceil(r.width * lZoom), (int)Math.ceil(r.height * lZoom));
    }

    public void ensureVisible(int nodeIndex, boolean forceExpand)
    {
        ITreeStateInfo lState = getTreeStateInfo();
        ITreeModel lModel = getTreeModel();
        if (forceExpand && lState != null && lModel != null && lModel.getTreeNode(nodeIndex) != null)
        {
            // Starts at the parent, so the node itself keeps its collapsed state. Each ancestor up
            // to the root is expanded, then redraw() lays the tree out again before the bounds are
            // read.
            for (ITreeNode n = lModel.getTreeNode(nodeIndex).getParent(); n != null; n = n.getParent())
                lState.setNodeCollapsed(n.getId(), false);
            redraw();
        }
        // Without forceExpand, or for an id the model lacks, the view scrolls only if the node
        // already has bounds.
        Rectangle r = nodeBounds(nodeIndex);
        if (r != null)
            mDrawingPanel.scrollRectToVisible(r);
    }

    public byte isNodeVisible(int nodeId)
    {
        Rectangle r = nodeBounds(nodeId);
        if (r == null)
            return TV_NOTVISIBLE;
        // Both rectangles are in drawing-panel coordinates, as the viewport's view rectangle is.
        Rectangle lView = getViewRectangle();
        if (lView.contains(r))
            return TV_VISIBLE;
        return lView.intersects(r) ? TV_PARTIAL : TV_NOTVISIBLE;
    }

    public void printPreview(Window owner, PrintOptions printOptions)
    {
        printPreview(owner, printOptions, null, getLocale());
    }

    /** Shows the tree as it will be printed, in a dialog over the owner. */
    public void printPreview(Window owner, PrintOptions printOptions, String bundleName, Locale locale)
    {
        JDialog lDialog = new JDialog(owner);
        JPanel lPreview = new JPanel()
        {
            private static final long serialVersionUID = 1L;

            @Override
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                // Draws with the second argument false, unlike the main panel's paint, which uses
                // the one-argument redraw.
                mRenderer.redraw(new Graphics2DProcessor((Graphics2D)g), false);
            }
        };
        // Sized to the full tree so the preview scrolls over all of it; the dialog is modeless by
        // default, so this method returns once it is shown.
        lPreview.setPreferredSize(calculateTreeSize());
        lDialog.getContentPane().add(new JScrollPane(lPreview));
        lDialog.pack();
        lDialog.setLocationRelativeTo(owner);
        lDialog.setVisible(true);
    }

    public void print(PrinterJob printerJob, PrintOptions printOptions)
    {
        print(printerJob, printOptions, null, getLocale());
    }

    public void print(PrinterJob printerJob, PrintOptions printOptions, String bundleName, Locale locale)
    {
        try
        {
            // A null job falls back to the default PrinterJob; any failure is printed to the error
            // stream, not thrown.
            new PrintUtil(getPrintablePanel(), printOptions).doPrintJob(printerJob != null ? printerJob : PrinterJob.getPrinterJob());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The listener goes on the viewport, so it fires on each change of view position or extent.
     */
    public void addScrollListener(ChangeListener listener) { mScrollPane.getViewport().addChangeListener(listener); mScrollListeners.add(listener); }

    public void clearScrollListeners()
    {
        for (ChangeListener l : mScrollListeners)
            mScrollPane.getViewport().removeChangeListener(l);
        mScrollListeners.clear();
    }

    public void removeScrollListener(ChangeListener listener) { mScrollPane.getViewport().removeChangeListener(listener); mScrollListeners.remove(listener); }
    public void setViewPosition(Point viewPoint) { mScrollPane.getViewport().setViewPosition(viewPoint); }
    public Rectangle getViewRectangle() { return mScrollPane.getViewport().getViewRect(); }

    /** The panel holding the whole drawn tree (not only the part in view). */
    public JPanel getPrintablePanel()
    {
        // The preferred size becomes the whole tree's extent, so printing covers all of it rather
        // than the part in view.
        mDrawingPanel.setPreferredSize(new Dimension(mRenderer.getMaxSizeX(), mRenderer.getMaxSizeY()));
        return mDrawingPanel;
    }
}
