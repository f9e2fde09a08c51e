package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * This interface contains the display settings that are related to a node.
 *
 */

@Copyright
public interface INodeDisplayItems {
    /**
     * These are node id display states, and they are only meaningful to setNodeIdDisplayState.
     */
    public static final byte TV_NODEID_SHOW = 1;
    public static final byte TV_NODEID_HIDE = 2;
    public static final byte TV_NODEID_ONLY = 3;

    // these are for categorical values
    public static final byte TV_CAT_SHOWALL = 1;
    /**
     * The category values reuse 1 and 2 from the node id constants. Pass them only to
     * setCategoryDisplayState, because the two sets cannot be told apart by value.
     */
    public static final byte TV_CAT_DOMINANTONLY = 2;

    // node id
    /**
     * Get node id display setting
     * @return node id display setting
     */
    public byte getNodeIdDisplayState();

    /**
     * set the node id display state
     * @param pNodeIdDisplayState
     */
    public void setNodeIdDisplayState(byte pNodeIdDisplayState);

    // category
    /**
     * Get category display setting
     * @return category display setting
     */
    public byte getCategoryDisplayState();

    /**
     * set the category display state
     * @param pCategoryDisplayState
     */
    public void setCategoryDisplayState(byte pCategoryDisplayState);

    // record count (n in TARGET=1)
    /**
     * get record count display setting
     * @return
     */
    public boolean getRecordCountDisplayState();

    /**
     * show or hide record count
     * @param pRecordCountDisplayState
     */
    public void showRecordCount(boolean pRecordCountDisplayState);

    // Node Label
    /**
     * get node label display setting
     * @return
     */
    public boolean getNodeLabelDisplayState();


    /**
     * show or hide Node Labels
     * @param pNodeLabelDisplayState
     */
    public void showNodeLabel(boolean pNodeLabelDisplayState);
}
