/*
 * Maps a Style bean to the style element, whose only content is an optional CSS child represented
 * by a CSS bean. The handler forwards Castor's get and set calls to getCSS and setCSS, and
 * newInstance supplies an empty CSS bean for the unmarshaller to fill.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CSS;
import com.obvezo.cognos.schemas.report.Style;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class StyleDescriptor.
 */
@SuppressWarnings({"serial", "unchecked"})
public class StyleDescriptor extends XMLClassDescriptorImpl {

	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private java.lang.String _xmlName = "style";

	private boolean _elementDefinition = true;

	private java.lang.String _nsPrefix;

	private XMLFieldDescriptor _identity;

	/**
	 * Creates the descriptor and registers its field descriptors.
	 */
	public StyleDescriptor() {

		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;

		// -- initialize element descriptors

		// -- _CSS
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.CSS.class, "CSS", "CSS", NodeType.Element);
		// The Java field name and the XML name are both "CSS" in upper case, and XML names are
		// case-sensitive, so a child named css would not bind to this field.
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				return ((Style) object).getCSS();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((Style) object).setCSS((com.obvezo.cognos.schemas.report.CSS) value);
				} catch (final Exception ex) {
					// Only the text of the original exception survives the rethrow as
					// IllegalStateException.
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				// Returns a fresh CSS bean for each CSS element read.
				return new com.obvezo.cognos.schemas.report.CSS();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.CSS");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _CSS
		fieldValidator = new FieldValidator();
		// Default occurrence bounds only, so a style with no CSS child passes validation.
		desc.setValidator(fieldValidator);
	}

	public AccessMode getAccessMode() {
		return null;
	}

	public FieldDescriptor getIdentity() {
		return _identity;
	}

	public Class<?> getJavaClass() {
		// Every handler above casts its target to this class.
		return com.obvezo.cognos.schemas.report.Style.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	public TypeValidator getValidator() {
		// The descriptor itself is the validator, so validating a Style checks the CSS field's
		// validator.
		return this;
	}

	public java.lang.String getXMLName() {
		return _xmlName;
	}

	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
