/*
 * Shows a chart core item (a ChartItem) in the output viewer as a cached image, and handles
 * editing, resizing and restyling of that chart. The first paint with no image asks
 * ImageGenerator2 for one, and renderingComplete later stores the finished image and sizes the
 * component to it. startEdit builds a Graphboard editor frame from the visualization and data that
 * VizCache holds for the item, and endEdit writes the edited spec back as compressed XML. Resize,
 * size change and stylesheet changes rewrite the spec and discard the held image, so the next
 * paint regenerates it. The fields mImage, mPrefSize and mFrame are shared by all these paths.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.charteditor.ChartImager;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.IGraphBoardItemUIAgent;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.graphboard.GraphBoardFrame;
import com.qualara.java_client.ui.interactive.GraphboardFactory;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.styleSheet.StyleSheet;
import com.qualara.vis.graphboard.styleSheet.StyleSheetLoaderException;
import com.qualara.vis.graphboard.styleSheet.StylesheetLoader;
import com.qualara.vis.graphboard.util.BuildGraphboardDirectories;
import com.qualara.vis.graphboard.vismodel.NviznModel;
import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.guide.LineGuideSpecification;
import com.qualara.vis.specification.interaction.SwingControllerSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.style.FrameStyle;
import com.qualara.vizimager.VizDataProcessor;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.zip.DeflaterOutputStream;

import javax.swing.SwingUtilities;

/**
 * Represents a graphboard chart in the output viewer. Also provides operations such as
 * invocation of chart editing, etc.
 */
public class GraphBoardViewerItem extends ViewerItem implements IGraphBoardItemUIAgent
{
    /**
     * Set by the constructor, which rejects any other item type, so it is non-null in every method
     * below.
     */
    private ChartItem mOutputItem = null;

    /**
     * Holds the rendered picture; after a change, methods drop it from ImageCache and put a new
     * empty ViewerImage here so the old picture is not reused.
     */
    private ViewerImage mImage = new ViewerImage();
    /**
     * Preferred size with a 1-pixel border on each side (image size + 2); null means
     * getPreferredSize computes it on demand.
     */
    private Dimension mPrefSize = null;

    /**
     * Open editor frame; set in startEdit and set back to null in endEdit, so it is non-null only
     * while editing.
     */
    private GraphBoardFrame mFrame = null;

    /**
     * Constructor
     * @param item - item represented by this output item
     */
    public GraphBoardViewerItem(IOutputItem item)
    {
        super(item);

        // super(item) has already run when a non-chart item makes this throw
        // IllegalArgumentException.
        if (item instanceof ChartItem)
        {
            mOutputItem = (ChartItem)item;
            setName(mOutputItem.getDescription());
        }
        else
            throw new IllegalArgumentException();
    }

    /**
     * Gets the ComponentType represented by this item.
     * @return the item's component type
     */
    public ViewerDocument.ComponentType getComponentType()
    {
        return ViewerDocument.ComponentType.graphboard;
    }

    /**
     * Renders the chart content of the viewer item
     * @param g - Graphics2D object for rendering
     */
    public void renderContents(Graphics2D g)
    {
        BufferedImage buffImage = mImage.get();

        // With no image, the stale cache entry is removed and a new image is requested; the
        // container may still be incomplete, and that flag is kept in the new ViewerImage.
        if (buffImage == null)
        {
            ImageCache.getImageCache().remove(mImage);

            ImageGenerator2.ImageContainer container =
                    ImageGenerator2.getImageGenerator().generateImage(this);

            buffImage = container.get();
            mImage = new ViewerImage(this, buffImage, container.isComplete(), false);
            // Example: a 400x300 image gives a preferred size of 402x302, leaving room for the
            // 1-pixel offset used when drawing.
            setPreferredSize(new Dimension(buffImage.getWidth() + 2, buffImage.getHeight() + 2));
        }

        g.drawImage(buffImage, 1, 1, null);

        // The hatch covers the core item's stored width and height, not the image size.
        if (isInEditMode())
            renderEditModeHatchPattern(g, mOutputItem.getWidth(), mOutputItem.getHeight());
    }

    /**
     * Gets the item's perferred size
     * @return the item's preferred size
     */
    public Dimension getPreferredSize()
    {
        // Computed once; it falls back to the generator's default size until an image exists, then
        // stays until setPreferredSize replaces it.
        if (mPrefSize == null)
        {
            BufferedImage buffImage = mImage.get();

            if (buffImage == null)
                mPrefSize = ImageGenerator2.getImageGenerator().getDefaultImageSize();
            else
                mPrefSize = new Dimension(buffImage.getWidth() + 2, buffImage.getHeight() + 2);
        }

        return mPrefSize;
    }

    /**
     * Minimum equals preferred, so layouts cannot shrink the chart below its image size.
     */
    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    /**
     * Sets the height of the item
     * @param newHeight the new height of the item
     */
    public void setHeight(int newHeight)
    {
        // Only the core item's height changes; the held image and the spec are left as they are.
        mOutputItem.setHeight(newHeight);
        repaint();
    }

    /**
     * Sets the width of the item
     * @param newWidth the new width of the item
     */
    public void setWidth(int newWidth)
    {
        mOutputItem.setWidth(newWidth);
        repaint();
    }

    /**
     * Refreshes internally cached contents of the item
     */
    public void refreshContent()
    {
        // Reads the spec from the editor frame, so it must be called while mFrame is open.
        super.refreshContent();

        byte[] compressedXml = mFrame.extractCompressedXML(mOutputItem.isVDPInternal());
        mOutputItem.setCompressedXML(ByteBuffer.wrap(compressedXml));
    }

    /**
     * Clears the item's image cache
     */
    protected void refreshSize()
    {
        // Discards the image and its cache entry; the next renderContents generates a new one.
        ImageCache.getImageCache().remove(mImage);
        mImage = new ViewerImage();
    }

    /**
     * Sets the item's preferred size to the loaded size
     * @param loadedSize the loaded size
     */
    public void setPreferredSize(Dimension loadedSize)
    {
        super.setPreferredSize(loadedSize);

        // A copy is kept so later changes to the caller's Dimension do not alter the cached size.
        if (loadedSize != null)
            mPrefSize = (Dimension)loadedSize.clone();
        else
            mPrefSize = null;
    }

    public boolean isInEditingMode()
    {
        return isInEditMode();
    }

    /**
     * Invokes the editor with this item to be edited
     * @return <code>true</code> - if the action succeeds
     */
    public boolean startEdit()
    {
        // Already editing: bring the existing frame forward and return false, since no new edit
        // starts.
        if (isInEditMode())
        {
            if (mFrame != null)
                mFrame.toFront();

            return false;
        }

        // Items the core marks as not editable get a warning dialog, titled with the application
        // version, and no edit.
        if (!getCoreItem().isEditable())
        {
            String message = ResUtil.getString("IDS_NOT_EDITABLE_MSG");
            String title = VersionInfo.getAppVersionString();

            SpssAlertOptionPane.showWarningMessageDialog((Window)getTopLevelAncestor(), message, title);
            return false;
        }

        // The base class enters edit mode; if the frame setup below throws, this base result is
        // what gets returned.
        boolean retVal = super.startEdit();

        try
        {
            GraphboardFactory.reset();

            Graphboard wdgt = GraphboardFactory.createGraphboard();
            mFrame = new GraphBoardFrame(this, wdgt, ResUtil.getString("IDS_GRAPHBOARD_EDITOR_TITLE"));

            // Visualization and data reader come from VizCache for this item, so the editor starts
            // from the same state the viewer renders.
            Visualization vis = VizCache.getCache().getVisualization(mOutputItem);
            VizDataProcessor dataReader = VizCache.getCache().getDataReader(mOutputItem);
            VisualizationSpecification spec = vis.getSpecification();

            // A cached animation spec is added once and then cleared, so a later edit does not add
            // it a second time.
            if (mOutputItem.getCachedAnimationSpec() != null)
            {
                spec.addInteraction(mOutputItem.getCachedAnimationSpec());
                mOutputItem.setCachedAnimationSpec(null);
            }

            modifiedForInteractiveChart(spec);

            // A chart counts as static when its spec has no SwingControllerSpecification
            // descendants; editing in the widget is enabled only for static charts.
            boolean staticChart = 0 == spec.findDescendantsOfType(SwingControllerSpecification.class).length;
            wdgt.setEditEnabled(staticChart);

            ChartImager imgr = new ChartImager();
            // Uses the cached preferred size, so mPrefSize must already be filled by
            // getPreferredSize or setPreferredSize.
            wdgt.getModel().setBase(imgr.getVizString(vis, dataReader, mPrefSize.width, mPrefSize.height), true);
            wdgt.getModel().setRawMode(false);
            // Clearing undo after loading keeps the initial load from showing up as an undoable
            // step.
            wdgt.getModel().clearUndo();

            mFrame.getContentPane().add(wdgt);
            mFrame.pack();

            mFrame.loadPreferences();
            mFrame.setVisible(true);

            // Bringing the frame to the front again after pending events run keeps it in front
            // once it has been shown.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    mFrame.toFront();
                }
            });

            retVal = true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return retVal;
    }

    /**
     * Ends in-place editing of the item and processes the results
     */
    public void endEdit()
    {
        // Does nothing unless the item is in edit mode.
        if (!isInEditMode())
            return;

        boolean touched = false;

        // Only a frame that reports changes writes new XML, drops the image and the VizCache
        // entry, and marks the document modified.
        if (mFrame.needsRerendering())
        {
            byte[] compressedXml = mFrame.extractCompressedXML(mOutputItem.isVDPInternal());
            mOutputItem.setCompressedXML(ByteBuffer.wrap(compressedXml));

            ImageCache.getImageCache().remove(mImage);
            mImage = new ViewerImage();

            VizCache.getCache().clearItem(mOutputItem.getId());
            touched = true;
        }

        // Assumes the parent is the ViewerOutputPane; the item is deselected and scrolled into
        // view.
        ViewerOutputPane pane = (ViewerOutputPane)getParent();

        pane.handleSelectionChange(this, false);
        pane.scrollRectToVisible(getBounds());

        if (touched)
            pane.setDocumentModifiedFlag(true);

        // The frame is hidden, reset and disposed only after its XML has been read, and then set
        // to null so isInEditMode callers see no frame.
        mFrame.setVisible(false);
        mFrame.reset();
        mFrame.dispose();
        mFrame = null;

        repaint();

        // The base class leaves edit mode last, after the frame is gone.
        super.endEdit();
    }

    /**
     *  Closes the edit window parented to this viewer item, without committing any changes
     */
    public void closeEditorWindow()
    {
        // Needs an open frame; nothing is written to the core item here.
        mFrame.close();
    }

    /**
     * Applies the specified stylesheet to the item
     * @param userSheetName stylesheet to be applied
     */
    public void applyStylesheet(String userSheetName)
    {
        // Builds a separate NviznModel at the core item's size, replaces the working stylesheet
        // with the named user sheet, and stores the resulting spec as compressed XML.
        Visualization vis = VizCache.getCache().getVisualization(mOutputItem);
        VizDataProcessor dataReader = VizCache.getCache().getDataReader(mOutputItem);
        StyleSheet userSheet = getStyleSheet(userSheetName);

        // If no sheet matches the name, userSheet is null and the exception is caught below,
        // leaving the item unchanged.
        try
        {
            NviznModel model = new NviznModel();

            model.setBase(new ChartImager().getVizString(vis, dataReader, mOutputItem.getWidth(),
                    mOutputItem.getHeight()), true);

            model.clearWorkingStyleSheet(true);
            model.setBaseStyleSheet(userSheet.getStyle(), false);

            VisualizationSpecification spec = model.getVisualizationSpecification();

            byte[] compressedXml = GraphBoardFrame.extractCompressedXML(spec);
            mOutputItem.setCompressedXML(ByteBuffer.wrap(compressedXml));

            ImageCache.getImageCache().remove(mImage);
            mImage = new ViewerImage();

            // Clearing the VizCache entry makes the next render rebuild the visualization from the
            // new XML.
            VizCache.getCache().clearItem(mOutputItem.getId());
            repaint();

            ViewerOutputPane pane = (ViewerOutputPane)getParent();
            pane.setDocumentModifiedFlag(true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Notifies the item that its rendering is complete
     * @param buffImage - rendered buffered image
     */
    public void renderingComplete(BufferedImage buffImage)
    {
        // Called when generation finishes; the old image leaves the cache and the new one is
        // marked complete.
        ImageCache.getImageCache().remove(mImage);

        mImage = new ViewerImage(this, buffImage, true, true);

        // Only a non-null image is cached and resizes the item; a null image leaves the current
        // size.
        if (buffImage != null)
        {
            ImageCache.getImageCache().add(mImage);

            ((ChartItem)mCoreItem).setChartSize(buffImage.getWidth() + 2, buffImage.getHeight() + 2);
            // The chart size is set to image + 2 first, so a 400x300 image gives a 402x302
            // component.
            Dimension size = new Dimension(mOutputItem.getWidth(), mOutputItem.getHeight());

            setSize(size);
            setPreferredSize(size);
            revalidate();
        }
    }

    /**
     * Applies changes associated with a resize operation
     * @param width new item width, in pixels
     * @param height new item height, in pixels
     */
    public void applySizeChange(int width, int height)
    {
        // Fixes the chart to exactly width by height: output size, WIDTH and HEIGHT locations with
        // their maximums removed, then the spec is saved.
        mOutputItem.setWidth(width);
        mOutputItem.setHeight(height);

        Visualization vis = VizCache.getCache().getVisualization(mOutputItem);
        vis.setOutputSize(width, height);

        VisualizationSpecification spec = vis.getSpecification();

        for (LocationSpecification locSpec : spec.getLocations())
        {
            if (locSpec.getPart() == LocationPartType.WIDTH)
            {
                locSpec.setMax(null);
                // For example, a width of 500 becomes the fixed length "500px".
                locSpec.setFixedValue(new Length(width + "px"));
            }
            else if (locSpec.getPart() == LocationPartType.HEIGHT)
            {
                locSpec.setMax(null);
                locSpec.setFixedValue(new Length(height + "px"));
            }
        }

        spec.fireSpecificationChangedEvent(new SpecificationChangeEvent(spec, "redraw chart"));

        StringWriter w = new StringWriter();

        try
        {
            spec.writeXml(w);

            // The spec's XML text is stored as UTF-8 bytes compressed with the zlib format of
            // DeflaterOutputStream.
            byte[] textdata = w.toString().getBytes("UTF-8");

            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            OutputStream deflateStream = new DeflaterOutputStream(byteOut);

            deflateStream.write(textdata);
            // Closing finishes the deflate stream, so byteOut holds the complete compressed data
            // before it is read.
            deflateStream.close();

            byte[] compressedXml = byteOut.toByteArray();
            mOutputItem.setCompressedXML(ByteBuffer.wrap(compressedXml));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // The image is dropped even if writing the XML failed, so the chart is redrawn from the
        // updated visualization.
        ImageCache.getImageCache().remove(mImage);
        mImage = new ViewerImage();

        invalidate();
        repaint();

        ViewerOutputPane pane = (ViewerOutputPane)getParent();
        pane.setDocumentModifiedFlag(true);
    }

    /**
     * Resizes the item to the specified drag point
     * @param releasePt mouse-up point
     */
    protected void resize(Point releasePt)
    {
        // Works on a copy, so the caller's Point is not shared with the drag calculation.
        releasePt = new Point(releasePt.x, releasePt.y);

        Rectangle newSize = getDragRect(releasePt);
        // A null drag rectangle means there is no size change to apply.
        if (newSize == null)
            return;

        mOutputItem.setWidth(newSize.width);
        mOutputItem.setHeight(newSize.height);

        Visualization vis = VizCache.getCache().getVisualization(mOutputItem);
        vis.setOutputSize(newSize.width, newSize.height);

        VisualizationSpecification spec = vis.getSpecification();

        // Same location fixing as applySizeChange; unlike there, no compressed XML is written to
        // the core item here.
        for (LocationSpecification locSpec : spec.getLocations())
        {
            if (locSpec.getPart() == LocationPartType.WIDTH)
            {
                locSpec.setMax(null);
                locSpec.setFixedValue(new Length(newSize.width + "px"));
            }
            else if (locSpec.getPart() == LocationPartType.HEIGHT)
            {
                locSpec.setMax(null);
                locSpec.setFixedValue(new Length(newSize.height + "px"));
            }
        }
        spec.fireSpecificationChangedEvent(new SpecificationChangeEvent(spec, "redraw chart"));

        ImageCache.getImageCache().remove(mImage);
        mImage = new ViewerImage();
        repaint();

        // Assumes the top-level ancestor is an ITopWindow; the change is flagged on the core
        // document and announced through the viewer document.
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument vdoc = ((ITopWindow)getTopLevelAncestor()).getViewerDocument();
        vdoc.setFocusedViewerItem(this);

        vdoc.getCoreDocument().setModifiedFlag(true);
        vdoc.notifyChangedModifiedFlag();

        ((ViewerOutputPane)getParent()).handleSelectionChange(this, false);
    }

    /**
     * Prepares an interactive chart for editing: hides the table graph frame and the slider guides
     * @param vizSpec viz specification of the item
     */
    private void modifiedForInteractiveChart(VisualizationSpecification vizSpec)
    {
        // Only charts with a SwingControllerSpecification, that is interactive charts, are
        // changed.
        if ( 0 < vizSpec.findDescendantsOfType(SwingControllerSpecification.class).length)
        {
            Specification tableGraphSpec = vizSpec.getSpecification("tableGraph");

            // The table graph's frame is hidden only when that spec is a GraphSpecification with a
            // style.
            if (tableGraphSpec instanceof GraphSpecification)
            {
                FrameStyle frameStyle = ((GraphSpecification)tableGraphSpec).getStyle();

                if (frameStyle != null)
                    frameStyle.setVisible(false);
            }

            ExtensionSpecification[] exts = vizSpec.getExtensionSpecifications();

            // The slider names come from the first extension spec; both must be present before any
            // guide is hidden.
            if (exts.length > 0)
            {
                String lowerSliderName = exts[0].get("lowerSlider");
                String upperSliderName = exts[0].get("upperSlider");

                if (lowerSliderName != null && upperSliderName != null)
                {
                    LineGuideSpecification[] guides =
                            vizSpec.findDescendantsOfType(LineGuideSpecification.class);

                    for (LineGuideSpecification guide : guides)
                    {
                        if (lowerSliderName.equals(guide.getName()))
                            guide.getStyle().setVisible(false);

                        if (upperSliderName.equals(guide.getName()))
                            guide.getStyle().setVisible(false);
                    }
                }
            }
        }
    }

    /**
     * Retrieves stylesheet given its name
     * @param userSheetName name to be queried
     * @return corresponding stylesheet object, if found, null otherwise
     */
    private StyleSheet getStyleSheet(String userSheetName)
    {
        // Scans the stylesheets folder under the graphboard user directory and returns the first
        // sheet whose internationalized name equals the given name; a null name, no match or a
        // loader error all give null.
        StyleSheet result = null;

        try
        {
            File baseDir = BuildGraphboardDirectories.getUserDir();
            File sheetDir = new File(baseDir, "stylesheets"); //$NON-NLS-1$
            StylesheetLoader seNVizN = new StylesheetLoader(sheetDir);
            Iterator sheets = seNVizN.getAllStyleSheets().iterator();

            while (sheets.hasNext())
            {
                StyleSheet sheet = (StyleSheet)sheets.next();

                if (userSheetName != null && userSheetName.equals(sheet.getInternationalizedName()))
                {
                    result = sheet;
                    break;
                }
            }
        }
        catch (StyleSheetLoaderException ex)
        {
            ex.printStackTrace();
        }

        return result;
    }
}
