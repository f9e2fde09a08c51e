/*
 * Describes a data-driven deck of cards in a report document and converts it to and from XML
 * through Castor. Attributes such as the query reference, name, size and slide direction are
 * stored beside nested elements, including the card definition, a data card, a default card,
 * drills, filtering and sorting. Each field has a plain getter and setter that perform no checks.
 * Constraints are checked only when validate or isValid is called, and marshal and unmarshal
 * handle this object and the nested objects it references.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppDeckControlAttributesSlideDirectionType;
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

public class AppDataDeck implements Serializable {

    private String refQuery;
    private java.lang.String name;
    /**
     * This is the only attribute with a default. It starts as "both" and the constructor sets it
     * again, while every other field starts as null.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    /**
     * Width and height are kept as raw strings; this class does no unit or number parsing.
     */
    private String width;
    private String height;
    /**
     * The slide direction has no default, so it stays null until a setter or unmarshal fills it.
     */
    private AppDeckControlAttributesSlideDirectionType slideDirection;
    private AppCardDefinition appCardDefinition;
    /**
     * The data card and the default card are held in separate fields, and this class does not stop
     * both from being set. Any limit on that comes only from validation.
     */
    private AppDataCard appDataCard;
    private AppDataDefaultCard appDataDefaultCard;
    private AppContainerSelect appContainerSelect;
    private AppContainerFilter appContainerFilter;
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
    private AppDrills appDrills;
    private MasterDetailLinks masterDetailLinks;
    private SortList sortList;
    private ListSuppress listSuppress;
    private ConditionalRender conditionalRender;
    private Style style;
    private XMLAttributes XMLAttributes;

    /**
     * Castor creates instances through this no-argument constructor during unmarshal, so the
     * "both" default applies whenever the XML leaves that attribute out.
     */
    public AppDataDeck() {
        super();
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
    }

    public AppCardDefinition getAppCardDefinition() {
        return appCardDefinition;
    }

    public AppContainerFilter getAppContainerFilter() {
        return appContainerFilter;
    }

    public AppContainerSelect getAppContainerSelect() {
        return appContainerSelect;
    }

    public AppDataCard getAppDataCard() {
        return appDataCard;
    }

    public AppDataDefaultCard getAppDataDefaultCard() {
        return appDataDefaultCard;
    }

    public AppDrills getAppDrills() {
        return appDrills;
    }

    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
        return appOnSelectSetVariableValues;
    }

    public ConditionalRender getConditionalRender() {
        return conditionalRender;
    }

    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return displayForOrientation;
    }

    public String getHeight() {
        return height;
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

    public String getRefQuery() {
        return refQuery;
    }

    public AppDeckControlAttributesSlideDirectionType getSlideDirection() {
        return slideDirection;
    }

    public SortList getSortList() {
        return sortList;
    }

    public Style getStyle() {
        return style;
    }

    public String getWidth() {
        return width;
    }

    public XMLAttributes getXMLAttributes() {
        return XMLAttributes;
    }

    /**
     * Returns false instead of throwing when validate reports a ValidationException. Other
     * exceptions still propagate to the caller.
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
     * Serialises this deck, including any nested cards, drills and sorting objects that are set,
     * as XML to the writer. The declared ValidationException lets a failed constraint check during
     * marshalling reach the caller.
     */
    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setAppCardDefinition(AppCardDefinition appCardDefinition) {
        this.appCardDefinition = appCardDefinition;
    }

    public void setAppContainerFilter(AppContainerFilter appContainerFilter) {
        this.appContainerFilter = appContainerFilter;
    }

    public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    public void setAppDataCard(AppDataCard appDataCard) {
        this.appDataCard = appDataCard;
    }

    public void setAppDataDefaultCard(AppDataDefaultCard appDataDefaultCard) {
        this.appDataDefaultCard = appDataDefaultCard;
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

    /**
     * Can overwrite the "both" default with null; nothing here restores it.
     */
    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }

    public void setHeight(String height) {
        this.height = height;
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

    public void setRefQuery(String refQuery) {
        this.refQuery = refQuery;
    }

    /**
     * Stores the value unchecked. Passing null returns the field to its initial unset state.
     */
    public void setSlideDirection(AppDeckControlAttributesSlideDirectionType slideDirection) {
        this.slideDirection = slideDirection;
    }

    public void setSortList(SortList sortList) {
        this.sortList = sortList;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Parses XML from in into a new instance, starting from the defaults the constructor sets,
     * then casts the result to this class.
     */
    public static AppDataDeck unmarshal(Reader in) throws MarshalException, ValidationException {
        return (AppDataDeck) Unmarshaller.unmarshal(AppDataDeck.class, in);
    }

    /**
     * Runs a new Castor Validator over this object on each call and reports a broken constraint as
     * a ValidationException.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }

}
