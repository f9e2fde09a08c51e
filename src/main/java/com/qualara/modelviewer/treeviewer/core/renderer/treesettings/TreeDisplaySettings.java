/*
 * Holds every display setting of a tree, along with the sizes the layout writes back. Setters that
 * change geometry raise the relayout flag: view type, orientation, fonts, stroke, precisions,
 * locales, formats, separators and node overrides. Colour and paint setters, zoom, legend border,
 * selection display and link overrides leave the flag alone. getReLayout exposes the flag and
 * setReLayout resets it. Per-node lookups first check the node or link override map and fall back
 * to the tree-wide value. Invalid input throws TVInvalidInputException, while null colours,
 * paints, locales and separators are mostly ignored. Target colours are handed out from a palette
 * the first time a target is asked for.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;
import com.qualara.modelviewer.treeviewer.core.external.ILinkDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.INodeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeCustomSettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDateSettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * All display settings of a tree: view type and orientation, colours, fonts, strokes, zoom,
 * number precisions, variable formats, per node and per link overrides, and the sizes that the
 * layout computes (unit sizes, tree size). Any change that alters the geometry sets the relayout
 * flag, which the renderer clears after laying the tree out again.
 */
@Copyright
public class TreeDisplaySettings implements ITreeDisplaySettings
{
    /**
     * Upper bound on the tree-wide border stroke width; setBasicStroke rebuilds wider strokes at
     * this width.
     */
    private static final float MAXIMUM_STROKE_WIDTH = 10f;
    /**
     * Default palette that getCatPaint hands out in turn; its length decides when the colours
     * repeat.
     */
    private static final Color[] CATEGORY_COLORS = {
        new Color(0x3e, 0x58, 0xac), new Color(0x2e, 0xb8, 0x48), new Color(0xd3, 0xce, 0x97),
        new Color(0x7c, 0x74, 0x5f), new Color(0xe0, 0x9a, 0x2e), new Color(0xb7, 0x31, 0x3c),
        new Color(0x68, 0x4f, 0x96), new Color(0x0b, 0x8c, 0x9c), new Color(0xf2, 0xb6, 0xc0),
        new Color(0x94, 0x9c, 0x2a)};

    private final ResourceBundle mBundle;
    private Locale mLocale;
    private Locale mNumericLocale;
    private byte mViewType = TV_BOTH;
    private byte mOrientation = TV_TOPDOWN;
    private Paint mTreeBkndPaint = Color.white;
    private Paint mNodeBkndPaint = new Color(0xf0, 0xf0, 0xf0);
    private Paint mGraphPaint = new Color(0x3e, 0x58, 0xac);
    private Paint mDominantCategoryHighlightPaint = new Color(0xf4, 0xe0, 0x8c);
    /**
     * Maps each target category to a paint; entries come both from setCatPaint and from
     * getCatPaint assigning palette colours on first request.
     */
    private final Map<String, Paint> mCatPaints = new HashMap<String, Paint>();
    private int mZoomFactor = 100;
    private final TreeCustomSettings mCustomSettings;
    private final TreeDateSettings mDateSettings;
    private final TreeLayoutSettings mTreeLayoutSettings = new TreeLayoutSettings();
    private Font mFont;
    private Font mLegendFont;
    private boolean mDrawLegendBorder = true;
    private BasicStroke mBasicStroke = new BasicStroke(1f);
    private Color mTreeColor = Color.black;
    private Color mInteriorNodeTextColor = Color.black;
    private Color mExteriorNodeTextColor = Color.black;
    private Color mNodeBorderColor = Color.black;
    private Color mLinkColor = Color.black;
    private int mPrecisionPredictorStatistics = 3;
    private int mPrecisionPredictorRange = 2;
    private final Map<String, Integer> mPredictorStatisticsPrecisions = new HashMap<String, Integer>();
    private final Map<String, Integer> mPredictorRangePrecisions = new HashMap<String, Integer>();
    private int mPrecisionPercent = 1;
    private int mPrecisionPredicted = 3;
    private int mPrecisionMean = 3;
    private int mPrecisionStdDev = 3;
    private int mPrecisionEffect = 3;
    /**
     * Per-node overrides keyed by node id; a node without an entry uses the tree-wide values.
     */
    private final Map<Integer, INodeDisplaySettings> mNodeSettings = new HashMap<Integer, INodeDisplaySettings>();
    /**
     * Link overrides keyed by node id, the same id that getExteriorNodeTextColor looks up.
     */
    private final Map<Integer, ILinkDisplaySettings> mLinkSettings = new HashMap<Integer, ILinkDisplaySettings>();
    private final Map<String, Byte> mVariableFormats = new HashMap<String, Byte>();
    /**
     * Built lazily from the numeric locale and dropped when that locale changes.
     */
    private NumberFormat mCurrencyFormat;
    private final Map<String, NumberFormat> mCurrencyFormats = new HashMap<String, NumberFormat>();
    private String mListSeparator = ", ";
    private String mNominalValuesSeparator = ", ";
    private String mOrderedSetSeparator = "; ";
    /**
     * Starts true so the first drawing lays the tree out.
     */
    private boolean mReLayout = true;
    private boolean mShowSelections = true;
    /**
     * Written by the layout rather than derived here; stays 0 until a layout stores it.
     */
    private float mUnitWidth;
    private float mUnitHeight;
    private float mTreeWidth;
    private float mTreeHeight;

    public TreeDisplaySettings(ResourceBundle pBundle)
    {
        mBundle = pBundle;
        // Without a bundle, the default locale and the Dialog font are used. Numbers start out in
        // the same locale as text.
        mLocale = pBundle != null ? pBundle.getLocale() : Locale.getDefault();
        mNumericLocale = mLocale;
        String lFontName = pBundle != null ? TVUtil.getString(pBundle, "IDS_FONT_NAME") : Font.DIALOG;
        mFont = new Font(lFontName, Font.PLAIN, 11);
        mLegendFont = new Font(lFontName, Font.PLAIN, 10);
        // Created last because they receive this object, whose fonts and locales are set by then.
        mCustomSettings = new TreeCustomSettings(this);
        mDateSettings = new TreeDateSettings(this);
    }

    public static float getMaximumStrokeWidth()
    {
        return MAXIMUM_STROKE_WIDTH;
    }

    public ResourceBundle getBundle() { return mBundle; }

    public boolean getReLayout() { return mReLayout; }
    public void setReLayout(boolean pReLayout) { mReLayout = pReLayout; }

    public boolean getShowSelections() { return mShowSelections; }
    public void setShowSelections(boolean pShow) { mShowSelections = pShow; }

    public TreeLayoutSettings getTreeLayoutSettings() { return mTreeLayoutSettings; }

    public float getUnitWidth() { return mUnitWidth; }
    public void setUnitWidth(float pUnitWidth) { mUnitWidth = pUnitWidth; }
    public float getUnitHeight() { return mUnitHeight; }
    public void setUnitHeight(float pUnitHeight) { mUnitHeight = pUnitHeight; }

    public float getTreeWidth() { return mTreeWidth; }
    public void setTreeWidth(float pTreeWidth) { mTreeWidth = pTreeWidth; }
    public float getTreeHeight() { return mTreeHeight; }
    public void setTreeHeight(float pTreeHeight) { mTreeHeight = pTreeHeight; }

    public byte getViewType() { return mViewType; }
    public void setViewType(byte pViewType)
    {
        // Only values from TV_TABLE to TV_BOTH are accepted. The relayout flag is raised only on a
        // real change, so setting the same type again costs no layout.
        if (pViewType < TV_TABLE || pViewType > TV_BOTH)
            throw new TVInvalidInputException("setViewType()", null);
        if (pViewType != mViewType) { mViewType = pViewType; mReLayout = true; }
    }

    public byte getOrientation() { return mOrientation; }
    public void setOrientation(byte pOrientation)
    {
        // Same rule as the view type, for the range TV_TOPDOWN to TV_LEFTRIGHT.
        if (pOrientation < TV_TOPDOWN || pOrientation > TV_LEFTRIGHT)
            throw new TVInvalidInputException("setOrientation()", null);
        if (pOrientation != mOrientation) { mOrientation = pOrientation; mReLayout = true; }
    }

    public Paint getTreeBkndPaint() { return mTreeBkndPaint; }
    /**
     * Null paints are ignored, so these getters never return null.
     */
    public void setTreeBkndPaint(Paint p) { if (p != null) mTreeBkndPaint = p; }
    public Paint getNodeBkndPaint() { return mNodeBkndPaint; }
    public void setNodeBkndPaint(Paint p) { if (p != null) mNodeBkndPaint = p; }
    public Paint getGraphPaint() { return mGraphPaint; }
    public void setGraphPaint(Paint p) { if (p != null) mGraphPaint = p; }

    /** The paint of a target category; categories without one get the next colour of the default palette. */
    public Paint getCatPaint(String pTarget)
    {
        Paint lPaint = mCatPaints.get(pTarget);
        if (lPaint == null)
        {
            // The palette index is the number of entries already stored, explicit ones included.
            // With two targets set by setCatPaint, the first unknown target gets index 2, and the
            // eleventh entry wraps back to index 0 of the ten colours. A target mapped to null by
            // setCatPaint is treated as unknown and given a palette colour here.
            lPaint = CATEGORY_COLORS[mCatPaints.size() % CATEGORY_COLORS.length];
            mCatPaints.put(pTarget, lPaint);
        }
        return lPaint;
    }
    public void setCatPaint(String pTarget, Paint pCatPaint) { mCatPaints.put(pTarget, pCatPaint); }

    public int getZoomFactor() { return mZoomFactor; }
    public void setZoomFactor(int pZoomFactor)
    {
        // Zero and negative zoom are rejected; a zoom change does not raise the relayout flag.
        if (pZoomFactor <= 0)
            throw new TVInvalidInputException("setZoomFactor()", null);
        mZoomFactor = pZoomFactor;
    }

    public ITreeCustomSettings getCustomSettings() { return mCustomSettings; }
    public ITreeDateSettings getDateSettings() { return mDateSettings; }

    public Font getFont() { return mFont; }
    public void setFont(Font pFont)
    {
        if (pFont == null)
            throw new TVInvalidInputException("setFont()", null);
        mFont = pFont;
        // Text sizes depend on the font, so a new font forces a new layout.
        mReLayout = true;
    }
    public Font getLegendFont() { return mLegendFont; }
    public void setLegendFont(Font pLegendFont)
    {
        if (pLegendFont == null)
            throw new TVInvalidInputException("setLegendFont()", null);
        mLegendFont = pLegendFont;
        mReLayout = true;
    }
    public boolean getDrawLegendBorder() { return mDrawLegendBorder; }
    public void setDrawLegendBorder(boolean b) { mDrawLegendBorder = b; }

    public BasicStroke getBasicStroke() { return mBasicStroke; }
    public void setBasicStroke(BasicStroke pBasicStroke)
    {
        if (pBasicStroke == null)
            throw new TVInvalidInputException("setBasicStroke()", null);
        // A stroke wider than the maximum is rebuilt at the maximum, keeping its caps, join, miter
        // limit and dash pattern. A width of 14 becomes 10, while 4 is used as given.
        mBasicStroke = pBasicStroke.getLineWidth() > MAXIMUM_STROKE_WIDTH
            ? new BasicStroke(MAXIMUM_STROKE_WIDTH, pBasicStroke.getEndCap(), pBasicStroke.getLineJoin(),
                pBasicStroke.getMiterLimit(), pBasicStroke.getDashArray(), pBasicStroke.getDashPhase())
            : pBasicStroke;
        mReLayout = true;
    }

    /** The border stroke of a node: its own when it has one, else the tree's. */
    public BasicStroke getBasicStroke(int pNodeId)
    {
        INodeDisplaySettings lSettings = mNodeSettings.get(Integer.valueOf(pNodeId));
        BasicStroke lStroke = lSettings != null ? lSettings.getBorderStroke() : null;
        // A node override without a border stroke falls back to the tree stroke.
        return lStroke != null ? lStroke : mBasicStroke;
    }

    /** The widest border stroke in use, rounded up to whole pixels (at least 1). */
    public int getAdjustedStrokeWidth()
    {
        float lWidth = mBasicStroke.getLineWidth();
        // The stroke of every node override counts, whether or not that node is shown right now.
        for (INodeDisplaySettings s : mNodeSettings.values())
        {
            if (s.getBorderStroke() != null)
                lWidth = Math.max(lWidth, s.getBorderStroke().getLineWidth());
        }
        // Rounded up so the widest stroke fits in whole pixels: a tree stroke of 1.5 with a node
        // stroke of 3.2 gives 4, and a thin 0.5 stroke still gives 1.
        return Math.max(1, (int)Math.ceil(lWidth));
    }

    /** A node's background: its own when set, else the tree's node background. */
    public Paint getNodeBkndPaint(int pNodeId)
    {
        INodeDisplaySettings s = mNodeSettings.get(Integer.valueOf(pNodeId));
        return s != null && s.getBackgroundPaint() != null ? s.getBackgroundPaint() : mNodeBkndPaint;
    }

    /** A node's border colour: its own when set, else the tree's. */
    public Color getNodeBorderColor(int pNodeId)
    {
        INodeDisplaySettings s = mNodeSettings.get(Integer.valueOf(pNodeId));
        return s != null && s.getBorderColor() != null ? s.getBorderColor() : mNodeBorderColor;
    }

    /** The text colour inside a node: its own when set, else the tree's. */
    public Color getInteriorNodeTextColor(int pNodeId)
    {
        INodeDisplaySettings s = mNodeSettings.get(Integer.valueOf(pNodeId));
        return s != null && s.getTextColor() != null ? s.getTextColor() : mInteriorNodeTextColor;
    }

    /** The colour of the labels outside a node (on its branch): the link's text colour when set, else the tree's. */
    public Color getExteriorNodeTextColor(int pNodeId)
    {
        // Read from the link overrides, not the node overrides, under the same node id.
        ILinkDisplaySettings s = mLinkSettings.get(Integer.valueOf(pNodeId));
        return s != null && s.getTextColor() != null ? s.getTextColor() : mExteriorNodeTextColor;
    }

    public Color getTreeColor() { return mTreeColor; }
    public void setTreeColor(Color c) { if (c != null) mTreeColor = c; }
    public Color getInteriorNodeTextColor() { return mInteriorNodeTextColor; }
    public void setInteriorNodeTextColor(Color c) { if (c != null) mInteriorNodeTextColor = c; }
    public Color getExteriorNodeTextColor() { return mExteriorNodeTextColor; }
    public void setExteriorNodeTextColor(Color c) { if (c != null) mExteriorNodeTextColor = c; }
    public Color getNodeBorderColor() { return mNodeBorderColor; }
    public void setNodeBorderColor(Color c) { if (c != null) mNodeBorderColor = c; }
    public Color getLinkColor() { return mLinkColor; }
    public void setLinkColor(Color c) { if (c != null) mLinkColor = c; }
    /**
     * Unlike the other paint setters, this one accepts null.
     */
    public void setDominantCategoryHighlightPaint(Paint p) { mDominantCategoryHighlightPaint = p; }
    public Paint getDominantCategoryHighlightPaint() { return mDominantCategoryHighlightPaint; }

    private static int checkPrecision(int p, String method)
    {
        // Zero is allowed; only negative precisions are rejected.
        if (p < 0)
            throw new TVInvalidInputException(method, null);
        return p;
    }

    public void setPrecisionPredictorStatistics(int p) { mPrecisionPredictorStatistics = checkPrecision(p, "setPrecisionPredictorStatistics()"); mReLayout = true; }
    /**
     * The named override is kept apart from the tree-wide value.
     * getPrecisionPredictorStatistics(name) returns null for names without an override, so callers
     * must fall back themselves.
     */
    public void setPrecisionPredictorStatistics(String pName, int p) { mPredictorStatisticsPrecisions.put(pName, Integer.valueOf(checkPrecision(p, "setPrecisionPredictorStatistics()"))); mReLayout = true; }
    public int getPrecisionPredictorStatistics() { return mPrecisionPredictorStatistics; }
    public Integer getPrecisionPredictorStatistics(String pName) { return mPredictorStatisticsPrecisions.get(pName); }
    public void setPrecisionPredictorRange(int p) { mPrecisionPredictorRange = checkPrecision(p, "setPrecisionPredictorRange()"); mReLayout = true; }
    public void setPrecisionPredictorRange(String pName, int p) { mPredictorRangePrecisions.put(pName, Integer.valueOf(checkPrecision(p, "setPrecisionPredictorRange()"))); mReLayout = true; }
    public int getPrecisionPredictorRange() { return mPrecisionPredictorRange; }
    public Integer getPrecisionPredictorRange(String pName) { return mPredictorRangePrecisions.get(pName); }
    public void setPrecisionPercent(int p) { mPrecisionPercent = checkPrecision(p, "setPrecisionPercent()"); mReLayout = true; }
    public int getPrecisionPercent() { return mPrecisionPercent; }
    public void setPrecisionPredicted(int p) { mPrecisionPredicted = checkPrecision(p, "setPrecisionPredicted()"); mReLayout = true; }
    public int getPrecisionPredicted() { return mPrecisionPredicted; }
    public void setPrecisionMean(int p) { mPrecisionMean = checkPrecision(p, "setPrecisionMean()"); mReLayout = true; }
    public int getPrecisionMean() { return mPrecisionMean; }
    public void setPrecisionStdDev(int p) { mPrecisionStdDev = checkPrecision(p, "setPrecisionStdDev()"); mReLayout = true; }
    public int getPrecisionStdDev() { return mPrecisionStdDev; }
    public void setPrecisionEffect(int p) { mPrecisionEffect = checkPrecision(p, "setPrecisionEffect()"); mReLayout = true; }
    public int getPrecisionEffect() { return mPrecisionEffect; }
    /** Counts are whole numbers. */
    public int getPrecisionCount() { return 0; }

    public Locale getLocale() { return mLocale; }
    /**
     * Null locales are ignored.
     */
    public void setLocale(Locale pLocale) { if (pLocale != null) { mLocale = pLocale; mReLayout = true; } }
    public Locale getNumericLocale() { return mNumericLocale; }
    /**
     * The cached currency format is dropped, so the next getCurrencyFormat builds one for the new
     * locale; per-variable currency formats stay as they were set.
     */
    public void setNumericLocale(Locale pLocale) { if (pLocale != null) { mNumericLocale = pLocale; mCurrencyFormat = null; mReLayout = true; } }

    public INodeDisplaySettings getNodeDisplaySettings(int pNodeId) { return mNodeSettings.get(Integer.valueOf(pNodeId)); }
    public void setNodeDisplaySettings(int pNodeId, INodeDisplaySettings s)
    {
        // Passing null removes the override; either way, a new layout is requested.
        if (s == null) mNodeSettings.remove(Integer.valueOf(pNodeId)); else mNodeSettings.put(Integer.valueOf(pNodeId), s);
        mReLayout = true;
    }
    public void clearAllNodeDisplaySettings() { mNodeSettings.clear(); mReLayout = true; }
    public ILinkDisplaySettings getLinkDisplaySettings(int pNodeId) { return mLinkSettings.get(Integer.valueOf(pNodeId)); }
    public void setLinkDisplaySettings(int pNodeId, ILinkDisplaySettings s)
    {
        // Link overrides do not raise the relayout flag.
        if (s == null) mLinkSettings.remove(Integer.valueOf(pNodeId)); else mLinkSettings.put(Integer.valueOf(pNodeId), s);
    }
    public void clearAllLinkDisplaySettings() { mLinkSettings.clear(); }

    public byte getVariableFormat(String pVariableName)
    {
        Byte b = mVariableFormats.get(pVariableName);
        // Variables never given a format report TV_FORMAT_UNKNOWN.
        return b == null ? TV_FORMAT_UNKNOWN : b.byteValue();
    }
    public void setVariableFormat(String pVariableName, byte pFormat)
    {
        // Only formats from TV_FORMAT_UNKNOWN to TV_FORMAT_CURRENCY are stored.
        if (pFormat < TV_FORMAT_UNKNOWN || pFormat > TV_FORMAT_CURRENCY)
            throw new TVInvalidInputException("setVariableFormat()", null);
        mVariableFormats.put(pVariableName, Byte.valueOf(pFormat));
        mReLayout = true;
    }
    public String toStringVariableFormat(byte pByteRep)
    {
        switch (pByteRep)
        {
            case TV_FORMAT_STRING: return "string";
            case TV_FORMAT_NUMERIC: return "numeric";
            case TV_FORMAT_DATE: return "date";
            case TV_FORMAT_DURATION: return "duration";
            case TV_FORMAT_CURRENCY: return "currency";
            // Any byte without its own case is named unknown.
            default: return "unknown";
        }
    }

    public NumberFormat getCurrencyFormat(String pVariableName)
    {
        NumberFormat f = mCurrencyFormats.get(pVariableName);
        // A variable without its own format uses the tree-wide one.
        return f != null ? f : getCurrencyFormat();
    }
    public NumberFormat getCurrencyFormat()
    {
        // Built on first use; setting the format to null makes the next call build it again from
        // the numeric locale.
        if (mCurrencyFormat == null)
            mCurrencyFormat = NumberFormat.getCurrencyInstance(mNumericLocale);
        return mCurrencyFormat;
    }
    public void setCurrencyFormat(NumberFormat f) { mCurrencyFormat = f; mReLayout = true; }
    public void setCurrencyFormat(String pVariableName, NumberFormat f) { mCurrencyFormats.put(pVariableName, f); mReLayout = true; }

    /**
     * Node settings are built with this object passed in; link settings are built without it.
     */
    public INodeDisplaySettings createNodeDisplaySettings() { return new NodeDisplaySettings(this); }
    public ILinkDisplaySettings createLinkDisplaySettings() { return new LinkDisplaySettings(); }

    public String getListSeparator() { return mListSeparator; }
    /**
     * Null separators are ignored; each change requests a new layout.
     */
    public void setListSeparator(String s) { if (s != null) { mListSeparator = s; mReLayout = true; } }
    public String getNominalValuesSeparator() { return mNominalValuesSeparator; }
    public void setNominalValuesSeparator(String s) { if (s != null) { mNominalValuesSeparator = s; mReLayout = true; } }
    public String getOrderedSetSeparator() { return mOrderedSetSeparator; }
    public void setOrderedSetSeparator(String s) { if (s != null) { mOrderedSetSeparator = s; mReLayout = true; } }

    public String toString()
    {
        return "view=" + mViewType + " orientation=" + mOrientation + " zoom=" + mZoomFactor + " font=" + mFont
            + " tree=" + mTreeWidth + "x" + mTreeHeight + " unit=" + mUnitWidth + "x" + mUnitHeight;
    }
}
