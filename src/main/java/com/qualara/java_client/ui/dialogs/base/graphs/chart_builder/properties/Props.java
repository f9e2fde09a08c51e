/*
 * Holds the editable property data of a chart builder: titles, axes (category, legend, panel,
 * scale and angle) and chart elements (pyramid, matrix, high-low-close, schema, pie, point, line,
 * area and bar). All of these extend Props, which carries an element id, an associated element id,
 * an int flag mask, a deleted mark and a modified mark. Most setters in the nested classes call
 * setModified(true), so a caller can ask isModified() whether anything was edited. Some setters
 * skip that step: setUseIndex, setAxisRole, setIdentifier, setStrElId, setStrElAssoc, setElement,
 * setIncludeUnlabeled, setPanelIndex and setCanHaveRegressionLine. Constructors fill in defaults,
 * and any constructor that calls setFlags leaves the new object already marked modified.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Elements;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;

import java.util.Vector;

/**
 * Base of every property object; Cloneable lets the element subclasses call Object.clone through
 * super.clone().
 */
public abstract class Props implements IPropEnum, Cloneable  {
    
    /* ----*---- Data objects ----*---- */
    
    /**
     * Properties for Titles.
     * All title like objects, like titles, footnotes, captions etc. are handled via instances of this class
     */
    public static class TitleProps extends Props {
        // flags for title identification
        public static final int tf_AutoCreate = 0x8000;
        /**
         * Evaluates to 0x8000 | 0x02 = 0x8002, so any mask that holds every bit of tf_AllowAuto
         * also holds the tf_AutoCreate bit.
         */
        public static final int tf_AllowAuto  = tf_AutoCreate | 0x02;

        private String mStrTitle;   // real title
        private IPropEnum.TitleFlag mTitleType;
        /**
         * Stays -1 until setUseIndex is called, and setUseIndex does not mark the object modified.
         */
        private int mUseIndex = -1;

        public TitleProps()
        {
            // A new title starts with empty text and is typed as the first title.
            mStrTitle = "";
            mTitleType = IPropEnum.TitleFlag.tf_Title1;
        }

        /**
         * Get the actual title
         * @return title
         */
        public String getStrTitle() {
            return mStrTitle;
        }

        /**
         * Set the actual title
         * @param strTitle title
         */
        public void setStrTitle(String strTitle) {
            mStrTitle = strTitle;
            // The object is marked modified even when the new text equals the old one, because no
            // comparison is made.
            setModified(true);
        }

        /**
         * Get the type of title
         * @return TitleFlag title type
         */
        public IPropEnum.TitleFlag getTitleType() {
            return mTitleType;
        }

        /**
         * Set the type of title
         * @param titleType is on of Titles
         */
        public void setTitleType(IPropEnum.TitleFlag titleType) {
            mTitleType = titleType;
            setModified(true);
        }

        /**
         * Set the use index
         * @param useIndex Titles or Footnotes index (when there is more then 1)
         */
        public void setUseIndex(int useIndex) {
            mUseIndex = useIndex;
        }

        /**
         * Get the use index
         * @return Titles or Footnotes index (when there is more then 1)
         */
        public int getUseIndex() {
            return mUseIndex;
        }
    }

    /**
     * Starts false; only an explicit setModified(false) clears it again once a setter has set it.
     */
    private boolean mModified;
    private String  mStrElId;
    /**
     * Not assigned in the constructor, so it is null until setStrElAssoc is called, while mStrElId
     * starts as an empty string.
     */
    private String  mStrElAssoc;
    /**
     * Bit mask whose meaning depends on the subclass: the af_ constants for axes, ef_ for elements
     * and tf_ for titles.
     */
    private int mFlags;
    private boolean mDeleted;

    public Props() {
        mStrElId = "";
        mModified = false;
        mDeleted = false;
        mFlags = 0;
    }

    /**
     * Check whether specific data is modified
     * @return true if data is modified
     */
    public boolean isModified() {
        return mModified;
    }

    /**
     * Set the modified flags of data
     * @param modified flag
     */
    public void setModified(boolean modified) {
        mModified = modified;
    }

    /**
     * [Command] element id of this element data
     * @return id
     */
    public String getStrElId() {
        return mStrElId;
    }

    /**
     * [Command] element id of this element data
     * @param strElId
     */
    public void setStrElId(String strElId) {
        // Neither id setter marks the object modified.
        mStrElId = strElId;
    }

    /**
     * [Command] element id of element this element is associated with
     * @return id
     */
    public String getStrElAssoc() {
        return mStrElAssoc;
    }

    /**
     * [Command] element id of element this element is associated with
     * @param strElAssoc
     */
    public void setStrElAssoc(String strElAssoc) {
        mStrElAssoc = strElAssoc;
    }

    /**
     * Flags
     */
    public int getFlags() {
        return mFlags;
    }

    /**
     * Replaces the whole mask instead of OR-ing into it; to add one bit, pass getFlags() | bit.
     * For example, 0x0F | af_SharedAxis gives 0x8F.
     */
    public void setFlags(int flags) {
        mFlags = flags;
        setModified(true);
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    /**
     * Deletion only sets a mark and flags the change; the object itself stays in place.
     */
    public void setDeleted(boolean deleted) {
        mDeleted = deleted;
        setModified(true);
    }





/* ----*---- Data objects ----*---- */

    public abstract static class AxisProps extends Props {
        /* --------------- flags ------------------ */

        /* -- set of flags -- */
        public static final int af_AutoMin = 0x01;          // auto/manual minimum
        /**
         * The axis flags are distinct powers of two from 0x01 to 0x100, so any set of them can be
         * combined with | and tested with &.
         */
        public static final int af_AutoMax = 0x02;          // auto/manual maximum
        public static final int af_AutoMajorIncr = 0x04;    // auto/manual major increment
        public static final int af_AutoOrigin = 0x08;       // auto/manual origin
        public static final int af_CollapseCats = 0x10;     // Collapse categories
        public static final int af_ShowPolarAxis = 0x20;    // Show the polar axis (AngleAxis only)
        public static final int af_ShowEmptyCats = 0x40;    // Show empty categories
        public static final int af_SharedAxis = 0x80;        // shared axis
        public static final int af_SwapAxes = 0x100;        // swap axes

        private ZoneType mZoneType;
        private String mStrLabel;
        private IPropEnum.AxisRole mRole;                 // x, y, ..,
        /**
         * Null until setIdentifier is called; setting it does not mark the object modified.
         */
        private String mIdentifier;                   // Axis can identify itself

        /* ------------ constructor --------------- */
        public AxisProps( ZoneType zoneType ) {
            // The zone type is fixed at construction because it has no setter; the role defaults
            // to ar_x.
            mZoneType = zoneType;
            mStrLabel = "";
            mRole = IPropEnum.AxisRole.ar_x;
        }

        /* ------------ access --------------- */

        public String getStrLabel() {
            return mStrLabel;
        }

        public void setStrLabel(String strLabel) {
            mStrLabel = strLabel;
            setModified(true);
        }

        public IPropEnum.AxisRole getAxisRole() {
            return mRole;
        }

        /**
         * Unlike most setters, changing the role does not mark the object modified.
         */
        public void setAxisRole(IPropEnum.AxisRole role) {
            mRole = role;

        }

        public ZoneType getZoneType() {
            return mZoneType;
        }

        public String getIdentifier() {
            return mIdentifier;
        }

        public void setIdentifier(String identifier) {
            mIdentifier = identifier;
        }
    }

    /**
     * MetaData List for statistics definitions
     */
    public static class SSVData {
        /**
         * The getter hands out this live vector, so callers add or remove statistics directly and
         * the owner's modified mark is not touched.
         */
        private Vector<ElementStat> mSSVVariables;

        public SSVData() {
            mSSVVariables = new Vector<ElementStat>();
        }

        public Vector<ElementStat> getSSVVariables() {
            return mSSVVariables;
        }

    }

    /**
     * Base of every chart-element property set: the element kind, a main statistic, error-interval
     * settings and lazily created statistics metadata.
     */
    public abstract static class ElProps extends Props implements Cloneable {
        /* -- set of flags -- */
        public static final int ef_SignOfDiff = 0x01;
        public static final int ef_MCDuplicates = 0x02;
        public static final int ef_BinPoints = 0x04;
        public static final int ef_Transpose = 0x08;
        public static final int ef_ShowErrorBars    = 0x10;
        public static final int ef_HasPointLabel = 0x20;
        public static final int ef_SwapElements = 0x40;
        /**
         * Only marks that the element has not been set yet.
         */
        public static final int ef_DefaultElement = 0x80; // only an indication that element is not yet set

        /**
         * Package-private and Elements.none until a subclass constructor assigns its own kind;
         * field initializers run before subclass constructor bodies, so that assignment wins.
         */
        Elements mElement           = Elements.none;       // associated element
        /**
         * Built during field initialization with this object as argument, so it already exists
         * when subclass constructors call setStat on it.
         */
        protected ElementStat mStatistic          = new ElementStat(this); // statistics object
        /**
         * Default error settings: level 95.0, both multipliers 2.0, interval type confidence.
         */
        protected double mLevel               = 95.0;    // confidence interval (alpha)
        protected double mMultiplierStdError  = 2.0;     // standard error multiplier
        protected double mMultiplierStdDeviation = 2.0;  // standard deviation multiplier
        protected ErrorIntervalType mErrorIntervalType = ErrorIntervalType.eit_Confidence;
        /**
         * Stays null until the first getSSVData call creates it.
         */
        protected SSVData mSSVData = null;


        public Elements getElement() {
            return mElement;
        }

        public void setElement(Elements element) {
            mElement = element;
        }

        public ElementStat getStatistic() {
            return mStatistic;
        }

        public ErrorIntervalType getErrorIntervalType() {
            return mErrorIntervalType;
        }

        public void setErrorIntervalType(ErrorIntervalType eit) {
            mErrorIntervalType = eit;
            setModified(true);
        }

        public double getLevel() {
            return mLevel;
        }

        public void setLevel(double alpha) {
            mLevel = alpha;
            setModified(true);
        }

        public double getMultiplierStdError() {
            return mMultiplierStdError;
        }

        public void setMultiplierStdError(double multiplier) {
            mMultiplierStdError = multiplier;
            setModified(true);
        }

        public double getMultiplierStdDev() {
            return mMultiplierStdDeviation;
        }

        public void setMultiplierStdDev(double multiplier) {
            mMultiplierStdDeviation = multiplier;
            setModified(true);
        }

        public SSVData getSSVData() {
            // Creates the metadata on first access and marks the object modified, so even a first
            // read-only call sets isModified() to true.
            if (mSSVData == null) {
                mSSVData = new SSVData();
                setModified(true);
            }
            return mSSVData;
        }

        public void setSSVData(SSVData SSVData) {
            mSSVData = SSVData;
            setModified(true);
        }




        /**
         * Object.clone makes a shallow copy: the clone shares mStatistic, mSSVData and any other
         * referenced objects with the original, so changes through one are seen through the other.
         */
        @Override
        public ElProps clone() throws CloneNotSupportedException {
            return (ElProps)super.clone();

        }

    }  //   end  ElProps


    /**
     * Pyramid Element Properties
     */
    public static class PyramidProps extends ElProps {
        /**
         * The remaining defaults are kept as strings: single spaces for the anchor, interval count
         * and width, and "95" for the confidence interval; nothing here parses them.
         */
        public PyramidProps() {
            // ---- all relevant values point to Pyramid
            mElement            = Elements.pyramid;
            // ---- some defaults
            mAnchorCustVal = " ";
            mNoOfIntervals = " ";
            mIntervalWidth = " ";
            mConfInterval = "95";
        }


        // ---- DATA
        private String mAnchorCustVal;     // contains value anchor (custom anchor!)
        public String getAnchorCustVal() {
            return mAnchorCustVal;
        }
        public void setAnchorCustVal(String anchor) {
            mAnchorCustVal = anchor;
            setModified( true );
        }

        /**
         * These fields have no initializers, so the values assigned in the constructor above are
         * not overwritten even though the fields are declared after it.
         */
        private String mNoOfIntervals;     // contains no of Intervals (string)
        private String mIntervalWidth;     // contains interval width (string)
        private String mConfInterval;      //contains confidence interval (string)
        public String getConfInterval()  {
            return mConfInterval;
        }
        public void setConfInterval(String interval) {
            mConfInterval = interval;
            setModified( true );
        }
        public String getIntervalWidth() {
            return mIntervalWidth;
        }
        public void setIntervalWidth(String interval) {
            mIntervalWidth = interval;
            setModified( true );
        }
        public String getNoOfIntervals() {
            return mNoOfIntervals;
        }

        public void setNoOfIntervals(String intervals) {
            mNoOfIntervals = intervals;
            setModified( true );
        }
    }

    /**
     * Matrix Data Element Properties
     */
    public static class MatrixProps extends ElProps {
        /**
         * Returned live by getMatrixVarList, so edits to the variable list do not mark the object
         * modified.
         */
        private Vector<ISpssVariable> mMatrixVarList;
        /**
         * Set to true in the constructor and never assigned again, so canHaveRegressionLine()
         * always returns true for a matrix.
         */
        private boolean mCanHaveRegressionLine;
        private boolean mHasTotalRegressionLine;
        private boolean mHasSubgroupRegressionLine;

        public MatrixProps() {
            // ---- all relevant values point to matrix
            mElement        = Elements.splom;
            // ---- matrix members
            mMatrixVarList  = new Vector<ISpssVariable>();

            // ---- some defaults
            mCanHaveRegressionLine = true;
            mHasTotalRegressionLine = false;
            mHasSubgroupRegressionLine = false;
        }

        public Vector<ISpssVariable> getMatrixVarList() {
            return mMatrixVarList;
        }

        public boolean hasTotalRegressionLine() {
            return mHasTotalRegressionLine;
        }

        public void setHasTotalRegressionLine(boolean regressionLine) {
            mHasTotalRegressionLine = regressionLine;
            setModified( true );
        }

        public boolean hasSubgroupRegressionLine() {
            return mHasSubgroupRegressionLine;
        }

        public void setHasSubgroupRegressionLine(boolean regressionLine) {
            mHasSubgroupRegressionLine = regressionLine;
            setModified( true );
        }

        public boolean canHaveRegressionLine() {
            return mCanHaveRegressionLine;
        }

    }

    /**
     * HiLo Close Element Properties
     */
    public static class HiLoCloseProps extends ElProps implements Cloneable {
        // data members
        private ElementStat mLowStat;
        /**
         * The high statistic is the inherited mStatistic; this class adds only the low and close
         * statistics.
         */
        private ElementStat mCloseStat;
        private IntervalStyle mIntervalStyle;
        private SymbolType mSymbolType;
        private InterpolationGroup mInterpolationGroup;

        /**
         * Default statistics: high is Maximum, low is Minimum and close is Mean; the interval
         * style defaults to I-beam and the symbol to circle.
         */
        public HiLoCloseProps() {
            // ---- all relevant values point to HiLoClose
            mElement = Elements.hilo;
            mIntervalStyle = IntervalStyle.is_IBeam;
            mSymbolType = SymbolType.st_Circle;
            // Each extra statistic is built with this object as its argument, like the inherited
            // one.
            mLowStat = new ElementStat(this);
            mCloseStat = new ElementStat(this);
            // ---- set some defaultstatistics
            mStatistic.setStat(Statistics.Maximum);
            mLowStat.setStat(Statistics.Minimum);
            mCloseStat.setStat(Statistics.Mean);
            // ---- interpolation group
            mInterpolationGroup = new InterpolationGroup(this);
        }
        public ElementStat getCloseStat() {
            return mCloseStat;
        }

        public void setCloseStat(ElementStat stat) {
            mCloseStat = stat;
            setModified( true );
        }

        public IntervalStyle getIntervalStyle() {
            return mIntervalStyle;
        }

        public void setIntervalStyle(IntervalStyle mIntervalStyle) {
            this.mIntervalStyle = mIntervalStyle;
            setModified( true );
        }

        /**
         * Returns the inherited mStatistic, so getStatistic() and getHighStat() give the same
         * object, and setHighStat changes what getStatistic() returns.
         */
        public ElementStat getHighStat() {
            return mStatistic;
        }

        public void setHighStat(ElementStat stat) {
            mStatistic = stat;
            setModified( true );
        }

        public ElementStat getLowStat() {
            return mLowStat;
        }

        public void setLowStat(ElementStat lowStat) {
            mLowStat = lowStat;
            setModified( true );
        }

        public SymbolType getSymbolType() {
            return mSymbolType;
        }

        public void setSymbolType(SymbolType mSymbolType) {
            this.mSymbolType = mSymbolType;
            setModified( true );
        }

        public InterpolationGroup getInterpolationGroup() {
            return mInterpolationGroup;
        }

        /**
         * The copy is shallow, so the clone shares the high, low and close statistics and the
         * interpolation group with the original.
         */
        @Override
        public HiLoCloseProps clone() throws CloneNotSupportedException {
            return (HiLoCloseProps) super.clone();
        }
    }// end HiLoClose

    /**
     * Schema Element Properties
     */
    public static class SchemaProps extends ElProps {
        /**
         * A schema element starts with the Value statistic.
         */
        public SchemaProps() {
            // ---- all relevant values point to schema
            mElement = Elements.schema;
            // ---- set some defaultstatistics
            mStatistic.setStat(Statistics.Value);
        }
    }

    /**
     * Pie Element Properties
     */
    public static class PieProps extends ElProps implements Cloneable {

        /**
         * A pie is stored as the polar_interval element.
         */
        public PieProps() {
            // ---- all relevant values point to polar interval
            mElement = Elements.polar_interval;
        }

        @Override
        public PieProps clone() throws CloneNotSupportedException {
            return (PieProps) super.clone();
        }
    }
    /**
     * Point Element (symbol) Properties
     */
    public static class PointProps extends ElProps implements Cloneable {
        /**
         * Defaults to false, meaning points with identical X values are not stacked.
         */
        private boolean mStackIdentical;           // stack Y on identical X values
        private boolean mHasDropLine;
        private PlotShape mPlotShape;
        private YXPairs mYXPairs;
        private boolean mHasTotalRegressionLine;
        private boolean mHasSubgroupRegressionLine;
        private boolean mCanHaveRegressionLine;

        public PointProps() {
            // ---- all relevant values point to point
            mElement = Elements.point;
            //---- set some defaults
            mStackIdentical = false;
            mHasDropLine = false;
            mPlotShape = PlotShape.ps_Asymmetric;
            // The Y/X pair data is built with this object as its argument.
            mYXPairs = new YXPairs(this);

            mHasTotalRegressionLine = false;
            mHasSubgroupRegressionLine = false;
            // Starts false; unlike in MatrixProps, a setter exists to enable it.
            mCanHaveRegressionLine = false;
        }

        public boolean getStackIdentical() {
            return mStackIdentical;
        }

        public void setStackIdentical(boolean stackIdentical) {
            mStackIdentical = stackIdentical;
            setModified( true );
        }

        public boolean hasTotalRegressionLine() {
            return mHasTotalRegressionLine;
        }

        /**
         * The regression-line setters do not consult canHaveRegressionLine; they store the value
         * and mark the object modified.
         */
        public void setHasTotalRegressionLine(boolean regressionLine) {
            mHasTotalRegressionLine = regressionLine;
            setModified( true );
        }

        public boolean hasSubgroupRegressionLine() {
            return mHasSubgroupRegressionLine;
        }

        public void setHasSubgroupRegressionLine(boolean regressionLine) {
            mHasSubgroupRegressionLine = regressionLine;
            setModified( true );
        }

        /**
         * Does not mark the object modified.
         */
        public void setCanHaveRegressionLine(boolean regressionLine) {
            mCanHaveRegressionLine = regressionLine;
        }

        public boolean canHaveRegressionLine() {
            return mCanHaveRegressionLine;
        }

        public boolean getHasDropLine() {
            return mHasDropLine;
        }

        public void setHasDropLine(boolean hasDropLine) {
            mHasDropLine = hasDropLine;
            setModified( true );
        }

        public PlotShape getPlotShape() {
            return mPlotShape;
        }

        public void setPlotShape(PlotShape plotShape) {
            mPlotShape = plotShape;
            setModified( true );
        }

        public YXPairs getYXPairs() {
            return mYXPairs;
        }

        /**
         * The copy is shallow, so the clone shares its YXPairs and statistics with the original.
         */
        @Override
        public PointProps clone() throws CloneNotSupportedException {
            return (PointProps) super.clone();
        }
    }


    /**
     * Line Element Properties
     */
    public static class LineProps extends ElProps implements Cloneable {
        private InterpolationGroup mInterpolationGroup;

        /**
         * Same pattern as AreaProps: set the element kind, then build an interpolation group tied
         * to this object.
         */
        public LineProps() {
            // ---- all relevant values point to line
            mElement = Elements.line;
            // ---- interpolation group
            mInterpolationGroup = new InterpolationGroup(this);
        }

        public InterpolationGroup getInterpolationGroup() {
            return mInterpolationGroup;
        }

        @Override
        public LineProps clone() throws CloneNotSupportedException {
            return (LineProps) super.clone();
        }
    }

    /**
     * Area Element Properties
     */
    public static class AreaProps extends ElProps implements Cloneable {
        private InterpolationGroup mInterpolationGroup;

        public AreaProps() {
            // ---- all relevant values point to area
            mElement = Elements.area;
            // ---- interpolation group
            mInterpolationGroup = new InterpolationGroup(this);
        }

        public InterpolationGroup getInterpolationGroup() {
            return mInterpolationGroup;
        }

        @Override
        public AreaProps clone() throws CloneNotSupportedException {
            return (AreaProps) super.clone();
        }

    }

    /**
     * (Bar) Interval Element Properties
     */
    public static class BarProps extends ElProps implements Cloneable {
        // ---- layout, style, alignment
        private IntervalStyle mIntervalStyle;

        /**
         * Bars default to the square interval style.
         */
        public BarProps() {
            // ---- all relevant values point to interval
            mElement = Elements.interval;
            // ---- interval vars
            mIntervalStyle = IntervalStyle.is_Square;
        }

        public IntervalStyle getIntervalStyle() {
            return mIntervalStyle;
        }

        public void setIntervalStyle(IntervalStyle intervalStyle) {
            mIntervalStyle = intervalStyle;
            setModified( true );
        }

        @Override
        public BarProps clone() throws CloneNotSupportedException {
            return (BarProps) super.clone();
        }

    }

    /**
     * Axis Properties for Categorical Axis
     */
    public static class CatAxisProps extends AxisProps {
        private CatSortType mSortType;
        private CatSortOrder mSortOrder;
        /**
         * Defaults to 5 and is stored without any range check.
         */
        private int mCollapsePct;
        private Vector<RelabelBag> mCategories;
        private boolean mIncludeUnlabeled;

        /**
         * Default sort is ascending by value, and the category list starts empty.
         */
        public CatAxisProps(ZoneType zoneType) {
            super(zoneType);
            mCategories = new Vector<RelabelBag>();
            mSortType       = CatSortType.cst_Value;
            mSortOrder      = CatSortOrder.cso_Ascending;
            // ---- some defaults
            mCollapsePct = 5;
            // setFlags replaces the mask with 0x40 and marks the object modified, so a new
            // category axis reports isModified() as true at once.
            setFlags(af_ShowEmptyCats); // need to be shown
        }

        public int getCollapsePct() {
            return mCollapsePct;
        }

        public void setCollapsePct(int mCollapsePct) {
            this.mCollapsePct = mCollapsePct;
            setModified( true );
        }

        public CatSortOrder getSortOrder() {
            return mSortOrder;
        }

        public void setSortOrder(CatSortOrder mSortOrder) {
            this.mSortOrder = mSortOrder;
            setModified( true );
        }

        public CatSortType getSortType() {
            return mSortType;
        }

        public void setSortType(CatSortType mSortType) {
            this.mSortType = mSortType;
            setModified( true );
        }

        /**
         * Live list of relabel entries; edits made through it do not mark the object modified.
         */
        public Vector<RelabelBag> getCategories() {
            return mCategories;
        }

        public boolean getIncludeUnlabeled() {
            return mIncludeUnlabeled;
        }

        /**
         * Defaults to false; this setter does not mark the object modified.
         */
        public void setIncludeUnlabeled(boolean mIncludeUnlabeled) {
            this.mIncludeUnlabeled = mIncludeUnlabeled;
        }
    }

    /**
     * Axis Properties for Legend
     */
    public static class LegendProps extends CatAxisProps {

        /**
         * Adds no state of its own and reuses all category-axis defaults and flags.
         */
        public LegendProps(ZoneType zoneType) {
            super(zoneType);
        }
    }
    /**
     * Axis Properties for Panel
     */
    public static class PanelProps extends CatAxisProps {
        private int mPanelIndex;

        public PanelProps(ZoneType zoneType) {
            super(zoneType);
            // Stays -1 until setPanelIndex is called, and that setter does not mark the object
            // modified.
            mPanelIndex = -1;
        }

        public void setPanelIndex(int panelIndex) {
            mPanelIndex = panelIndex;
        }

        public int getPanelIndex() {
            return mPanelIndex;
        }
    }

    /**
     * Axis Properties for Scale Axis
     */
    public static class ScaleAxisProps extends AxisProps {
        // ---- Numerical values of all Axis related properties
        private String mStrMinimum;
        private String mStrMaximum;
        private String mStrMajorIncrement;
        private String mStrOrigin;
        private String mStrBase;
        private String mStrExponent;

        private ScaleType mScaleType;


        /**
         * Defaults: minimum, maximum, major increment and origin are "0", base is "10", exponent
         * is "0.5" and the scale is linear.
         */
        public ScaleAxisProps(ZoneType zoneType) {
            super(zoneType);

            // ---- set default values
            mStrMinimum = DEFAULT_MIN;
            mStrMaximum = DEFAULT_MAX;
            mStrMajorIncrement = DEFAULT_MAJOR_INCREMENT;
            mStrOrigin = DEFAULT_ORIGIN;
            mStrBase =  DEFAULT_BASE;
            mStrExponent = DEFAULT_EXP;

            mScaleType = IPropEnum.ScaleType.st_Linear;
            // set flags
            setFlags(af_AutoMin | af_AutoMax | af_AutoMajorIncr | af_AutoOrigin);
        }

        /**
         * Get string containing base
         */
        public String getStrBase() {
            return mStrBase;
        }

        /**
         * Get string containing preset (default) base
         */
        public String getStrBaseDefault() {
            // The *Default getters return the fixed presets, not the current values, so callers
            // can compare a current string with its preset.
            return DEFAULT_BASE;
        }
        /**
         * Set string containing base
         */
        public void setStrBase( String strBase ) {
            mStrBase = strBase;
            setModified( true );
        }

        /**
         * Get string containing exponent
         */
        public String getStrExponent() {
            return mStrExponent;
        }

        /**
         * Get string containing default exponent
         */
        public String getStrExponentDefault() {
            return DEFAULT_EXP;
        }
        /**
         * Set string containing exponent
         */
        public void setStrExponent(String strExponent) {
            mStrExponent = strExponent;
            setModified( true );

        }
        /**
         * Get string containing major increment
         */
        public String getStrMajorIncrement() {
            return mStrMajorIncrement;
        }

        /**
         * Get string containing default major increment
         */
        public String getStrMajorIncrementDefault() {
            return DEFAULT_MAJOR_INCREMENT;
        }
        /**
         * Set string containing major increment
         */
        public void setStrMajorIncrement(String strMajorIncrement) {
            mStrMajorIncrement = strMajorIncrement;
            setModified( true );
        }

        /**
         * Get string containing maximum
         */
        public String getStrMaximum() {
            return mStrMaximum;
        }

        /**
         * Get string containing default maximum
         */
        public String getStrMaximumDefault() {
            return DEFAULT_MAX;
        }
        /**
         * Set string containing maximum
         */
        public void setStrMaximum(String strMaximum) {
            mStrMaximum = strMaximum;
            setModified( true );
        }

        /**
         * Get string containing minimum
         */
        public String getStrMinimum() {
            return mStrMinimum;
        }

        /**
         * Get string containing default minimum
         */
        public String getStrMinimumDefault() {
            return DEFAULT_MIN;
        }
        /**
         * Set string containing minimum
         */
        public void setStrMinimum(String strMinimum) {
            mStrMinimum = strMinimum;
            setModified( true );
        }

        /**
         * Get string containing origin
         */
        public String getStrOrigin() {
            return mStrOrigin;
        }

        /**
         * Get string containing default origin
         */
        public String getStrOriginDefault() {
            return DEFAULT_ORIGIN;
        }
        /**
         * Set string containing origin
         */
        public void setStrOrigin(String strOrigin) {
            mStrOrigin = strOrigin;
            setModified( true );
        }


        /**
         * Get Scale type
         * @return scale type
         */
        public ScaleType getScaleType() {
            return mScaleType;
        }

        /**
         * Set scale type
         * @param scaleType scale type
         */
        public void setScaleType(ScaleType scaleType) {
            mScaleType = scaleType;
            setModified( true );
        }

        /**
         * Static constants are initialized when the class is initialized, before any constructor
         * runs, so the constructor can use them even though they are declared after it.
         */
        private final static String DEFAULT_MIN = "0";
        private final static String DEFAULT_MAX = "0";
        private final static String DEFAULT_MAJOR_INCREMENT = "0";
        private final static String DEFAULT_ORIGIN = "0";
        private final static String DEFAULT_BASE = "10";
        /**
         * Double.toString(0.5) yields "0.5".
         */
        private final static String DEFAULT_EXP = Double.toString(0.5);
    }

    /**
     * Axis Properties for Angle Axis
     */
    public static class AngleAxisProps extends AxisProps {
        // ---- members
        private PolarClockOrder mClockOrder;
        private int mClockPos;          // clock position


        /**
         * An angle axis defaults to clockwise order starting at position 12.
         */
        public AngleAxisProps( ZoneType zoneType) {
            super(zoneType);

            // ---- set defaults
            mClockOrder = IPropEnum.PolarClockOrder.pco_Clockwise;
            mClockPos = 12;
        }

        public PolarClockOrder getClockOrder() {
            return mClockOrder;
        }
        
        public void setClockOrder(PolarClockOrder clockOrder) {
            mClockOrder = clockOrder;
            setModified( true );
        }

        //--- convenience functions
        public int getClockPos() {
            return mClockPos;
        }

        /**
         * Any int is stored; no range is enforced here.
         */
        public void setClockPos(int pos) {
            mClockPos = pos;
            setModified( true );

        }
    }

}
