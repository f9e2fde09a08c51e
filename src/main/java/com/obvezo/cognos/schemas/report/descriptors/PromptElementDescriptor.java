/*
 * Describes to the Castor XML framework how a PromptElement maps to promptElement content in the
 * report 15.5 namespace, so the marshaller and unmarshaller can move between objects and XML. The
 * constructor declares the content as a choice and registers ten element alternatives, from
 * textBox to selectFile, each with its own anonymous handler that casts the target to
 * PromptElement and calls the matching getter or setter, and that builds a fresh child object on
 * request. The remaining methods answer Castor's lookups with values fixed at construction: the
 * Java class, the XML name, the namespace, a null prefix and identity, and the descriptor itself
 * as validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.GeneratedPrompt;
import com.obvezo.cognos.schemas.report.PromptElement;
import com.obvezo.cognos.schemas.report.SelectDate;
import com.obvezo.cognos.schemas.report.SelectDateTime;
import com.obvezo.cognos.schemas.report.SelectFile;
import com.obvezo.cognos.schemas.report.SelectInterval;
import com.obvezo.cognos.schemas.report.SelectTime;
import com.obvezo.cognos.schemas.report.SelectValue;
import com.obvezo.cognos.schemas.report.SelectWithSearch;
import com.obvezo.cognos.schemas.report.SelectWithTree;
import com.obvezo.cognos.schemas.report.TextBox;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class PromptElementDescriptor.
 */
public class PromptElementDescriptor extends XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private String nsPrefix;

	/**
	 * Returned by getNameSpaceURI; each field descriptor below repeats the same literal, so a
	 * change of schema namespace has to be made in all eleven places.
	 */
	private String nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	/**
	 * Returned by getXMLName as the XML name of the described class.
	 */
	private String xmlName = "promptElement";

	/**
	 * Nothing in this class assigns it, so getIdentity returns null and PromptElement has no
	 * identity field.
	 */
	private XMLFieldDescriptor identity;

	private boolean elementDefinition;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public PromptElementDescriptor() {
		super();
		// False, so isElementDefinition reports that this definition is neither a global element
		// nor an element with an anonymous type, unlike element descriptors that set it to true.
		this.elementDefinition = false;
		// Set before any field is added, so the ten element descriptors registered below are the
		// alternatives of one choice.
		setCompositorAsChoice();

		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.xml.TypeValidator typeValidator = null;
		// One desc, fieldHandler and fieldValidator2 are reused for every alternative; each block
		// must finish configuring desc before the next block reassigns it, because
		// addFieldDescriptor keeps the object while the local reference moves on.
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler fieldHandler = null;
		FieldValidator fieldValidator2 = null;

		// -- initialize element descriptors

		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.TextBox.class,
				"textBox", "textBox", NodeType.Element);
		// Binds the textBox element to PromptElement's textBox property; the nine later handlers
		// repeat this shape for their own property.
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				// A target that is not a PromptElement makes this cast throw ClassCastException,
				// which getValue, unlike setValue, passes on unwrapped.
				PromptElement target = (PromptElement) object;
				return target.getTextBox();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				// Any exception from the cast or the setter is rethrown as IllegalStateException
				// whose message is only the original's toString text; the original is not attached
				// as its cause.
				try {
					PromptElement target = (PromptElement) object;
					target.setTextBox((TextBox) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				// Castor calls this to create the child before reading its content and later hands
				// the filled object to setValue; the parent argument is not used.
				return new TextBox();
			}
		};
		// The schema type is the fully qualified class name, the same class given to the
		// descriptor constructor above.
		desc.setSchemaType("com.obvezo.cognos.schemas.report.TextBox");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Required with minOccurs 1 is set the same way on all ten alternatives, and
		// setMultivalued(false) makes each a single object rather than a collection.
		desc.setRequired(true);
		desc.setMultivalued(false);
		// addFieldDescriptor lets Castor find this handler by element name; addSequenceElement
		// also records it in the descriptor's ordered element list.
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _textBox
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		// Attached after setRequired, with minOccurs 1 agreeing with the required flag.
		desc.setValidator(fieldValidator2);
		// The same wiring bound to the selectDate property; the handler, schema type and
		// constructor class must all name SelectDate or the casts fail.
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SelectDate.class,
				"selectDate", "selectDate", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptElement target = (PromptElement) object;
				return target.getSelectDate();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptElement target = (PromptElement) object;
					target.setSelectDate((SelectDate) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new SelectDate();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SelectDate");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _selectDate
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		desc.setValidator(fieldValidator2);
		// The Java field name and XML name are identical for every alternative, so renaming one
		// means changing both strings and the getter and setter used by its handler.
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SelectDateTime.class,
				"selectDateTime", "selectDateTime", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptElement target = (PromptElement) object;
				return target.getSelectDateTime();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptElement target = (PromptElement) object;
					// A value of another type fails the cast here and surfaces as
					// IllegalStateException through the catch below.
					target.setSelectDateTime((SelectDateTime) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new SelectDateTime();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SelectDateTime");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _selectDateTime
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		desc.setValidator(fieldValidator2);
		// Alternative for selectTime; its block is independent of the others, so adding or
		// removing an alternative touches only one block and the imports.
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SelectTime.class,
				"selectTime", "selectTime", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptElement target = (PromptElement) object;
				return target.getSelectTime();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptElement target = (PromptElement) object;
					target.setSelectTime((SelectTime) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new SelectTime();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SelectTime");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _selectTime
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		desc.setValidator(fieldValidator2);
		// Alternative for selectInterval, registered in the same order as it appears among the
		// choices.
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SelectInterval.class,
				"selectInterval", "selectInterval", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptElement target = (PromptElement) object;
				return target.getSelectInterval();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptElement target = (PromptElement) object;
					target.setSelectInterval((SelectInterval) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new SelectInterval();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SelectInterval");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _selectInterval
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		desc.setValidator(fieldValidator2);
		// Alternative for selectValue, wired exactly like the preceding ones.
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SelectValue.class,
				"selectValue", "selectValue", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptElement target = (PromptElement) object;
				return target.getSelectValue();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptElement target = (PromptElement) object;
					target.setSelectValue((SelectValue) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new SelectValue();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SelectValue");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _selectValue
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		desc.setValidator(fieldValidator2);
		// Alternative for selectWithSearch; its newInstance creates a SelectWithSearch with its
		// no-argument constructor.
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SelectWithSearch.class,
				"selectWithSearch", "selectWithSearch", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptElement target = (PromptElement) object;
				return target.getSelectWithSearch();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptElement target = (PromptElement) object;
					target.setSelectWithSearch((SelectWithSearch) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new SelectWithSearch();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SelectWithSearch");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _selectWithSearch
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		desc.setValidator(fieldValidator2);
		// Alternative for selectWithTree, following the same handler pattern.
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SelectWithTree.class,
				"selectWithTree", "selectWithTree", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptElement target = (PromptElement) object;
				return target.getSelectWithTree();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptElement target = (PromptElement) object;
					target.setSelectWithTree((SelectWithTree) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new SelectWithTree();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SelectWithTree");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _selectWithTree
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		desc.setValidator(fieldValidator2);
		// Alternative for generatedPrompt, the one choice whose name does not begin with select or
		// text.
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.GeneratedPrompt.class,
				"generatedPrompt", "generatedPrompt", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptElement target = (PromptElement) object;
				return target.getGeneratedPrompt();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptElement target = (PromptElement) object;
					target.setGeneratedPrompt((GeneratedPrompt) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new GeneratedPrompt();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.GeneratedPrompt");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _generatedPrompt
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		desc.setValidator(fieldValidator2);
		// Last alternative, selectFile; after its block the descriptor holds ten element fields
		// and no attribute fields.
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SelectFile.class,
				"selectFile", "selectFile", NodeType.Element);
		fieldHandler = new XMLFieldHandler() {
			@Override
			public Object getValue(Object object) throws IllegalStateException {
				PromptElement target = (PromptElement) object;
				return target.getSelectFile();
			}

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					PromptElement target = (PromptElement) object;
					target.setSelectFile((SelectFile) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object newInstance(Object parent) {
				return new SelectFile();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.SelectFile");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// validation code for: _selectFile
		fieldValidator2 = new FieldValidator();
		fieldValidator2.setMinOccurs(1);
		// Final validator; the constructor ends with every alternative carrying a FieldValidator
		// with minOccurs 1.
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
		// Returns null, so no access mode is declared for PromptElement by this descriptor.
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
		// Returns the unassigned identity field, so callers always receive null here.
		return identity;
	}

	/**
	 * Method getJavaClass.
	 *
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		// Must name the same class the handlers cast to; otherwise every handler call would fail
		// on its cast.
		return com.obvezo.cognos.schemas.report.PromptElement.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 *
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		// Returns null because nsPrefix is never set; no namespace prefix is supplied by this
		// descriptor.
		return nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 *
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		// Returns the same namespace that each field descriptor was given in the constructor.
		return nsURI;
	}

	/**
	 * Method getValidator.
	 *
	 * @return a specific validator for the class described by this ClassDescriptor.
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor acts as its own TypeValidator, so validation of a PromptElement runs
		// through this object and the field validators attached in the constructor.
		return this;
	}

	/**
	 * Method getXMLName.
	 *
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		// Returns promptElement, fixed at construction.
		return xmlName;
	}

	/**
	 * Method isElementDefinition.
	 *
	 * @return true if XML schema definition of this Class is that of a global
	 * element or element with anonymous type definition.
	 */
	public boolean isElementDefinition() {
		// Returns false, the value set at the start of the constructor and never changed
		// afterwards.
		return elementDefinition;
	}

}
