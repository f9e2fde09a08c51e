/*
 * Tells the Castor XML framework how a CrosstabFactCell maps to a crosstabFactCell element in the
 * report 15.5 namespace. The constructor builds one field descriptor for each mapped property: two
 * boolean attributes, then six child elements. Each descriptor gets an anonymous handler that
 * reads and writes the CrosstabFactCell through its accessors, and a FieldValidator. During
 * marshalling and unmarshalling, Castor asks the getters at the end for the element name,
 * namespace and Java class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppCrosstabFactCellProperties;
import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.ConditionalStyles;
import com.obvezo.cognos.schemas.report.Contents;
import com.obvezo.cognos.schemas.report.CrosstabFactCell;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.XMLAttributes;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;

/**
 * Registers its field descriptors through the inherited addFieldDescriptor and addSequenceElement,
 * so an instance is fully set up once the constructor returns.
 */
public class CrosstabFactCellDescriptor extends XMLClassDescriptorImpl {
	private String _nsPrefix;
	/**
	 * The element descriptors below repeat this URI literal through setNameSpaceURI, so changing
	 * the namespace means changing every copy.
	 */
	private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private String _xmlName = "crosstabFactCell";
	private boolean _elementDefinition = true;
	/**
	 * Nothing in this class assigns this field, so getIdentity returns null and the element has no
	 * identity field.
	 */
	private XMLFieldDescriptor _identity;

	public CrosstabFactCellDescriptor() {
		super();
		// The same three locals are reused for every field in turn, so each desc must get its
		// handler and validator before the variable is reassigned.
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors
		desc = new XMLFieldDescriptorImpl(boolean.class, "applySingleDefaultStyle", "applySingleDefaultStyle",
				NodeType.Attribute);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				CrosstabFactCell target = (CrosstabFactCell) object;
				// The has-flag tells an attribute that was never set apart from one set to false;
				// returning null instead of Boolean.FALSE lets Castor leave the attribute out.
				if (!target.hasApplySingleDefaultStyle())
					return null;
				return target.getApplySingleDefaultStyle() ? Boolean.TRUE : Boolean.FALSE;
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					CrosstabFactCell target = (CrosstabFactCell) object;
					// A null value clears the has-flag through deleteApplySingleDefaultStyle
					// rather than storing false, so the attribute stays absent on the next
					// marshal.
					if (value == null) {
						target.deleteApplySingleDefaultStyle();
					} else {
						// The cast expects a Boolean; any other type raises ClassCastException,
						// which is caught below.
						target.setApplySingleDefaultStyle(((Boolean) value).booleanValue());
					}
				} catch (Exception ex) {
					// Every failure is rethrown as IllegalStateException carrying only the
					// toString text, so the original exception and its stack trace are not kept as
					// the cause.
					throw new IllegalStateException(ex.toString());
				}
			}

			// A primitive attribute has no child object to build, so no instance is supplied.
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setSchemaType("boolean");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// The validator is attached after addFieldDescriptor, which still takes effect because
		// desc is the same object that was just registered.
		fieldValidator = new FieldValidator();
		fieldValidator.setValidator(new BooleanValidator());
		desc.setValidator(fieldValidator);
		// Same pattern as applySingleDefaultStyle: a has-flag, a delete on null and a
		// BooleanValidator.
		desc = new XMLFieldDescriptorImpl(boolean.class, "template", "template", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				CrosstabFactCell target = (CrosstabFactCell) object;
				if (!target.hasTemplate())
					return null;
				return target.getTemplate() ? Boolean.TRUE : Boolean.FALSE;
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					CrosstabFactCell target = (CrosstabFactCell) object;
					if (value == null) {
						target.deleteTemplate();
					} else {
						target.setTemplate(((Boolean) value).booleanValue());
					}
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setSchemaType("boolean");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setValidator(new BooleanValidator());
		desc.setValidator(fieldValidator);
		// -- initialize element descriptors
		desc = new XMLFieldDescriptorImpl(Contents.class, "contents", "contents", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				CrosstabFactCell target = (CrosstabFactCell) object;
				// Returns whatever the cell holds, which can be null when no contents element was
				// read or set.
				return target.getContents();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					CrosstabFactCell target = (CrosstabFactCell) object;
					target.setContents((Contents) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Gives Castor an empty Contents to fill from the child element; the filled object
			// then comes back through setValue.
			public Object newInstance(Object parent) {
				return new Contents();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.Contents");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Together with the minOccurs of 1 below, this makes contents the only mandatory child of
		// the element.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// The order of the addSequenceElement calls fixes the child order: contents, style,
		// conditionalStyles, conditionalStyleRefs, XMLAttributes, appCrosstabFactCellProperties.
		// Moving a block changes the order Castor expects.
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		// Without this minimum, a crosstabFactCell with no contents child would pass validation.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		desc = new XMLFieldDescriptorImpl(Style.class, "style", "style", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				CrosstabFactCell target = (CrosstabFactCell) object;
				return target.getStyle();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					CrosstabFactCell target = (CrosstabFactCell) object;
					target.setStyle((Style) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new Style();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// A FieldValidator with no minimum leaves style optional; the later element validators
		// follow the same rule.
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		desc = new XMLFieldDescriptorImpl(ConditionalStyles.class, "conditionalStyles", "conditionalStyles",
				NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				CrosstabFactCell target = (CrosstabFactCell) object;
				return target.getConditionalStyles();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					CrosstabFactCell target = (CrosstabFactCell) object;
					target.setConditionalStyles((ConditionalStyles) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new ConditionalStyles();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		desc = new XMLFieldDescriptorImpl(ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs",
				NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				CrosstabFactCell target = (CrosstabFactCell) object;
				return target.getConditionalStyleRefs();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					CrosstabFactCell target = (CrosstabFactCell) object;
					target.setConditionalStyleRefs((ConditionalStyleRefs) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new ConditionalStyleRefs();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// The XML name keeps its upper-case spelling exactly, since Castor matches element names
		// literally.
		desc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				CrosstabFactCell target = (CrosstabFactCell) object;
				return target.getXMLAttributes();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					CrosstabFactCell target = (CrosstabFactCell) object;
					target.setXMLAttributes((XMLAttributes) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new XMLAttributes();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		desc = new XMLFieldDescriptorImpl(AppCrosstabFactCellProperties.class, "appCrosstabFactCellProperties",
				"appCrosstabFactCellProperties", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				CrosstabFactCell target = (CrosstabFactCell) object;
				return target.getAppCrosstabFactCellProperties();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					CrosstabFactCell target = (CrosstabFactCell) object;
					target.setAppCrosstabFactCellProperties((AppCrosstabFactCellProperties) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new AppCrosstabFactCellProperties();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.AppCrosstabFactCellProperties");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
	}

	/**
	 * Returning null leaves the access mode unspecified.
	 */
	public AccessMode getAccessMode() {
		return null;
	}

	public FieldDescriptor getIdentity() {
		return _identity;
	}

	public Class getJavaClass() {
		return CrosstabFactCell.class;
	}

	/**
	 * _nsPrefix is never assigned, so no namespace prefix is fixed for this element.
	 */
	public String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public String getNameSpaceURI() {
		return _nsURI;
	}

	/**
	 * The descriptor acts as its own TypeValidator, so validating a CrosstabFactCell runs through
	 * the field validators registered above.
	 */
	public TypeValidator getValidator() {
		return this;
	}

	public String getXMLName() {
		return _xmlName;
	}

	public boolean isElementDefinition() {
		return _elementDefinition;
	}
}
