package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.common.imageexport.ImageExporter;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeViewerException;
import com.qualara.modelviewer.treeviewer.core.external.ATreeStateInfoFactory;
import com.qualara.modelviewer.treeviewer.core.external.INodeRenderer;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.DisplayData;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeStateInfo;
import com.qualara.tree.treemodel.ACumulativeNodeFactory;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * NodeRenderer
 *
 *         Description:
 *               Handles the rendering of an individual node.
 *               The actual rendering of the node happens in drawNode. This method
 *               will call methods in the settings to get special information for the
 *               node colors etc.
 */
@Copyright
public class NodeRenderer implements INodeRenderer
{
    /** Tree model */
    private ITreeModel mTreeModel;
    /** Tree state info */
    private TreeStateInfo mTreeStateInfo;
	/** User tree settings */
    private TreeDisplaySettings mTreeDisplaySettings;
	/** CoordinateMap instance*/
	private CoordinateMap mCoordinateMap;
    
    /** Holds onto node render */
    private TreeNodeRenderer mTreeNodeRenderer;
    /** Holds onto current node's node dimension */
    private NodeDimension mNodeDimension;
    /** Current node's table info */
    private ATableInfo mTableInfo;
    /** Font used for rendering */
    private Font font;

    /**
     * Constructor
     * @param bundleName bundle name used for strings
     * @param locale locale used when rendering
     */
    public NodeRenderer(String bundleName, Locale locale)
    {
        // A null locale falls back to the JVM default, so the bundle and text measuring always
        // have a locale.
        if (locale == null) {
        	locale = Locale.getDefault();
        }
        ResourceBundle res = TVUtil.getBundle(bundleName, locale);

        // create tree display settings
        mTreeDisplaySettings = new TreeDisplaySettings(res);
        mTreeDisplaySettings.setLocale(locale);

        // create a blank treeStateInfo
        mTreeStateInfo = (TreeStateInfo)ATreeStateInfoFactory.createTreeStateInfo(null, null);

        // create the coordinate map
        mCoordinateMap = new CoordinateMap(mTreeDisplaySettings);
    }

    /**
     * Sets tree model
     * @param treeModel the tree model
     */
    public void setTreeModel(ITreeModel treeModel)
    {
        if(treeModel == null)
            throw new TreeRendererException("setTreeModel()", null);
        mTreeModel = treeModel;
        // The state info needs the model, so a new model must be pushed into it here.
        mTreeStateInfo.setTreeModel(mTreeModel);
    }

    /**
     * Sets tree state info
     * @param treeStateInfo A TreeStateInfo instance
     */
    public void setTreeStateInfo(ITreeStateInfo treeStateInfo)
    {
        if (treeStateInfo == null)
            throw new TreeViewerException("setTreeStateInfo()", null);
        // The cast means only TreeStateInfo instances are accepted; any other implementation
        // throws ClassCastException. The current model is copied in, which may still be null if
        // setTreeModel was not called yet.
        mTreeStateInfo = (TreeStateInfo)treeStateInfo;
        mTreeStateInfo.setTreeModel(mTreeModel);
    }

    /**
     * Sets tree display settings
     * @param treeDisplaySettings A TreeDisplaySettings instance
     */
    public void setTreeDisplaySettings(ITreeDisplaySettings treeDisplaySettings)
    {
        // A new coordinate map is made because the map keeps a reference to the settings it was
        // built with.
        mTreeDisplaySettings = (TreeDisplaySettings)treeDisplaySettings;
        mCoordinateMap = new CoordinateMap(mTreeDisplaySettings);
    }

    /**
     * Gets tree display settings
     * @return the treeDisplaySettings
     */
    public ITreeDisplaySettings getTreeDisplaySettings()
    {
        return mTreeDisplaySettings;
    }

    /**
     * Exports the rendered node to an image file
     * @param nodeId id of node to be rendered
     * @param format image format to be used in export
     * @param stream OutputStream representing the file to be used for export
     */
   @Override
    public void export(int nodeId, String format, OutputStream stream)
    {
    	// Negative ids are rejected; the array form is needed for the cumulative node.
    	if (nodeId < 0 || stream == null) {
    		throw new TreeRendererException("NodeRenderer->export()", null);
    	}

    	ImageExporter.export(format, getImage(nodeId), stream);
	}
    
    /**
     * Exports the rendered node to an image file. This node is the cumulative node
     * of the tree specified in the array parameter.
     * @param nodeIds ids of node to be rendered
     * @param format image format to be used in export
     * @param stream OutputStream representing the file to be used for export
     */
    @Override
    public void export(int[] nodeIds, String format, OutputStream stream)
    {
    	if (nodeIds == null || nodeIds.length == 0 || stream == null) {
    		throw new TreeRendererException("NodeRenderer->export()", null);
    	}

    	ImageExporter.export(format, getImage(nodeIds), stream);
    }
    
	/**
	 * Creates an image representing the rendered node.
	 * @param nodeId id of node to be rendered
	 * @return a BufferedImage representing the rendered node
	 */
    @Override
	public BufferedImage getImage(int nodeId)
	{
    	// Negative ids return null instead of throwing, unlike export.
    	if (nodeId < 0) return null;

    	int[] nodeIds = new int[1];
    	nodeIds[0] = nodeId;
  
    	// Calculate node size
        calculateNodeSize(nodeIds, null);
        
        int width = mNodeDimension.getWidth();
        int height = mNodeDimension.getHeight();
    	// The zoom factor is a percentage; for example, 150 with a 200 pixel width gives a 300
    	// pixel image.
    	int widthScaled = (int)(mTreeDisplaySettings.getZoomFactor() * 0.01 * width);
    	int heightScaled = (int)(mTreeDisplaySettings.getZoomFactor() * 0.01 * height);
	    BufferedImage image = new BufferedImage(widthScaled, heightScaled, BufferedImage.TYPE_INT_RGB);
	    Graphics2D g2D = image.createGraphics();
	    // The context is scaled so drawing in unscaled node units fills the scaled image.
	    g2D.scale(mTreeDisplaySettings.getZoomFactor() * 0.01, mTreeDisplaySettings.getZoomFactor() * 0.01);
	    
	    GraphicsProcessor graphicsProcessor = new Graphics2DProcessor(g2D);
	    applyTreeDisplaySettings(graphicsProcessor);
	    
	    redrawNode(graphicsProcessor, nodeIds);
	    image.flush();
    	
		return image;
	}
    
    /**
     * Creates an image representing the rendered node. This node is the cumulative node
     * of the tree specified in the array parameter.
     * @param nodeIds ids of nodes to be rendered
     * @return a BufferedImage representing the rendered node
     */
	@Override
    public BufferedImage getImage(int[] nodeIds)
    {
    	if (nodeIds == null || nodeIds.length == 0) return null;
    	
    	// Calculate node size
        calculateNodeSize(nodeIds, null);
        
        int width = mNodeDimension.getWidth();
        int height = mNodeDimension.getHeight();
    	int widthScaled = (int)(mTreeDisplaySettings.getZoomFactor() * 0.01 * width);
    	int heightScaled = (int)(mTreeDisplaySettings.getZoomFactor() * 0.01 * height);
	    BufferedImage image = new BufferedImage(widthScaled, heightScaled, BufferedImage.TYPE_INT_RGB);
	    Graphics2D g2D = image.createGraphics();
	    g2D.scale(mTreeDisplaySettings.getZoomFactor() * 0.01, mTreeDisplaySettings.getZoomFactor() * 0.01);
	    
	    GraphicsProcessor graphicsProcessor = new Graphics2DProcessor(g2D);
	    applyTreeDisplaySettings(graphicsProcessor);
	    
	    // redrawNode scales the context again, so the zoom is applied twice on this path.
	    redrawNode(graphicsProcessor, nodeIds);
	    image.flush();
	    
		return image;
	}

   /**
     * Calculate node size for nodeIds specified, using the GraphicsProcessor argument passed in
     * @param nodeIds ids of nodes to be rendered
     * @param processor a GraphicsProcessor instance, or null to use a temporary one
     */
	private void calculateNodeSize(int[] nodeIds, GraphicsProcessor processor)
	{
        // clear the CoordinateMap between each draw
        mCoordinateMap.clear();

        // create the cumulative node
        ITreeNode rootNode = ACumulativeNodeFactory.createCumulativeNode(nodeIds, mTreeModel);
        if(rootNode == null)
            throw new TreeRendererException("NodeRenderer->getBufferedImage() - invalid node id(s)", null);

        // An empty entry is added first because the element renderers look up this node during
        // sizing.
        mCoordinateMap.add(rootNode, new DisplayData());
	        
        // setup TableInfo array
        if(mTreeModel.getStatistics().isClassification())
            mTableInfo = new ClsTableInfo();
        else
            mTableInfo = new RegTableInfo();

        GraphicsProcessor localProcessor = processor;
        
        if (localProcessor == null) {
        	// A small image gives a graphics context just for its FontRenderContext when no
        	// processor is passed in.
        	BufferedImage image = new BufferedImage(10,10, BufferedImage.TYPE_INT_RGB);
            localProcessor = new Graphics2DProcessor(image.createGraphics());
        }
        FontRenderContext frc = localProcessor.getFontRenderContext();
        // The font has to be set before measuring so the metrics match what will be drawn.
        applyTreeDisplaySettings(localProcessor);
        
        // initialize the necessary metrics
        initializeFontMetrics();

        // determine display settings and the bounding box
        initTreeDisplaySettings(frc);
                
	    // instantiate this class's renderers
        mTreeNodeRenderer =
                new TreeNodeRenderer(mTreeModel, mTreeStateInfo, mTreeDisplaySettings, mCoordinateMap);

        mNodeDimension = mTreeNodeRenderer.getSize(rootNode, mTableInfo, font, frc);
        
        // set height and width
        int height = mNodeDimension.getHeight();
        int width = mNodeDimension.getWidth();
        TreeElementDisplaySettings localSettings = mCoordinateMap.getNodeDisplaySettings(rootNode);
        localSettings.setHeight(height);
        localSettings.setWidth(width);
        // The center is relative to the node's own box, which starts at the origin.
        localSettings.setCenterX(width/2);
        localSettings.setCenterY(height/2);
	} 
    
    /**
     * Redraws the specified node id on the specified image.
     * @param gp a GraphicsProcessor instance
     * @param nodeId the node id
     */
    public void redraw(GraphicsProcessor gp, int nodeId)
    {
        // The assertion only runs with assertions enabled; otherwise a null fails at the first
        // use.
        assert gp != null;

    	// A negative id is ignored without drawing anything.
    	if (nodeId < 0) return;

        // apply the display settings
        applyTreeDisplaySettings(gp);

        // calculate node size
        int[] nodeIds = new int[1];
        nodeIds[0] = nodeId;
        calculateNodeSize(nodeIds, gp);
        
        // redraw node
        redrawNode(gp, nodeIds);
    }
    
    /**
     * Redraws the node specified by the array of nodeIds on the specified image.
     * This node is the cumulative node of the tree specified by the array.
     * @param gp a GraphicsProcessor instance
     * @param nodeIds array of node ids
     */
    public void redraw(GraphicsProcessor gp, int nodeIds[])
    {
        assert gp != null;

        if (nodeIds == null || nodeIds.length == 0) return;

        // apply the display settings
        applyTreeDisplaySettings(gp);

        // calculate node size
        calculateNodeSize(nodeIds, gp);
        
        // redraw node
        redrawNode(gp, nodeIds);
    }

    /**
     * Redraws the specified cumulative node id on the specified image, using the GraphicsProcessor instance specified
     * @param gp a GraphicsProcessor instance
     * @param nodeIds array of node ids
     */
    private void redrawNode(GraphicsProcessor gp, int nodeIds[])
    {
    	// Create cumulative node based on ids passed in
        ITreeNode rootNode = ACumulativeNodeFactory.createCumulativeNode(nodeIds, mTreeModel);
        // The cumulative node is built again here, so the ids must still be valid in the current
        // model.
        if(rootNode == null)
            throw new TreeRendererException("NodeRenderer->redrawNode() - invalid node id(s)", null);
        
        ((Graphics2DProcessor)gp).getGraphics().scale(mTreeDisplaySettings.getZoomFactor() * 0.01, mTreeDisplaySettings.getZoomFactor() * 0.01);
        
        // render the node
        drawNode(rootNode, gp, mTableInfo, mNodeDimension);
    }

    /**
     * Applies the tree display settings to the specified GraphicsProcessor.
     * Sets the font, paint, and basic stroke.
     * @param gp a GraphicsProcessor instance
     */
    private void applyTreeDisplaySettings(GraphicsProcessor gp)
    {
        gp.setFont(mTreeDisplaySettings.getFont());
        gp.setPaint(mTreeDisplaySettings.getTreeColor());
        gp.setStroke(mTreeDisplaySettings.getBasicStroke());
    }

    /**
     * Initializes font (from displaySettings).
     */
    private void initializeFontMetrics()
    {
        font = mTreeDisplaySettings.getFont();
    }

    /**
     * Method initTreeDisplaySettings
     * Sets the unit height and unit width from a single blank in the current font.
     * @param  frc : FontRenderContext
     */
    private void initTreeDisplaySettings(FontRenderContext frc)
    {
        assert font != null;

        // determine the unitHeight and unit width for a blank in this TreeDisplaySettings
        String singleBlank = TVUtil.getString(mTreeDisplaySettings.getBundle(), "IDS_SINGLE_BLANK");
        TreeDisplaySettings localSettings = mTreeDisplaySettings;

        // One blank in the current font gives the unit height and width that the element margins
        // are based on.
        localSettings.setUnitHeight(font.getLineMetrics(singleBlank,frc).getHeight());
        localSettings.setUnitWidth(TVUtil.stringWidth(font,singleBlank,frc));
    }

    /**
     * Draws a cumulative node with its background and information, which depends on the
     * display settings.
     * @param item  The tree node to be rendered
     * @param gp a GraphicsProcessor to draw on
     * @param tableInfo the table info of the node
     * @param nodeSize A NodeDimension instance containing the added sizes of all renderers
     */
    private void drawNode(ITreeNode item, GraphicsProcessor gp, ATableInfo tableInfo,
            NodeDimension nodeSize)
    {
        // set everything into a local variable
        TreeDisplaySettings settings = mTreeDisplaySettings;

        // retrieve colors for this node
        Color saveColor = gp.getColor();

        // set the interior paint using the id in the settings array
        gp.setPaint(settings.getNodeBkndPaint(item.getId()));

        // draw the interior
        gp.fill(mCoordinateMap.getNodeDisplaySettings(item).getDisplayRectangle());
 
        // resume original color
        gp.setPaint(saveColor);  

        // Node size comes from the last calculateNodeSize call, so that call must come first for
        // the same ids.
        mTreeNodeRenderer.redraw(item, tableInfo, nodeSize,  gp);
    }
}
