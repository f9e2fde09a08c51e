/*
 * Builds the sub-renderers for one node once, from the node display items, the tree type and the
 * view type, and then sizes and paints each node in two phases. The constructor creates a node id,
 * node label, table or graph renderer only when that item is shown, and leaves the others null.
 * getSize collects the size of each present part into a NodeDimension. When label wrapping is on,
 * it also writes a wrapping width into the shared custom settings before the node id and label are
 * measured. redraw must follow with that NodeDimension, and it stacks id, label, table and graph
 * downward from the node's top-left corner taken from the CoordinateMap.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.external.INodeDisplayItems;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.TVDebug;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.NodeDisplayItems;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeCustomSettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.treemodel.IVariable;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.font.FontRenderContext;

/**
	This class renders a single tree node
*/
@Copyright
public class TreeNodeRenderer
{
    // So we can quickly check whether to print debug messages
    private boolean DEBUG = TVDebug.DEBUG_RENDERER || TVDebug.DEBUG;

    /**
     * Shared with the sub-renderers; getSize writes the label wrapping width into its custom
     * settings.
     */
    private TreeDisplaySettings  mTreeDisplaySettings;
    private CoordinateMap        mCoordinateMap;
    
	/**
	 * Each of these four renderers is null when its item is not shown, and every method checks for
	 * null before using it.
	 */
	private NodeIdRenderer       mNodeIdRenderer; 
    private NodeLabelRenderer    mNodeLabelRenderer;
	private ATableRenderer       mTableRenderer;
    private AGraphRenderer       mGraphRenderer;


    /**
		c'tor

		@param pTree the Tree.
        @exception TVInvalidInputException, TreeRendererException
	*/
    public TreeNodeRenderer (ITreeModel           pTree,
                             TreeStateInfo        pTreeStateInfo,
                             TreeDisplaySettings  pTreeDisplaySettings,
                             CoordinateMap        pCoordinateMap)
    {
        // A null tree is reported as a TreeRendererException, while a null state info is reported
        // as a TVInvalidInputException.
        if (null == pTree)
            {
            throw new TreeRendererException ("TreeNodeRenderer()", null);
            }
        
        if (null == pTreeStateInfo)
            {
            throw new TVInvalidInputException ("TreeNodeRenderer() - TreeStateInfo is null", null);
            }
            
        mTreeDisplaySettings = pTreeDisplaySettings;
        mCoordinateMap       = pCoordinateMap;
        
        NodeDisplayItems lNodeDisplayItems = (NodeDisplayItems) mTreeDisplaySettings.getCustomSettings().getNodeDisplayItems();
        

        // The node id renderer exists for both TV_NODEID_SHOW and TV_NODEID_ONLY, and is left out
        // only for TV_NODEID_HIDE.
        if (lNodeDisplayItems.getNodeIdDisplayState() != INodeDisplayItems.TV_NODEID_HIDE)
            {
            mNodeIdRenderer = new NodeIdRenderer (pTree, pTreeStateInfo, mTreeDisplaySettings, mCoordinateMap);
            
            if (DEBUG)
                System.out.println ("Node has node id.");        
            }
    
        if (lNodeDisplayItems.getNodeLabelDisplayState())
            {
            mNodeLabelRenderer = new NodeLabelRenderer (pTree, mTreeDisplaySettings, mCoordinateMap);
            
            if (DEBUG)
                System.out.println ("Node has node label.");        
            }
            
        // TV_NODEID_ONLY suppresses both the table and the graph, but a node label can still be
        // shown.
        if (lNodeDisplayItems.getNodeIdDisplayState() != INodeDisplayItems.TV_NODEID_ONLY)    
            {
            if (pTree.getStatistics().isClassification())
                {                
                // A classification tree whose target has no valid value names gets neither a table
                // nor a graph.
                if (pTree.getMetadata().getTarget().getValidValueNames() != null)
                    {
                    // View type 2 shows no table
                    if (mTreeDisplaySettings.getViewType() != ITreeDisplaySettings.TV_GRAPH)
                        {
                        mTableRenderer = new ClsTableRenderer (pTree, mTreeDisplaySettings);
                        
                        if (DEBUG)
                            System.out.println ("Node has classfication table.");        
                        }
                            
                    // View type 1 shows no graph
                    if (mTreeDisplaySettings.getViewType() != ITreeDisplaySettings.TV_TABLE)
                        {
                        mGraphRenderer = new ClsGraphRenderer (pTree, mTreeDisplaySettings, mCoordinateMap);
    
                        if (DEBUG)
                            System.out.println ("Node has classfication graph.");        
                        }
                    }               
                }
            else
                {
                // View type 2 shows no table
                if (mTreeDisplaySettings.getViewType() != ITreeDisplaySettings.TV_GRAPH)
                    {
                    // Regression targets formatted as a date or a duration need the date-aware
                    // table renderer, which also takes the coordinate map.
                    IVariable lTarget = pTree.getMetadata().getTarget();
                    byte lTargetFormat = mTreeDisplaySettings.getVariableFormat(lTarget.getName());
                    
                    // case when target variable has date/time format
                    if (lTargetFormat == ITreeDisplaySettings.TV_FORMAT_DATE || lTargetFormat == ITreeDisplaySettings.TV_FORMAT_DURATION)
                        mTableRenderer = new RegTableRendererWithDates (pTree, mTreeDisplaySettings, mCoordinateMap);                    
                    else
                    	mTableRenderer = new RegTableRenderer (pTree, mTreeDisplaySettings);
                  
                    
                    if (DEBUG)
                        System.out.println ("Node has Regression table.");
                    }
                
                // View type 1 shows no graph
                if (mTreeDisplaySettings.getViewType() != ITreeDisplaySettings.TV_TABLE)
                	{
                	mGraphRenderer = new RegGraphRenderer (pTree, mTreeDisplaySettings, mCoordinateMap);
                    
                    if (DEBUG)
                        System.out.println ("Node has Regression graph.");                
                    }
                }
            }
    } // TreeNodeRenderer ()
    
    /**
        Life cycle: getSize() -> redraw()
    
        @param pTreeNode     the tree node to render.
        @param pTableInfo    the table info for the node we're rendering
        @param pFont         the font - needed to determine the size of the node
        @param pFRC          the FontRenderContext - needed to determine the size of the node
        @return The size of the view components
    */
    public NodeDimension getSize (ITreeNode pTreeNode, 
                                  ATableInfo pTableInfo, 
                                  Font       pFont,
                                  FontRenderContext pFRC)
    { 
    
        // Parts that are not shown keep a null size; redraw reads only the sizes of parts whose
        // renderer exists.
        NodeDimension lNodeSize = new NodeDimension();
        
        Dimension  lNodeIdSize    = null,
                   lNodeLabelSize = null,
                   lTableSize = null,
                   lGraphSize = null;
        
        // The table is measured first because in TV_BOTH its width overrides the graph width.
        if (mTableRenderer != null)
            lTableSize = mTableRenderer.getSize (pTreeNode, pTableInfo, pFont, pFRC);
                    
        if (mGraphRenderer != null)
            lGraphSize = mGraphRenderer.getSize();
        
        // In view type 3 give the graph the table's width
        // so that graph will be drawn at the center of node.
        if (mTreeDisplaySettings.getViewType() == ITreeDisplaySettings.TV_BOTH &&
            lGraphSize != null && lTableSize != null)
            {
            // This writes into the Dimension that the graph renderer returned. For example, with a
            // table 180 wide and a graph 120 wide, the graph is recorded as 180 wide.
            lGraphSize.width = lTableSize.width;
            }

        lNodeSize.setTableSize (lTableSize);
        lNodeSize.setGraphSize (lGraphSize);
        
        if (mTreeDisplaySettings.getCustomSettings().getNodeLabelWrapping())
            {
            // For node label wrapping set the wrapping width to the table width,
            // or to the graph width in view type 2.
            if (lTableSize != null)
                ((TreeCustomSettings) mTreeDisplaySettings.getCustomSettings()).setNodeLabelWrappingWidth(lTableSize.width);
            // In TV_GRAPH there is no table renderer, so the graph width is the only wrapping
            // width that applies; the value stays in the shared settings until the next node is
            // measured.
            if (mTreeDisplaySettings.getViewType() == ITreeDisplaySettings.TV_GRAPH && lGraphSize != null)
                ((TreeCustomSettings) mTreeDisplaySettings.getCustomSettings()).setNodeLabelWrappingWidth(lGraphSize.width);
            }
        
        if (mNodeIdRenderer != null)
            lNodeIdSize = mNodeIdRenderer.getSize (pFont, pFRC);
            
        lNodeSize.setNodeIdSize (lNodeIdSize);
        
        if (mNodeLabelRenderer != null)
            lNodeLabelSize = mNodeLabelRenderer.getSize (pFont, pFRC);
            
        lNodeSize.setNodeLabelSize (lNodeLabelSize);
    
        return lNodeSize;
    } // getSize ()

    
    /**
        Render the current node - should be called after calling getSize().
        
        @param pTreeNode        the tree node to render
        @param pTableInfo       the table info for the node we're rendering
        @param pNodeDimension   The size of the display components for this node; cannot be null
        @param pProcessor       the GraphicsProcessor

    */
    public void redraw (ITreeNode         pTreeNode, 
                        ATableInfo        pTableInfo,
                        NodeDimension     pNodeDimension, 
                        GraphicsProcessor pProcessor)
	{
        // A null processor is rejected before any part is drawn.
        if (pProcessor == null)
            {
            throw new TreeRendererException ("redraw()", null);
            }
        
        // The node must already have been added to the CoordinateMap, because this lookup
        // dereferences the stored entry directly.
        TreeElementDisplaySettings lNodeDispSettings = mCoordinateMap.getNodeDisplaySettings (pTreeNode);

        // Starting one stroke width inside the node's top-left corner keeps the content clear of
        // the border; for example, left 100, top 50 and stroke 2 give a start of (102, 52).
        Point lPoint = new Point (lNodeDispSettings.getLeftX(), lNodeDispSettings.getTopY());
        int lStrokeWidth = mTreeDisplaySettings.getAdjustedStrokeWidth();
        lPoint.x += lStrokeWidth;
        lPoint.y += lStrokeWidth;

            
        if (mNodeIdRenderer != null)
            {
            mNodeIdRenderer.redraw (pTreeNode, lPoint, pProcessor);
            // Each part advances y by its own measured height, so the next part starts directly
            // below it.
            lPoint.y += (int) pNodeDimension.getNodeIdSize().getHeight();
            }
            
        if (mNodeLabelRenderer != null)
            {
            mNodeLabelRenderer.redraw (pTreeNode, lPoint, pProcessor);
            lPoint.y += (int) pNodeDimension.getNodeLabelSize().getHeight();
            }
    
        if (mTableRenderer != null)
            {
            // A copy is used so that centering shifts only the table; the graph below still starts
            // at the unshifted x.
            Point lTablePoint = new Point (lPoint);
            int lTableWidth = pNodeDimension.getTableSize().width;
            
            // center the table in case it is narrower than the node
            if (lTableWidth < lNodeDispSettings.getWidth())
                {
                // The compound assignment truncates back to int. For example, a node 200 wide with
                // a table 161 wide gives 19.5, so x grows by 19.
                lTablePoint.x += (lNodeDispSettings.getWidth() - lTableWidth) / 2.0F;
                }
            
            mTableRenderer.redraw (pTreeNode, pTableInfo, lTablePoint, pProcessor);
            
            lPoint.y += (int) pNodeDimension.getTableSize().getHeight();
            }
        
        if (mGraphRenderer != null)
            mGraphRenderer.redraw (pTreeNode, lPoint, pProcessor);
        
    } // redraw()
    
    /**
     * Returns false whenever there is no table renderer, for example in TV_GRAPH, with
     * TV_NODEID_ONLY, or for a classification tree without value names.
     */
    public boolean isAnyInfiniteOrNaNValue (ITreeNode pTreeNode)
        {
        boolean lContainsInfiniteOrNaNValue = false;
        if(mTableRenderer != null)
            lContainsInfiniteOrNaNValue = mTableRenderer.isAnyInfiniteOrNaNValue(pTreeNode);
        
        return lContainsInfiniteOrNaNValue; 
        }
} // class TreeNodeRenderer
