/*
 * Holds the settings of a data-driven checkbox group in a report document as a mutable bean and
 * converts it to and from XML through Castor. Attributes such as the query reference, name,
 * orientation and text color sit beside nested element objects such as the checkbox definition,
 * drills, sorting, filtering and styling, and each has a plain getter and setter with no checks.
 * Constraints are checked only when validate or isValid runs. marshal and unmarshal convert this
 * object and the nested objects it references with Castor's Marshaller and Unmarshaller.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppCheckboxGroupAttributesOrientationType;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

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

public class AppDataCheckboxGroup implements Serializable {

    /**
     * The value is stored as a plain string. Nothing here looks it up or checks it, so any value,
     * including null, is kept until validation or marshalling.
     */
    private String refQuery;
    private java.lang.String name;
    /**
     * The field defaults to "both", so an instance built in code, or read from XML that omits the
     * attribute, still carries a value. The constructor assigns the same value again through the
     * setter.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    /**
     * The field starts as "horizontal" in the same way. setOrientation can later replace it with
     * any value, including null.
     */
    private AppCheckboxGroupAttributesOrientationType orientation = AppCheckboxGroupAttributesOrientationType.fromValue("horizontal");
    /**
     * The color is kept as free text; the setter does not parse it or check its format.
     */
    private String textColor;
    private String refAppDrillTo;
    private AppCheckboxDefinition appCheckboxDefinition;
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
    private AppDrills appDrills;
    private AppContainerSelect appContainerSelect;
    private AppControlEnabled appControlEnabled;
    private MasterDetailLinks masterDetailLinks;
    private SortList sortList;
    private ListSuppress listSuppress;
    private ConditionalRender conditionalRender;
    /**
     * Like the other nested element fields, this stays null until a setter or unmarshal fills it.
     */
    private AppContainerFilter appContainerFilter;
    private Style style;
    private AppTextStyle appTextStyle;
    private XMLAttributes XMLAttributes;

    /**
     * Castor needs this no-argument constructor to create instances during unmarshal. The two
     * setter calls repeat the field initialisers, so every new instance starts with "both" and
     * "horizontal".
     */
    public AppDataCheckboxGroup() {
        super();
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setOrientation(AppCheckboxGroupAttributesOrientationType.fromValue("horizontal"));
    }

    public AppCheckboxDefinition getAppCheckboxDefinition() {
        return appCheckboxDefinition;
    }

    public AppContainerFilter getAppContainerFilter() {
        return appContainerFilter;
    }

    public AppContainerSelect getAppContainerSelect() {
        return appContainerSelect;
    }

    public AppControlEnabled getAppControlEnabled() {
        return appControlEnabled;
    }

    public AppDrills getAppDrills() {
        return appDrills;
    }

    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
        return appOnSelectSetVariableValues;
    }

    public AppTextStyle getAppTextStyle() {
        return appTextStyle;
    }

    public ConditionalRender getConditionalRender() {
        return conditionalRender;
    }

    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return displayForOrientation;
    }

    public ListSuppress getListSuppress() {
        return listSuppress;
    }

    public MasterDetailLinks getMasterDetailLinks() {
        return masterDetailLinks;
    }

    public java.lang.String getName() {
        return name;
    }

    public AppCheckboxGroupAttributesOrientationType getOrientation() {
        return orientation;
    }

    public String getRefAppDrillTo() {
        return refAppDrillTo;
    }

    public String getRefQuery() {
        return refQuery;
    }

    public SortList getSortList() {
        return sortList;
    }

    public Style getStyle() {
        return style;
    }

    public String getTextColor() {
        return textColor;
    }

    public XMLAttributes getXMLAttributes() {
        return XMLAttributes;
    }

    /**
     * Runs the full validate pass and turns a ValidationException into false, so callers can test
     * validity without handling the exception. Any other exception thrown during validation still
     * propagates.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException exception) {
            return false;
        }

        return true;
    }

    /**
     * Writes this object and the objects it references as XML to the writer. The declared
     * ValidationException lets a failed constraint check during marshalling reach the caller, so
     * invalid settings can surface here as well as in validate.
     */
    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Performs the same conversion but emits SAX events to the handler instead of text, which
     * suits feeding the XML into another SAX consumer.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setAppCheckboxDefinition(AppCheckboxDefinition appCheckboxDefinition) {
        this.appCheckboxDefinition = appCheckboxDefinition;
    }

    public void setAppContainerFilter(AppContainerFilter appContainerFilter) {
        this.appContainerFilter = appContainerFilter;
    }

    public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    public void setAppControlEnabled(AppControlEnabled appControlEnabled) {
        this.appControlEnabled = appControlEnabled;
    }

    public void setAppDrills(AppDrills appDrills) {
        this.appDrills = appDrills;
    }

    public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    public void setAppTextStyle(AppTextStyle appTextStyle) {
        this.appTextStyle = appTextStyle;
    }

    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }

    public void setListSuppress(ListSuppress listSuppress) {
        this.listSuppress = listSuppress;
    }

    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    /**
     * Accepts null, which replaces the "horizontal" default. Nothing checks the value until
     * validation.
     */
    public void setOrientation(AppCheckboxGroupAttributesOrientationType orientation) {
        this.orientation = orientation;
    }

    public void setRefAppDrillTo(String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    }

    public void setRefQuery(String refQuery) {
        this.refQuery = refQuery;
    }

    public void setSortList(SortList sortList) {
        this.sortList = sortList;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Builds a new instance from XML text read from in, going through the no-argument constructor
     * so unspecified attributes keep their defaults, then casts the result to this class.
     * Unreadable input raises MarshalException.
     */
    public static AppDataCheckboxGroup unmarshal(Reader in) throws MarshalException, ValidationException {
        return (AppDataCheckboxGroup) Unmarshaller.unmarshal(AppDataCheckboxGroup.class, in);
    }

    /**
     * Creates a fresh Castor Validator on each call and checks this object against its declared
     * constraints, throwing ValidationException on failure. No state is kept between calls.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }

}
