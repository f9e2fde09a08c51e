/*
 * Maps a StyleDefault bean to the styleDefault element, whose only content is an optional style
 * child held as a Style bean. Castor reads and writes that child through getStyle and setStyle,
 * and newInstance builds a new Style for each style element it unmarshals.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.StyleDefault;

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
 * Class StyleDefaultDescriptor.
 */
@SuppressWarnings({"serial", "unchecked"})
public class StyleDefaultDescriptor extends XMLClassDescriptorImpl {

	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private java.lang.String _xmlName = "styleDefault";

	private boolean _elementDefinition = true;

	private java.lang.String _nsPrefix;

	private XMLFieldDescriptor _identity;

	/**
	 * Creates the descriptor and registers its field descriptors.
	 */
	public StyleDefaultDescriptor() {

		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;

		// -- initialize element descriptors

		// -- _style
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", NodeType.Element);
		// getValue returns the current Style, which may be null, and setValue stores the Style the
		// unmarshaller has just filled.
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				// The cast is not guarded, so an object of another class fails with
				// ClassCastException here.
				return ((StyleDefault) object).getStyle();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StyleDefault) object).setStyle((com.obvezo.cognos.schemas.report.Style) value);
				} catch (final Exception ex) {
					// Failures from the cast or from setStyle become an IllegalStateException that
					// carries only the original message text.
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				// A new, empty Style for each style element; StyleDescriptor maps what goes inside
				// it.
				return new com.obvezo.cognos.schemas.report.Style();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// style is the only entry in this element's sequence.
		addSequenceElement(desc);

		// -- validation code for: _style
		fieldValidator = new FieldValidator();
		// No minimum occurrence is set, so a styleDefault with no style child passes field
		// validation.
		desc.setValidator(fieldValidator);
	}

	public AccessMode getAccessMode() {
		return null;
	}

	public FieldDescriptor getIdentity() {
		return _identity;
	}

	public Class<?> getJavaClass() {
		// The class every handler above casts to; it is also what Castor uses to find this
		// descriptor for a StyleDefault.
		return com.obvezo.cognos.schemas.report.StyleDefault.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	public TypeValidator getValidator() {
		return this;
	}

	public java.lang.String getXMLName() {
		return _xmlName;
	}

	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
