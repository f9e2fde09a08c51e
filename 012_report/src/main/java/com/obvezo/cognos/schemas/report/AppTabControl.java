/*
 * Holds the settings of a tab control and converts them to and from XML through Castor. The
 * settings are plain attributes such as name, sizes and two orientations, plus references to
 * nested parts such as the tab definition, tab deck, data source, drills and styling. Every
 * property is a simple field with a getter and setter, and nothing checks one property against
 * another. Only displayForOrientation and tabOrientation start with values; the rest stay null
 * until set or unmarshalled.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.AppTabControlAttributesTabOrientationType;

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

public class AppTabControl implements Serializable {
	// Attributes
	private String name;
	/**
	 * Defaults to the constant parsed from "both". The constructor sets the same value again
	 * through the setter.
	 */
	private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
	/**
	 * Defaults to the constant parsed from "topLeft", which the constructor likewise sets again.
	 */
	private AppTabControlAttributesTabOrientationType tabOrientation = AppTabControlAttributesTabOrientationType.fromValue("topLeft");
	/**
	 * Width, height and tabWidth are kept as raw strings; nothing here parses or checks them.
	 */
	private String width;
	private String height;
	private String tabWidth;
	// Properties
	private AppTabDefinition appTabDefinition;
	private AppTabDeck appTabDeck;
	private AppDataSource appDataSource;
	private AppContainerSelect appContainerSelect;
	private AppOnSelectSetVariableValues appOnSelectSetVariableValues;
	private AppDrills appDrills;
	private ConditionalRender conditionalRender;
	private Style style;
	private AppTextStyle appTextStyle;
	/**
	 * The field shares its name with its type. Java keeps variable names and type names apart, so
	 * both uses compile and each resolves by context.
	 */
	private XMLAttributes XMLAttributes;

	/**
	 * Assigns the two orientation defaults through the setters. A later setter call with null
	 * clears them, since the setters do no checks.
	 */
	public AppTabControl() {
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
		setTabOrientation(AppTabControlAttributesTabOrientationType.fromValue("topLeft"));
	}

	public AppContainerSelect getAppContainerSelect() {
		return appContainerSelect;
	}

	public AppDataSource getAppDataSource() {
		return appDataSource;
	}

	public AppDrills getAppDrills() {
		return appDrills;
	}

	public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
		return appOnSelectSetVariableValues;
	}

	public AppTabDeck getAppTabDeck() {
		return appTabDeck;
	}

	public AppTabDefinition getAppTabDefinition() {
		return appTabDefinition;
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

	public String getHeight() {
		return height;
	}

	public String getName() {
		return name;
	}

	public Style getStyle() {
		return style;
	}

	public AppTabControlAttributesTabOrientationType getTabOrientation() {
		return tabOrientation;
	}

	public String getTabWidth() {
		return tabWidth;
	}

	public String getWidth() {
		return width;
	}

	public XMLAttributes getXMLAttributes() {
		return XMLAttributes;
	}

	/**
	 * Turns a failed validation into false and drops the exception's detail, so call validate
	 * directly to learn the cause.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * The parameter is named like its type. In the assignment Java resolves the bare name to the
	 * parameter, so the field receives the argument. The other setters written this way behave the
	 * same.
	 */
	public void setAppContainerSelect(AppContainerSelect AppContainerSelect) {
		this.appContainerSelect = AppContainerSelect;
	}

	public void setAppDataSource(AppDataSource AppDataSource) {
		this.appDataSource = AppDataSource;
	}

	public void setAppDrills(AppDrills AppDrills) {
		this.appDrills = AppDrills;
	}

	public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues AppOnSelectSetVariableValues) {
		this.appOnSelectSetVariableValues = AppOnSelectSetVariableValues;
	}

	public void setAppTabDeck(AppTabDeck AppTabDeck) {
		this.appTabDeck = AppTabDeck;
	}

	public void setAppTabDefinition(AppTabDefinition AppTabDefinition) {
		this.appTabDefinition = AppTabDefinition;
	}

	public void setAppTextStyle(AppTextStyle AppTextStyle) {
		this.appTextStyle = AppTextStyle;
	}

	public void setConditionalRender(ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	/**
	 * Accepts null or any constant without checking, replacing the default set at construction.
	 */
	public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		this.displayForOrientation = displayForOrientation;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public void setTabOrientation(AppTabControlAttributesTabOrientationType tabOrientation) {
		this.tabOrientation = tabOrientation;
	}

	public void setTabWidth(String tabWidth) {
		this.tabWidth = tabWidth;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Castor creates the object through the no-argument constructor, so orientation attributes
	 * absent from the XML keep their defaults.
	 */
	public static AppTabControl unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppTabControl) Unmarshaller.unmarshal(AppTabControl.class, reader);
	}

	/**
	 * Each call builds a new Validator and checks this control as a whole.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
