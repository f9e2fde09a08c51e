package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.ITreeModel;

/**
 * Base class for renderers of the elements (table, graph) inside a node box.
 */
@Copyright
public abstract class ANodeElementRenderer {
    
    /** the spacing between the object (table, graph) and top, the bottom,
     * the left and the right borders of the node box. */
    private float mTopMargin = 2f;
    
    /** Left Margin. see {@link #mTopMargin} */
    private float mLeftMargin = 3f;
    
    /** Bottom Margin. see {@link #mTopMargin} */
    private float mBottomMargin = 2f;
    
    /** Right Margin. see {@link #mTopMargin} */
    private float mRightMargin = 3f;
    
    /** tree model */
    protected ITreeModel mTreeModel;
    
    /** tree display settings */
    protected TreeDisplaySettings mTreeDisplaySettings;
    
    /** Constructor
     * @param model tree model
     * @param settings tree display settings
     */
    public ANodeElementRenderer(final ITreeModel model, final TreeDisplaySettings settings) {
        // These are assertions only, so they are skipped unless the JVM runs with assertions
        // enabled; a null then surfaces later on first use.
        assert model != null;
        assert settings != null;
            
        // Subclasses read these fields directly, so they must be set before any subclass
        // constructor body runs.
        mTreeModel = model;
        mTreeDisplaySettings = settings;
    }

    /** @return the topMargin */
    public float getTopMargin() {
        return mTopMargin;
    }

    /** @param topMargin the topMargin to set */
    public void setTopMargin(final float topMargin) {
        // Margins are floats, but the renderers cast the sums to int, so fractional margins are
        // truncated in the final pixel sizes.
        mTopMargin = topMargin;
    }

    /** @return the leftMargin */
    public float getLeftMargin() {
        return mLeftMargin;
    }

    /** @param leftMargin the leftMargin to set */
    public void setLeftMargin(final float leftMargin) {
        mLeftMargin = leftMargin;
    }

    /** @return the bottomMargin */
    public float getBottomMargin() {
        return mBottomMargin;
    }

    /** @param bottomMargin the bottomMargin to set */
    public void setBottomMargin(final float bottomMargin) {
        mBottomMargin = bottomMargin;
    }

    /** @return the rightMargin */
    public float getRightMargin() {
        return mRightMargin;
    }

    /** @param rightMargin the rightMargin to set */
    public void setRightMargin(final float rightMargin) {
        mRightMargin = rightMargin;
    }
   
}
