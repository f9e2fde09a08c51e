/*
 * Maps a StyleCase bean to the styleCase element for Castor XML marshalling and unmarshalling. The
 * constructor registers two child elements in order: a required reportCondition whose text is held
 * as a String, and an optional style held as a Style bean. Each handler's getValue and setValue
 * forward to the bean's accessors, and the getters at the end give the element name, namespace and
 * class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.StyleCase;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Class StyleCaseDescriptor.
 */
@SuppressWarnings({"serial", "unchecked"})
public class StyleCaseDescriptor extends XMLClassDescriptorImpl {

	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private java.lang.String _xmlName = "styleCase";

	private boolean _elementDefinition = true;

	private java.lang.String _nsPrefix;

	private XMLFieldDescriptor _identity;

	/**
	 * Creates the descriptor and registers its field descriptors.
	 */
	public StyleCaseDescriptor() {

		// Reused for both fields; each block reassigns desc, handler and fieldValidator before
		// configuring them.
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;

		// -- initialize element descriptors

		// -- _reportCondition
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "reportCondition", "reportCondition", NodeType.Element);
		// reportCondition is an element with text content read as a String, so newInstance returns
		// null and the text becomes the value.
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				return ((StyleCase) object).getReportCondition();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StyleCase) object).setReportCondition((java.lang.String) value);
				} catch (final Exception ex) {
					// Any failure in the cast or in setReportCondition comes out as an
					// IllegalStateException that carries only the original exception's text.
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				return null;
			}
		});
		desc.setSchemaType("string");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// With minOccurs 1, a styleCase without reportCondition fails validation; style gets no
		// such check.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Added to the sequence before style, so reportCondition must come first in the element.
		addSequenceElement(desc);

		// -- validation code for: _reportCondition
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		{ // -- local scope
			final StringValidator typeValidator = new StringValidator();
			fieldValidator.setValidator(typeValidator);
			// Whitespace in the condition text is kept unchanged rather than collapsed.
			typeValidator.setWhiteSpace("preserve");
		}
		desc.setValidator(fieldValidator);
		// -- _style
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", NodeType.Element);
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				return ((StyleCase) object).getStyle();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StyleCase) object).setStyle((com.obvezo.cognos.schemas.report.Style) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				// Each style element gets a new Style bean, which StyleDescriptor then fills from
				// its CSS child.
				return new com.obvezo.cognos.schemas.report.Style();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _style
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
	}

	public AccessMode getAccessMode() {
		return null;
	}

	public FieldDescriptor getIdentity() {
		return _identity;
	}

	public Class<?> getJavaClass() {
		return com.obvezo.cognos.schemas.report.StyleCase.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		// Matches the URI that both child descriptors set, so a namespace change has to touch all
		// three places.
		return _nsURI;
	}

	public TypeValidator getValidator() {
		// Validating a StyleCase runs through the field validators registered above.
		return this;
	}

	public java.lang.String getXMLName() {
		return _xmlName;
	}

	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
