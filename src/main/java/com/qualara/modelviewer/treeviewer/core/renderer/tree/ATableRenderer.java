package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.util.ResourceBundle;

/** Base class for renderers that draw a table inside a node.
 * 
 */
@Copyright
public abstract class ATableRenderer 
extends ANodeElementRenderer {
    
    /** Associated resource strings */
    protected ResourceBundle mResourceBundle;
    
    /** Infinite string label */
    protected String mInfiniteLabel;
    
    /** Negative infinite string label */
    protected String mNegativeInfiniteLabel;
    
    /** Left and Right margin */
    protected String mMargin;
    
    /** NaN string label */
    protected String mNaNLabel;
    
    /** Constructor 
     * @param model tree model
     * @param settings tree display settings
     */
    public ATableRenderer(final ITreeModel model, final TreeDisplaySettings settings) {
        super(model, settings);
        // override the defaults with zeros.
        setTopMargin(0f);
        // Tables fill the node box edge to edge, unlike graphs, which keep the inherited 2/3 pixel
        // defaults.
        setLeftMargin(0f);
        setBottomMargin(0f);
        setRightMargin(0f);
        // The labels are looked up once here, so changing the bundle in the settings afterwards
        // does not affect this renderer.
        mResourceBundle = settings.getBundle();
        mInfiniteLabel = TVUtil.getString(mResourceBundle, "IDS_POSITIVE_INFINITY");
        mNegativeInfiniteLabel = TVUtil.getString(mResourceBundle, "IDS_NEGATIVE_INFINITY");
        mMargin = TVUtil.getString(mResourceBundle, "IDS_LR_MARGIN");
        mNaNLabel = TVUtil.getString(mResourceBundle, "IDS_NAN");
    }
    
    /** Returns table size
     * @param n node
     * @param info ATableInfo
     * @param font font
     * @param frc FontRenderContext
     * @return Dimension of table
     */
    abstract public Dimension getSize(final ITreeNode n, final ATableInfo info, final Font font, 
            final FontRenderContext frc);
    
    /** Redraws table contained in node
     * @param n node
     * @param info ATableInfo
     * @param topLeftPoint top left point of table
     * @param proc GraphicsProcessor
     */
    abstract public void redraw(final ITreeNode n, final ATableInfo info, 
            final Point topLeftPoint, final GraphicsProcessor proc);
    
    /**
     * Indicates if any of the ColRow values in the table is +Infinity,
     * -Infinity or NaN   
     *
     */
    abstract public boolean isAnyInfiniteOrNaNValue(final ITreeNode n);
    

    /**
     * returns the label for an infinite value: the negative infinity label
     * for Double.NEGATIVE_INFINITY, otherwise the positive infinity label
     * @param value double value
     * @return the string
     */
    public String formatInfinite(final Double value) {
        String positiveInfinity = mInfiniteLabel;
        // The boxed value is unboxed for this comparison, so a null argument throws
        // NullPointerException. Any other value, including NaN or a finite number, yields the
        // positive infinity label.
        if (value == Double.NEGATIVE_INFINITY) {
            positiveInfinity = mNegativeInfiniteLabel;
        }
        return positiveInfinity;
    }
}
