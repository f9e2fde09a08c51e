package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.LabelFormatter;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.external.INodeDisplayItems;
import com.qualara.modelviewer.treeviewer.core.external.IRenderer;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.IMetadata;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.util.StringWrapperHelper;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Paint;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.ResourceBundle;

/**
 * This class is a renderer for the legend table part of a tree image: a color swatch and
 * a label for each target category.
 */
@Copyright
public class LegendTableRenderer
extends ANodeElementRenderer implements IRenderer
{
    /**
     * A constant for the multiplication factor to the margin size.    <P>
     */
    private final double MULTIPLICATION_FACTOR = 1.5;

    /**
     * <code>mLegendWrappingFromTreeRenderer</code> is a Boolean variable which tells if the
     * LegendTableRenderer was created by the TreeRenderer with the wrapped category labels.
     */

    boolean mLegendWrappingFromTreeRenderer = false;

    /**
     * Hash map containing values about the wrapping information of the category labels
     */
    private HashMap mCategoryLabelsWrapped = new HashMap();

    /**
     * Specifies the widht of the left and right margins.
     */
    int     mMarginWidth;

    /**
     * Specifies the height of a row in the table.
     */
    float   mRowHeight;

    /**
     * Specifies the width of the area that displays the category color.
     */
    float   mSwatchWidth;

    /**
     * Specifies the width of the legend's category column.
     */
    float   mCategoryWidth;

    /**
     * Specifies the string used to measure the margin width and the row height.
     */
    String  mMargin;

    /**
     * Specifies the legend size.
     */
    Dimension mSize;

    /**
     * Specifies the category label [cat1, cat2, cat3, ...].
     */
    public static String mCategoryLabel;

    /**
     * Specifies the count label [n].
     */
    public static String mCategoryCountLabel;

    /**
     * Specifies the Total label [total].
     */
    public static String mTotalLabel;

    /**
     * Specifies the Percentage label [%].
     */
    public static String mPercentageLabel;

    /**
     * Specifies the Participant label for the Infinite Symbol [Infinity].
     */
    protected String mInfiniteLabel;

    /**
     * Specifies the Participant label for the Negative Infinite Symbol [- Infinity].
     */
    protected String mNegativeInfiniteLabel;

    /**
     * Specifies the Participant label for the NaN value [NaN].
     */
    protected String mNaNLabel;
    /**
     * Constructs a <code>LegendTableRenderer</code> for the specified treeModel and
     * TreeDisplaySettings. It calculates the margins for the legend and assigns them and the
     * treeModel and TreeDisplaySettings to super. It then assigns the string values of the
     * category label, count label, total label and the other labels.        <P>
     * @param treeModel The treeModel.
     * @param treeDisplaySettings The tree display settings.
     */
    public LegendTableRenderer(ITreeModel treeModel, TreeDisplaySettings treeDisplaySettings)
    {
        super(treeModel, treeDisplaySettings);

        // Set the margins.
        super.setTopMargin(    treeDisplaySettings.getUnitHeight() / 2.0f);
        super.setBottomMargin( treeDisplaySettings.getUnitHeight() / 2.0f);
        super.setLeftMargin(   treeDisplaySettings.getUnitWidth());
        super.setRightMargin(  treeDisplaySettings.getUnitWidth());

        // The margin string is a single space by default; the resource string below replaces it,
        // but the wrapping constructor keeps the space.
        mMargin = " ";
        ResourceBundle rb = this.mTreeDisplaySettings.getBundle();

        // Assign label strings.
        mCategoryLabel = TVUtil.getString(rb, "IDS_CLS_CATEGORY");
        mCategoryCountLabel = TVUtil.getString(rb, "IDS_N");
        mTotalLabel = TVUtil.getString(rb, "IDS_CLS_TOTAL");
        mPercentageLabel = TVUtil.getString(rb, "IDS_PERCENT");
        mInfiniteLabel      = TVUtil.getString(rb, "IDS_POSITIVE_INFINITY");
        mNegativeInfiniteLabel  = TVUtil.getString(rb, "IDS_NEGATIVE_INFINITY");
        mMargin = TVUtil.getString(rb, "IDS_LR_MARGIN");
        mNaNLabel = TVUtil.getString(rb, "IDS_NAN");
        mLegendWrappingFromTreeRenderer = false;
    }

    /**
     * Constructs a <code>LegendTableRenderer</code> that uses the given wrapped category labels.
     */
    public LegendTableRenderer(ITreeModel treeModel, TreeDisplaySettings treeDisplaySettings,
    HashMap categoryLabelsWrapped)
    {
        super(treeModel, treeDisplaySettings);

        // Set the margins.
        super.setTopMargin(    treeDisplaySettings.getUnitHeight() / 2.0f);
        super.setBottomMargin( treeDisplaySettings.getUnitHeight() / 2.0f);
        super.setLeftMargin(   treeDisplaySettings.getUnitWidth());
        super.setRightMargin(  treeDisplaySettings.getUnitWidth());

        mMargin = " ";
        // The caller's map is kept by reference, not copied, so wrapping done later in
        // calculateLegendSize writes into that same map.
        mCategoryLabelsWrapped = categoryLabelsWrapped;
        mLegendWrappingFromTreeRenderer = true;
    }

    /**
     * Calculates the size of the rectangle needed to display the legend. <P>
     *
     * @param lFont The current font.
     * @param lFontRenderContext The font render context.
     * @return The legend size.
     */
    public Dimension calculateLegendSize(Font lFont, FontRenderContext lFontRenderContext)
    {
        mSize = new Dimension();
        INodeDisplayItems lNodeDisplayItems =
                mTreeDisplaySettings.getCustomSettings().getNodeDisplayItems();
        // The legend is measured only for classification trees and when the node id display state
        // is not 3; in any other case the returned size stays 0 by 0.
        if (   mTreeModel.getStatistics().isClassification()
            && (lNodeDisplayItems.getNodeIdDisplayState() != INodeDisplayItems.TV_NODEID_ONLY)
        ){
            // calculate the width of the left & right margins
            mMarginWidth = (int) (lFont.getStringBounds(mMargin, lFontRenderContext).getWidth() *
                            MULTIPLICATION_FACTOR);
            // calculate the height of a row
            mRowHeight = lFont.getLineMetrics(mMargin, lFontRenderContext).getHeight();
            // calculate the color swatch width (note: swatch width = swatch height)
            mSwatchWidth = mRowHeight / 2.0f;

            // get the target category names
            String[]    labels = mTreeModel.getMetadata().getTarget().getValidValueNames(mTreeDisplaySettings.getCustomSettings().getSortOrderTargetCategories());

            // calculate category column width
            if(mTreeDisplaySettings.getCustomSettings().getCategoryLabelWrapping())
            {
                // When the map came from the tree renderer it is reused as given, except in view
                // type 2, where every label is wrapped again and stored under the same key.
                if(!mLegendWrappingFromTreeRenderer || mTreeDisplaySettings.getViewType() == ITreeDisplaySettings.TV_GRAPH)
                    for (int i=0; i<labels.length; i++) {

                        // get the string array of the wrapped label
                        String[] categoryLabel =
                        StringWrapperHelper.textToWrappedLines(
                          LabelFormatter.getValueLabel(this.mTreeDisplaySettings,
                            this.mTreeModel.getMetadata().getTarget(), labels[i]),
                          this.mTreeDisplaySettings.getLegendFont(),
                          this.mTreeDisplaySettings.getCustomSettings().getCategoryLabelWrappingMaxWidth(),
                          this.mTreeDisplaySettings.getLocale(), lFontRenderContext);

                        // put the string array in th hashmap
                        mCategoryLabelsWrapped.put(labels[i], categoryLabel);
                    }
                // The width is taken over every entry in the map, including entries supplied by
                // the tree renderer that are not current target categories.
                mCategoryWidth = calculateCategoryWidth(lFont, lFontRenderContext);
                // The total width is the outer margins plus three inner margins around the swatch
                // and label column; for example, with 10 + 6 + 8 + 6 + 100 + 6 + 10, the width is
                // 146.
                mSize.width = (int) (getLeftMargin() + mMarginWidth +
                mSwatchWidth + mMarginWidth + mCategoryWidth + mMarginWidth + getRightMargin());
            }
            else
            {
            String widestCatLbl = findBiggestCatLbl(mTreeModel.getMetadata().getTarget().getValidValueNames(mTreeDisplaySettings.getCustomSettings().getSortOrderTargetCategories()),
            lFont, lFontRenderContext);
            // Comparing against an empty string means a null result here comes only from
            // findBiggestCatLbl returning null, which happens for a null name array or font.
            String biggestLabel = TVUtil.findWiderString("", widestCatLbl, lFont,
                                                         lFontRenderContext);
            if(biggestLabel == null)
                throw new TreeRendererException("getSize()", null);
            mCategoryWidth = TVUtil.stringWidth(lFont, biggestLabel, lFontRenderContext);
            mSize.width = (int)
                ( getLeftMargin() + mMarginWidth + mSwatchWidth + mMarginWidth + mCategoryWidth +
                     mMarginWidth + getRightMargin());
            }

            // calculate legend height
            if(mTreeDisplaySettings.getCustomSettings().getCategoryLabelWrapping())
            {
                // The height counts the lines of every map entry, so it matches the painted rows
                // only while the map holds exactly the current categories.
                int categoryNumberLines = calculateCategoryNumberLines();
                mSize.height = (int)(getTopMargin() + (mRowHeight * categoryNumberLines) + getBottomMargin());
            }
            else
                mSize.height = (int)(getTopMargin() + (mRowHeight * labels.length) + getBottomMargin());
        }
        return mSize;
    }

/**
     * The calculateCategoryWidth method calculates the maximum width of the wrapped
     * lines for the variable categories
     */
    private int calculateCategoryWidth(Font lFont, FontRenderContext lFontRenderContext)
    {
        int maxWidthOfWrappedLines = 0;

        // get the values of the hash map
        Object[] objects = mCategoryLabelsWrapped.values().toArray();

        // An empty map gives width 0, and each map value must be a String array or the cast fails.
        for(int i=0; i<objects.length; i++)
        {
            // get the string from the object
            String[] categoryStrings = (String[]) objects[i];

            for(int j=0; j< categoryStrings.length; j++)
            {
                int currentWidth =
                    (int)(TVUtil.stringWidth(lFont, categoryStrings[j], lFontRenderContext));
                if(currentWidth > maxWidthOfWrappedLines)
                    maxWidthOfWrappedLines = currentWidth;
            }
        }
        return maxWidthOfWrappedLines;
    }

/**
     * The calculateCategoryNumberLines method counts the wrapped lines
     * of all the variable categories
     */
    public int calculateCategoryNumberLines()
    {
        int numberLines = 0;

        // get the values of the hash map
        Object[] objects = mCategoryLabelsWrapped.values().toArray();

        // for categories
        for(int i=0; i<objects.length; i++)
        {
            // get the string from the object
            String[] categoryStrings = (String[]) objects[i];

            // Each wrapped line counts as one legend row.
            for(int j=0; j< categoryStrings.length; j++)
            {
                numberLines ++;
            }
        }
        return numberLines;
    }

    /**
     * Gets the size of the table.  <P>
     * @return This method returns the legend size.
     */
    public Dimension getLegendSize()
    {
        return mSize;
    }

    /**
     * Paints the legend on the graphics context within the bounds of the legendSize. <P>
     * @param gc    The graphics context.
     * @throws TreeRendererException if gc is null.
     */
    @Override
    public void redraw(GraphicsProcessor gc)
    {
        if (gc == null)
            throw new TreeRendererException("redraw()", null);
        // The legend is drawn with its top left corner at the origin.
        redraw(new Point(0, 0), gc);

    }

    /**
     * Paints the legend on the graphics context within the specified bounds. <P>
     * @param lPoint The point specifies the top left coordinates of the drawing area.
     * @param gc     The graphics context.
     * @throws TreeRendererException if either lPoint or gc is null.
     */
public void redraw(Point lPoint, GraphicsProcessor gc) {

        INodeDisplayItems lNodeDisplayItems =
                mTreeDisplaySettings.getCustomSettings().getNodeDisplayItems();
        // Returning here comes before the null checks, so with display state 3 a null point or
        // graphics context is never rejected.
        if(lNodeDisplayItems.getNodeIdDisplayState() == INodeDisplayItems.TV_NODEID_ONLY)
            return;

        if (lPoint == null || gc == null)
            throw new TreeRendererException("redraw()", null);

        // Get the label font and set up the graphics context.
        Font originalFont = gc.getFont();
        Font legendFont = mTreeDisplaySettings.getLegendFont();
        gc.setFont(legendFont);
        // Calculate legend size.
        calculateLegendSize(gc.getFont(), gc.getFontRenderContext());
        IMetadata mdata = mTreeModel.getMetadata();
        double xCordinate = lPoint.x + this.getLeftMargin();
        int cellXCordinate = (int)xCordinate + mMarginWidth;
        // The x coordinate for the text is determined by the x coordinate of the cell color +
        // the cell color width + the add a length for left and right margins.
        int textXCordinate = (int) (cellXCordinate + mMarginWidth + mSwatchWidth);
        // The y coordinate is the top coordinate of the draw area +
        // legend top margin + legend font size
        int textYCordinate =
            (int)(lPoint.y + getTopMargin() + legendFont.getSize());

        // Get the color of the tree first
        Color currentColor = gc.getColor();

        // draw the legend border
        int rootId = mTreeModel.getRoot().getId();
        if(mTreeDisplaySettings.getDrawLegendBorder())
        {
            gc.setPaint(mTreeDisplaySettings.getNodeBkndPaint(rootId));
            gc.fill(new Rectangle2D.Double((double)lPoint.x, (double)lPoint.y, mSize.width, mSize.height));
            float lineLengths[] = {5.0f};
            BasicStroke bStroke = mTreeDisplaySettings.getBasicStroke(rootId);
            // The border keeps the root node's line width but is dashed with 5-unit dashes and
            // gaps.
            BasicStroke newStroke = new BasicStroke(bStroke.getLineWidth(), BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f, lineLengths, 0.0f);
            gc.setStroke(newStroke);
            gc.setPaint(mTreeDisplaySettings.getNodeBorderColor(rootId));
            gc.draw(new Rectangle2D.Double((double)lPoint.x, (double)lPoint.y, mSize.width, mSize.height));
            // The stroke is reset to a plain 1-unit line, not to the stroke the context had
            // before.
            BasicStroke basicStroke = new BasicStroke((float) 1.0);
            gc.setStroke(basicStroke);
        }

        Color lTextColor = mTreeDisplaySettings.getInteriorNodeTextColor(rootId);
        //Set the category color and label
        String[] categoryNames = mdata.getTarget().getValidValueNames(mTreeDisplaySettings.getCustomSettings().getSortOrderTargetCategories());
            // For category wrapping take care to display the proper values
            if(mTreeDisplaySettings.getCustomSettings().getCategoryLabelWrapping())
            {
                if (categoryNames != null) {
                    for (int i=0; i<categoryNames.length; i++) {

                        // get the string array of the wrapped label
                        String[] categoryLabel = (String[]) mCategoryLabelsWrapped.get(categoryNames[i]);

                        int yBegin = (int)(mRowHeight/2.0f);
                        int yOffset = yBegin/4;
                        // paint the color swatch
                        Paint catPaint = mTreeDisplaySettings.getCatPaint(categoryNames[i]);
                        if (catPaint != null) {
                            gc.setPaint(catPaint);
                        } else {
                            gc.setPaint(currentColor);
                        }
                        // The swatch width and height are both truncated to int, and because
                        // mSwatchWidth equals mRowHeight / 2, the swatch is square.
                        gc.fill(new Rectangle2D.Double((double)cellXCordinate, (double)(textYCordinate - yBegin - yOffset),
                                    (double)(int)(mRowHeight/2.0f), (double)(int)mSwatchWidth));

                        gc.setPaint(lTextColor);
                        // paint the label
                        for(int j=0; j< categoryLabel.length; j++)
                        {
                            gc.drawString(categoryLabel[j], textXCordinate, textYCordinate);
                            // textYCordinate advances by one row per wrapped line, so a category
                            // that wraps into three lines takes three rows and the next swatch
                            // lines up with its first line.
                            textYCordinate += mRowHeight;
                        }
                    }
            }
            }
            else
            {
                if (categoryNames != null)
                {
                for (int i=0; i<categoryNames.length; i++) {

                    int yBegin = (int)(mRowHeight/2.0f);
                    int yOffset = yBegin/4;
                    // paint the color swatch
                    Paint catPaint = mTreeDisplaySettings.getCatPaint(categoryNames[i]);
                    if (catPaint != null) {
                        gc.setPaint(catPaint);
                    } else {
                        gc.setPaint(currentColor);
                    }
                    gc.fill(new Rectangle2D.Double((double)cellXCordinate, (double)(textYCordinate - yBegin - yOffset),
                                    (double)(int)(mRowHeight/2.0f), (double)(int)mSwatchWidth));

                    gc.setPaint(lTextColor);
                    // paint the label
                    gc.drawString(LabelFormatter.getValueLabel(this.mTreeDisplaySettings, this.mTreeModel.getMetadata().getTarget(), categoryNames[i]), textXCordinate, textYCordinate);
                    textYCordinate += mRowHeight;
            }
        }
    }
        // Reset the old font.
        gc.setFont(originalFont);
    }


/**
     * findBiggestCatLbl method  finds and returns the biggest category label
     * for getSize
     */
    private String findBiggestCatLbl(String[] varCat, Font lFont,
        FontRenderContext lFontRenderContext)
    {
        // A null array or font gives null, which the caller turns into an exception.
        if(varCat == null || lFont == null)
            return null;

        String bigCat;
        String nextLblCat;

        // An empty array is not handled, because element 0 is read before any length check.
        bigCat = LabelFormatter.getValueLabel(this.mTreeDisplaySettings, this.mTreeModel.getMetadata().getTarget(), varCat[0]);
        for(int i=1; i< varCat.length; i++)
        {
            nextLblCat = LabelFormatter.getValueLabel(this.mTreeDisplaySettings, this.mTreeModel.getMetadata().getTarget(), varCat[i]);
            // When a category has no formatted label, the raw value name is compared instead.
            if(nextLblCat != null)
            bigCat = TVUtil.findWiderString(bigCat, nextLblCat, lFont, lFontRenderContext);
            else
                bigCat = TVUtil.findWiderString(bigCat, varCat[i], lFont, lFontRenderContext);
        }

        return bigCat;
    }

    /**
     * Get the value of tree model.
     * @return value of tree model.
     */
    @Override
    public ITreeModel getTreeModel() {
        return mTreeModel;
    }

    /**
     * Set the value of tree model.
     * @param v  Value to assign to tree model.
     */
    @Override
    public void setTreeModel(ITreeModel v) {
        // A null model is rejected so that later sizing and drawing never run without a model.
        if(v == null)
            throw new TreeRendererException("setTreeModel()", null);
        this.mTreeModel = v;
    }
 /**
     * Returns the String for the Infinite Symbol for the this node.
     *
     * @param infinite The infinite value .
     * @return The string corresponding to the infinity .
     */
    public String formatInfinite( Double infinite ) {
        double   inf = infinite.doubleValue() ;
        // Any value other than negative infinity, including NaN and finite numbers, gets the
        // positive infinity label; a null argument fails on unboxing.
        if ( inf == Double.NEGATIVE_INFINITY )
        {
            return mNegativeInfiniteLabel ;
        }
        return mInfiniteLabel ;
    }

}
