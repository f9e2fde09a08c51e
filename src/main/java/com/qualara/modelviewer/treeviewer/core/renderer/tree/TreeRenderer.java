/*
 * Lays out and paints a tree model onto a GraphicsProcessor, renders it into bitmap images, and
 * maps screen points back to the tree element under them. setTreeModel and setTreeStateInfo only
 * flag the shared TreeDisplaySettings for relayout. doLayout then measures fonts on a scratch
 * image, sizes every visible node, label and box in the CoordinateMap, runs Layout, may widen
 * margins for a legend table and lay out again, and builds the LinkRenderer. redraw runs doLayout
 * and paints background, nodes, labels, boxes, borders, links and legend in that order.
 * getEventElement reads the coordinates and link geometry left by the last layout and draw.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.common.imageexport.ImageExporter;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.LabelFormatter;
import com.qualara.modelviewer.treeviewer.core.common.LabelFormatterData;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.external.ATreeStateInfoFactory;
import com.qualara.modelviewer.treeviewer.core.external.ICoordinateMap;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeRenderer;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.modelviewer.treeviewer.core.external.TVDebug;
import com.qualara.modelviewer.treeviewer.core.images.Images;
import com.qualara.modelviewer.treeviewer.core.layout.Layout;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.DisplayData;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeCustomSettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplayInfo;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeLayoutSettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeStateInfo;
import com.qualara.tree.treemodel.ISplitRule;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.util.StringWrapperHelper;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.GraphicsProcessor;
import com.qualara.vis.specification.style.ImageStrategyType;
import com.qualara.vis.util.SourcedImage;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * TreeRenderer - main interface to the Renderer plug-in.
 * 
 * This class is responsible for rendering a tree given its layout manager.
 */
@Copyright
public class TreeRenderer implements ITreeRenderer
{
    /**
     * Read once per instance from the TVDebug flags; only gates the System.out tracing in layout,
     * drawing and hit testing.
     */
    private boolean DEBUG = TVDebug.DEBUG_RENDERER || TVDebug.DEBUG;
    
    // Tree model and state info
    private ITreeModel          mTreeModel;
    /**
     * Supplies the visible nodes plus the collapsed, selected and active ids. Every sizing,
     * drawing and hit-testing loop walks its visible nodes, and index 0 is the node used for
     * uniform sizing and for anchoring the legend table.
     */
    private TreeStateInfo       mTreeStateInfo;
    /**
     * Holds one DisplayData per visible node with the node, label, expand/collapse and split box
     * rectangles. updateCoordinateMap rebuilds it, the calculate methods and Layout fill it, and
     * drawing and hit testing read it.
     */
    private CoordinateMap       mCoordinateMap;
    // Renderer data
	private TreeDisplaySettings mTreeDisplaySettings;
	// Table renderer helpers
	private TreeNodeRenderer    mTreeNodeRenderer;
	/**
	 * Keyed by Integer node id and rebuilt in calculateNodeSize. When mSameNodeSize holds, only
	 * the first visible node has an entry and drawTree reuses it for every node.
	 */
	private HashMap             mTableInfoHashMap;
	/**
	 * Same keys and lifetime as mTableInfoHashMap, holding the NodeDimension that
	 * TreeNodeRenderer.getSize returned for each measured node.
	 */
	private HashMap             mNodeDimensionHashMap;
    // Tree layout
	private Layout              mLayoutManager;
    // Internal sub-components
    private LinkRenderer        mLinkRenderer;
    /**
     * Reset to true at the start of every layout pass. It is cleared when the first node reports
     * an infinite or NaN value, which makes calculateNodeSize measure each node on its own.
     */
    private boolean             mSameNodeSize;
    /**
     * Set through setZoomOverride. When true, getMaxSizeX/Y report unzoomed sizes and redraw never
     * scales the graphics, even if zoom is requested.
     */
    private boolean             mIgnoreZoomFactor;
    /**
     * Cached from the display settings by initializeFontMetrics. It stays null until the first
     * doLayout, and every width and height measurement and label draw uses it.
     */
    private Font				font;
    private Font				legendFont;
    /**
     * Fallback node size used when the measured dimension is zero. It is fixed in the constructor
     * from the unit sizes the settings had then, so later unit recalculation in doLayout does not
     * change it.
     */
    private float               mDefaultNodeHeight;
    private float               mDefaultNodeWidth;
    // State info for redraws
    private int[] 				mOldCollapsedNodeIds;
    // Resource Bundle
    private ResourceBundle      mResourceBundle;

	// Legend table variables and renderer
    private LegendTableRenderer mLegendTableRenderer;
    /**
     * Null until calculateLegendTableSize runs during a layout with the legend enabled. redraw and
     * adjustTreeSizeForLegendTable both read its width and height to place the table.
     */
    private Dimension           mLegendTableSize;        // Stores the size of the legend table area to ensure that legend table doesn't over extend the bounds of the image
    /**
     * Gap between the legend table and the first visible node. calculateNodeSize replaces the
     * initial 50 with half the first node's width or height, depending on orientation; a node 120
     * wide in top-down gives 60.
     */
    float                       mLegendTableDistanceFromRootNode = 50.0f;
    /**
     * Padding added beyond the measured overflow when margins are grown for the legend.
     * adjustTreeSizeForLegendTable sets it to three left margins horizontally and three unit
     * heights vertically.
     */
    float                       mLegendTableAdjustmentHorizontalMargin  = 0;	
    float                       mLegendTableAdjustmentVerticalMargin    = 0;

    /**
     * True only when the java.awt.headless system property is exactly "true". In that case redraw
     * never queries screen devices and sizes the background from the tree alone.
     */
    private boolean mHeadlessMode = false;


    /**
     * Uses the display locale for number formatting as well.
     */
    public TreeRenderer(String pResourceBundleName, Locale pLocale)
    {
        this(pResourceBundleName, pLocale, pLocale);
    }

    /**
     * A null locale falls back to the JVM default. The state info starts without a model, so
     * setTreeModel must be called before layout: doLayout throws and redraw returns without
     * drawing while the model is null.
     */
    public TreeRenderer(String pResourceBundleName, Locale pLocale, Locale pNumericLocale)
    {
        if (pLocale == null)
        {
            pLocale = Locale.getDefault();
        }
        mResourceBundle        = TVUtil.getBundle(pResourceBundleName, pLocale);
        mTreeDisplaySettings   = new TreeDisplaySettings(mResourceBundle);
        mTreeDisplaySettings.setLocale(pLocale);
        // A null numeric locale falls back to the locale of the bundle actually loaded, which may
        // differ from pLocale if no exact match exists.
        mTreeDisplaySettings.setNumericLocale(pNumericLocale != null ? pNumericLocale : mResourceBundle.getLocale());
        // The factory result is cast to the concrete TreeStateInfo, so it must be that class or
        // this constructor throws ClassCastException.
        mTreeStateInfo         = (TreeStateInfo)ATreeStateInfoFactory.createTreeStateInfo(null, mTreeDisplaySettings);
        mCoordinateMap         = new CoordinateMap(mTreeDisplaySettings);
        mSameNodeSize          = true;
        mIgnoreZoomFactor      = false;
        mOldCollapsedNodeIds   = new int[0];
        // Twice the unit height and four unit widths; with unit height 12 and unit width 5 the
        // default node is 20 wide and 24 high.
        mDefaultNodeHeight     = mTreeDisplaySettings.getUnitHeight() * 2;
        mDefaultNodeWidth      = mTreeDisplaySettings.getUnitWidth()  * 4;
		// The property is read once here, so changing it later does not affect an existing
		// renderer.
		String temp = System.getProperty("java.awt.headless");
		if (temp != null && temp.equals("true")) {
			mHeadlessMode = true;
		} 
    }

    /**
     * getTreeModel
     * @return ITreeModel
     */
    public ITreeModel getTreeModel()
    {
        return mTreeModel;
    }

    /**
     * getTreeDisplaySettings
     * @return ITreeDisplaySettings
     */
    public ITreeDisplaySettings getTreeDisplaySettings()
    {
        return mTreeDisplaySettings;
    }
    
    /**
     * getCoordinateMap
     * @return ICoordinateMap
     */
    public ICoordinateMap getCoordinateMap()
    {
    	return mCoordinateMap;
    }

    /**
     * setTreeModel
     * @param pTreeModel
     */
    public void setTreeModel(ITreeModel pTreeModel)
    {
        // A null model is rejected before any state changes.
        if (pTreeModel == null)
        {
            throw new TreeRendererException("setTreeModel()", null);
        }
        mTreeModel = pTreeModel;
        // The state info must know the model so its visible and collapsed node lists refer to this
        // tree.
        mTreeStateInfo.setTreeModel(mTreeModel);
		if (mTreeDisplaySettings != null)
		{
			// Forces the next doLayout to recompute everything and drops cached custom-settings
			// data tied to the old model; the cast requires TreeCustomSettings.
			mTreeDisplaySettings.setReLayout(true);
			((TreeCustomSettings)mTreeDisplaySettings.getCustomSettings()).clearCache();
		}

		//update the coordinate map
        updateCoordinateMap();
    }

    /**
     * getTreeStateInfo
     * @return ITreeStateInfo
     */
    public ITreeStateInfo getTreeStateInfo()
    {
        return mTreeStateInfo;
    }

    /**
     * setTreeStateInfo
     * @param pTreeStateInfo
     */
    public void setTreeStateInfo(ITreeStateInfo pTreeStateInfo)
    {
        // A null state info is rejected; otherwise the next doLayout is forced to run in full.
        if (pTreeStateInfo == null)
        {
            throw new TreeRendererException("setTreeStateInfo()", null);
        }
        if (mTreeDisplaySettings != null)
        {
            mTreeDisplaySettings.setReLayout(true);
        }
        // The argument must be the concrete TreeStateInfo because of this cast. It is rebound to
        // the current model, which may still be null.
        mTreeStateInfo = (TreeStateInfo)pTreeStateInfo;
        mTreeStateInfo.setTreeModel(mTreeModel);
    }

    /**
     * updateCoordinateMap
     */
    public void updateCoordinateMap()
    {
        // Discards every stored size and position and adds an empty DisplayData for each currently
        // visible node, so a full layout must follow before any drawing or hit testing reads the
        // map.
        mCoordinateMap.clear();
        ITreeNode[] lVisibleNodes = mTreeStateInfo.getVisibleNodes();
        for (int i = 0; i < lVisibleNodes.length; i++)
        {
          mCoordinateMap.add(lVisibleNodes[i], new DisplayData());
        }
    }

    /**
     * Redraws the tree without applying the zoom factor.
     */
    public void redraw(GraphicsProcessor pGraphicsProcesssor)
    {
     	// Same as the two-argument form with zoom off, so coordinates are drawn unscaled.
     	redraw(pGraphicsProcesssor, false);
    }

    /**
     * Redraws the tree, optionally scaling it by the zoom factor.
     */
    public void redraw(GraphicsProcessor pGraphicsProcesssor, boolean pApplyZoom)
    {
        // Without a model there is nothing to draw, so this returns quietly even if the processor
        // is null.
        if (mTreeModel == null || mTreeStateInfo == null)
        {
            return;
        }
        
        if (DEBUG)
        {
            System.out.println("***** Begin Redraw for " + mTreeModel.getTreeModelName() + " *****");
        }

        // Checked only after the model test, so a null processor throws only when a model is
        // present.
        if (pGraphicsProcesssor == null)
        {
            throw new TreeRendererException("redraw()", null);
        }
        TreeDisplaySettings lTreeDisplaySettings = mTreeDisplaySettings;

		// Base font, paint and stroke; later element drawing overrides paint and stroke per node.
		pGraphicsProcesssor.setFont(lTreeDisplaySettings.getFont());

		pGraphicsProcesssor.setPaint(lTreeDisplaySettings.getTreeColor());
		pGraphicsProcesssor.setStroke(lTreeDisplaySettings.getBasicStroke());

		// The background covers the union of all screen configuration bounds, grown to at least
		// the tree size. Example: a 1920x1080 screen and a 2500x800 tree give a 2500x1080 fill.
		// These sizes come from the previous layout, because doLayout runs after this fill and
		// getMaxSizeX/Y return 0 while a relayout is pending.
		Rectangle rect = new Rectangle();
		if (!mHeadlessMode) {
			GraphicsDevice[] lGraphicsDevices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
			for (int i = 0; i < lGraphicsDevices.length; i++)
			{
				GraphicsConfiguration[] lGraphicsConfigurations = lGraphicsDevices[i].getConfigurations();
				for (int j = 0; j < lGraphicsConfigurations.length; j++)
				{
					rect = rect.union(lGraphicsConfigurations[j].getBounds());
				}
			}
	        if (rect.width < getMaxSizeX())
	        {
				rect.width = getMaxSizeX();
	        }
	        if (rect.height < getMaxSizeY())
	        {
	            rect.height = getMaxSizeY();
	        }
		} else {
			// In headless mode only the tree size is used
			rect.width = getMaxSizeX();
			// With no screens to consult, a pending relayout makes both values 0 and the fill
			// empty.
			rect.height = getMaxSizeY();
		}
        
		// The current color is saved and restored around the background fill so node drawing
		// starts from the caller's color.
		Color tempColor = pGraphicsProcesssor.getColor();
		pGraphicsProcesssor.setPaint(lTreeDisplaySettings.getTreeBkndPaint());
		pGraphicsProcesssor.fill(new Rectangle2D.Double(0, 0, rect.width, rect.height));
		pGraphicsProcesssor.setPaint(tempColor);

        // Scaling applies only when requested and not overridden, and needs a Graphics2DProcessor
        // because of the cast. Zoom 150 scales both axes by 1.5. The background was filled before
        // scaling, so it stays in device pixels.
        if (!mIgnoreZoomFactor && pApplyZoom)
        {
            Graphics2D lGraphics = ((Graphics2DProcessor)pGraphicsProcesssor).getGraphics();
            double lXRatio = lTreeDisplaySettings.getZoomFactor() * 0.01;
            double lYRatio = lTreeDisplaySettings.getZoomFactor() * 0.01;
            lGraphics.scale(lXRatio, lYRatio);
        }
        // Layout must come first so the coordinate map, table infos and link renderer match the
        // current state before drawing.
        doLayout();
        drawTree(pGraphicsProcesssor);
        
        // draw the legend table
        if(mTreeDisplaySettings.getCustomSettings().getLegendTableDisplayState())
        {
        	// Same condition that makes doLayout create mLegendTableRenderer and mLegendTableSize,
        	// so both exist whenever this branch draws.
        	if (mTreeModel.getStatistics().isClassification() && mTreeModel.getMetadata().getTarget().getValidValueNames() != null)
        	{
	      	  // The first visible node is the anchor for the legend position in every branch.
	      	  ITreeNode[] lVisibleNodes = mTreeStateInfo.getVisibleNodes();

	      	  // The orientation byte picks one of three placements; any value other than 1, 2 or 3
	      	  // leaves x and y at 0, drawing the table at the origin.
	      	  byte legendAlign = mTreeDisplaySettings.getOrientation();
      	      float x = 0;
       	      float y = 0;
	      	  
      	      // anchor point for the legend table should change for different orientation
      	      if(legendAlign == 1)
      	      {
      	    	  // Value 1 puts the table left of the node with its bottom level with the node's
      	    	  // bottom. Example: node bottom 200 and table height 80 give diff 120; with an
      	    	  // upper label ending at 130 the table would overlap, so it moves left of
      	    	  // whichever of node and label starts further left.
      	    	  int labelBottomY = 0;
      	    	  ITreeElementDisplaySettings upperLabelSettings = mCoordinateMap.getUpperLabelSettings(lVisibleNodes[0]);
      	    	  if (upperLabelSettings != null)
      	    	  {
      	    		  labelBottomY = upperLabelSettings.getBottomY();
      	    	  }

      	    	  float diff = (float)(mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getBottomY() - mLegendTableSize.height);

	      		  if(diff < (float)labelBottomY) // does not fit
	      		  {
	      			  // Right edge of the table ends the gap distance before the leftmost of node
	      			  // and upper label.
	      			  x  = (float)getSmallerLeftXFromNodeAndUpperLabel(lVisibleNodes[0]) - mLegendTableDistanceFromRootNode - mLegendTableSize.width;
	      		  }
	      		  else
	      		  {
	      			  // No overlap with the label, so the node's own left edge is the reference.
	      			  x = (float)mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getLeftX() - mLegendTableDistanceFromRootNode - mLegendTableSize.width;
	      		  }

	      		  // Table top = node bottom minus table height, aligning the two bottoms in either
	      		  // case above.
	      		  y = (float)(mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getBottomY() - mLegendTableSize.height); 
	      	  }
      	      else if(legendAlign == 3)
      	      {
      	    	  // Value 3 right-aligns the table with the node. Example: node top 300, table
      	    	  // height 80, gap 30 puts the table top at 190, fully above the node.
      	    	  x = (float)mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getRightX() - mLegendTableSize.width;
      	    	  
      	    	  y = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getTopY() - mLegendTableSize.height - mLegendTableDistanceFromRootNode; 
      	      }
      	      else if(legendAlign == 2)
      	      {
      	    	  // Value 2 left-aligns the table with the node and places it above by the same
      	    	  // vertical rule.
      	    	  x = (float)mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getLeftX();
      	    	  y = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getTopY() - mLegendTableSize.height - mLegendTableDistanceFromRootNode; 
      	      }
      	      
      	      // Fractions are dropped when converting to the integer anchor point.
      	      int tableX = (int)x;
      	      int tableY = (int)y;

      	      // draw table
	      	  mLegendTableRenderer.redraw(new Point(tableX, tableY), pGraphicsProcesssor);
	      	}
        }
		
		// Snapshot taken after drawing; the next doLayout compares against it to decide whether
		// collapsing or expanding requires a rebuild.
		mOldCollapsedNodeIds = mTreeStateInfo.getCollapsedNodeIds();

        if (DEBUG)
        {
            System.out.println("***** End Redraw for " + mTreeModel.getTreeModelName() + " *****");
        }
    }

    /**
     * dumpNodeInfo
     * @param pNodeId
     * @param pFileName
     */
    public void dumpNodeInfo(int pNodeId, String pFileName)
    {
        // Only validates its argument, throwing TreeRendererException when pFileName is null.
        if (pFileName == null)
        {
            throw new TreeRendererException("dumpNodeInfo()", null);
        }
    }

    /**
     * getImage
     * @return BufferedImage
     */
    public BufferedImage getImage()
    {
        // Layout runs first so getMaxSizeX/Y report real sizes instead of the 0 they return while
        // a relayout is pending.
        TreeDisplaySettings lTreeDisplaySettings = mTreeDisplaySettings;
        // calculate size of exported tree
        doLayout();

        // Zoomed tree dimensions; with width 1000, height 800 and zoom 50 these are 500 and 400.
        int lMaxSizeX = getMaxSizeX();
        int lMaxSizeY = getMaxSizeY();

        // If zoom is less than 100 percent then set height of image.
        if (lTreeDisplaySettings.getZoomFactor() < 100)
        {
            // Below 100 percent the buffer height is the unzoomed tree height, 800 in the example,
            // and the result is cropped afterwards.
            lMaxSizeY = (int)lTreeDisplaySettings.getTreeHeight();
        }
		// TYPE_INT_RGB has no alpha. BufferedImage throws IllegalArgumentException for a zero
		// size, which an empty or zero-zoom tree would produce.
		BufferedImage bufferedImage = new BufferedImage(lMaxSizeX, lMaxSizeY, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bufferedImage.createGraphics();
        GraphicsProcessor gp = new Graphics2DProcessor(g);
        // White fill, then black as the base paint handed to redraw, which paints its own
        // background over it.
        gp.setPaint(Color.white);
        gp.fill(new Rectangle2D.Double(0, 0, lMaxSizeX, lMaxSizeY));
        gp.setPaint(Color.black);

        // Draws with zoom applied into the buffer through the same path as on-screen rendering.
        redraw(gp, true);

        // flush releases cached resources held for the image; its pixel data is kept.
        bufferedImage.flush();

        // Return sub-image if zoom is less than 100
        if (lTreeDisplaySettings.getZoomFactor() < 100)
        {
            // Crops to the zoomed height, giving 500x400 in the example while the buffer was
            // 500x800.
            return bufferedImage.getSubimage(0, 0, lMaxSizeX, getMaxSizeY());
        }
		else
		{
			return bufferedImage;
		}
    }

    /**
     * export
     * @param pExportBitmapFormatString
     * @param pOutputStream
     */
    public void export(String pExportBitmapFormatString, OutputStream pOutputStream)
    {
        // A null stream is rejected before any image is built. An OutOfMemoryError while rendering
        // or encoding is printed and rethrown wrapped in TreeRendererException; other errors pass
        // through unchanged.
        if (pOutputStream == null)
        {
            throw new TreeRendererException("export() - pOutputStream is null", null);
        }
        try
        {
            ImageExporter.export(pExportBitmapFormatString, getImage(), pOutputStream);
        }
        catch(OutOfMemoryError Error)
        {
            Error.printStackTrace();
            System.err.println("Memory error on export buffered image: " + Error.toString());
            throw new TreeRendererException(Error.toString(), Error);
        }
    }

    /**
     * isSameNodeSize
     * @return boolean
     */
    public boolean isSameNodeSize()
    {
        return mSameNodeSize;
    }

    /**
     * getMaxSizeX
     * @return int
     */
    public int getMaxSizeX()
    {
        // Returns 0 without a model or while a relayout is pending. Otherwise it is the tree width
        // times zoom/100, truncated: width 800 at zoom 125 gives 1000.
        int lMaxSizeX = 0;

        if (mTreeModel != null && mTreeDisplaySettings != null)
        {
			if (mTreeDisplaySettings.getReLayout())
			{
                return lMaxSizeX;
			}
			lMaxSizeX = (int)mTreeDisplaySettings.getTreeWidth();

            if (!mIgnoreZoomFactor)
            {
				lMaxSizeX = (int)(lMaxSizeX * mTreeDisplaySettings.getZoomFactor() * 0.01);
            }
        }

        return lMaxSizeX;
    }

    /**
     * getMaxSizeY
     * @return int
     */
    public int getMaxSizeY()
    {
        // Same rules as getMaxSizeX for the height: 0 while a relayout is pending, otherwise
        // height times zoom/100, truncated.
        int lMaxSizeY = 0;
        if (mTreeModel != null && mTreeDisplaySettings != null)
        {
            if (mTreeDisplaySettings.getReLayout())
            {
                return lMaxSizeY;
            }
            lMaxSizeY = (int)mTreeDisplaySettings.getTreeHeight();
            if (!mIgnoreZoomFactor)
            {
                lMaxSizeY = (int)(lMaxSizeY * mTreeDisplaySettings.getZoomFactor() * 0.01);
            }
        }
        return lMaxSizeY;
    }

    /**
     * calculateTreeSize
     * @return Dimension
     */
    public Dimension calculateTreeSize()
    {
        // Runs layout if needed and returns the unzoomed size with fractions dropped, independent
        // of mIgnoreZoomFactor.
        doLayout();
        float lTreeWidth  = mTreeDisplaySettings.getTreeWidth();
        float lTreeHeight = mTreeDisplaySettings.getTreeHeight();
        return new Dimension((int)lTreeWidth, (int)lTreeHeight);
    }

    /**
     * setZoomOverride
     * @param pOverride
     */
    public void setZoomOverride(boolean pOverride)
    {
        // Also affects getImage and getMaxSizeX/Y, since they all read mIgnoreZoomFactor.
        mIgnoreZoomFactor = pOverride;
    }

    /**
     * Recalculates the layout of the tree if it has to be relaid out.
     */
    public void doLayout()
    {
        // Order matters: fonts, unit sizes, node sizes, label sizes, boxes, layout margins,
        // Layout, legend adjustment, then links. Each step reads values written by the ones before
        // it.
        if (mTreeModel == null)
        {
            throw new TreeRendererException("doLayout()", null);
        }
        // A different collapsed set changes which nodes are visible, so the map is rebuilt and a
        // full relayout forced.
        if (hasCollapsedNodesChanged())
        {
            updateCoordinateMap();
            mTreeDisplaySettings.setReLayout(true);
        }
        // Nothing changed since the last layout, so the stored coordinates are reused.
        if (!mTreeDisplaySettings.getReLayout())
        {
            return;
        }

        if (DEBUG)
        {
            System.out.println("Begin doLayout");
        }

        // Create a dummy context to get access to the font metrics need for layout
        Graphics2D lGraphics = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
        // Measurements use a 10x10 scratch image's render context, so layout does not depend on
        // the target device. The scratch graphics is disposed at the end.
        FontRenderContext lFontRenderContext = lGraphics.getFontRenderContext();
        
        // Initialize font metrics
        initializeFontMetrics(lGraphics);

		// Self init font metric stuff
		initTreeDisplaySettings(lFontRenderContext);

		// Each pass starts assuming uniform node size and with no wrapped labels left from the
		// previous layout.
		mSameNodeSize = true;
		((TreeCustomSettings)mTreeDisplaySettings.getCustomSettings()).clearWrappedLabels();
        // Node sizes come before labels because label wrapping limits are derived from node
        // widths.
        calculateNodeSize(lFontRenderContext);

		// Self init size stuff
		// This method should be called after calculateNodeSize(graphics)
		// because we want to use the calculated node height for y-distance
		calculateLabelSize(lFontRenderContext);

        // Calculate Expand Collapse Box size
        calculateExpColBoxSize();

        // Calculate Split Indicator Box size
        if (mTreeDisplaySettings.getCustomSettings().getSplitIndicatorBoxDisplayState())
        {
            // Split indicator boxes are created and sized only when their display state is on;
            // otherwise the map keeps none.
            calculateSplitIndicatorBoxSize();
        }

		// Self init layout settings
        initTreeLayoutSettings();
        // Layout positions every element from the sizes now in the coordinate map. TreeDisplayInfo
        // passes the settings and map together.
        mLayoutManager = new Layout(mTreeModel, mTreeStateInfo, new TreeDisplayInfo(mTreeDisplaySettings, mCoordinateMap));
        mLayoutManager.layout();

        // Calculate legend table size after the layout is calculated and before Links get calculated
        if(mTreeDisplaySettings.getCustomSettings().getLegendTableDisplayState())
        {
	      	// The legend is sized only for classification trees whose target has valid value
	      	// names, the same test redraw uses before drawing it.
	      	if (mTreeModel.getStatistics().isClassification() && mTreeModel.getMetadata().getTarget().getValidValueNames() != null)
	      	{
		    	// Calculate legend table size
		    	calculateLegendTableSize(lFontRenderContext);

		    	// Calculate if it the tree size needs to change to accomodate for legend table
		    	if(adjustTreeSizeForLegendTable())
		    	{
		    	    // Self init layout settings
		            mLayoutManager = new Layout(mTreeModel, mTreeStateInfo, new TreeDisplayInfo(mTreeDisplaySettings, mCoordinateMap));
		            // A second layout with the enlarged margins shifts the whole tree so the
		            // legend fits inside the image.
		            mLayoutManager.layout();
		    	}
	      	}
        }
        // Built after the final layout so link geometry matches final node positions; drawLink and
        // getEventElement both rely on it.
        mLinkRenderer = new LinkRenderer(mTreeModel, mTreeStateInfo, mTreeDisplaySettings, mCoordinateMap);

		if (mTreeDisplaySettings != null)
		{
			// Clearing the flag lets getMaxSizeX/Y report real sizes and lets later doLayout calls
			// return early.
			mTreeDisplaySettings.setReLayout(false);
		}

		// Dispose of the temporary graphic
		lGraphics.dispose();
        if (DEBUG)
        {
            System.out.println("End doLayout");
        }
    }
    
    /**
     * toString
     * @return String
     */
    public String toString()
    {
        // Debug dump of the renderer's state. Labels are recomputed through LabelFormatter for
        // each visible node, and lower labels are listed only for nodes with children.
        String lToString = "";
            
        lToString += "\nTreeModel: " + mTreeModel;
        lToString += "\nTreeStateInfo: " + mTreeStateInfo;
        lToString += "\nCoordinatemap: " + mCoordinateMap;
        lToString += "\nTreeDisplaySettings: " + mTreeDisplaySettings;
        if (mTableInfoHashMap != null)
        {
            lToString += "\nTableInfoHashMap" + mTableInfoHashMap;
        }
        if (mNodeDimensionHashMap != null)
        {
            lToString += "\nNodeDimensionHashMap: " + mNodeDimensionHashMap;
        }
        lToString += "\nLayoutManager: " + mLayoutManager;
        lToString += "\nLinkRenderer: " + mLinkRenderer;
        lToString += "\nSameNodeSize: " + mSameNodeSize;
        lToString += "\nIgnoreZoomFactor: " + mIgnoreZoomFactor;
        lToString += "\nFontMetrics: " + font;
        lToString += "\nDefaultNodeHeight: " + mDefaultNodeHeight;
        lToString += "\nDefaultNodeWidth: " + mDefaultNodeWidth;
        lToString += "\nLabels";
        ITreeNode[] lVisibleNodes = mTreeStateInfo.getVisibleNodes();
        for (int i = 0; i < lVisibleNodes.length; i++)
        {
            String lUpperLabel  = LabelFormatter.getUpperLabel(lVisibleNodes[i], new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));
            lToString +=  "\nUpper label for node id:" + lVisibleNodes[i].getId();
            if (lUpperLabel != null)
            {
                lToString +=  "\n" + lUpperLabel;
            }
            if (lVisibleNodes[i].getNumChildren() > 0)
            {
                String lLowerLabel  = LabelFormatter.getLowerLabel(lVisibleNodes[i], new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));
                lToString +=  "\nLower label for node id:" + lVisibleNodes[i].getId();
                if (lLowerLabel != null)
                {
                    lToString +=  "\n" + lLowerLabel;
                }
            }
        }
        return lToString;
    }
    
    /**
     * initializeFontMetrics
     * @param pGraphics
     */
    private void initializeFontMetrics(Graphics2D pGraphics)
    {
        // Caches the plain and legend fonts; the asserts only run with assertions enabled.
        if (mTreeModel == null)
        {
            throw new TreeRendererException("TreeRenderer()", null);
        }
        
        // Initialize font metrics
        font = mTreeDisplaySettings.getFont();
        assert (font != null);
        // set the font - this is necessary to make sure that the fontmetrics that we're going to
        // calculate now is the same as the fontmetrics we calculate on invoking redraw(graphics)
        legendFont = mTreeDisplaySettings.getLegendFont();
        assert (legendFont != null);
        // Sets the layout font on the scratch graphics.
        pGraphics.setFont(mTreeDisplaySettings.getFont());      
    }

    /**
     * initTreeDisplaySettings
     * @param pFontRenderContext 
     */
    private void initTreeDisplaySettings(FontRenderContext pFontRenderContext)
    {
        // Requires initializeFontMetrics to have run first. It sets the unit height to the line
        // height of "Ag" and the unit width to the width of the bundle string under key
        // IDS_SINGLE_BLANK; margins, box sizes and separations all scale from these two units.
        if (font == null)
        {
            throw new TreeRendererException("initTreeDisplaySettings()", null);
        }

        String lTempString = TVUtil.getString(mTreeDisplaySettings.getBundle(), "IDS_SINGLE_BLANK");

        TreeDisplaySettings lDisplaySettings = mTreeDisplaySettings;
        lDisplaySettings.setUnitHeight(fontHeight(pFontRenderContext));
        lDisplaySettings.setUnitWidth( TVUtil.stringWidth(font, lTempString, pFontRenderContext));
    }

     /**
     * fontHeight
     * @param pFontRenderContext
     * @return float
     */
    private float fontHeight(FontRenderContext pFontRenderContext)
    {
        // we have to use "Ag" as argument because... it represents
        // a string as high as possible
        return font.getLineMetrics("Ag", pFontRenderContext).getHeight();
    }

    /**
     * initTreeLayoutSettings
     */
    private void initTreeLayoutSettings()
    {
        // Minimum element distance is the larger of 1.2 times the root's expand/collapse box width
        // and 1.2 times the unit height. Example: unit height 15 gives 18, box width 20 gives 24,
        // so 24 is used.
        TreeDisplaySettings lDisplaySettings = mTreeDisplaySettings;
        TreeLayoutSettings  lLayoutSetting   = lDisplaySettings.getTreeLayoutSettings();
        if (lLayoutSetting == null)
        {
            throw new TreeRendererException("initTreeLayoutSettings()", null);
        }
		
		TreeElementDisplaySettings lExpColBoxSettings = null;
		if(lDisplaySettings.getCustomSettings().getExpandCollapseBoxDisplayState())
		{
			// The root's box stands for all boxes, since calculateExpColBoxSize gives every box
			// the same size; with the boxes off or not yet created its width counts as 0.
			lExpColBoxSettings = mCoordinateMap.getExpandCollapseBoxSettings(mTreeModel.getRoot());
		}

		double lBoxWidth  = lExpColBoxSettings == null ?
			0.0 : 1.2 * lExpColBoxSettings.getWidth();
		double lBoxHeight = 1.2 * lDisplaySettings.getUnitHeight();
		if(lBoxWidth < lBoxHeight)
		{
			lLayoutSetting.setMinTreeElementDistance((int)lBoxHeight);
		}
		else
		{
			lLayoutSetting.setMinTreeElementDistance((int)lBoxWidth);
		}
		// Nodes are kept at least five unit widths apart.
		lLayoutSetting.setMinNodeSeperation(5f * lDisplaySettings.getUnitWidth());
		
        // Same object as lLayoutSetting. Margins are reset here on every layout, so margins grown
        // for the legend in an earlier pass do not accumulate.
        TreeLayoutSettings lLayoutProps = lDisplaySettings.getTreeLayoutSettings();
        // Three units on each side; unit height 15 and unit width 6 give 45 top and bottom, 18
        // left and right.
        float lTopMargin    = 3 * lDisplaySettings.getUnitHeight();
        float lLeftMargin   = 3 * lDisplaySettings.getUnitWidth();
        float lBottomMargin = 3 * lDisplaySettings.getUnitHeight();
        float lRightMargin  = 3 * lDisplaySettings.getUnitWidth();

        lLayoutProps.setTopMargin(lTopMargin);
        lLayoutProps.setLeftMargin(lLeftMargin);
        lLayoutProps.setBottomMargin(lBottomMargin);
        lLayoutProps.setRightMargin(lRightMargin);
    }

    /**
     * Calclate Label size.
     * 
     */
    private void calculateLabelSize(FontRenderContext pFontRenderContext)
    {
        // Sizes each visible node's upper and lower label and stores wrapped lines in the custom
        // settings for the draw methods to reuse. Node widths must already be set, because
        // wrapping limits derive from them.
        ITreeNode[] lVisibleNodes = mTreeStateInfo.getVisibleNodes();
        TreeCustomSettings lCustomSettings = (TreeCustomSettings)mTreeDisplaySettings.getCustomSettings();
		
		for (int i = 0; i < lVisibleNodes.length; i++)
        {
            Font lFont = mTreeDisplaySettings.getFont();

            if (lCustomSettings.getUpperLabelDisplayState())
            {
                String lUpperLabel  = LabelFormatter.getUpperLabel(lVisibleNodes[i], new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));

                if (lUpperLabel != null)
                {
                    // Label settings are created on demand, so nodes without a label keep none and
                    // drawing and hit testing skip them.
                    if (mCoordinateMap.getUpperLabelSettings(lVisibleNodes[i]) == null)
                    {
                        mCoordinateMap.getNodeDisplayData(lVisibleNodes[i]).createUpperLabelSettings();
                    }
                    float     lHeight = fontHeight(pFontRenderContext);
                    float     lWidth  = TVUtil.stringWidth(font, lUpperLabel, pFontRenderContext);
                    float     lNodeWidth = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[i]).getWidth();

                    // Wraps when wrapping is on and either the two-character sequence backslash-n
                    // appears after the first character or the text is wider than node width times
                    // the factor. Example: width 100 and factor 1.5 give a 150 limit, so a label
                    // 180 wide wraps.
                    if (lCustomSettings.getUpperLabelWrapping() && ((lUpperLabel.indexOf("\\n") > 0) || (lWidth > lNodeWidth * lCustomSettings.getUpperLabelWrappingFactor())))
                    {
                        lUpperLabel = TVUtil.replaceWithNewLine(lUpperLabel);
                        // The wrap limit is truncated to int; the display font and locale decide
                        // break points.
                        String[] lValues = StringWrapperHelper.textToWrappedLines(lUpperLabel, lFont, (int)(lNodeWidth * lCustomSettings.getUpperLabelWrappingFactor()), mTreeDisplaySettings.getLocale(), pFontRenderContext);
                        lCustomSettings.addWrappedUpperLabel(lVisibleNodes[i], lValues);
                        
                        // Height is lines times font height plus one separator between each pair:
                        // three lines at font height 14 with separator 2 give 46.
                        int lDistance = lCustomSettings.getWrappingLabelSeparatorHeight();
                        // if there're 3 lines i need to draw two separation lines
                        mCoordinateMap.getUpperLabelSettings(lVisibleNodes[i]).setHeight((int)((fontHeight(pFontRenderContext) * lValues.length) + lDistance * (lValues.length - 1)));
                        // Width is the widest wrapped line, not the unwrapped text width.
                        float lMaxWidth = 0;
                        for (int j = 0; j < lValues.length; j++)
                        {
                            float lTempWidth = TVUtil.stringWidth(font, lValues[j], pFontRenderContext);
                            if (lTempWidth > lMaxWidth)
                            {
                                lMaxWidth = lTempWidth;
                            }
                        }
                        mCoordinateMap.getUpperLabelSettings(lVisibleNodes[i]).setWidth((int)(lMaxWidth));
                    }
                    else
                    {
                        // Single line: one font height by the full text width, truncated to int.
                        mCoordinateMap.getUpperLabelSettings(lVisibleNodes[i]).setHeight((int)lHeight);
                        mCoordinateMap.getUpperLabelSettings(lVisibleNodes[i]).setWidth((int)lWidth);
                    }                 
                }
            }

            // check if we have children, if our children are visible
            // and if the lower label display state is set
            if (lVisibleNodes[i].getNumChildren() > 0 && lCustomSettings.getLowerLabelDisplayState() && !mTreeStateInfo.isNodeCollapsed(lVisibleNodes[i].getId()))
            {
                // Lower label settings are created on demand, so nodes without a lower label keep
                // none.
                String           lLowerLabel  = LabelFormatter.getLowerLabel(lVisibleNodes[i], new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));

                if (lLowerLabel != null)
                {
                    if (mCoordinateMap.getLowerLabelSettings(lVisibleNodes[i]) == null)
                    {
                        mCoordinateMap.getNodeDisplayData(lVisibleNodes[i]).createLowerLabelSettings();
                    }
					
                    // Font height and separator are needed by both the wrapped and unwrapped paths
                    // below.
                    float lHeight = fontHeight(pFontRenderContext);
                    int lDistance = lCustomSettings.getWrappingLabelSeparatorHeight();
                    float lOverallWidth = 0;
                    // Without statistics the width is the label's; with statistics it is the wider
                    // of label and statistics text, since both are centered in one box.
                    if (lCustomSettings.getLowerLabelDisplayState() && !lCustomSettings.getShowPredictorStatistics())
                    {
                        lOverallWidth = TVUtil.stringWidth(font, lLowerLabel, pFontRenderContext);
                    }
                    else if (lCustomSettings.getLowerLabelDisplayState() && lCustomSettings.getShowPredictorStatistics())
                    {
                        float lLowerLabelWidth = TVUtil.stringWidth(font, lLowerLabel, pFontRenderContext);
                        float lLowerStatLabelWidth = 0;
                        // get predictor statistics
                        String lPredictorStatistics = LabelFormatter.getPredictorStatistics(lVisibleNodes[i], new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));
                        if (lPredictorStatistics != null)
                        {
                            lLowerStatLabelWidth = TVUtil.stringWidth(font, lPredictorStatistics, pFontRenderContext);
                        }

                        if (lLowerLabelWidth > lLowerStatLabelWidth)
                        {
                            lOverallWidth = lLowerLabelWidth;
                        }
                        else 
                        {
                            lOverallWidth = lLowerStatLabelWidth;
                        }
                    }

                    float lNodeWidth = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[i]).getWidth();

                    // The same wrap rule as the upper label, but tested against the combined width
                    // so wide statistics text can also trigger wrapping.
                    if (lCustomSettings.getLowerLabelWrapping() && ((lLowerLabel.indexOf("\\n") > 0) || (lOverallWidth > lNodeWidth * lCustomSettings.getLowerLabelWrappingFactor())))
                    {
                        lLowerLabel = TVUtil.replaceWithNewLine(lLowerLabel);
                        String[] lLowerLabelValues = StringWrapperHelper.textToWrappedLines(lLowerLabel, lFont, (int)(lNodeWidth * lCustomSettings.getLowerLabelWrappingFactor()), mTreeDisplaySettings.getLocale(), pFontRenderContext);
                        lCustomSettings.addWrappedLowerLabel(lVisibleNodes[i], lLowerLabelValues);

                        // get predictor statistics
                        String lPredictorStatistics = LabelFormatter.getPredictorStatistics(lVisibleNodes[i], new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));
                        // Statistics lines are wrapped to the same limit and stored only when
                        // statistics text exists; otherwise lLowerStatLabelValues stays null.
                        String[] lLowerStatLabelValues = null;
                        if (lPredictorStatistics != null)
                        {
                            lLowerStatLabelValues = StringWrapperHelper.textToWrappedLines(lPredictorStatistics, lFont, (int)(lNodeWidth * lCustomSettings.getLowerLabelWrappingFactor()), mTreeDisplaySettings.getLocale(), pFontRenderContext);
                            // add lower predictor statistics strings to node data
                            lCustomSettings.addWrappedPredictorStatistics(lVisibleNodes[i], lLowerStatLabelValues);
                        } 

                        // Label block, one separator, then statistics block. Two label lines and
                        // one statistics line at font 14, separator 2 give 30 + 2 + 14 = 46.
                        if (lCustomSettings.getShowPredictorStatistics() && lPredictorStatistics != null)
                        {
 	                        // if there're 3 lines i need to draw two separation lines
                            float lLowerLabelHeight = (fontHeight(pFontRenderContext) * lLowerLabelValues.length) + lDistance * (lLowerLabelValues.length - 1);
                            float lLowerStatLabelHeight = (fontHeight(pFontRenderContext) * lLowerStatLabelValues.length) + lDistance * (lLowerStatLabelValues.length - 1);
                            // set correct height of the label now
                            mCoordinateMap.getLowerLabelSettings(lVisibleNodes[i]).setHeight((int)(lLowerLabelHeight + lDistance + lLowerStatLabelHeight));
                        }
                        else
                        {
                            // if there're 3 lines i need to draw two separation lines
                            mCoordinateMap.getLowerLabelSettings(lVisibleNodes[i]).setHeight((int)((fontHeight(pFontRenderContext) * lLowerLabelValues.length) + lDistance * (lLowerLabelValues.length - 1)));
                        }

                        // Width is the widest line across both the label and the statistics lines.
                        float lMaxWidth = 0;
                        for (int j = 0; j < lLowerLabelValues.length; j++)
                        {
                            float lTempWidth = TVUtil.stringWidth(font, lLowerLabelValues[j], pFontRenderContext);
                            if (lTempWidth > lMaxWidth)
                            {
                                lMaxWidth = lTempWidth;
                            }
                        }
                        if (lLowerStatLabelValues != null)
                        {
                            for (int j = 0; j < lLowerStatLabelValues.length; j++)
                            {
                                float lTempWidth = TVUtil.stringWidth(font, lLowerStatLabelValues[j], pFontRenderContext);
                                if (lTempWidth > lMaxWidth)
                                {
                                    lMaxWidth = lTempWidth;
                                }
                            }
                        }

                        mCoordinateMap.getLowerLabelSettings(lVisibleNodes[i]).setWidth((int)(lMaxWidth));
                    }
                    else
                    {
                        // Unwrapped: width is the combined width measured earlier, and the height
                        // leaves room for a second line when statistics are shown (font 14,
                        // separator 2 gives 30).
                        mCoordinateMap.getLowerLabelSettings(lVisibleNodes[i]).setWidth((int)lOverallWidth);
                        // get predictor statistics
                        String lPredictorStatistics = LabelFormatter.getPredictorStatistics(lVisibleNodes[i], new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));
                        
                        if (lCustomSettings.getShowPredictorStatistics() && lPredictorStatistics != null)
                        {
                            // make room for two more lines in case we want to display statistics
                            mCoordinateMap.getLowerLabelSettings(lVisibleNodes[i]).setHeight((int)((lHeight * 2) + lDistance));
                        }
                        else
                        {
                            mCoordinateMap.getLowerLabelSettings(lVisibleNodes[i]).setHeight((int)(lHeight));
                        }
                    }
                }
            }
        }
    }
    
     /**
     * Calculate expand/collapse box size.
     * 
     */
    private void calculateExpColBoxSize()
    {
        // Every box is a square four unit widths wide, with height also taken from the unit width,
        // so unit width 6 gives 24x24. With the display state off no boxes are created at all.
        ITreeNode[]         lVisibleNodes  = mTreeStateInfo.getVisibleNodes();
        TreeDisplaySettings lDisplaySettings  = mTreeDisplaySettings;

        for (int i = 0; i < lVisibleNodes.length; i++)
        {            
            if (!lDisplaySettings.getCustomSettings().getExpandCollapseBoxDisplayState())
            {
                continue;   // do not even create these elements.
            }

            if (mCoordinateMap.getExpandCollapseBoxSettings(lVisibleNodes[i]) == null)
            {
                mCoordinateMap.getNodeDisplayData(lVisibleNodes[i]).createExpColBoxSettings();
            }
            
            int height = (int)(lDisplaySettings.getUnitWidth() * 4);
            int width  = (int)(lDisplaySettings.getUnitWidth() * 4);
            
            mCoordinateMap.getExpandCollapseBoxSettings(lVisibleNodes[i]).setHeight(height);
            mCoordinateMap.getExpandCollapseBoxSettings(lVisibleNodes[i]).setWidth(width);
        }
    }

     /**
     * Calculate split indicator box size.
     * 
     */
    private void calculateSplitIndicatorBoxSize()
    {
        // Called only when split indicator boxes are shown; each gets the same four-unit-width
        // square as the expand/collapse boxes.
        ITreeNode[]         lVisibleNodes  = mTreeStateInfo.getVisibleNodes();
        TreeDisplaySettings lDisplaySettings  = mTreeDisplaySettings;

        for (int i = 0; i < lVisibleNodes.length; i++)
        {            
            if (mCoordinateMap.getSplitIndicatorBoxSettings(lVisibleNodes[i]) == null)
            {
                mCoordinateMap.getNodeDisplayData(lVisibleNodes[i]).createSplitIndicatorBoxSettings();
            }
            
            int height = (int)(lDisplaySettings.getUnitWidth() * 4);
            int width  = (int)(lDisplaySettings.getUnitWidth() * 4);
            
            mCoordinateMap.getSplitIndicatorBoxSettings(lVisibleNodes[i]).setHeight(height);
            mCoordinateMap.getSplitIndicatorBoxSettings(lVisibleNodes[i]).setWidth(width);
        }
    }

    /**
     * Calculates the size of each icon in the tree
     * 
     * @param pFontRenderContext
     *            the font render context used for measuring
     */
    private void calculateNodeSize(FontRenderContext pFontRenderContext)
    {
		// Needs at least one visible node, since index 0 is read directly. Each measured node gets
		// a fresh ClsTableInfo or RegTableInfo, chosen by classification, passed to
		// TreeNodeRenderer.getSize and kept with the returned NodeDimension for drawTree.
		ITreeNode[] lVisibleNodes = mTreeStateInfo.getVisibleNodes();
        // A new node renderer per layout, bound to the current model, state, settings and map;
        // drawTree uses this same instance.
        mTreeNodeRenderer = new TreeNodeRenderer(mTreeModel, mTreeStateInfo, mTreeDisplaySettings, mCoordinateMap);
		int lAdjustedStrokeWidth = mTreeDisplaySettings.getAdjustedStrokeWidth();

		// Fresh maps each layout, so entries for nodes no longer visible are dropped.
		mTableInfoHashMap     = new HashMap();
		mNodeDimensionHashMap = new HashMap();

		ATableInfo     lTableInfo = null;
		NodeDimension  lDim       = null;
		if(mTreeModel.getStatistics().isClassification())
		{
			lTableInfo = new ClsTableInfo();
		}
		else
		{
			lTableInfo = new RegTableInfo();
		}
		// The first visible node is always measured and sets the shared size used when all nodes
		// match.
		lDim = mTreeNodeRenderer.getSize(lVisibleNodes[0], lTableInfo, font, pFontRenderContext);

		mTableInfoHashMap.put(new Integer(lVisibleNodes[0].getId()), lTableInfo);
		mNodeDimensionHashMap.put(new Integer(lVisibleNodes[0].getId()), lDim);

		float height = lDim.getHeight();
		float width  = lDim.getWidth(); 

		// give a margin around it, otherwise use the default size
		if (height != 0.0f)
		{
			// Adds twice the adjusted stroke width as a margin: height 60 with stroke 2 becomes
			// 64. A zero measurement falls back to the default size instead.
			height = height + lAdjustedStrokeWidth * 2;
		}
		else
		{
			height = mDefaultNodeHeight;
		}
		if (width != 0.0f)
		{
			width = width + lAdjustedStrokeWidth * 2;
		}
		else
		{
			width = mDefaultNodeWidth;
		}
        // Top-down uses half the node width, the two sideways orientations half the height. Other
        // orientations keep the previous distance, initially 50.
        byte lOrientation = mTreeDisplaySettings.getOrientation();
      	
      	// the Legend distance depends on what Orientation we have 
        if(lOrientation == ITreeDisplaySettings.TV_TOPDOWN)
        {
        	mLegendTableDistanceFromRootNode = width/2;
        }
        else if(lOrientation == ITreeDisplaySettings.TV_LEFTRIGHT)
        {
        	mLegendTableDistanceFromRootNode = height/2;
        }
        else if(lOrientation == ITreeDisplaySettings.TV_RIGHTLEFT)
        {
        	mLegendTableDistanceFromRootNode = height/2;
        }
    
		mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).setHeight((int)height);

		mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).setWidth((int)width);

		// The renderer's infinite-or-NaN check on the first node decides whether its size can be
		// shared; mSameNodeSize was reset to true by doLayout.
		if (mSameNodeSize)
		{
			mSameNodeSize = !mTreeNodeRenderer.isAnyInfiniteOrNaNValue(lVisibleNodes[0]);
		}

		if (mSameNodeSize)
		{
			// all nodes get the size of the first node
			for (int i = 1; i < lVisibleNodes.length; i++)
			{
				mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[i]).setHeight((int)height);
				mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[i]).setWidth((int)width);
			}
		}
		else
        {
            if (DEBUG)
            {
                System.out.println("Different Node Size");
            }
            // Each remaining node is measured and padded the same way and gets its own table info
            // and dimension entry, so drawTree can look them up by id.
            for (int i = 1; i < lVisibleNodes.length; i++)
            {
                lTableInfo = null;
                lDim       = null;
				if (mTreeModel.getStatistics().isClassification())
				{
					lTableInfo = new ClsTableInfo();
				}
				else
				{
					lTableInfo = new RegTableInfo();
				}
                lDim = mTreeNodeRenderer.getSize(lVisibleNodes[i], lTableInfo, font, pFontRenderContext);

                mTableInfoHashMap.put(new Integer(lVisibleNodes[i].getId()), lTableInfo);
				mNodeDimensionHashMap.put(new Integer(lVisibleNodes[i].getId()), lDim);

                height = lDim.getHeight();
                width  = lDim.getWidth();

                // give a margin around it, otherwise use the default size
                if (height != 0.0f)
                {
                    height = height + lAdjustedStrokeWidth * 2;
                }
                else
                {
                    // Unlike the first node, the defaults are truncated to int here before being
                    // stored.
                    height = (int)mDefaultNodeHeight;
                }
                if (width  != 0.0f)
                {
                    width = width + lAdjustedStrokeWidth * 2;
                }
                else
                {
                    width = (int)mDefaultNodeWidth;
                }
                mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[i]).setHeight((int)height);
                mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[i]).setWidth((int)width);
            }
        }
    }

    /**
     * Calclate legend table size
     * 
     */
    private void calculateLegendTableSize(FontRenderContext pFontRenderContext)
    {
    	// Instantiate Table Renderer
    	mLegendTableRenderer = new LegendTableRenderer(mTreeModel, mTreeDisplaySettings, ((TreeCustomSettings)mTreeDisplaySettings.getCustomSettings()).getCategoryLabelsWrapped());
    	
    	// call Renderer to get table size in pixel
        ITreeNode[] lVisibleNodes = mTreeStateInfo.getVisibleNodes();
        // The renderer is recreated every layout. The size is computed only when nodes are
        // visible, so an empty tree leaves mLegendTableSize as it was.
        if (lVisibleNodes.length > 0)
        {
	        Font lFont = mTreeDisplaySettings.getLegendFont();

	        mLegendTableSize = mLegendTableRenderer.calculateLegendSize(lFont, pFontRenderContext);
        }
    }
    
    /**
     * Adjust margin so that the given legend table size fits inside the
     * dimension (width and height of the image)
     *
     *@return <code>true</code> if the margins were adjusted, <code>false</code> otherwise
     */
    private boolean adjustTreeSizeForLegendTable()
    {
		// Mirrors the placement in redraw for the current orientation and grows a margin wherever
		// the table would fall outside the image. It returns true so doLayout lays out again, and
		// requires mLegendTableSize to be set.
		boolean lAdjusted = false;
        TreeLayoutSettings lLayoutSetting = mTreeDisplaySettings.getTreeLayoutSettings();
        if (lLayoutSetting == null)
        {
            throw new TreeRendererException("adjustTreeSizeForLegendTable()", null);
        }
        ITreeNode[] lVisibleNodes = mTreeStateInfo.getVisibleNodes();
        // Padding is three current left margins (nine unit widths after initTreeLayoutSettings)
        // and three unit heights.
        mLegendTableAdjustmentHorizontalMargin  = 3 * lLayoutSetting.getLeftMargin();	
        mLegendTableAdjustmentVerticalMargin    = 3 * mTreeDisplaySettings.getUnitHeight();

        byte lOrientation = mTreeDisplaySettings.getOrientation();

        if(lOrientation == ITreeDisplaySettings.TV_TOPDOWN)
        {
        	int x = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getLeftX();
        	int labelFromNodeX  = getSmallerLeftXFromNodeAndUpperLabel(lVisibleNodes[0]);
        	int labelBottomY = 0;
        	ITreeElementDisplaySettings upperLabelSettings = mCoordinateMap.getUpperLabelSettings(lVisibleNodes[0]);
        	if (upperLabelSettings != null)
        	{
        		labelBottomY = upperLabelSettings.getBottomY();
        	}

        	float nodeBottom = (float)mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getBottomY();
        	float diff = nodeBottom - mLegendTableSize.height;
        	float tableX;
        	
        	// Same fit test as redraw: if the table, bottom-aligned with the node, would reach
        	// past the upper label's bottom, it moves left of the label.
        	if(diff < (float)labelBottomY) // does not fit
        	{
        		tableX = labelFromNodeX - mLegendTableDistanceFromRootNode - mLegendTableSize.width;
        	}
        	else
        	{
        		tableX = x - mLegendTableDistanceFromRootNode - mLegendTableSize.width;
        	}

        	if(tableX <= 0) // does not fit
        	{
        		// Left margin grows by the overflow plus padding. Example: margin 18, tableX -120,
        		// padding 54 gives 18 + 120 + 54 = 192.
        		lLayoutSetting.setLeftMargin(lLayoutSetting.getLeftMargin() - tableX + mLegendTableAdjustmentHorizontalMargin);
        		lAdjusted = true;
        	}

        	// A non-positive diff means the table's top would be at or above the image's top, so
        	// the top margin grows by the overflow plus vertical padding.
        	if(diff <= 0)  // does not fit
        	{
        		lLayoutSetting.setTopMargin(lLayoutSetting.getTopMargin() - diff + mLegendTableAdjustmentVerticalMargin);
        		lAdjusted = true;
        	}
        }
        else if(lOrientation == ITreeDisplaySettings.TV_LEFTRIGHT)
        {
        	// Left-to-right places the table right-aligned with the node and above it by the gap
        	// distance.
        	int x = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getRightX();        	
        	float y = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getTopY() - mLegendTableDistanceFromRootNode - mLegendTableSize.height;

        	// tx is the table's left edge; at or below 0 it would be cut off on the left.
        	int tx = x - mLegendTableSize.width;

        	if(y <= 0) // does not fit
        	{
        		lLayoutSetting.setTopMargin(lLayoutSetting.getTopMargin() - y + mLegendTableAdjustmentVerticalMargin);
        		lAdjusted = true;
        	}
        	if(tx <= 0) // does not fit
        	{
        		lLayoutSetting.setLeftMargin(lLayoutSetting.getLeftMargin() - tx + mLegendTableAdjustmentHorizontalMargin);
        		lAdjusted = true;
        	}
        }
        else if(lOrientation == ITreeDisplaySettings.TV_RIGHTLEFT)
        {
        	// Right-to-left places the table left-aligned with the node. tx is its right edge,
        	// compared with the tree width to catch overflow on the right.
        	int x = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getLeftX();
        	float y = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[0]).getTopY() - mLegendTableDistanceFromRootNode - mLegendTableSize.height;

        	int tx = x + mLegendTableSize.width;

        	if(y <= 0) // does not fit
        	{
        		lLayoutSetting.setTopMargin(lLayoutSetting.getTopMargin() - y + mLegendTableAdjustmentVerticalMargin);
        		lAdjusted = true;
        	}
        	if(tx >= mTreeDisplaySettings.getTreeWidth()) // does not fit
        	{
        		// Right margin grows by how far the table passes the tree width, plus the
        		// horizontal padding.
        		lLayoutSetting.setRightMargin(lLayoutSetting.getRightMargin() + tx - mTreeDisplaySettings.getTreeWidth() + mLegendTableAdjustmentHorizontalMargin );
        		lAdjusted = true;
        	}
        }
    	return lAdjusted;
    }  

    /**
     * Returns the smaller left x coordinate of the node and its upper label.
     * @param pNode
     * @return int
     */
    int getSmallerLeftXFromNodeAndUpperLabel(ITreeNode pNode)
    {
        // The smaller of the node's and its upper label's left edge; without an upper label it is
        // the node's left edge. Shared by redraw and adjustTreeSizeForLegendTable.
        int lNodeLeftX = mCoordinateMap.getNodeDisplaySettings(pNode).getLeftX();
        ITreeElementDisplaySettings lUpperLabelSettings = mCoordinateMap.getUpperLabelSettings(pNode);
        if (lUpperLabelSettings != null)
        {
            int lLabelLeftX = lUpperLabelSettings.getLeftX();
            return lNodeLeftX < lLabelLeftX ? lNodeLeftX : lLabelLeftX;
        }
        return lNodeLeftX;
    }

    /**
     * draw the given tree
     * @param pGraphics
     */
    private void drawTree(GraphicsProcessor pGraphics)
    {
        // Per node, paint order is background, table content, lower label, upper label,
        // expand/collapse box, split indicator, then border, so the border lies over the node's
        // own content.
        if (DEBUG)
        {
            System.out.println("Begin Rendering Tree");
        }

        TreeDisplaySettings lDisplaySettings = mTreeDisplaySettings;

        Color tempColor = pGraphics.getColor(); 

        if (DEBUG)
        {
            System.out.println("Begin Rendering Nodes");
        }

		ITreeNode[] lVisibleNodes = mTreeStateInfo.getVisibleNodes();
        for (int i = 0; i < lVisibleNodes.length; i++)
        {
            // Fills the node rectangle with its background paint, then restores the paint saved at
            // entry before the node content is drawn.
            pGraphics.setPaint(lDisplaySettings.getNodeBkndPaint(lVisibleNodes[i].getId()));
            TreeElementDisplaySettings lNodeDisplaySettings = mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[i]);

            pGraphics.fill(new Rectangle2D.Double(lNodeDisplaySettings.getLeftX(), lNodeDisplaySettings.getTopY(), lNodeDisplaySettings.getWidth(), lNodeDisplaySettings.getHeight()));
            pGraphics.setPaint(tempColor);

            // get table info and node dimension from maps
            ATableInfo     lTableInfo;
            NodeDimension  lDim;
            
			// With uniform size only the first node's entries exist, so every node reuses them.
			if (mSameNodeSize)
			{
				lTableInfo = (ATableInfo)mTableInfoHashMap.get(new Integer(lVisibleNodes[0].getId()));
			}
			else
			{
				lTableInfo = (ATableInfo)mTableInfoHashMap.get(new Integer(lVisibleNodes[i].getId()));
			}
			
			if (mSameNodeSize)
			{
				lDim = (NodeDimension)mNodeDimensionHashMap.get(new Integer(lVisibleNodes[0].getId()));
			}
			else
			{
				lDim = (NodeDimension)mNodeDimensionHashMap.get(new Integer(lVisibleNodes[i].getId()));
			}

			mTreeNodeRenderer.redraw(lVisibleNodes[i], lTableInfo, lDim, pGraphics);

			// draw lower label
			drawLowerLabel(lVisibleNodes[i], pGraphics);
			
			// draw upper label
			drawUpperLabel(lVisibleNodes[i], pGraphics);

			// draw expand collapse box
			drawExpColBox(lVisibleNodes[i], pGraphics);
			
		    // draw split indicator box depending on the split rule type
	        if (mTreeDisplaySettings.getCustomSettings().getSplitIndicatorBoxDisplayState())
	        {
		        // A split indicator is drawn only for nodes whose predictor split rule is of the
		        // custom type.
		        ISplitRule lSplitRule = LabelFormatter.getPredictor(lVisibleNodes[i]);
		        if ( (lSplitRule != null) &&
		             (lSplitRule.getSplitRuleType() == ISplitRule.TV_SPLITRULE_CUSTOM) )
		        {
		            drawSplitIndicator(lVisibleNodes[i], pGraphics);
		        }
	        }
	        
			// draw border
			drawBorder(lVisibleNodes[i], pGraphics);
        }
        if (DEBUG)
        {
            System.out.println("End Rendering Nodes");
        }

        // draw the links last, over the nodes
        drawLink(pGraphics);

        if (DEBUG)
        {
            System.out.println("End Rendering Tree");
        }
    }

    /**
     * drawBorder
     * @param pVisibleNode
     * @param pGraphics
     */
    private void drawBorder( ITreeNode pVisibleNode, GraphicsProcessor pGraphics)
    {
        // Rejects a null graphics and a negative node id.
        if (pGraphics == null)
        {
            throw new TreeRendererException("redraw()", null);
        }

        int lId = pVisibleNode.getId();

        if (lId < 0)
        {
            throw new TreeRendererException("redraw()", null);
        }

        pGraphics.setPaint(mTreeDisplaySettings.getNodeBorderColor(lId));
			
		// Selections are shown by default when no display settings exist.
		boolean lShowSelections = mTreeDisplaySettings != null ? mTreeDisplaySettings.getShowSelections() : true;
        boolean lSelecedState = mTreeStateInfo.isNodeSelected(lId);
		int lActiveNodeId = mTreeStateInfo.getActiveNode();
		
        // Selected nodes get a solid stroke one unit wider than the node's own stroke.
        BasicStroke    lStroke      = mTreeDisplaySettings.getBasicStroke(lId);

        // strokes for selected nodes are always solid and a little bit larger
		pGraphics.setStroke(lStroke);
        if (lShowSelections && lSelecedState)
        {
			pGraphics.setStroke(new BasicStroke(lStroke.getLineWidth() + 1));
        }
        TreeElementDisplaySettings lDisplaySettings = mCoordinateMap.getNodeDisplaySettings(pVisibleNode);

		pGraphics.draw(new Rectangle2D.Double(lDisplaySettings.getLeftX(), lDisplaySettings.getTopY(), lDisplaySettings.getWidth(), lDisplaySettings.getHeight()));

		// draw an additional box indicating the current selected node
		if (lShowSelections && lId == lActiveNodeId)
		{
            // A one-pixel dash pattern of 3 on and 3 off marks the active node.
            float[] lFloatArray = {3f};
			pGraphics.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, lStroke.getLineJoin(), lStroke.getMiterLimit(), lFloatArray, 0));
			// The active-node box sits 3 pixels outside the border on every side: a node at
			// (100,50) sized 80x40 gets a dashed box at (97,47) sized 86x46.
			pGraphics.draw(new Rectangle2D.Double(lDisplaySettings.getLeftX() - 3, lDisplaySettings.getTopY() - 3,
				 								  lDisplaySettings.getWidth()   + 6, lDisplaySettings.getHeight()   + 6));
		}
		// Restores a plain one-pixel stroke so later drawing does not inherit the selection or
		// dash stroke.
		pGraphics.setStroke(new BasicStroke(1f)); //need to come back to default
    }

     /**
     * drawLink
     * @param pGraphics
     */   
    private void drawLink(GraphicsProcessor pGraphics)
    {
        // mLinkRenderer is created in doLayout, so this relies on redraw having laid out first.
        if (DEBUG)
        {
            System.out.println("Begin Rendering Link");
        }
        mLinkRenderer.redraw(pGraphics);

        if (DEBUG)
        {
            System.out.println("End Rendering Links");
        }
    }

    /**
     * drawUpperLabel
     * @param pVisibleNode
     * @param pGraphics
     */

    private void drawUpperLabel(ITreeNode pVisibleNode, GraphicsProcessor pGraphics)
    {
        // Returns when upper labels are off or no settings exist, which happens when the label was
        // null during layout.
        float     lUpperLabelFontHeight;
		
		if (!mTreeDisplaySettings.getCustomSettings().getUpperLabelDisplayState() || (mCoordinateMap.getUpperLabelSettings(pVisibleNode) == null))
        {
            return;   // do not even create these elements.
        }

        String           lUpperLabel  = LabelFormatter.getUpperLabel(pVisibleNode, new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));
        if (lUpperLabel != null)
        {
            pGraphics.setPaint(mTreeDisplaySettings.getExteriorNodeTextColor(pVisibleNode.getId()));
			
			TreeCustomSettings lCustomSettings = (TreeCustomSettings)mTreeDisplaySettings.getCustomSettings();
			
			// Uses the wrapped lines stored during layout; without them the whole label is drawn
			// on one line.
			if (lCustomSettings.getUpperLabelWrapping() && (lCustomSettings.getWrappedUpperLabel(pVisibleNode) != null))
			{
				String[] lValues    = lCustomSettings.getWrappedUpperLabel(pVisibleNode);
				// Measured with the target graphics' render context, which can differ slightly
				// from the scratch context used in layout.
				lUpperLabelFontHeight = fontHeight(pGraphics.getFontRenderContext());
				
				int lDistance = lCustomSettings.getWrappingLabelSeparatorHeight();
				for (int i = 0; i < lValues.length; ++i)
				{
					pGraphics.drawString(lValues[i], mCoordinateMap.getUpperLabelSettings(pVisibleNode).getLeftX(), 
                    mCoordinateMap.getUpperLabelSettings(pVisibleNode).getTopY() + 
                    (int)(mTreeDisplaySettings.getUnitHeight() * 0.80) + i * lUpperLabelFontHeight + i * lDistance);
				}
			}
			else
			{
				pGraphics.drawString(lUpperLabel, mCoordinateMap.getUpperLabelSettings(pVisibleNode).getLeftX(), 
                                                  mCoordinateMap.getUpperLabelSettings(pVisibleNode).getTopY() + 
                                                  (int)(mTreeDisplaySettings.getUnitHeight() * 0.80));
			}
        }
    }

    /**
     * drawLowerLabel
     * @param pVisibleNode
     * @param pGraphics
     */

    private void drawLowerLabel(ITreeNode pVisibleNode, GraphicsProcessor pGraphics)
    {
        // Rejects a null graphics. Nothing is drawn when lower labels are off, were never sized,
        // or the node is collapsed, which matches the conditions in calculateLabelSize.
        if (pGraphics == null)
        {
            throw new TreeRendererException("drawLowerLabel()", null);
        }

        if (!mTreeDisplaySettings.getCustomSettings().getLowerLabelDisplayState() ||(mCoordinateMap.getLowerLabelSettings(pVisibleNode) == null) || mTreeStateInfo.isNodeCollapsed(pVisibleNode.getId()))
        {
            return;   // do not even create these elements.
        }

        FontRenderContext lFontRenderContext = pGraphics.getFontRenderContext();
        double lLowerLabelFontHeight = fontHeight(lFontRenderContext);
        
        String           lLowerLabel  = LabelFormatter.getLowerLabel(pVisibleNode, new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));
        if (lLowerLabel != null)
        {
	    	float lPosY = 0.0f;
            pGraphics.setPaint(mTreeDisplaySettings.getExteriorNodeTextColor(pVisibleNode.getId()));
			TreeCustomSettings lCustomSettings = (TreeCustomSettings)mTreeDisplaySettings.getCustomSettings();
			int lDistance = lCustomSettings.getWrappingLabelSeparatorHeight();
			// we want to draw lower label over statistics label
            if (lCustomSettings.getLowerLabelWrapping() && ((lCustomSettings.getWrappedLowerLabel(pVisibleNode) != null) || (lCustomSettings.getWrappedPredictorStatistics(pVisibleNode) != null)))
            {
                String[] lValues = lCustomSettings.getWrappedLowerLabel(pVisibleNode);
                // Only the statistics were wrapped, so the label is drawn as a single line.
                if (lValues == null)
                {
                    lValues = new String[1];
                    lValues[0] = lLowerLabel;
                }
                // center each wrapped line of the lower label
                for (int i = 0; i < lValues.length; ++i)
                {
                    // Each line is centered on the label box's center x using its own measured
                    // width.
                    lPosY = (float)(mCoordinateMap.getLowerLabelSettings(pVisibleNode).getTopY() + (int)(mTreeDisplaySettings.getUnitHeight() * 0.80) + i * lLowerLabelFontHeight + i * lDistance);
                    float lStringWidth = TVUtil.stringWidth(font, lValues[i], lFontRenderContext);
                    pGraphics.drawString(lValues[i], mCoordinateMap.getLowerLabelSettings(pVisibleNode).getCenterX() - (lStringWidth / 2), lPosY);
                }
                // Statistics start one separator below the last label baseline, then add the same
                // baseline offset. Last baseline 112, separator 2 and unit height 15 put the first
                // statistics line at 126.
                if (lCustomSettings.getShowPredictorStatistics())
                {
                    // now depending on how many lines we have drawn for lower label, draw statistics
                    String[] lStatLabelValues = lCustomSettings.getWrappedPredictorStatistics(pVisibleNode);
                    if (lStatLabelValues != null)
                    {
                        float lStatPosY = lPosY + lDistance;
                        for (int i = 0; i < lStatLabelValues.length; ++i)
                        {
                            float lLineY = (float)(lStatPosY + (int)(mTreeDisplaySettings.getUnitHeight() * 0.80) + i * lLowerLabelFontHeight + i * lDistance);
                            float lStringWidth = TVUtil.stringWidth(font, lStatLabelValues[i], lFontRenderContext);
                            pGraphics.drawString(lStatLabelValues[i], mCoordinateMap.getLowerLabelSettings(pVisibleNode).getCenterX() - (lStringWidth / 2), lLineY);
                        }
                    }
                    else
                        {
                            // Statistics were not wrapped, so they are drawn as one centered line
                            // below the label.
                            String lPredictorStatistics = LabelFormatter.getPredictorStatistics(pVisibleNode, new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));
                            if (lPredictorStatistics != null)
                            {
                                float lStringWidth = TVUtil.stringWidth(font, lPredictorStatistics, lFontRenderContext);
                                // position y coord
                                lPosY += (int)(mTreeDisplaySettings.getUnitHeight() * 0.80) + lDistance;
                                pGraphics.drawString(lPredictorStatistics, mCoordinateMap.getLowerLabelSettings(pVisibleNode).getCenterX() - (lStringWidth / 2), lPosY);
                            }
                        }
                }
            }
            else
            {
                // Unwrapped label on one line. Statistics go one font height plus separator lower:
                // baseline 62, font 15 and separator 2 put them at 79.
                float lStringWidth = TVUtil.stringWidth(font, lLowerLabel, lFontRenderContext);
    			lPosY =  mCoordinateMap.getLowerLabelSettings(pVisibleNode).getTopY() + (int)(mTreeDisplaySettings.getUnitHeight() * 0.80);
    			pGraphics.drawString(lLowerLabel, mCoordinateMap.getLowerLabelSettings(pVisibleNode).getCenterX() - (lStringWidth / 2), lPosY);

                if (lCustomSettings.getShowPredictorStatistics())
                {
                    float lStatLabelStringWidth = 0;
                    String lStatLabel = LabelFormatter.getPredictorStatistics(pVisibleNode, new LabelFormatterData(mTreeModel, mTreeDisplaySettings, mResourceBundle));
                    if (lStatLabel != null)
                    {
                        lStatLabelStringWidth = TVUtil.stringWidth(font, lStatLabel, lFontRenderContext);
                        float lY = (float)(lPosY + lLowerLabelFontHeight + lDistance);
                        pGraphics.drawString(lStatLabel, mCoordinateMap.getLowerLabelSettings(pVisibleNode).getCenterX() - (lStatLabelStringWidth / 2), lY);
                    }
                }
                
            }
        }
    }

    /**
     * drawExpColBox
     * @param pVisibleNode
     * @param pGraphics
     */
     
	 private void drawExpColBox( ITreeNode pVisibleNode, GraphicsProcessor pGraphics)
	 {
	     // Only nodes with children get a box, and only when boxes are shown. The box center is
	     // recomputed here and written back into the map, so hit testing on boxes uses the
	     // position set by the last draw.
	     int lChildrenCount = pVisibleNode.getNumChildren();
	     if (lChildrenCount > 0 && mTreeDisplaySettings.getCustomSettings().getExpandCollapseBoxDisplayState())
	     {
	         TreeElementDisplaySettings lExpColBoxSettings = mCoordinateMap.getExpandCollapseBoxSettings(pVisibleNode);
	         if(lExpColBoxSettings != null)
	         {
	             // center of the expand/collapse box below the right edge of the node
	             TreeElementDisplaySettings nodeDisplaySettings = mCoordinateMap.getNodeDisplayData(pVisibleNode).getNodeDisplaySettings();
	             // The box hangs below the node's bottom-right corner with its right edge flush:
	             // node left 100, width 80, top 50, height 40 and a 24 box give center (168, 102).
	             float  centerX = nodeDisplaySettings.getLeftX() + nodeDisplaySettings.getWidth() - lExpColBoxSettings.getWidth()/2.0f;
	             float  centerY = nodeDisplaySettings.getTopY() + nodeDisplaySettings.getHeight() + lExpColBoxSettings.getHeight()/2.0f;
	             lExpColBoxSettings.setCenterX(centerX);
	             lExpColBoxSettings.setCenterY(centerY);
	      		 int nodeId = pVisibleNode.getId();

	             pGraphics.setPaint(mTreeDisplaySettings.getNodeBkndPaint(nodeId));
	             pGraphics.fill(new Rectangle2D.Double(lExpColBoxSettings.getLeftX(), lExpColBoxSettings.getTopY(), lExpColBoxSettings.getWidth(), lExpColBoxSettings.getHeight()));
	             pGraphics.setPaint(mTreeDisplaySettings.getNodeBorderColor(nodeId));
				 pGraphics.setStroke(mTreeDisplaySettings.getBasicStroke(nodeId));
	             pGraphics.draw(new Rectangle2D.Double(lExpColBoxSettings.getLeftX(), lExpColBoxSettings.getTopY(), lExpColBoxSettings.getWidth(), lExpColBoxSettings.getHeight()));
	             
	             // draw "-"
	             float xModifier = lExpColBoxSettings.getWidth()/4.0f;
	             // The horizontal stroke spans the middle half of the box, from a quarter to three
	             // quarters of its width.
	             pGraphics.setPaint(mTreeDisplaySettings.getInteriorNodeTextColor(nodeId));
	             pGraphics.draw(new Line2D.Double(lExpColBoxSettings.getLeftX() + xModifier, 
	                                              lExpColBoxSettings.getCenterY(), 
	                                              lExpColBoxSettings.getLeftX() + 3*xModifier, 
	                                              lExpColBoxSettings.getCenterY()));
	             // draw "|" according to collapse state
	             if (mTreeStateInfo.isNodeCollapsed(nodeId))
	             {
	                 // Collapsed nodes also get a vertical stroke, turning the minus into a plus.
	                 pGraphics.draw(new Line2D.Double(lExpColBoxSettings.getCenterX(), 
	                                                  lExpColBoxSettings.getTopY() + xModifier, 
	                                                  lExpColBoxSettings.getCenterX(), 
	                                                  lExpColBoxSettings.getTopY() + 3*xModifier));
	             }
	         }
	     }
	 }

    /**
     * drawSplitIndicator
     * @param pVisibleNode
     * @param pGraphics
     */
     
    private void drawSplitIndicator(ITreeNode pVisibleNode, GraphicsProcessor pGraphics)
    {
        // The box hangs below the node's bottom-left corner. Like the expand/collapse box, its
        // center is written back into the map during drawing.
        int lChildrenCount = pVisibleNode.getNumChildren();
        if (lChildrenCount > 0 && mTreeDisplaySettings.getCustomSettings().getSplitIndicatorBoxDisplayState())
        {
            TreeElementDisplaySettings lSplitIndicatorBoxSettings = mCoordinateMap.getSplitIndicatorBoxSettings(pVisibleNode);
            if(lSplitIndicatorBoxSettings != null)
            {
                // center of the split indicator box below the left edge of the node
                TreeElementDisplaySettings nodeDisplaySettings = mCoordinateMap.getNodeDisplayData(pVisibleNode).getNodeDisplaySettings();
                float  centerX = nodeDisplaySettings.getLeftX() + lSplitIndicatorBoxSettings.getWidth()/2.0f;
                float  centerY = nodeDisplaySettings.getTopY() + nodeDisplaySettings.getHeight() + lSplitIndicatorBoxSettings.getHeight()/2.0f;
                lSplitIndicatorBoxSettings.setCenterX(centerX);
                lSplitIndicatorBoxSettings.setCenterY(centerY);
                pGraphics.setPaint(mTreeDisplaySettings.getNodeBkndPaint(pVisibleNode.getId()));
                int lLeftX = lSplitIndicatorBoxSettings.getLeftX();
                int lTopY  = lSplitIndicatorBoxSettings.getTopY();
                pGraphics.fill(new Rectangle2D.Double(lLeftX, lTopY, lSplitIndicatorBoxSettings.getWidth(), lSplitIndicatorBoxSettings.getHeight()));
                pGraphics.setPaint(mTreeDisplaySettings.getNodeBorderColor(pVisibleNode.getId()));
                pGraphics.draw(new Rectangle2D.Double(lLeftX, lTopY, lSplitIndicatorBoxSettings.getWidth(), lSplitIndicatorBoxSettings.getHeight()));

                // draw image for split indicator box
                float xModifier = lSplitIndicatorBoxSettings.getWidth() + 1;
                // The image is stretched over one pixel wider than the box and its full height.
                float yModifier = lSplitIndicatorBoxSettings.getHeight();
                pGraphics.setImage(SourcedImage.createSourcedImage(Images.CUSTOM_SPLIT_IMAGE.toString()),
                                   ImageStrategyType.STRETCH);
                pGraphics.fill(
                    new Rectangle2D.Double(lLeftX, lTopY, xModifier, yModifier)
                );
                // The image is cleared so later fills use plain paint again.
                pGraphics.setImage(
                    null, 
                    ImageStrategyType.STRETCH
                );
            }
        }
    }
     
    /**
     * Checks to see if the set of collapsed nodes has changed since the last
     * redraw.
     * 
     * @return boolean <code>true</code> indicates the collapsed set has
     *         changed,<code>false</code>otherwise.
     */
    private boolean hasCollapsedNodesChanged()
    {
        // Compares against the snapshot from the last redraw, which starts empty. Equal lengths
        // with every old id found among the new ids count as unchanged, so order does not matter:
        // {3,7} and {7,3} are the same set. Duplicates are not counted, so {3,3} and {3,5} also
        // compare as unchanged.
        int[] 	  lNewCollapsedNodeIds = mTreeStateInfo.getCollapsedNodeIds();
        boolean lSameCollapsedSet = true;

        if(!((mOldCollapsedNodeIds.length == 0) &&
        	 (lNewCollapsedNodeIds.length == 0)))
        {
            if(mOldCollapsedNodeIds.length == lNewCollapsedNodeIds.length)
            {
                for(int i = 0; lSameCollapsedSet && (i < mOldCollapsedNodeIds.length); i++)
                {
                    lSameCollapsedSet = false;
                    for(int j = 0; j < lNewCollapsedNodeIds.length; j++)
                    {
                        if(mOldCollapsedNodeIds[i] == lNewCollapsedNodeIds[j])
                        {
                            lSameCollapsedSet = true;
                            break;
                        }
                    }
                }
            }
            else
        	{
        	    lSameCollapsedSet = false;
        	}
        }
        return !lSameCollapsedSet;
    }

	/**
	 * Returns an EventElement left at its defaults when the point is null or nothing is hit.
	 * Otherwise the first match wins, testing nodes in visible order and, per node, the node,
	 * upper label, lower label, expand/collapse box, split box, then links.
	 */
	public EventElement getEventElement(Point pPoint)
	{
	    EventElement lEventElement = new EventElement();
	    
	    if(pPoint != null)
	    {
	        // Adjust the point to the current zoom level
	        TreeDisplaySettings lTreeDisplaySettings = mTreeDisplaySettings;
	        // Screen points are divided by the zoom ratio to get layout coordinates: zoom 200
	        // turns (300,100) into (150,50).
	        double lZoomLevel = lTreeDisplaySettings.getZoomFactor() * 0.01;
	        Point2D.Double lPoint = new Point2D.Double(pPoint.getX() / lZoomLevel, pPoint.getY() / lZoomLevel);
	       
	        ITreeNode[] lVisibleNodes = mTreeStateInfo.getVisibleNodes();
	        for (int i = 0; i < lVisibleNodes.length; i++)
	        {	
				// Check if event takes place in a node
				if (isEnclosed(mCoordinateMap.getNodeDisplaySettings(lVisibleNodes[i]), lPoint))
				{
				    lEventElement.setNodeId(lVisibleNodes[i].getId());
				    lEventElement.setElementType(TV_ELEMENT_NODE);
					return lEventElement;
				}
				// Check if event takes place in a upper label
				if (isEnclosed(mCoordinateMap.getUpperLabelSettings(lVisibleNodes[i]), lPoint))
				{
					// the upper label is reported for the parent node, if there is one
					ITreeNode lParentNode = lVisibleNodes[i].getParent();
					// An upper label on a root node reports the node itself.
					if ( lParentNode != null )
					{
						lEventElement.setNodeId(lParentNode.getId());
					}
					else
					{
						lEventElement.setNodeId(lVisibleNodes[i].getId());
					}					
					lEventElement.setElementType(TV_ELEMENT_LABEL);
					return lEventElement;
				}
				// Check if event takes place in a lower label
				if (isEnclosed(mCoordinateMap.getLowerLabelSettings(lVisibleNodes[i]), lPoint))
				{
			        lEventElement.setNodeId(lVisibleNodes[i].getId());
				    lEventElement.setElementType(TV_ELEMENT_LABEL);
					return lEventElement;
				}
				// Check if event takes place in a expand collapse box
				if (mTreeDisplaySettings.getCustomSettings().getExpandCollapseBoxDisplayState() && isEnclosed(mCoordinateMap.getExpandCollapseBoxSettings(lVisibleNodes[i]), lPoint))
				{
				    lEventElement.setNodeId(lVisibleNodes[i].getId());
				    lEventElement.setElementType(TV_ELEMENT_EXP_COLLAPSE);
					return lEventElement;
				}
				// Check if event takes place in a split indicator box
				if (mTreeDisplaySettings.getCustomSettings().getSplitIndicatorBoxDisplayState() && isEnclosed(mCoordinateMap.getSplitIndicatorBoxSettings(lVisibleNodes[i]), lPoint))
				{
				    lEventElement.setNodeId(lVisibleNodes[i].getId());
				    lEventElement.setElementType(TV_ELEMENT_SPLIT_INDICATOR);
					return lEventElement;
				}
				// Check if event take place on a link
				if(mLinkRenderer.isOnLink(lVisibleNodes[i].getId(), lPoint))
				{
				    // Links are tested last for each node, using the geometry the LinkRenderer got
				    // from the last layout.
				    lEventElement.setNodeId(lVisibleNodes[i].getId());
   					lEventElement.setElementType(TV_ELEMENT_LINK);
   					
   					if(DEBUG)
   					{
   					    System.out.println("Link clicked on Node : "+lVisibleNodes[i].getId());
   					}
					
					return lEventElement;
				}
	        }
	    }
	    return lEventElement;
	}	


	/**
	 * @param pElement
	 * @param pPoint
	 * @return true if pPoint lies inside the element, false otherwise
	 */
	private boolean isEnclosed(TreeElementDisplaySettings pElement, Point2D pPoint)
	{
		// Edges are inclusive on all four sides. A missing element, such as a label that was never
		// created, is never a hit.
		if( pElement != null &&
		    pPoint   != null &&
			pElement.getLeftX() <= pPoint.getX() &&
			pElement.getRightX() >= pPoint.getX() &&
			pElement.getTopY() <= pPoint.getY() &&
			pElement.getBottomY() >= pPoint.getY() )
		{
			return true;
		}
		return false;
	}
}
