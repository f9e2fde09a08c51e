/*
 * Holds, as a flat bean, string references for a name, query and drill target, optional child
 * objects for columns, rows, fact cells, styles, suppression and app settings, and primitive
 * layout options, all converted to and from XML by Castor. Each optional primitive has a companion
 * _has flag that its setter raises and its delete method lowers, so a caller can tell an explicit
 * value from a default. Strings and child objects have no flags, and null stands for absent.
 * Getters return the held references without copying.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.CrosstabFactCellStylePrecedenceType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class Crosstab implements Serializable {
    /**
     * Starts at the "rows" precedence; the constructor assigns the same value again after this
     * initializer has run.
     */
    private CrosstabFactCellStylePrecedenceType factCellStylePrecedence = CrosstabFactCellStylePrecedenceType.fromValue("rows");
    /**
     * Initialised to true while _haspageBreakText starts false, so getPageBreakText returns true
     * yet hasPageBreakText reports it as never set.
     */
    private boolean pageBreakText = true;
    private boolean _haspageBreakText;
    private String name;
    private String refQuery;
    /**
     * Defaults to 0 with _hasrowsPerPage false; check hasRowsPerPage before treating 0 as a value
     * a caller chose.
     */
    private long rowsPerPage;
    private boolean _hasrowsPerPage;
    /**
     * repeatEveryPage, horizontalPagination and layoutTable default to false and
     * renderPageWhenEmpty to true; each pairs with a flag that stays false until its setter runs.
     */
    private boolean repeatEveryPage = false;
    private boolean _hasrepeatEveryPage;
    private boolean horizontalPagination = false;
    private boolean _hashorizontalPagination;
    private boolean renderPageWhenEmpty = true;
    private boolean _hasrenderPageWhenEmpty;
    /**
     * Defaults to "both"; the constructor reassigns the same value.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    private boolean layoutTable = false;
    private boolean _haslayoutTable;
    /**
     * Plain string reference with no flag; it stays null until setRefAppDrillTo is called.
     */
    private String refAppDrillTo;
    /**
     * These child objects start null and stay null until their setters are called; nothing here
     * creates them on demand.
     */
    private CrosstabColumns crosstabColumns;
    private CrosstabRows crosstabRows;
    private CrosstabFactCell crosstabFactCell;
    private DefaultMeasure defaultMeasure;
    private CrosstabCorner crosstabCorner;
    private CrosstabIntersections crosstabIntersections;
    private CrosstabRowNodeStyle crosstabRowNodeStyle;
    private CrosstabColumnNodeStyle crosstabColumnNodeStyle;
    private MasterDetailLinks masterDetailLinks;
    private Style style;
    private ConditionalStyles conditionalStyles;
    private ConditionalStyleRefs conditionalStyleRefs;
    private ConditionalRender conditionalRender;
    /**
     * The field shares its name with its type, so inside setXMLAttributes the parameter shadows it
     * and only the this-qualified name reaches the field.
     */
    private XMLAttributes XMLAttributes;
    private NoDataHandler noDataHandler;
    private ContainerDropShadow containerDropShadow;
    private CrosstabSuppress crosstabSuppress;
    private SummaryText summaryText;
    private AppContainerFilter appContainerFilter;
    private AppContainerSelect appContainerSelect;
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
    private AppDrills appDrills;
    private AppCrosstabProperties appCrosstabProperties;

    public Crosstab() {
        // Runs after the field initializers and sets the same two enum defaults again through the
        // setters.
        this.setFactCellStylePrecedence(CrosstabFactCellStylePrecedenceType.fromValue("rows"));
        this.setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
    }

    public void deleteHorizontalPagination() {
        // Lowers the flag only; horizontalPagination keeps its last value, so
        // getHorizontalPagination and isHorizontalPagination still return it.
        this._hashorizontalPagination = false;
    }

    public void deleteLayoutTable() {
        this._haslayoutTable = false;
    }

    public void deletePageBreakText() {
        this._haspageBreakText = false;
    }

    public void deleteRenderPageWhenEmpty() {
        this._hasrenderPageWhenEmpty = false;
    }

    public void deleteRepeatEveryPage() {
        this._hasrepeatEveryPage = false;
    }

    public void deleteRowsPerPage() {
        // Same pattern as the other delete methods: rowsPerPage keeps its number, and only
        // hasRowsPerPage turns false.
        this._hasrowsPerPage = false;
    }

    public AppContainerFilter getAppContainerFilter() {
        return this.appContainerFilter;
    }

    public AppContainerSelect getAppContainerSelect() {
        return this.appContainerSelect;
    }

    public AppCrosstabProperties getAppCrosstabProperties() {
        return this.appCrosstabProperties;
    }

    public AppDrills getAppDrills() {
        return this.appDrills;
    }

    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
        return this.appOnSelectSetVariableValues;
    }

    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }

    public ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    }

    public ContainerDropShadow getContainerDropShadow() {
        return this.containerDropShadow;
    }

    public CrosstabColumnNodeStyle getCrosstabColumnNodeStyle() {
        return this.crosstabColumnNodeStyle;
    }

    public CrosstabColumns getCrosstabColumns() {
        return this.crosstabColumns;
    }

    public CrosstabCorner getCrosstabCorner() {
        return this.crosstabCorner;
    }

    public CrosstabFactCell getCrosstabFactCell() {
        return this.crosstabFactCell;
    }

    public CrosstabIntersections getCrosstabIntersections() {
        return this.crosstabIntersections;
    }

    public CrosstabRowNodeStyle getCrosstabRowNodeStyle() {
        return this.crosstabRowNodeStyle;
    }

    public CrosstabRows getCrosstabRows() {
        return this.crosstabRows;
    }

    public CrosstabSuppress getCrosstabSuppress() {
        return this.crosstabSuppress;
    }

    public DefaultMeasure getDefaultMeasure() {
        return this.defaultMeasure;
    }

    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return this.displayForOrientation;
    }

    public CrosstabFactCellStylePrecedenceType getFactCellStylePrecedence() {
        return this.factCellStylePrecedence;
    }

    /**
     * Reads the same field as isHorizontalPagination; each flagged boolean has both forms, and
     * they always agree.
     */
    public boolean getHorizontalPagination() {
        return this.horizontalPagination;
    }

    public boolean getLayoutTable() {
        return this.layoutTable;
    }

    public MasterDetailLinks getMasterDetailLinks() {
        return this.masterDetailLinks;
    }

    public String getName() {
        return this.name;
    }

    public NoDataHandler getNoDataHandler() {
        return this.noDataHandler;
    }

    /**
     * Returns the field whether or not it was set, so a fresh object yields the initial true; use
     * hasPageBreakText to know whether it came from a setter.
     */
    public boolean getPageBreakText() {
        return this.pageBreakText;
    }

    public String getRefAppDrillTo() {
        return this.refAppDrillTo;
    }

    public String getRefQuery() {
        return this.refQuery;
    }

    public boolean getRenderPageWhenEmpty() {
        return this.renderPageWhenEmpty;
    }

    public boolean getRepeatEveryPage() {
        return this.repeatEveryPage;
    }

    /**
     * Returns the stored number even after deleteRowsPerPage, so pair it with hasRowsPerPage.
     */
    public long getRowsPerPage() {
        return this.rowsPerPage;
    }

    public Style getStyle() {
        return this.style;
    }

    public SummaryText getSummaryText() {
        return this.summaryText;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Reports whether setHorizontalPagination has run since construction or the last
     * deleteHorizontalPagination, not whether the value differs from its default.
     */
    public boolean hasHorizontalPagination() {
        return this._hashorizontalPagination;
    }

    /**
     * True only after setLayoutTable and before deleteLayoutTable; a new Crosstab answers false
     * here while getLayoutTable returns false from its initializer.
     */
    public boolean hasLayoutTable() {
        return this._haslayoutTable;
    }

    public boolean hasPageBreakText() {
        return this._haspageBreakText;
    }

    public boolean hasRenderPageWhenEmpty() {
        return this._hasrenderPageWhenEmpty;
    }

    public boolean hasRepeatEveryPage() {
        return this._hasrepeatEveryPage;
    }

    public boolean hasRowsPerPage() {
        return this._hasrowsPerPage;
    }

    public boolean isHorizontalPagination() {
        return this.horizontalPagination;
    }

    public boolean isLayoutTable() {
        return this.layoutTable;
    }

    public boolean isPageBreakText() {
        return this.pageBreakText;
    }

    public boolean isRenderPageWhenEmpty() {
        return this.renderPageWhenEmpty;
    }

    public boolean isRepeatEveryPage() {
        return this.repeatEveryPage;
    }

    /**
     * Converts a failed validate into false; only ValidationException is caught, so other runtime
     * errors still propagate.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException e) {
            return false;
        }

        return true;
    }

    /**
     * Castor writes this object and its children to the writer as XML and may throw
     * ValidationException when the object fails its checks.
     */
    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Same conversion, sent as SAX events to the handler instead of text.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setAppContainerFilter(AppContainerFilter appContainerFilter) {
        this.appContainerFilter = appContainerFilter;
    }

    public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    public void setAppCrosstabProperties(AppCrosstabProperties appCrosstabProperties) {
        this.appCrosstabProperties = appCrosstabProperties;
    }

    public void setAppDrills(AppDrills appDrills) {
        this.appDrills = appDrills;
    }

    public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    public void setConditionalStyles(ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    }

    public void setContainerDropShadow(ContainerDropShadow containerDropShadow) {
        this.containerDropShadow = containerDropShadow;
    }

    public void setCrosstabColumnNodeStyle(CrosstabColumnNodeStyle crosstabColumnNodeStyle) {
        this.crosstabColumnNodeStyle = crosstabColumnNodeStyle;
    }

    public void setCrosstabColumns(CrosstabColumns crosstabColumns) {
        this.crosstabColumns = crosstabColumns;
    }

    public void setCrosstabCorner(CrosstabCorner crosstabCorner) {
        this.crosstabCorner = crosstabCorner;
    }

    public void setCrosstabFactCell(CrosstabFactCell crosstabFactCell) {
        this.crosstabFactCell = crosstabFactCell;
    }

    public void setCrosstabIntersections(CrosstabIntersections crosstabIntersections) {
        this.crosstabIntersections = crosstabIntersections;
    }

    public void setCrosstabRowNodeStyle(CrosstabRowNodeStyle crosstabRowNodeStyle) {
        this.crosstabRowNodeStyle = crosstabRowNodeStyle;
    }

    public void setCrosstabRows(CrosstabRows crosstabRows) {
        this.crosstabRows = crosstabRows;
    }

    public void setCrosstabSuppress(CrosstabSuppress crosstabSuppress) {
        this.crosstabSuppress = crosstabSuppress;
    }

    public void setDefaultMeasure(DefaultMeasure defaultMeasure) {
        this.defaultMeasure = defaultMeasure;
    }

    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Accepts null without a check; the default set during construction is then lost.
     */
    public void setFactCellStylePrecedence(CrosstabFactCellStylePrecedenceType factCellStylePrecedence) {
        this.factCellStylePrecedence = factCellStylePrecedence;
    }

    /**
     * Stores the value and raises the presence flag together, so even setting false marks the
     * option as explicitly given.
     */
    public void setHorizontalPagination(boolean horizontalPagination) {
        this.horizontalPagination = horizontalPagination;
        this._hashorizontalPagination = true;
    }

    public void setLayoutTable(boolean layoutTable) {
        this.layoutTable = layoutTable;
        this._haslayoutTable = true;
    }

    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoDataHandler(NoDataHandler noDataHandler) {
        this.noDataHandler = noDataHandler;
    }

    /**
     * Both value and flag change; calling it with true matches the initial value yet still makes
     * hasPageBreakText true.
     */
    public void setPageBreakText(boolean pageBreakText) {
        this.pageBreakText = pageBreakText;
        this._haspageBreakText = true;
    }

    public void setRefAppDrillTo(String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    }

    public void setRefQuery(String refQuery) {
        this.refQuery = refQuery;
    }

    public void setRenderPageWhenEmpty(boolean renderPageWhenEmpty) {
        this.renderPageWhenEmpty = renderPageWhenEmpty;
        this._hasrenderPageWhenEmpty = true;
    }

    public void setRepeatEveryPage(boolean repeatEveryPage) {
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }

    public void setRowsPerPage(long rowsPerPage) {
        // Raising the flag here lets a caller set 0 rows and still have hasRowsPerPage report
        // true.
        this.rowsPerPage = rowsPerPage;
        this._hasrowsPerPage = true;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setSummaryText(SummaryText summaryText) {
        this.summaryText = summaryText;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static Crosstab unmarshal(Reader reader) throws MarshalException, ValidationException {
        // Castor returns Object for the requested class, hence the cast; malformed input surfaces
        // as MarshalException and failed checks as ValidationException.
        return (Crosstab)Unmarshaller.unmarshal(Crosstab.class, reader);
    }

    /**
     * Delegates all checking to Castor's Validator; no rules are coded in this class.
     */
    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}
