package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

/**
 * A node in the tree model
 * 
 * 
 */
@Copyright
public interface ITreeNode {

    /**
     * Null for the root.
     */
    public ITreeNode getParent();

    public int getNumChildren();

    /**
     * Valid indices are 0 to getNumChildren() - 1; the rules generator walks children in this
     * order.
     */
    public ITreeNode getChild(int aIndex);

    /**
     * Position of this node among its parent's children.
     */
    public int getSiblingIndex();

    /**
     * 
     * @return the node id of this node
     */
    public int getId();

    /**
     * 
     * @return The competing rules metrics for the node
     */
    public ISplitRule[] getCompetitors();

    /**
     * 
     * @return the surrogates rules metrics for the node
     */
    public ISplitRule[] getSurrogates();

    /**
     * 
     * @return zero for root node.
     */
    public int getLevel();

    /**
     * @return the
     *            size of the node
     */
    public Double getNodeSize();

    /**
     * @return the
     *            percentage of the node size
     */
    public Double getPercentageNodeSize();

    /**
     * @return the
     *            predicted value
     */
    public Double getPredicted();

    /**
     * @return the
     *            dominant category at this node
     */
    public String getDominantCategory();

    /**
     * Use this function to get information returned for a classification tree
     * 
     * @return the class info or null if not available
     */
    public IClsInfo getClsInfo();

    /**
     * Get the regression information
     * 
     * @return Regression info for this node
     */
    public IRegInfo getRegInfo();

}
