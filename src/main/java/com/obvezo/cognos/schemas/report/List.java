package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.ListCellHeightBehaviorType;
import com.obvezo.cognos.schemas.report.types.ListShowColumnTitlesType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * 
 *             List Contains information for a List data item
 *         
 */

public class List implements java.io.Serializable {
    private String refQuery;

    /**
     * Only meaningful while _hasrowsPerPage is true. A freshly constructed List holds 0 here with
     * the flag false.
     */
    private long rowsPerPage;

    /**
     * Set to true only by setRowsPerPage and to false only by deleteRowsPerPage. The value field
     * is left untouched either way.
     */
    private boolean _hasrowsPerPage;

    /**
     * Given a default from the enum lookup, and the constructor assigns the same value again, so a
     * new object never has a null cellHeightBehavior unless a caller sets null.
     */
    private ListCellHeightBehaviorType cellHeightBehavior=com.obvezo.cognos.schemas.report.types.ListCellHeightBehaviorType.fromValue("minimal");

    private ListShowColumnTitlesType showColumnTitles=com.obvezo.cognos.schemas.report.types.ListShowColumnTitlesType.fromValue("startOfList");

    /**
     * The field defaults to true, but _haspageBreakText starts false. getPageBreakText therefore
     * returns true even when hasPageBreakText reports the attribute as absent.
     */
    private boolean pageBreakText=true;

    private boolean _haspageBreakText;

    private long scrollableAreaHeight;

    private boolean _hasscrollableAreaHeight;

    private String name;

    /**
     * Starts false with its flag false, so a getter result of false cannot show whether the value
     * was set explicitly. Check hasRepeatEveryPage for that.
     */
    private boolean repeatEveryPage=false;

    private boolean _hasrepeatEveryPage;

    private long keepWithHeader;

    private boolean _haskeepWithHeader;

    private long keepWithFooter;

    private boolean _haskeepWithFooter;

    private boolean horizontalPagination=false;

    private boolean _hashorizontalPagination;

    /**
     * Defaults to true while _hasrenderPageWhenEmpty starts false, so the getter and the
     * has-method can disagree on a new object.
     */
    private boolean renderPageWhenEmpty=true;

    private boolean _hasrenderPageWhenEmpty;

    private boolean shareResultSet=false;

    private boolean _hasshareResultSet;

    /**
     * Enum default applied here and again in the constructor. The has-flag pattern is not used for
     * enum attributes, because null already marks absence.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation=com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    private boolean layoutTable=false;

    private boolean _haslayoutTable;

    private String refAppDrillTo;

    private ListColumns listColumns;

    private ListColumnStyle listColumnStyle;

    private ListColumnTitleStyle listColumnTitleStyle;

    private ListColumnBodyStyle listColumnBodyStyle;

    private ListOverallGroup listOverallGroup;

    private ListGroups listGroups;

    private PropertyList propertyList;

    private SortList sortList;

    private ListPageHeader listPageHeader;

    private ListPageFooter listPageFooter;

    private MasterDetailLinks masterDetailLinks;

    private Style style;

    private ConditionalStyles conditionalStyles;

    private ConditionalStyleRefs conditionalStyleRefs;

    private ConditionalRender conditionalRender;

    /**
     * The field name matches its type name, so inside this class XMLAttributes as a bare word
     * resolves to the field, not the type.
     */
    private XMLAttributes XMLAttributes;

    private NoDataHandler noDataHandler;

    private ContainerDropShadow containerDropShadow;

    private ListSuppress listSuppress;

    private SummaryText summaryText;

    private AppContainerFilter appContainerFilter;

    private AppContainerSelect appContainerSelect;

    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

    private AppDrills appDrills;

    private AppListProperties appListProperties;

    private SectionsFrame sectionsFrame;

    /**
     * Reassigns the three enum defaults already given by the field initialisers. Both places must
     * name the same literal, or the constructor's value wins.
     */
    public List() {
        super();
        setCellHeightBehavior(com.obvezo.cognos.schemas.report.types.ListCellHeightBehaviorType.fromValue("minimal"));
        setShowColumnTitles(com.obvezo.cognos.schemas.report.types.ListShowColumnTitlesType.fromValue("startOfList"));
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
    }

    /**
     * Clears only the presence flag. horizontalPagination keeps its last value, so
     * getHorizontalPagination still returns it after the delete.
     */
    public void deleteHorizontalPagination() {
        this._hashorizontalPagination= false;
    }

    /**
     * Leaves keepWithFooter unchanged. Callers must consult hasKeepWithFooter before trusting
     * getKeepWithFooter.
     */
    public void deleteKeepWithFooter() {
        this._haskeepWithFooter= false;
    }

    public void deleteKeepWithHeader() {
        this._haskeepWithHeader= false;
    }

    public void deleteLayoutTable() {
        this._haslayoutTable= false;
    }

    public void deletePageBreakText() {
        this._haspageBreakText= false;
    }

    public void deleteRenderPageWhenEmpty() {
        this._hasrenderPageWhenEmpty= false;
    }

    public void deleteRepeatEveryPage() {
        this._hasrepeatEveryPage= false;
    }

    /**
     * Resets presence only. A later getRowsPerPage returns the old number even though
     * hasRowsPerPage is now false.
     */
    public void deleteRowsPerPage() {
        this._hasrowsPerPage= false;
    }

    public void deleteScrollableAreaHeight() {
        this._hasscrollableAreaHeight= false;
    }

    public void deleteShareResultSet() {
        this._hasshareResultSet= false;
    }

    /**
     * Returns the value of field 'appContainerFilter'.
     * 
     * @return the value of field 'appContainerFilter'.
     */
    public AppContainerFilter getAppContainerFilter() {
        return this.appContainerFilter;
    }

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return the value of field 'appContainerSelect'.
     */
    public AppContainerSelect getAppContainerSelect() {
        return this.appContainerSelect;
    }

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return the value of field 'appDrills'.
     */
    public AppDrills getAppDrills() {
        return this.appDrills;
    }

    /**
     * Returns the value of field 'appListProperties'.
     * 
     * @return the value of field 'appListProperties'.
     */
    public AppListProperties getAppListProperties() {
        return this.appListProperties;
    }

    /**
     * Returns the value of field
     * 'appOnSelectSetVariableValues'.
     * 
     * @return the value of field 'appOnSelectSetVariableValues'.
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
        return this.appOnSelectSetVariableValues;
    }

    /**
     * Returns the value of field 'cellHeightBehavior'.
     * 
     * @return the value of field 'cellHeightBehavior'.
     */
    public ListCellHeightBehaviorType getCellHeightBehavior() {
        return this.cellHeightBehavior;
    }

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return the value of field 'conditionalRender'.
     */
    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'conditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'conditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    }

    /**
     * Returns the value of field 'containerDropShadow'.
     * 
     * @return the value of field 'containerDropShadow'.
     */
    public ContainerDropShadow getContainerDropShadow() {
        return this.containerDropShadow;
    }

    /**
     * Returns the value of field 'displayForOrientation'.
     * 
     * @return the value of field 'displayForOrientation'.
     */
    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return this.displayForOrientation;
    }

    /**
     * Returns the value of field 'horizontalPagination'.
     * 
     * @return the value of field 'horizontalPagination'.
     */
    public boolean getHorizontalPagination() {
        // Returns the stored value whether or not it was set. A new object yields false here with
        // hasHorizontalPagination also false.
        return this.horizontalPagination;
    }

    /**
     * Returns the value of field 'keepWithFooter'.
     * 
     * @return the value of field 'keepWithFooter'.
     */
    public long getKeepWithFooter() {
        return this.keepWithFooter;
    }

    /**
     * Returns the value of field 'keepWithHeader'.
     * 
     * @return the value of field 'keepWithHeader'.
     */
    public long getKeepWithHeader() {
        return this.keepWithHeader;
    }

    /**
     * Returns the value of field 'layoutTable'.
     * 
     * @return the value of field 'layoutTable'.
     */
    public boolean getLayoutTable() {
        return this.layoutTable;
    }

    /**
     * Returns the value of field 'listColumnBodyStyle'.
     * 
     * @return the value of field 'listColumnBodyStyle'.
     */
    public ListColumnBodyStyle getListColumnBodyStyle() {
        return this.listColumnBodyStyle;
    }

    /**
     * Returns the value of field 'listColumnStyle'.
     * 
     * @return the value of field 'listColumnStyle'.
     */
    public ListColumnStyle getListColumnStyle() {
        return this.listColumnStyle;
    }

    /**
     * Returns the value of field 'listColumnTitleStyle'.
     * 
     * @return the value of field 'listColumnTitleStyle'.
     */
    public ListColumnTitleStyle getListColumnTitleStyle() {
        return this.listColumnTitleStyle;
    }

    /**
     * Returns the value of field 'listColumns'.
     * 
     * @return the value of field 'listColumns'.
     */
    public ListColumns getListColumns() {
        return this.listColumns;
    }

    /**
     * Returns the value of field 'listGroups'.
     * 
     * @return the value of field 'listGroups'.
     */
    public ListGroups getListGroups() {
        return this.listGroups;
    }

    /**
     * Returns the value of field 'listOverallGroup'.
     * 
     * @return the value of field 'listOverallGroup'.
     */
    public ListOverallGroup getListOverallGroup() {
        return this.listOverallGroup;
    }

    /**
     * Returns the value of field 'listPageFooter'.
     * 
     * @return the value of field 'listPageFooter'.
     */
    public ListPageFooter getListPageFooter() {
        return this.listPageFooter;
    }

    /**
     * Returns the value of field 'listPageHeader'.
     * 
     * @return the value of field 'listPageHeader'.
     */
    public ListPageHeader getListPageHeader() {
        return this.listPageHeader;
    }

    /**
     * Returns the value of field 'listSuppress'.
     * 
     * @return the value of field 'listSuppress'.
     */
    public ListSuppress getListSuppress() {
        return this.listSuppress;
    }

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return the value of field 'masterDetailLinks'.
     */
    public MasterDetailLinks getMasterDetailLinks() {
        return this.masterDetailLinks;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'name'.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the value of field 'noDataHandler'.
     * 
     * @return the value of field 'noDataHandler'.
     */
    public NoDataHandler getNoDataHandler() {
        return this.noDataHandler;
    }

    /**
     * Returns the value of field 'pageBreakText'.
     * 
     * @return the value of field 'pageBreakText'.
     */
    public boolean getPageBreakText() {
        // Yields true on a new object although nothing was set, because the field initialiser is
        // true and the flag is false.
        return this.pageBreakText;
    }

    /**
     * Returns the value of field 'propertyList'.
     * 
     * @return the value of field 'propertyList'.
     */
    public PropertyList getPropertyList() {
        return this.propertyList;
    }

    /**
     * Returns the value of field 'refAppDrillTo'.
     * 
     * @return the value of field 'refAppDrillTo'.
     */
    public String getRefAppDrillTo() {
        return this.refAppDrillTo;
    }

    /**
     * Returns the value of field 'refQuery'.
     * 
     * @return the value of field 'refQuery'.
     */
    public String getRefQuery() {
        return this.refQuery;
    }

    /**
     * Returns the value of field 'renderPageWhenEmpty'.
     * 
     * @return the value of field 'renderPageWhenEmpty'.
     */
    public boolean getRenderPageWhenEmpty() {
        return this.renderPageWhenEmpty;
    }

    /**
     * Returns the value of field 'repeatEveryPage'.
     * 
     * @return the value of field 'repeatEveryPage'.
     */
    public boolean getRepeatEveryPage() {
        return this.repeatEveryPage;
    }

    /**
     * Returns the value of field 'rowsPerPage'.
     * 
     * @return the value of field 'rowsPerPage'.
     */
    public long getRowsPerPage() {
        // Yields 0 when the value was never set. Pair this with hasRowsPerPage to tell 0 from
        // unset.
        return this.rowsPerPage;
    }

    /**
     * Returns the value of field 'scrollableAreaHeight'.
     * 
     * @return the value of field 'scrollableAreaHeight'.
     */
    public long getScrollableAreaHeight() {
        return this.scrollableAreaHeight;
    }

    /**
     * Returns the value of field 'sectionsFrame'.
     * 
     * @return the value of field 'sectionsFrame'.
     */
    public SectionsFrame getSectionsFrame() {
        return this.sectionsFrame;
    }

    /**
     * Returns the value of field 'shareResultSet'.
     * 
     * @return the value of field 'shareResultSet'.
     */
    public boolean getShareResultSet() {
        return this.shareResultSet;
    }

    /**
     * Returns the value of field 'showColumnTitles'.
     * 
     * @return the value of field 'showColumnTitles'.
     */
    public ListShowColumnTitlesType getShowColumnTitles() {
        return this.showColumnTitles;
    }

    /**
     * Returns the value of field 'sortList'.
     * 
     * @return the value of field 'sortList'.
     */
    public SortList getSortList() {
        return this.sortList;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'style'.
     */
    public Style getStyle() {
        return this.style;
    }

    /**
     * Returns the value of field 'summaryText'.
     * 
     * @return the value of field 'summaryText'.
     */
    public SummaryText getSummaryText() {
        return this.summaryText;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Method hasHorizontalPagination.
     * 
     * @return true if at least one HorizontalPagination has been
     * added
     */
    public boolean hasHorizontalPagination() {
        // Reflects only calls to setHorizontalPagination and deleteHorizontalPagination. It does
        // not compare the value with its default, and the "at least one" wording in the doc does
        // not fit a single attribute.
        return this._hashorizontalPagination;
    }

    /**
     * Method hasKeepWithFooter.
     * 
     * @return true if at least one KeepWithFooter has been added
     */
    public boolean hasKeepWithFooter() {
        return this._haskeepWithFooter;
    }

    /**
     * Method hasKeepWithHeader.
     * 
     * @return true if at least one KeepWithHeader has been added
     */
    public boolean hasKeepWithHeader() {
        return this._haskeepWithHeader;
    }

    /**
     * Method hasLayoutTable.
     * 
     * @return true if at least one LayoutTable has been added
     */
    public boolean hasLayoutTable() {
        return this._haslayoutTable;
    }

    /**
     * Method hasPageBreakText.
     * 
     * @return true if at least one PageBreakText has been added
     */
    public boolean hasPageBreakText() {
        return this._haspageBreakText;
    }

    /**
     * Method hasRenderPageWhenEmpty.
     * 
     * @return true if at least one RenderPageWhenEmpty has been
     * added
     */
    public boolean hasRenderPageWhenEmpty() {
        return this._hasrenderPageWhenEmpty;
    }

    /**
     * Method hasRepeatEveryPage.
     * 
     * @return true if at least one RepeatEveryPage has been added
     */
    public boolean hasRepeatEveryPage() {
        return this._hasrepeatEveryPage;
    }

    /**
     * Method hasRowsPerPage.
     * 
     * @return true if at least one RowsPerPage has been added
     */
    public boolean hasRowsPerPage() {
        return this._hasrowsPerPage;
    }

    /**
     * Method hasScrollableAreaHeight.
     * 
     * @return true if at least one ScrollableAreaHeight has been
     * added
     */
    public boolean hasScrollableAreaHeight() {
        return this._hasscrollableAreaHeight;
    }

    /**
     * Method hasShareResultSet.
     * 
     * @return true if at least one ShareResultSet has been added
     */
    public boolean hasShareResultSet() {
        return this._hasshareResultSet;
    }

    /**
     * Returns the value of field 'horizontalPagination'.
     * 
     * @return the value of field 'horizontalPagination'.
     */
    public boolean isHorizontalPagination() {
        // Same result as getHorizontalPagination. Both accessor forms exist so bean-style tools
        // can find the boolean either way.
        return this.horizontalPagination;
    }

    /**
     * Returns the value of field 'layoutTable'.
     * 
     * @return the value of field 'layoutTable'.
     */
    public boolean isLayoutTable() {
        return this.layoutTable;
    }

    /**
     * Returns the value of field 'pageBreakText'.
     * 
     * @return the value of field 'pageBreakText'.
     */
    public boolean isPageBreakText() {
        return this.pageBreakText;
    }

    /**
     * Returns the value of field 'renderPageWhenEmpty'.
     * 
     * @return the value of field 'renderPageWhenEmpty'.
     */
    public boolean isRenderPageWhenEmpty() {
        return this.renderPageWhenEmpty;
    }

    /**
     * Returns the value of field 'repeatEveryPage'.
     * 
     * @return the value of field 'repeatEveryPage'.
     */
    public boolean isRepeatEveryPage() {
        return this.repeatEveryPage;
    }

    /**
     * Returns the value of field 'shareResultSet'.
     * 
     * @return the value of field 'shareResultSet'.
     */
    public boolean isShareResultSet() {
        return this.shareResultSet;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isValid() {
        // Any ValidationException is swallowed and reported as false, so the reason for the
        // failure is lost. Call validate directly to see it.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor's static Marshaller resolves this object's class descriptor at runtime. Renaming
        // fields or accessors can break the mapping to the schema.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'appContainerFilter'.
     * 
     * @param appContainerFilter the value of field
     * 'appContainerFilter'.
     */
    public void setAppContainerFilter(AppContainerFilter appContainerFilter) {
        this.appContainerFilter = appContainerFilter;
    }

    /**
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(AppDrills appDrills) {
        this.appDrills = appDrills;
    }

    /**
     * Sets the value of field 'appListProperties'.
     * 
     * @param appListProperties the value of field
     * 'appListProperties'.
     */
    public void setAppListProperties(AppListProperties appListProperties) {
        this.appListProperties = appListProperties;
    }

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field
     * 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * Sets the value of field 'cellHeightBehavior'.
     * 
     * @param cellHeightBehavior the value of field
     * 'cellHeightBehavior'.
     */
    public void setCellHeightBehavior(ListCellHeightBehaviorType cellHeightBehavior) {
        this.cellHeightBehavior = cellHeightBehavior;
    }

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    }

    /**
     * Sets the value of field 'containerDropShadow'.
     * 
     * @param containerDropShadow the value of field
     * 'containerDropShadow'.
     */
    public void setContainerDropShadow(ContainerDropShadow containerDropShadow) {
        this.containerDropShadow = containerDropShadow;
    }

    /**
     * Sets the value of field 'displayForOrientation'.
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Sets the value of field 'horizontalPagination'.
     * 
     * @param horizontalPagination the value of field
     * 'horizontalPagination'.
     */
    public void setHorizontalPagination(boolean horizontalPagination) {
        // The value and its presence flag are always set together. Setting false still marks the
        // attribute present, which differs from calling deleteHorizontalPagination.
        this.horizontalPagination = horizontalPagination;
        this._hashorizontalPagination = true;
    }

    /**
     * Sets the value of field 'keepWithFooter'.
     * 
     * @param keepWithFooter the value of field 'keepWithFooter'.
     */
    public void setKeepWithFooter(long keepWithFooter) {
        // Accepts any long with no range check here. Limits, if any, are left to validate and the
        // schema descriptors.
        this.keepWithFooter = keepWithFooter;
        this._haskeepWithFooter = true;
    }

    /**
     * Sets the value of field 'keepWithHeader'.
     * 
     * @param keepWithHeader the value of field 'keepWithHeader'.
     */
    public void setKeepWithHeader(long keepWithHeader) {
        this.keepWithHeader = keepWithHeader;
        this._haskeepWithHeader = true;
    }

    /**
     * Sets the value of field 'layoutTable'.
     * 
     * @param layoutTable the value of field 'layoutTable'.
     */
    public void setLayoutTable(boolean layoutTable) {
        this.layoutTable = layoutTable;
        this._haslayoutTable = true;
    }

    /**
     * Sets the value of field 'listColumnBodyStyle'.
     * 
     * @param listColumnBodyStyle the value of field
     * 'listColumnBodyStyle'.
     */
    public void setListColumnBodyStyle(ListColumnBodyStyle listColumnBodyStyle) {
        this.listColumnBodyStyle = listColumnBodyStyle;
    }

    /**
     * Sets the value of field 'listColumnStyle'.
     * 
     * @param listColumnStyle the value of field 'listColumnStyle'.
     */
    public void setListColumnStyle(ListColumnStyle listColumnStyle) {
        this.listColumnStyle = listColumnStyle;
    }

    /**
     * Sets the value of field 'listColumnTitleStyle'.
     * 
     * @param listColumnTitleStyle the value of field
     * 'listColumnTitleStyle'.
     */
    public void setListColumnTitleStyle(ListColumnTitleStyle listColumnTitleStyle) {
        this.listColumnTitleStyle = listColumnTitleStyle;
    }

    /**
     * Sets the value of field 'listColumns'.
     * 
     * @param listColumns the value of field 'listColumns'.
     */
    public void setListColumns(ListColumns listColumns) {
        this.listColumns = listColumns;
    }

    /**
     * Sets the value of field 'listGroups'.
     * 
     * @param listGroups the value of field 'listGroups'.
     */
    public void setListGroups(ListGroups listGroups) {
        this.listGroups = listGroups;
    }

    /**
     * Sets the value of field 'listOverallGroup'.
     * 
     * @param listOverallGroup the value of field 'listOverallGroup'
     */
    public void setListOverallGroup(ListOverallGroup listOverallGroup) {
        this.listOverallGroup = listOverallGroup;
    }

    /**
     * Sets the value of field 'listPageFooter'.
     * 
     * @param listPageFooter the value of field 'listPageFooter'.
     */
    public void setListPageFooter(ListPageFooter listPageFooter) {
        this.listPageFooter = listPageFooter;
    }

    /**
     * Sets the value of field 'listPageHeader'.
     * 
     * @param listPageHeader the value of field 'listPageHeader'.
     */
    public void setListPageHeader(ListPageHeader listPageHeader) {
        this.listPageHeader = listPageHeader;
    }

    /**
     * Sets the value of field 'listSuppress'.
     * 
     * @param listSuppress the value of field 'listSuppress'.
     */
    public void setListSuppress(ListSuppress listSuppress) {
        this.listSuppress = listSuppress;
    }

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the value of field 'noDataHandler'.
     * 
     * @param noDataHandler the value of field 'noDataHandler'.
     */
    public void setNoDataHandler(NoDataHandler noDataHandler) {
        this.noDataHandler = noDataHandler;
    }

    /**
     * Sets the value of field 'pageBreakText'.
     * 
     * @param pageBreakText the value of field 'pageBreakText'.
     */
    public void setPageBreakText(boolean pageBreakText) {
        // Setting true still flips _haspageBreakText, so an explicit true can be told apart from
        // the default true.
        this.pageBreakText = pageBreakText;
        this._haspageBreakText = true;
    }

    /**
     * Sets the value of field 'propertyList'.
     * 
     * @param propertyList the value of field 'propertyList'.
     */
    public void setPropertyList(PropertyList propertyList) {
        this.propertyList = propertyList;
    }

    /**
     * Sets the value of field 'refAppDrillTo'.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    }

    /**
     * Sets the value of field 'refQuery'.
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(String refQuery) {
        this.refQuery = refQuery;
    }

    /**
     * Sets the value of field 'renderPageWhenEmpty'.
     * 
     * @param renderPageWhenEmpty the value of field
     * 'renderPageWhenEmpty'.
     */
    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty) {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        this._hasrenderPageWhenEmpty = true;
    }

    /**
     * Sets the value of field 'repeatEveryPage'.
     * 
     * @param repeatEveryPage the value of field 'repeatEveryPage'.
     */
    public void setRepeatEveryPage(boolean repeatEveryPage) {
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }

    /**
     * Sets the value of field 'rowsPerPage'.
     * 
     * @param rowsPerPage the value of field 'rowsPerPage'.
     */
    public void setRowsPerPage(long rowsPerPage) {
        // No check for zero or negative counts happens here. Both are stored and flagged as
        // present.
        this.rowsPerPage = rowsPerPage;
        this._hasrowsPerPage = true;
    }

    /**
     * Sets the value of field 'scrollableAreaHeight'.
     * 
     * @param scrollableAreaHeight the value of field
     * 'scrollableAreaHeight'.
     */
    public void setScrollableAreaHeight(long scrollableAreaHeight) {
        this.scrollableAreaHeight = scrollableAreaHeight;
        this._hasscrollableAreaHeight = true;
    }

    /**
     * Sets the value of field 'sectionsFrame'.
     * 
     * @param sectionsFrame the value of field 'sectionsFrame'.
     */
    public void setSectionsFrame(SectionsFrame sectionsFrame) {
        this.sectionsFrame = sectionsFrame;
    }

    /**
     * Sets the value of field 'shareResultSet'.
     * 
     * @param shareResultSet the value of field 'shareResultSet'.
     */
    public void setShareResultSet(boolean shareResultSet) {
        this.shareResultSet = shareResultSet;
        this._hasshareResultSet = true;
    }

    /**
     * Sets the value of field 'showColumnTitles'.
     * 
     * @param showColumnTitles the value of field 'showColumnTitles'
     */
    public void setShowColumnTitles(ListShowColumnTitlesType showColumnTitles) {
        this.showColumnTitles = showColumnTitles;
    }

    /**
     * Sets the value of field 'sortList'.
     * 
     * @param sortList the value of field 'sortList'.
     */
    public void setSortList(SortList sortList) {
        this.sortList = sortList;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Sets the value of field 'summaryText'.
     * 
     * @param summaryText the value of field 'summaryText'.
     */
    public void setSummaryText(SummaryText summaryText) {
        this.summaryText = summaryText;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.obvezo.cognos.schemas.report.List
     */
    public static com.obvezo.cognos.schemas.report.List unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Cast is needed because Castor's unmarshal returns Object. If the root element does not
        // map to List, Castor fails during unmarshalling rather than at this cast.
        return (com.obvezo.cognos.schemas.report.List) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.List.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is built on each call, so nothing is shared across calls or threads.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Throws on the first schema violation found on this object according to its Castor
        // descriptors.
        validator.validate(this);
    }

}
