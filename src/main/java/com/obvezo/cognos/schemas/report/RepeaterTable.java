package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.RepeaterTableDirectionType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Class RepeaterTable.
 */
public class RepeaterTable implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field refQuery
	 */
	private java.lang.String refQuery;

	/**
	 * 水平重复次数，一般在类型为lr-tb时候专用
	 */
	private long across;

	/**
	 * keeps track of state for field: across
	 */
	private boolean _hasacross;

	/**
	 * 直接重复的次数,一般在类型为tb-lr时候专用
	 */
	private long down;

	/**
	 * keeps track of state for field: down
	 */
	private boolean _hasdown;

	/**
	 * 重复的方式
	 */
	private RepeaterTableDirectionType direction = RepeaterTableDirectionType
			.fromValue("lr-tb");

	/**
	 * Field name
	 */
	private java.lang.String name;

	/**
	 * Field repeatEveryPage
	 */
	private boolean repeatEveryPage = false;

	/**
	 * keeps track of state for field: repeatEveryPage
	 */
	private boolean _hasrepeatEveryPage;

	/**
	 * Field renderPageWhenEmpty
	 */
	private boolean renderPageWhenEmpty = true;

	/**
	 * keeps track of state for field: renderPageWhenEmpty
	 */
	private boolean _hasrenderPageWhenEmpty;

	/**
	 * Field shareResultSet
	 */
	private boolean shareResultSet = false;

	/**
	 * keeps track of state for field: shareResultSet
	 */
	private boolean _hasshareResultSet;

	/**
	 * 当设备为手机时是否显示
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation =
	AppOrientationControlAttributesDisplayForOrientationType
			.fromValue("both");

	/**
	 * 是否处理嵌套布局
	 */
	private boolean layoutTable = false;

	/**
	 * keeps track of state for field: layoutTable
	 */
	private boolean _haslayoutTable;

	/**
	 * Field refAppDrillTo
	 */
	private java.lang.String refAppDrillTo;

	/**
	 * Field repeaterTableCell
	 */
	private RepeaterTableCell repeaterTableCell;

	/**
	 * Field repeaterGroups
	 */
	private RepeaterGroups repeaterGroups;

	/**
	 * Field propertyList
	 */
	private PropertyList propertyList;

	/**
	 * Field sortList
	 */
	private SortList sortList;

	/**
	 * Field masterDetailLinks
	 */
	private MasterDetailLinks masterDetailLinks;

	/**
	 * 背景色，背景图片等
	 */
	private Style style;

	/**
	 * Field conditionalStyles
	 */
	private ConditionalStyles conditionalStyles;

	/**
	 * Field conditionalStyleRefs
	 */
	private ConditionalStyleRefs conditionalStyleRefs;

	/**
	 * Field conditionalRender
	 */
	private ConditionalRender conditionalRender;

	/**
	 * Field XMLAttributes
	 */
	private XMLAttributes XMLAttributes;

	/**
	 * Field noDataHandler
	 */
	private NoDataHandler noDataHandler;

	/**
	 * Field containerDropShadow
	 */
	private ContainerDropShadow containerDropShadow;

	/**
	 * 去掉重复值
	 */
	private ListSuppress listSuppress;

	/**
	 * Field summaryText
	 */
	private SummaryText summaryText;

	/**
	 * 与某列绑定之后附加的过滤项
	 */
	private AppContainerFilter appContainerFilter;

	/**
	 * 与某列绑定,选择时附加此属性
	 */
	private AppContainerSelect appContainerSelect;

	/**
	 * 当时选择时需要处理的变量
	 */
	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

	/**
	 * Field appDataRepeaterTableProperties
	 */
	private AppDataRepeaterTableProperties appDataRepeaterTableProperties;

	/**
	 * Field appRepeaterTableCellDefinition
	 */
	private AppRepeaterTableCellDefinition appRepeaterTableCellDefinition;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public RepeaterTable() {
		// The field initialisers already set these two defaults; the setters assign the same
		// values again, so any later setter override still sees the defaults.
		super();
		// Set default.
		this.setDirection(RepeaterTableDirectionType.fromValue("lr-tb"));
		this.setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType
				.fromValue("both"));
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method deleteAcross
	 */
	public void deleteAcross() {
		// Only the flag is cleared; the stored count keeps its last value, so callers must check
		// hasAcross before trusting getAcross.
		this._hasacross = false;
	}

	/**
	 * Method deleteDown
	 */
	public void deleteDown() {
		// As with across, the value stays and only hasDown reports it as unset.
		this._hasdown = false;
	}

	/**
	 * Method deleteLayoutTable
	 */
	public void deleteLayoutTable() {
		// Clearing the flag leaves layoutTable at its last value, not back at the false default.
		this._haslayoutTable = false;
	}

	/**
	 * Method deleteRenderPageWhenEmpty
	 */
	public void deleteRenderPageWhenEmpty() {
		// Clearing the flag leaves renderPageWhenEmpty at its last value, not back at the true
		// default.
		this._hasrenderPageWhenEmpty = false;
	}

	/**
	 * Method deleteRepeatEveryPage
	 */
	public void deleteRepeatEveryPage() {
		// Clearing the flag leaves repeatEveryPage at its last value, not back at the false
		// default.
		this._hasrepeatEveryPage = false;
	}

	/**
	 * Method deleteShareResultSet
	 */
	public void deleteShareResultSet() {
		// Clearing the flag leaves shareResultSet at its last value, not back at the false
		// default.
		this._hasshareResultSet = false;
	}

	/**
	 * Returns the value of field 'across'. The field 'across' has the following
	 * description: 水平重复次数，一般在类型为lr-tb时候专用
	 * 
	 * @return the value of field 'across'.
	 */
	public long getAcross() {
		// Returns 0 when across was never set; use hasAcross to tell "unset" from an explicit 0.
		return this.across;
	}

	/**
	 * Returns the value of field 'appContainerFilter'. The field
	 * 'appContainerFilter' has the following description: 与某列绑定之后附加的过滤项
	 * 
	 * @return the value of field 'appContainerFilter'.
	 */
	public AppContainerFilter getAppContainerFilter() {
		return this.appContainerFilter;
	}

	/**
	 * Returns the value of field 'appContainerSelect'. The field
	 * 'appContainerSelect' has the following description: 与某列绑定,选择时附加此属性
	 * 
	 * @return the value of field 'appContainerSelect'.
	 */
	public AppContainerSelect getAppContainerSelect() {
		return this.appContainerSelect;
	}

	/**
	 * Returns the value of field 'appDataRepeaterTableProperties'.
	 * 
	 * @return the value of field 'appDataRepeaterTableProperties'.
	 */
	public AppDataRepeaterTableProperties getAppDataRepeaterTableProperties() {
		return this.appDataRepeaterTableProperties;
	}

	/**
	 * Returns the value of field 'appOnSelectSetVariableValues'. The field
	 * 'appOnSelectSetVariableValues' has the following description:
	 * 当时选择时需要处理的变量
	 * 
	 * @return the value of field 'appOnSelectSetVariableValues'.
	 */
	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return this.appOnSelectSetVariableValues;
	}

	/**
	 * Returns the value of field 'appRepeaterTableCellDefinition'.
	 * 
	 * @return the value of field 'appRepeaterTableCellDefinition'.
	 */
	public AppRepeaterTableCellDefinition getAppRepeaterTableCellDefinition() {
		return this.appRepeaterTableCellDefinition;
	}

	/**
	 * Returns the value of field 'conditionalRender'.
	 * 
	 * @return the value of field 'ConditionalRender'.
	 */
	public ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	/**
	 * Returns the value of field 'conditionalStyleRefs'.
	 * 
	 * @return the value of field 'ConditionalStyleRefs'.
	 */
	public ConditionalStyleRefs getConditionalStyleRefs() {
		return this.conditionalStyleRefs;
	}

	/**
	 * Returns the value of field 'conditionalStyles'.
	 * 
	 * @return the value of field 'ConditionalStyles'.
	 */
	public ConditionalStyles getConditionalStyles() {
		return this.conditionalStyles;
	}

	/**
	 * Returns the value of field 'containerDropShadow'.
	 * 
	 * @return the value of field 'ContainerDropShadow'.
	 */
	public ContainerDropShadow getContainerDropShadow() {
		return this.containerDropShadow;
	}

	/**
	 * Returns the value of field 'direction'. The field 'direction' has the
	 * following description: 重复的方式
	 * 
	 * @return the value of field 'direction'.
	 */
	public RepeaterTableDirectionType getDirection() {
		return this.direction;
	}

	/**
	 * Returns the value of field 'displayForOrientation'. The field
	 * 'displayForOrientation' has the following description: 当设备为手机时是否显示
	 * 
	 * @return the value of field 'displayForOrientation'.
	 */
	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	/**
	 * Returns the value of field 'down'. The field 'down' has the following
	 * description: 直接重复的次数,一般在类型为tb-lr时候专用
	 * 
	 * @return the value of field 'down'.
	 */
	public long getDown() {
		// Returns 0 when down was never set; use hasDown to tell "unset" from an explicit 0.
		return this.down;
	}

	/**
	 * Returns the value of field 'layoutTable'. The field 'layoutTable' has the
	 * following description: 是否处理嵌套布局
	 * 
	 * @return the value of field 'layoutTable'.
	 */
	public boolean getLayoutTable() {
		return this.layoutTable;
	}

	/**
	 * Returns the value of field 'listSuppress'. The field 'listSuppress' has
	 * the following description: 去掉重复值
	 * 
	 * @return the value of field 'ListSuppress'.
	 */
	public ListSuppress getListSuppress() {
		return this.listSuppress;
	}

	/**
	 * Returns the value of field 'masterDetailLinks'.
	 * 
	 * @return the value of field 'MasterDetailLinks'.
	 */
	public MasterDetailLinks getMasterDetailLinks() {
		return this.masterDetailLinks;
	}

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'Name'.
	 */
	public java.lang.String getName() {
		return this.name;
	}

	/**
	 * Returns the value of field 'noDataHandler'.
	 * 
	 * @return the value of field 'NoDataHandler'.
	 */
	public NoDataHandler getNoDataHandler() {
		return this.noDataHandler;
	}

	/**
	 * Returns the value of field 'propertyList'.
	 * 
	 * @return the value of field 'PropertyList'.
	 */
	public PropertyList getPropertyList() {
		return this.propertyList;
	}

	/**
	 * Returns the value of field 'refAppDrillTo'.
	 * 
	 * @return the value of field 'RefAppDrillTo'.
	 */
	public java.lang.String getRefAppDrillTo() {
		return this.refAppDrillTo;
	}

	/**
	 * Returns the value of field 'refQuery'.
	 * 
	 * @return the value of field 'RefQuery'.
	 */
	public java.lang.String getRefQuery() {
		return this.refQuery;
	}

	/**
	 * Returns the value of field 'renderPageWhenEmpty'.
	 * 
	 * @return the value of field 'RenderPageWhenEmpty'.
	 */
	public boolean getRenderPageWhenEmpty() {
		// The default is true, so this reads true even when hasRenderPageWhenEmpty is false.
		return this.renderPageWhenEmpty;
	}

	/**
	 * Returns the value of field 'repeatEveryPage'.
	 * 
	 * @return the value of field 'RepeatEveryPage'.
	 */
	public boolean getRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	/**
	 * Returns the value of field 'repeaterGroups'.
	 * 
	 * @return the value of field 'RepeaterGroups'.
	 */
	public RepeaterGroups getRepeaterGroups() {
		return this.repeaterGroups;
	}

	/**
	 * Returns the value of field 'repeaterTableCell'.
	 * 
	 * @return the value of field 'RepeaterTableCell'.
	 */
	public RepeaterTableCell getRepeaterTableCell() {
		return this.repeaterTableCell;
	}

	/**
	 * Returns the value of field 'shareResultSet'.
	 * 
	 * @return the value of field 'ShareResultSet'.
	 */
	public boolean getShareResultSet() {
		return this.shareResultSet;
	}

	/**
	 * Returns the value of field 'sortList'.
	 * 
	 * @return the value of field 'SortList'.
	 */
	public SortList getSortList() {
		return this.sortList;
	}

	/**
	 * Returns the value of field 'style'. The field 'style' has the following
	 * description: 背景色，背景图片等
	 * 
	 * @return the value of field 'style'.
	 */
	public Style getStyle() {
		return this.style;
	}

	/**
	 * Returns the value of field 'summaryText'.
	 * 
	 * @return the value of field 'SummaryText'.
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
	 * Method hasAcross
	 * 
	 * @return true if Across has been set
	 */
	public boolean hasAcross() {
		// False until setAcross is called, and false again after deleteAcross, whatever value
		// across holds.
		return this._hasacross;
	}

	/**
	 * Method hasDown
	 * 
	 * @return true if Down has been set
	 */
	public boolean hasDown() {
		return this._hasdown;
	}

	/**
	 * Method hasLayoutTable
	 * 
	 * @return true if LayoutTable has been set
	 */
	public boolean hasLayoutTable() {
		return this._haslayoutTable;
	}

	/**
	 * Method hasRenderPageWhenEmpty
	 * 
	 * @return true if RenderPageWhenEmpty has been set
	 */
	public boolean hasRenderPageWhenEmpty() {
		return this._hasrenderPageWhenEmpty;
	}

	/**
	 * Method hasRepeatEveryPage
	 * 
	 * @return true if RepeatEveryPage has been set
	 */
	public boolean hasRepeatEveryPage() {
		return this._hasrepeatEveryPage;
	}

	/**
	 * Method hasShareResultSet
	 * 
	 * @return true if ShareResultSet has been set
	 */
	public boolean hasShareResultSet() {
		return this._hasshareResultSet;
	}

	/**
	 * Returns the value of field 'layoutTable'. The field 'layoutTable' has the
	 * following description: 是否处理嵌套布局
	 * 
	 * @return the value of field 'LayoutTable'.
	 */
	public boolean isLayoutTable() {
		// Same value as getLayoutTable; both accessors exist side by side and must stay in step.
		return this.layoutTable;
	}

	/**
	 * Returns the value of field 'renderPageWhenEmpty'.
	 * 
	 * @return the value of field 'RenderPageWhenEmpty'.
	 */
	public boolean isRenderPageWhenEmpty() {
		return this.renderPageWhenEmpty;
	}

	/**
	 * Returns the value of field 'repeatEveryPage'.
	 * 
	 * @return the value of field 'RepeatEveryPage'.
	 */
	public boolean isRepeatEveryPage() {
		return this.repeatEveryPage;
	}

	/**
	 * Returns the value of field 'shareResultSet'.
	 * 
	 * @return the value of field 'ShareResultSet'.
	 */
	public boolean isShareResultSet() {
		return this.shareResultSet;
	}

	/**
	 * Method isValid
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Any ValidationException becomes false; other runtime exceptions from validation still
		// propagate.
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal
	 * 
	 * @param out
	 */
	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'across'. The field 'across' has the following
	 * description: 水平重复次数，一般在类型为lr-tb时候专用
	 * 
	 * @param across
	 *            the value of field 'across'.
	 */
	public void setAcross(final long across) {
		// Setting the value and the presence flag together keeps hasAcross true even when the
		// count is 0.
		this.across = across;
		this._hasacross = true;
	}

	/**
	 * Sets the value of field 'appContainerFilter'. The field
	 * 'appContainerFilter' has the following description:
	 * 与某列绑定之后附加的过滤项
	 * 
	 * @param appContainerFilter
	 *            the value of field 'appContainerFilter'.
	 */
	public void setAppContainerFilter(
			final AppContainerFilter appContainerFilter) {
		this.appContainerFilter = appContainerFilter;
	}

	/**
	 * Sets the value of field 'appContainerSelect'. The field
	 * 'appContainerSelect' has the following description: 与某列绑定,选择时附加此属性
	 * 
	 * @param appContainerSelect
	 *            the value of field 'appContainerSelect'.
	 */
	public void setAppContainerSelect(
			final AppContainerSelect appContainerSelect) {
		this.appContainerSelect = appContainerSelect;
	}

	/**
	 * Sets the value of field 'appDataRepeaterTableProperties'.
	 * 
	 * @param appDataRepeaterTableProperties
	 *            the value of field 'appDataRepeaterTableProperties'.
	 */
	public void setAppDataRepeaterTableProperties(
			final AppDataRepeaterTableProperties appDataRepeaterTableProperties) {
		this.appDataRepeaterTableProperties = appDataRepeaterTableProperties;
	}

	/**
	 * Sets the value of field 'appOnSelectSetVariableValues'. The field
	 * 'appOnSelectSetVariableValues' has the following description:
	 * 当时选择时需要处理的变量
	 * 
	 * @param appOnSelectSetVariableValues
	 *            the value of field 'appOnSelectSetVariableValues'.
	 */
	public void setAppOnSelectSetVariableValues(
			final AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
	}

	/**
	 * Sets the value of field 'appRepeaterTableCellDefinition'.
	 * 
	 * @param appRepeaterTableCellDefinition
	 *            the value of field 'appRepeaterTableCellDefinition'.
	 */
	public void setAppRepeaterTableCellDefinition(
			final AppRepeaterTableCellDefinition appRepeaterTableCellDefinition) {
		this.appRepeaterTableCellDefinition = appRepeaterTableCellDefinition;
	}

	/**
	 * Sets the value of field 'conditionalRender'.
	 * 
	 * @param conditionalRender
	 *            the value of field 'ConditionalRender'.
	 */
	public void setConditionalRender(final ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	/**
	 * Sets the value of field 'conditionalStyleRefs'.
	 * 
	 * @param conditionalStyleRefs
	 *            the value of field 'ConditionalStyleRefs'.
	 */
	public void setConditionalStyleRefs(
			final ConditionalStyleRefs conditionalStyleRefs) {
		this.conditionalStyleRefs = conditionalStyleRefs;
	}

	/**
	 * Sets the value of field 'conditionalStyles'.
	 * 
	 * @param conditionalStyles
	 *            the value of field 'ConditionalStyles'.
	 */
	public void setConditionalStyles(final ConditionalStyles conditionalStyles) {
		this.conditionalStyles = conditionalStyles;
	}

	/**
	 * Sets the value of field 'containerDropShadow'.
	 * 
	 * @param containerDropShadow
	 *            the value of field 'ContainerDropShadow'.
	 */
	public void setContainerDropShadow(
			final ContainerDropShadow containerDropShadow) {
		this.containerDropShadow = containerDropShadow;
	}

	/**
	 * Sets the value of field 'direction'. The field 'direction' has the
	 * following description: 重复的方式
	 * 
	 * @param direction
	 *            the value of field 'direction'.
	 */
	public void setDirection(final RepeaterTableDirectionType direction) {
		// No null check; passing null replaces the lr-tb default.
		this.direction = direction;
	}

	/**
	 * Sets the value of field 'displayForOrientation'. The field
	 * 'displayForOrientation' has the following description:
	 * 当设备为手机时是否显示
	 * 
	 * @param displayForOrientation
	 *            the value of field 'displayForOrientation'.
	 */
	public void setDisplayForOrientation(
			final AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		// No null check; passing null replaces the both default.
		this.displayForOrientation = displayForOrientation;
	}

	/**
	 * Sets the value of field 'down'. The field 'down' has the following
	 * description: 直接重复的次数,一般在类型为tb-lr时候专用
	 * 
	 * @param down
	 *            the value of field 'down'.
	 */
	public void setDown(final long down) {
		// Setting the value and the presence flag together keeps hasDown true even when the count
		// is 0.
		this.down = down;
		this._hasdown = true;
	}

	/**
	 * Sets the value of field 'layoutTable'. The field 'layoutTable' has the
	 * following description: 是否处理嵌套布局
	 * 
	 * @param layoutTable
	 *            the value of field 'layoutTable'.
	 */
	public void setLayoutTable(final boolean layoutTable) {
		// The flag is set together with the value, so hasLayoutTable becomes true even when false
		// is stored.
		this.layoutTable = layoutTable;
		this._haslayoutTable = true;
	}

	/**
	 * Sets the value of field 'listSuppress'. The field 'listSuppress' has the
	 * following description: 去掉重复值
	 * 
	 * @param listSuppress
	 *            the value of field 'listSuppress'.
	 */
	public void setListSuppress(final ListSuppress listSuppress) {
		this.listSuppress = listSuppress;
	}

	/**
	 * Sets the value of field 'masterDetailLinks'.
	 * 
	 * @param masterDetailLinks
	 *            the value of field 'masterDetailLinks'.
	 */
	public void setMasterDetailLinks(final MasterDetailLinks masterDetailLinks) {
		this.masterDetailLinks = masterDetailLinks;
	}

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name
	 *            the value of field 'name'.
	 */
	public void setName(final java.lang.String name) {
		this.name = name;
	}

	/**
	 * Sets the value of field 'noDataHandler'.
	 * 
	 * @param noDataHandler
	 *            the value of field 'noDataHandler'.
	 */
	public void setNoDataHandler(final NoDataHandler noDataHandler) {
		this.noDataHandler = noDataHandler;
	}

	/**
	 * Sets the value of field 'propertyList'.
	 * 
	 * @param propertyList
	 *            the value of field 'propertyList'.
	 */
	public void setPropertyList(final PropertyList propertyList) {
		this.propertyList = propertyList;
	}

	/**
	 * Sets the value of field 'refAppDrillTo'.
	 * 
	 * @param refAppDrillTo
	 *            the value of field 'refAppDrillTo'.
	 */
	public void setRefAppDrillTo(final java.lang.String refAppDrillTo) {
		this.refAppDrillTo = refAppDrillTo;
	}

	/**
	 * Sets the value of field 'refQuery'.
	 * 
	 * @param refQuery
	 *            the value of field 'refQuery'.
	 */
	public void setRefQuery(final java.lang.String refQuery) {
		this.refQuery = refQuery;
	}

	/**
	 * Sets the value of field 'renderPageWhenEmpty'.
	 * 
	 * @param renderPageWhenEmpty
	 *            the value of field 'renderPageWhenEmpty'.
	 */
	public void setRenderPageWhenEmpty(final boolean renderPageWhenEmpty) {
		this.renderPageWhenEmpty = renderPageWhenEmpty;
		// The flag is set even when true, equal to the default, is stored, so
		// hasRenderPageWhenEmpty becomes true.
		this._hasrenderPageWhenEmpty = true;
	}

	/**
	 * Sets the value of field 'repeatEveryPage'.
	 * 
	 * @param repeatEveryPage
	 *            the value of field 'repeatEveryPage'.
	 */
	public void setRepeatEveryPage(final boolean repeatEveryPage) {
		this.repeatEveryPage = repeatEveryPage;
		// The flag is set even when false, equal to the default, is stored, so hasRepeatEveryPage
		// becomes true.
		this._hasrepeatEveryPage = true;
	}

	/**
	 * Sets the value of field 'repeaterGroups'.
	 * 
	 * @param repeaterGroups
	 *            the value of field 'repeaterGroups'.
	 */
	public void setRepeaterGroups(final RepeaterGroups repeaterGroups) {
		// Stores the reference as given, so later changes to that RepeaterGroups object show up
		// here.
		this.repeaterGroups = repeaterGroups;
	}

	/**
	 * Sets the value of field 'repeaterTableCell'.
	 * 
	 * @param repeaterTableCell
	 *            the value of field 'repeaterTableCell'.
	 */
	public void setRepeaterTableCell(final RepeaterTableCell repeaterTableCell) {
		this.repeaterTableCell = repeaterTableCell;
	}

	/**
	 * Sets the value of field 'shareResultSet'.
	 * 
	 * @param shareResultSet
	 *            the value of field 'shareResultSet'.
	 */
	public void setShareResultSet(final boolean shareResultSet) {
		this.shareResultSet = shareResultSet;
		// The flag is set even when false, equal to the default, is stored, so hasShareResultSet
		// becomes true.
		this._hasshareResultSet = true;
	}

	/**
	 * Sets the value of field 'sortList'.
	 * 
	 * @param sortList
	 *            the value of field 'sortList'.
	 */
	public void setSortList(final SortList sortList) {
		this.sortList = sortList;
	}

	/**
	 * Sets the value of field 'style'. The field 'style' has the following
	 * description: 背景色，背景图片等
	 * 
	 * @param style
	 *            the value of field 'style'.
	 */
	public void setStyle(final Style style) {
		this.style = style;
	}

	/**
	 * Sets the value of field 'summaryText'.
	 * 
	 * @param summaryText
	 *            the value of field 'summaryText'.
	 */
	public void setSummaryText(final SummaryText summaryText) {
		this.summaryText = summaryText;
	}

	/**
	 * Sets the value of field 'XMLAttributes'.
	 * 
	 * @param XMLAttributes
	 *            the value of field 'XMLAttributes'.
	 */
	public void setXMLAttributes(final XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static com.obvezo.cognos.schemas.report.RepeaterTable unmarshal(
			final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Castor builds the table from XML through its setters, so primitive fields absent from
		// the XML keep their has-flags false.
		return (com.obvezo.cognos.schemas.report.RepeaterTable) Unmarshaller
				.unmarshal(com.obvezo.cognos.schemas.report.RepeaterTable.class,
						reader);
	}

	/**
	 * Method validate
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new Validator is made for each call, so validation keeps no state between calls.
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
