/*
 * Maps a StyleCases bean, a container for one or more StyleCase beans, to the styleCases element.
 * Its single field is multivalued. On unmarshal, each styleCase child gets a new StyleCase through
 * newInstance and is appended through setValue, while resetValue clears the whole collection. The
 * constructor declares a sequence compositor before it registers that field.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.StyleCase;
import com.obvezo.cognos.schemas.report.StyleCases;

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
 * Class StyleCasesDescriptor.
 */
@SuppressWarnings({"serial", "unchecked"})
public class StyleCasesDescriptor extends XMLClassDescriptorImpl {

	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private java.lang.String _xmlName = "styleCases";

	private boolean _elementDefinition = true;

	private java.lang.String _nsPrefix;

	private XMLFieldDescriptor _identity;

	/**
	 * Creates the descriptor and registers its field descriptors.
	 */
	public StyleCasesDescriptor() {
		// Called before any field is added, so the element that follows is registered under a
		// sequence compositor.
		setCompositorAsSequence();

		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;

		// -- initialize element descriptors

		// -- _styleCaseList
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.StyleCase.class, "styleCaseList", "styleCase", NodeType.Element);
		// The field is named styleCaseList but its XML name is styleCase, so each repeated
		// styleCase child element maps to one entry of the collection.
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				return ((StyleCases) object).getStyleCase();
			}

			// setValue appends rather than replaces: for three styleCase children, addStyleCase
			// runs three times in document order, leaving a collection of three entries.
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StyleCases) object).addStyleCase((com.obvezo.cognos.schemas.report.StyleCase) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Empties the collection through removeAllStyleCase, so a later series of setValue
			// calls starts from zero entries.
			public void resetValue(final Object object) throws IllegalStateException, IllegalArgumentException {
				try {
					((StyleCases) object).removeAllStyleCase();
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				return new com.obvezo.cognos.schemas.report.StyleCase();
			}
		});
		// The schema type "list", together with component type StyleCase, marks the field as a
		// collection whose members are StyleCase beans.
		desc.setSchemaType("list");
		desc.setComponentType("com.obvezo.cognos.schemas.report.StyleCase");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		// Multivalued, so getValue returns whatever collection getStyleCase gives, not a single
		// StyleCase.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _styleCaseList
		fieldValidator = new FieldValidator();
		// At least one styleCase is required, so an empty collection fails validation; no maximum
		// is set.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	}

	public AccessMode getAccessMode() {
		return null;
	}

	public FieldDescriptor getIdentity() {
		return _identity;
	}

	public Class<?> getJavaClass() {
		return com.obvezo.cognos.schemas.report.StyleCases.class;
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
