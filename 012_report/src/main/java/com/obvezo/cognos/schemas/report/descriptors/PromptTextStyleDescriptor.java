package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.PromptTextStyle;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.XMLAttributes;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class PromptTextStyleDescriptor.
 */
public class PromptTextStyleDescriptor extends XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private String nsPrefix;

	private String nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private String xmlName = "promptTextStyle";

	private XMLFieldDescriptor identity;

	private boolean elementDefinition;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public PromptTextStyleDescriptor() {
		super();
		// True: promptTextStyle is a global element, or an element with an anonymous type.
		this.elementDefinition = true;

		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.xml.TypeValidator typeValidator = null;
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler fieldHandler = null;
		FieldValidator fieldValidator2 = null;

		// -- initialize element descriptors

		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style",
				"style", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				// Casts directly to PromptTextStyle, so a different object type throws
				// ClassCastException from getValue.
				PromptTextStyle target = (PromptTextStyle) object;
				return target.getStyle();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptTextStyle target = (PromptTextStyle) object;
					target.setStyle((Style) value);
				} catch (Exception ex) {
					// Any failure while setting, including a value that is not a Style, is
					// rethrown as an IllegalStateException with only the message text.
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				// Creates the empty Style that the unmarshaller then fills. The parent argument is
				// not used.
				return new Style();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Neither setRequired nor minOccurs is called, so the style child is optional and may be
		// absent or null.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _style
		fieldValidator2 = new FieldValidator();
		// A validator with default settings, so no occurrence bounds beyond the defaults are
		// enforced for style.
		desc.setValidator(fieldValidator2);
		// The element name XMLAttributes is matched exactly, including case, and maps to the
		// getXMLAttributes and setXMLAttributes pair.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes",
				"XMLAttributes", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptTextStyle target = (PromptTextStyle) object;
				return target.getXMLAttributes();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptTextStyle target = (PromptTextStyle) object;
					target.setXMLAttributes((XMLAttributes) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new XMLAttributes();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Like style, XMLAttributes is optional and single-valued. At most one instance is held by
		// PromptTextStyle.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _XMLAttributes
		fieldValidator2 = new FieldValidator();
		// A default validator, so an absent XMLAttributes element passes validation.
		desc.setValidator(fieldValidator2);
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 *
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	/**
	 * Method getIdentity.
	 *
	 * @return the identity field, null if this class has no
	 * identity.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return identity;
	}

	/**
	 * Method getJavaClass.
	 *
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.PromptTextStyle.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 *
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		return nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 *
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		return nsURI;
	}

	/**
	 * Method getValidator.
	 *
	 * @return a specific validator for the class described by this ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		return this;
	}

	/**
	 * Method getXMLName.
	 *
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		return xmlName;
	}

	/**
	 * Method isElementDefinition.
	 *
	 * @return true if XML schema definition of this Class is that of a global
	 * element or element with anonymous type definition.
	 */
	public boolean isElementDefinition() {
		return elementDefinition;
	}

}
