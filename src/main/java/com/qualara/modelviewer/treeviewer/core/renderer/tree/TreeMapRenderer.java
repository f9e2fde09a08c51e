/*
 * Draws the whole laid out tree shrunk into a fixed drawing area and turns map points back into
 * nodes. updateTree supplies the coordinate map, model and state that redraw, getEventElement and
 * getNodeDisplaySettings read. Until a coordinate map is set, redraw paints only the background
 * and no point hits a node. Every conversion from tree to map goes through scale and toMap, so
 * drawn boxes, hit tests and the view rectangle agree pixel for pixel. The view rectangle is kept
 * in tree coordinates and moved by drag deltas in map coordinates, which setViewDelta divides by
 * the same scale.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.external.ICoordinateMap;
import com.qualara.modelviewer.treeviewer.core.external.ITreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeMapDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeMapRenderer;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeMapDisplaySettings;
import com.qualara.tree.treemodel.ITreeModel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Draws a tree map: the whole laid out tree shrunk into a drawing area, each visible node as a
 * small box joined to its parent, with the part of the tree currently in view framed by a view
 * rectangle that can be moved. Points of the map can be turned into the node they hit.
 */
@Copyright
public class TreeMapRenderer implements ITreeMapRenderer
{
    /**
     * Never null: the constructor rejects null and setDrawingAreaSize ignores it, so redraw and
     * getImage read it without a check.
     */
    private Dimension mDrawingAreaSize;
    private final TreeMapDisplaySettings mSettings;
    /**
     * Must be a CoordinateMap, because setCoordinateMap casts whatever interface value it
     * receives.
     */
    private CoordinateMap mCoordinateMap;
    private ITreeModel mTreeModel;
    private ITreeStateInfo mStateInfo;
    private boolean mDrawViewRectangle = true;
    /**
     * Held in tree coordinates and converted with toMap when drawn or hit tested. A width of 0
     * means no view has been set, so no frame is drawn and no point counts as inside it.
     */
    private TreeElementDisplaySettings mViewCoordinates = new TreeElementDisplaySettings();
    /**
     * The drag delta applied last, so each new cumulative delta moves the view only by the part
     * not yet applied.
     */
    private Dimension mViewDelta = new Dimension(0, 0);

    public TreeMapRenderer(Dimension pDrawingAreaSize, String pBundle, Locale pLocale)
    {
        if (pDrawingAreaSize == null)
            throw new TreeRendererException("TreeMapRenderer()", null);
        mDrawingAreaSize = pDrawingAreaSize;
        // The settings take their texts from the bundle looked up for the given name and locale.
        mSettings = new TreeMapDisplaySettings(TVUtil.getBundle(pBundle, pLocale));
    }

    public void setDrawingAreaSize(Dimension pSize)
    {
        if (pSize != null)
            mDrawingAreaSize = pSize;
    }

    public void setCoordinateMap(ICoordinateMap pMap)
    {
        // Any other ICoordinateMap implementation fails here with a ClassCastException.
        mCoordinateMap = (CoordinateMap)pMap;
    }

    public void updateTree(ICoordinateMap pMap, ITreeModel pTreeModel, ITreeStateInfo pStateInfo)
    {
        setCoordinateMap(pMap);
        // The model and state decide which nodes are drawn; with either one null, visibleIds
        // yields nothing and only the background and view frame appear.
        mTreeModel = pTreeModel;
        mStateInfo = pStateInfo;
    }

    public ITreeMapDisplaySettings getTreeMapDisplaySettings()
    {
        return mSettings;
    }

    public void setDrawViewRectangle(boolean b) { mDrawViewRectangle = b; }
    public boolean getDrawViewRectangle() { return mDrawViewRectangle; }

    /** The factor from tree coordinates to map coordinates (the whole tree fits the drawing area). */
    private double scale()
    {
        if (mCoordinateMap == null)
            return 1;
        Dimension lTree = mCoordinateMap.getTreeSize();
        // An empty or degenerate tree falls back to factor 1, so no division by zero happens.
        if (lTree.width <= 0 || lTree.height <= 0)
            return 1;
        // One pixel is taken off each side so the far tree edge lands on the last pixel row or
        // column, and the smaller ratio keeps the aspect. For a 201x101 area and a 400x100 tree
        // the ratios are 200/400 = 0.5 and 100/100 = 1, so 0.5 is used.
        return Math.min((mDrawingAreaSize.width - 1) / (double)lTree.width, (mDrawingAreaSize.height - 1) / (double)lTree.height);
    }

    private Rectangle toMap(ITreeElementDisplaySettings s)
    {
        double f = scale();
        // Left and top are floored and right and bottom ceiled, so a box covers every pixel it
        // touches. With factor 0.5, a node from x 10 to 30 becomes x 5 with width 10. A box that
        // would shrink to nothing keeps width and height 1 so it stays visible.
        int x = (int)Math.floor(s.getLeftX() * f), y = (int)Math.floor(s.getTopY() * f);
        return new Rectangle(x, y, Math.max(1, (int)Math.ceil(s.getRightX() * f) - x), Math.max(1, (int)Math.ceil(s.getBottomY() * f) - y));
    }

    private int[] visibleIds()
    {
        // Without a model or a state, no nodes count as visible.
        return mTreeModel == null || mStateInfo == null ? new int[0] : mStateInfo.getVisibleNodeIds(mTreeModel);
    }

    /** A node's box in map coordinates, or null when the node is not shown. */
    public ITreeElementDisplaySettings getNodeDisplaySettings(int nodeId)
    {
        ITreeElementDisplaySettings s = mCoordinateMap == null ? null : mCoordinateMap.getNodeDisplaySettings(nodeId);
        if (s == null)
            return null;
        Rectangle r = toMap(s);
        // Rebuilt from the map rectangle's centre and size, so callers get map coordinates rather
        // than the layout's tree coordinates.
        return new TreeElementDisplaySettings((int)r.getCenterX(), (int)r.getCenterY(), r.width, r.height);
    }

    public void redraw(Graphics2D g)
    {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(mSettings.getTreeBackgroundColor());
        // The whole area is filled first, so earlier frames never show through.
        g.fillRect(0, 0, mDrawingAreaSize.width, mDrawingAreaSize.height);
        if (mCoordinateMap == null)
            return;
        // Reset on each redraw because the view frame below leaves a 2 pixel stroke on the
        // graphics.
        g.setStroke(new BasicStroke(1f));
        for (int id : visibleIds())
        {
            ITreeElementDisplaySettings s = mCoordinateMap.getNodeDisplaySettings(id);
            if (s == null)
                continue;
            Rectangle r = toMap(s);
            // Each node's line to its parent is drawn before its box, so the box covers the line's
            // end at its centre; a parent without a layout entry gets no line.
            com.qualara.tree.treemodel.ITreeNode lParent = mTreeModel.getTreeNode(id).getParent();
            ITreeElementDisplaySettings p = lParent == null ? null : mCoordinateMap.getNodeDisplaySettings(lParent.getId());
            if (p != null)
            {
                Rectangle pr = toMap(p);
                g.setColor(mSettings.getForegroundColor());
                g.drawLine((int)pr.getCenterX(), (int)pr.getCenterY(), (int)r.getCenterX(), (int)r.getCenterY());
            }
            // Selected nodes are filled dark grey only while the settings show selections.
            g.setColor(mSettings.getShowSelections() && mStateInfo.isNodeSelected(id) ? Color.darkGray : mSettings.getNodeBackgroundColor());
            g.fill(r);
            g.setColor(mSettings.getForegroundColor());
            g.draw(r);
        }
        // Drawn last so the frame stays on top of every node box.
        if (mDrawViewRectangle && mViewCoordinates.getWidth() > 0)
        {
            g.setColor(Color.red);
            g.setStroke(new BasicStroke(2f));
            g.draw(toMap(mViewCoordinates));
        }
    }

    public BufferedImage getImage()
    {
        // Sized to the current drawing area and painted by redraw; the graphics is disposed once
        // drawing is done.
        BufferedImage lImage = new BufferedImage(mDrawingAreaSize.width, mDrawingAreaSize.height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = lImage.createGraphics();
        redraw(g);
        g.dispose();
        return lImage;
    }

    /** Writes the map as an image of the MIME type (image/png, image/jpg, image/bmp). */
    public void export(String pExportType, OutputStream pOutputStream)
    {
        // The "image/" prefix is dropped and the rest lower-cased in a fixed locale, so
        // "image/PNG" becomes "png" and "image/jpeg" becomes "jpg"; a null type becomes an empty
        // name.
        String lFormat = pExportType == null ? "" : pExportType.replaceFirst("^image/", "").toLowerCase(Locale.ENGLISH);
        if ("jpeg".equals(lFormat))
            lFormat = "jpg";
        try
        {
            // ImageIO.write returns false when it has no writer for the format name, and this is
            // reported as an unsupported type; I/O failures are wrapped in the same exception
            // type.
            if (!ImageIO.write(getImage(), lFormat, pOutputStream))
                throw new TreeRendererException("export() - unsupported type " + pExportType, null);
        }
        catch (IOException e)
        {
            throw new TreeRendererException("export()", e);
        }
    }

    /** What a map point hits: a node (element type 2) or nothing. */
    public EventElement getEventElement(Point pPoint)
    {
        // Returned unchanged when nothing is hit, so callers always get an element.
        EventElement lElement = new EventElement();
        if (mCoordinateMap != null)
            for (int id : visibleIds())
            {
                ITreeElementDisplaySettings s = mCoordinateMap.getNodeDisplaySettings(id);
                if (s != null && toMap(s).contains(pPoint))
                {
                    lElement.setNodeId(id);
                    lElement.setElementType((byte)2);
                    break;
                }
            }
        return lElement;
    }

    /** The part of the tree in view, in tree coordinates. */
    public void setViewCoordinates(TreeElementDisplaySettings pView)
    {
        mViewCoordinates = pView;
    }

    public ITreeElementDisplaySettings getViewCoordinates()
    {
        return mViewCoordinates;
    }

    /** The top left corner of the view in tree coordinates. */
    public Point getViewCoordinatesPosition()
    {
        return new Point(mViewCoordinates.getLeftX(), mViewCoordinates.getTopY());
    }

    public void setViewCoordinatesPosition(Point pTopLeft)
    {
        // The view is stored by its centre, so half its size is added to put its top left corner
        // on the given point.
        mViewCoordinates.setCenterX(pTopLeft.x + mViewCoordinates.getWidth() / 2f);
        mViewCoordinates.setCenterY(pTopLeft.y + mViewCoordinates.getHeight() / 2f);
    }

    /** Moves the view by a distance given in map coordinates, from where it was when the move began. */
    public void setViewDelta(Dimension pDelta)
    {
        double f = scale();
        Point lStart = getViewCoordinatesPosition();
        // Map distances are divided by the factor to get tree distances. With factor 0.5, a start
        // corner of (100, 50), a kept delta of (0, 0) and a new delta of (10, 4) move the corner
        // to (120, 58). Neither coordinate goes below 0.
        setViewCoordinatesPosition(new Point(Math.max(0, (int)(lStart.x + (pDelta.width - mViewDelta.width) / f)),
                                             Math.max(0, (int)(lStart.y + (pDelta.height - mViewDelta.height) / f))));
        // Kept so the next delta of the same drag applies only what is new: a following (12, 4)
        // moves the view 4 more in x.
        mViewDelta = new Dimension(pDelta);
    }

    /** Starts a move of the view: later deltas are taken from this one. */
    public void keepViewDelta(Dimension pDelta)
    {
        // A null delta starts from zero; the copy keeps later changes by the caller out of the
        // kept value.
        mViewDelta = pDelta == null ? new Dimension(0, 0) : new Dimension(pDelta);
    }

    /** Whether a map point lies inside the view rectangle. */
    public boolean checkInsideViewRectangle(Point p)
    {
        // A view of width 0 counts as unset, so no point is inside it.
        return mViewCoordinates.getWidth() > 0 && toMap(mViewCoordinates).contains(p);
    }
}
