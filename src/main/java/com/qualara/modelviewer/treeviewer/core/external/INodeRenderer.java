package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

/**
 * The node renderer for decision tree.
 * 
 */
@Copyright
public interface INodeRenderer {
    
    /**
     * Set a new tree model for this node
     * @param pModel - new tree model object
     */
    public void setTreeModel(ITreeModel pModel);
    
	/**
	 * Sets the tree's state information.
	 * 
	 * @param pTreeStateInfo
	 *            consists of the tree model and display settings
	 */
	public void setTreeStateInfo(ITreeStateInfo pTreeStateInfo);

	/**
     * Sets the tree's display settings to determine how the tree looks.
     * 
     * @param pTreeDisplaySettings the settings to control how the tree appears
     */
    public void setTreeDisplaySettings(ITreeDisplaySettings pTreeDisplaySettings);
    
    /**
     * Returns the tree's display settings - Do not change these settings external to the TreeViewer.
     * 
     * @return the tree's display settings
     */
    public ITreeDisplaySettings getTreeDisplaySettings();
    
    /**
     * Export the node in the given format
     * @param pnodeId - a valid nodeId
     * @param pFormat - export format
     * @param pOutputStream - the output stream
     */
    public void export(int pnodeId, String pFormat, OutputStream pOutputStream);
    
    /**
     * Export a set of nodes in the given format
     * @param pnodeIds - a valid set of node Ids
     * @param pFormat - export format
     * @param pOutputStream - the output stream
     */
    public void export(int[] pnodeIds, String pFormat, OutputStream pOutputStream);
    
    /**
     * Returns a BufferedImage for a specified node
     * @param pNodeId node Id
     * @return buffered image for the node
     */
    public BufferedImage getImage(int pNodeId);

    /**
     * Returns a BufferedImage for a set of specified nodes
     * @param pNodeId a valid set of node Ids
     * @return buffered image for the nodes
     */
    public BufferedImage getImage(int[] pNodeId);
    
    /**
     * Redraw a node
     * @param pGP - graphics processor
     * @param pNodeId - a valid nodeId
     */
    public void redraw(GraphicsProcessor pGP, int pNodeId);
    
    /**
     * Redraw a set of nodes
     * @param pGP - graphics processor
     * @param pNodeIds - a valid set of node Ids
     */
    public void redraw(GraphicsProcessor pGP, int[] pNodeIds);
           
}
