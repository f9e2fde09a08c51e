package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Page;
import com.obvezo.cognos.schemas.report.PromptPages;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class PromptPagesDescriptor.
 */
public class PromptPagesDescriptor extends XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private String nsPrefix;

	private String nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private String xmlName = "promptPages";

	private XMLFieldDescriptor identity;

	private boolean elementDefinition;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public PromptPagesDescriptor() {
		super();
		// True: the schema declares promptPages as a global element, or as an element with an
		// anonymous type.
		this.elementDefinition = true;
		// Children must appear in the registered order. Only one child kind exists here.
		setCompositorAsSequence();

		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.xml.TypeValidator typeValidator = null;
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler fieldHandler = null;
		FieldValidator fieldValidator2 = null;

		// -- initialize element descriptors

		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Page.class, "pageList",
				"page", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptPages target = (PromptPages) object;
				return target.getPage();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptPages target = (PromptPages) object;
					// setValue appends rather than replaces. It is called once per page element,
					// so the document order of pages is kept in the list.
					target.addPage((Page) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public void resetValue(Object object)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptPages target = (PromptPages) object;
					// Clears every page, so a reset does not leave pages from an earlier value
					// mixed with new ones.
					target.removeAllPage();
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new Page();
			}
		};
		// The schema type "list", with Page as the component type, tells Castor that this field is
		// a collection of Page objects, not a single value.
		desc.setSchemaType("list");
		desc.setComponentType("com.obvezo.cognos.schemas.report.Page");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		// Multivalued must stay true to match addPage and removeAllPage. A single-valued
		// descriptor would not drive the append semantics above.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _pageList
		fieldValidator2 = new FieldValidator();
		// At least one page is required, so an empty promptPages fails validation. No maxOccurs is
		// set, so the number of pages has no upper limit.
		fieldValidator2.setMinOccurs(1);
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
		return com.obvezo.cognos.schemas.report.PromptPages.class;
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
