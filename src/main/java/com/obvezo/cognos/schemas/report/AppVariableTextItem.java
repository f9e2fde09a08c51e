/*
 * Holds, in a Castor-bound bean, a string named refAppVariable, the style, text style, conditional
 * render and XMLAttributes parts, and two enumerated settings. Only whichValues and
 * displayForOrientation start with values, 'list' and 'both'; the other five fields are null until
 * set. Castor checks the object and converts it to and from XML through validate, isValid, marshal
 * and unmarshal.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.AppVariableTextItemWhichValuesType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppVariableTextItem implements java.io.Serializable {
	
	

	
	private com.obvezo.cognos.schemas.report.AppTextStyle appTextStyle;

	
	private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

	
	private java.lang.String refAppVariable;

	
	private com.obvezo.cognos.schemas.report.Style style;

	
	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	/**
	 * Starts as 'both' and stays so unless setDisplayForOrientation replaces it, null included.
	 */
	private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType
					.fromValue("both");

	private com.obvezo.cognos.schemas.report.types.AppVariableTextItemWhichValuesType whichValues = AppVariableTextItemWhichValuesType
					.fromValue("list");

	/**
	 * Field initializers run right after super(), so whichValues and displayForOrientation already
	 * hold 'list' and 'both' when these setters assign the same values again.
	 */
	public AppVariableTextItem() {
		super();
		setWhichValues(AppVariableTextItemWhichValuesType.fromValue("list"));
		setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType
						.fromValue("both"));
	}

	public AppTextStyle getAppTextStyle() {
		return this.appTextStyle;
	}

	public ConditionalRender getConditionalRender() {
		return this.conditionalRender;
	}

	public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
		return this.displayForOrientation;
	}

	/**
	 * Returns the stored string untouched; nothing here checks that it refers to an existing
	 * variable.
	 */
	public String getRefAppVariable() {
		return this.refAppVariable;
	}

	public Style getStyle() {
		return this.style;
	}

	public AppVariableTextItemWhichValuesType getWhichValues() {
		return this.whichValues;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Returns false only for a ValidationException from validate; other failures still propagate.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out) throws MarshalException,
			ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setAppTextStyle(com.obvezo.cognos.schemas.report.AppTextStyle appTextStyle) {
		this.appTextStyle = appTextStyle;
	}

	
	public void setConditionalRender(com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender) {
		this.conditionalRender = conditionalRender;
	}

	
	public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
		this.displayForOrientation = displayForOrientation;
	}

	
	public void setRefAppVariable(String refAppVariable) {
		this.refAppVariable = refAppVariable;
	}

	
	public void setStyle(com.obvezo.cognos.schemas.report.Style style) {
		this.style = style;
	}

	
	/**
	 * Stores any value, null included, replacing the 'list' default set at construction.
	 */
	public void setWhichValues(AppVariableTextItemWhichValuesType whichValues) {
		this.whichValues = whichValues;
	}

	
	public void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	
	/**
	 * Castor reads the XML from reader into a new AppVariableTextItem; the cast is needed because
	 * Unmarshaller returns Object.
	 */
	public static com.obvezo.cognos.schemas.report.AppVariableTextItem unmarshal(java.io.Reader reader)
			throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.AppVariableTextItem) Unmarshaller.unmarshal(
				com.obvezo.cognos.schemas.report.AppVariableTextItem.class, reader);
	}

	/**
	 * Builds a new Castor Validator on each call and lets its ValidationException reach the
	 * caller; isValid is the non-throwing form.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
