/*
 * Lays out and draws the category table inside a classification tree node. The rows come from the
 * target's valid values, or from the node's dominant category alone, followed by a total row. Each
 * row is a string array of key, label, percent and count. getSize measures every column and stores
 * the widths, row height and swatch size in the ClsTableInfo. redraw places its columns from those
 * stored numbers, so it needs an info that getSize has filled with the same font. Percent values
 * are split at the decimal separator so the separators line up.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.LabelFormatter;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.external.INodeDisplayItems;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.IClsInfo;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.treemodel.IVariable;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the table of a classification tree node:
 * <pre>
 *  | Category      |    % |   n |
 *  | [] category 1 | 40.0 |  40 |
 *  | [] category 2 | 60.0 |  60 |   (the dominant category highlighted)
 *  | Total         | 100.0| 100 |
 * </pre>
 * Each category has a colour swatch; with "dominant only" only the node's dominant category is
 * listed. The count column and the total row show when record counts are shown.
 */
@Copyright
class ClsTableRenderer extends ATableRenderer
{
    /**
     * The header and total labels are looked up once, in the constructor, from the inherited
     * resource bundle.
     */
    private final String mCategoryLabel;
    private final String mPercentLabel;
    private final String mNLabel;
    private final String mTotalLabel;
    /**
     * This can be null, and then the table has only its header and total rows.
     */
    private final IVariable mTarget;

    ClsTableRenderer(ITreeModel treeModel, TreeDisplaySettings treeDisplaySettings)
    {
        super(treeModel, treeDisplaySettings);
        mCategoryLabel = TVUtil.getString(mResourceBundle, "IDS_CLS_CATEGORY");
        mPercentLabel = TVUtil.getString(mResourceBundle, "IDS_PERCENT");
        mNLabel = TVUtil.getString(mResourceBundle, "IDS_N");
        mTotalLabel = TVUtil.getString(mResourceBundle, "IDS_CLS_TOTAL");
        mTarget = treeModel.getMetadata().getTarget();
    }

    private String[] categories(ITreeNode n)
    {
        // Dominant-only applies only when the node has a dominant category; otherwise every valid
        // value of the target is listed.
        if (mTreeDisplaySettings.getCustomSettings().getNodeDisplayItems().getCategoryDisplayState() == INodeDisplayItems.TV_CAT_DOMINANTONLY
            && n.getDominantCategory() != null)
            return new String[] {n.getDominantCategory()};
        String[] lNames = mTarget == null ? null : mTarget.getValidValueNames();
        // When the target or its value names are missing, the result is an empty array, which
        // gives no category rows.
        return lNames == null ? new String[0] : lNames;
    }

    private boolean showCount()
    {
        return mTreeDisplaySettings.getCustomSettings().getNodeDisplayItems().getRecordCountDisplayState();
    }

    private String format(Double v, int precision)
    {
        // Null, for example when a node has no class info, becomes an empty cell. Infinite and NaN
        // values get their own labels; anything else is rounded to the given precision in the
        // numeric locale.
        if (v == null)
            return "";
        if (v.isInfinite())
            return formatInfinite(v);
        if (v.isNaN())
            return mNaNLabel;
        return TVUtil.getFormattedString(v, precision, mTreeDisplaySettings.getNumericLocale());
    }

    /** The rows of the node: category, percent, count (header and total rows excluded). */
    private List<String[]> rows(ITreeNode n)
    {
        // Each row holds: [0] the raw category, used for the colour and highlight lookups, [1] the
        // display label, [2] the percent text and [3] the count text.
        List<String[]> r = new ArrayList<String[]>();
        IClsInfo lInfo = n.getClsInfo();
        for (String c : categories(n))
        {
            r.add(new String[] {c, LabelFormatter.getValueLabel(mTreeDisplaySettings, mTarget, c),
                format(lInfo == null ? null : lInfo.getCategoryPercent(c), mTreeDisplaySettings.getPrecisionPercent()),
                format(lInfo == null ? null : lInfo.getCategoryCount(c), mTreeDisplaySettings.getPrecisionCount())});
        }
        return r;
    }

    private String[] total(ITreeNode n)
    {
        // The null key keeps the total row free of a swatch and of dominant highlighting.
        return new String[] {null, mTotalLabel,
            format(n.getPercentageNodeSize(), mTreeDisplaySettings.getPrecisionPercent()),
            format(n.getNodeSize(), mTreeDisplaySettings.getPrecisionCount())};
    }

    @Override
    public Dimension getSize(ITreeNode n, ATableInfo info, Font font, FontRenderContext frc)
    {
        if (n == null || info == null || font == null)
            throw new TreeRendererException("getSize()", null);
        ClsTableInfo t = (ClsTableInfo)info;
        // The row height comes from the line metrics of the margin string, and the margin width is
        // twice that string's width.
        t.mRowHeight = font.getLineMetrics(mMargin, frc).getHeight();
        t.mMarginWidth = 2 * TVUtil.stringWidth(font, mMargin, frc);
        // The swatch is a square half a row high.
        t.mSwatchWidth = t.mRowHeight / 2f;
        // The widest strings start from the header labels, so no column comes out narrower than
        // its heading. The count heading is empty when counts are hidden.
        String lCat = mCategoryLabel, lBefore = "", lFrom = "", lN = showCount() ? mNLabel : "";
        List<String[]> lRows = rows(n);
        // The total row is measured along with the rest, since its 100% and node size are often
        // the widest numbers.
        lRows.add(total(n));
        java.util.Locale lLocale = mTreeDisplaySettings.getNumericLocale();
        for (String[] r : lRows)
        {
            lCat = TVUtil.findWiderString(lCat, r[1], font, frc);
            // The parts before and from the decimal separator are maximized separately. For "40.0"
            // and "100.0", the widest before part is "100" and the widest from part is ".0", so
            // every separator falls in one place.
            lBefore = TVUtil.findWiderString(lBefore, TVUtil.getBeforeDecimal(r[2], lLocale), font, frc);
            lFrom = TVUtil.findWiderString(lFrom, TVUtil.getFromDecimal(r[2], lLocale), font, frc);
            if (showCount())
                lN = TVUtil.findWiderString(lN, r[3], font, frc);
        }
        t.mCategoryWidth = TVUtil.stringWidth(font, lCat, frc);
        float lPercentWidth = Math.max(TVUtil.stringWidth(font, lBefore, frc) + TVUtil.stringWidth(font, lFrom, frc),
                                       TVUtil.stringWidth(font, mPercentLabel, frc));
        t.mPercentageFromDecimalWidth = TVUtil.stringWidth(font, lFrom, frc);
        t.mPercentageBeforeDecimalWidth = lPercentWidth - t.mPercentageFromDecimalWidth;
        t.mNWidth = showCount() ? TVUtil.stringWidth(font, lN, frc) : 0;
        // From left to right: the left margin, the swatch, the category, the percent and the
        // optional count, each preceded by a margin gap, then a closing gap and the right margin.
        double lWidth = getLeftMargin() + t.mMarginWidth + t.mSwatchWidth + t.mMarginWidth + t.mCategoryWidth
            + t.mMarginWidth + lPercentWidth + (showCount() ? t.mMarginWidth + t.mNWidth : 0) + t.mMarginWidth + getRightMargin();
        // One header row plus the category rows and the total row.
        int lRowCount = 1 + lRows.size();
        // The font's descent is added so the letters of the last row that hang below the baseline
        // stay inside the box.
        double lHeight = getTopMargin() + lRowCount * t.mRowHeight + font.getLineMetrics("ABC", frc).getDescent() + getBottomMargin();
        return new Dimension((int)Math.ceil(lWidth), (int)Math.ceil(lHeight));
    }

    @Override
    public void redraw(ITreeNode n, ATableInfo info, Point topLeftPoint, GraphicsProcessor gp)
    {
        if (n == null || info == null || topLeftPoint == null || gp == null)
            throw new TreeRendererException("redraw()", null);
        // The widths used below are the ones getSize stored in this info.
        ClsTableInfo t = (ClsTableInfo)info;
        Font font = gp.getFont();
        FontRenderContext frc = gp.getFontRenderContext();
        java.util.Locale lLocale = mTreeDisplaySettings.getNumericLocale();
        Color lOldColor = gp.getColor();
        Color lText = mTreeDisplaySettings.getInteriorNodeTextColor(n.getId());
        float lAscent = font.getLineMetrics("ABC", frc).getAscent();
        // The column starts are chained: swatch at x0, category at xCat, percent at xPct and count
        // at xN. With counts hidden, lRight steps back one margin and so lands on the right end of
        // the percent column.
        float x0 = topLeftPoint.x + getLeftMargin() + t.mMarginWidth;
        float xCat = x0 + t.mSwatchWidth + t.mMarginWidth;
        float xPct = xCat + t.mCategoryWidth + t.mMarginWidth;
        float xN = xPct + t.mPercentageBeforeDecimalWidth + t.mPercentageFromDecimalWidth + t.mMarginWidth;
        float lRight = xN + (showCount() ? t.mNWidth : -t.mMarginWidth);
        float y = topLeftPoint.y + getTopMargin();

        gp.setPaint(lText);
        gp.drawString(mCategoryLabel, xCat, y + lAscent);
        // The percent heading is right-aligned to the end of the percent column.
        gp.drawString(mPercentLabel, xPct + t.mPercentageBeforeDecimalWidth + t.mPercentageFromDecimalWidth
            - TVUtil.stringWidth(font, mPercentLabel, frc), y + lAscent);
        if (showCount())
            gp.drawString(mNLabel, lRight - TVUtil.stringWidth(font, mNLabel, frc), y + lAscent);
        y += t.mRowHeight;

        List<String[]> lRows = rows(n);
        lRows.add(total(n));
        for (String[] r : lRows)
        {
            // The highlight band runs from half a margin left of the category text to the right
            // edge. It is filled before the swatch and text so they are painted over it.
            if (r[0] != null && r[0].equals(n.getDominantCategory()) && mTreeDisplaySettings.getDominantCategoryHighlightPaint() != null)
            {
                gp.setPaint(mTreeDisplaySettings.getDominantCategoryHighlightPaint());
                gp.fill(new Rectangle2D.Float(xCat - t.mMarginWidth / 2f, y, lRight - xCat + t.mMarginWidth, t.mRowHeight));
            }
            if (r[0] != null)
            {
                gp.setPaint(mTreeDisplaySettings.getCatPaint(r[0]));
                // The swatch is centred vertically in its row. Since the swatch is half the row
                // height, it sits a quarter row below the row top.
                gp.fill(new Rectangle2D.Float(x0, y + (t.mRowHeight - t.mSwatchWidth) / 2f, t.mSwatchWidth, t.mSwatchWidth));
            }
            gp.setPaint(lText);
            gp.drawString(r[1], xCat, y + lAscent);
            String lBefore = TVUtil.getBeforeDecimal(r[2], lLocale);
            // The before-decimal part is right-aligned at the end of its measured width, and the
            // fraction starts at that same x, so the separators of all rows line up.
            gp.drawString(lBefore, xPct + t.mPercentageBeforeDecimalWidth - TVUtil.stringWidth(font, lBefore, frc), y + lAscent);
            gp.drawString(TVUtil.getFromDecimal(r[2], lLocale), xPct + t.mPercentageBeforeDecimalWidth, y + lAscent);
            if (showCount())
                gp.drawString(r[3], lRight - TVUtil.stringWidth(font, r[3], frc), y + lAscent);
            y += t.mRowHeight;
        }
        // The colour read at the start is put back as the paint when drawing is done.
        gp.setPaint(lOldColor);
    }

    @Override
    public boolean isAnyInfiniteOrNaNValue(ITreeNode n)
    {
        // Only the values this node's table shows are checked, including the category selection
        // made by the dominant-only setting. Null values are skipped.
        if (n == null)
            throw new TreeRendererException("isAnyInfiniteOrNaNValue()", null);
        List<Double> lValues = new ArrayList<Double>();
        lValues.add(n.getNodeSize());
        lValues.add(n.getPercentageNodeSize());
        IClsInfo lInfo = n.getClsInfo();
        if (lInfo != null)
            for (String c : categories(n))
            {
                lValues.add(lInfo.getCategoryPercent(c));
                lValues.add(lInfo.getCategoryCount(c));
            }
        for (Double d : lValues)
            if (d != null && (d.isNaN() || d.isInfinite()))
                return true;
        return false;
    }
}
