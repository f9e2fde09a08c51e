/*
 * Maps OrdinalPositionType2 to and from XML for Castor by describing one decimal attribute and
 * three child elements in the report 15.5 namespace. The constructor builds one field descriptor
 * per member and gives each an anonymous handler that reads and writes the value through the
 * bean's getter and setter, and creates a fresh value when unmarshalling needs one. The three
 * child elements are also registered as the members of the compositor group, which is set to a
 * choice. The overridden getters then report the class's fixed namespace, XML name and Java class
 * to the marshaller and unmarshaller.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.OrdinalPositionType2;
import com.obvezo.cognos.schemas.report.ReportExpression;
import com.obvezo.cognos.schemas.report.V2_ordinalIndex;
import com.obvezo.cognos.schemas.report.V2_percentAlongAxis;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class OrdinalPositionType2Descriptor extends XMLClassDescriptorImpl {
	/**
	 * Never assigned, so getNameSpacePrefix always returns null and the marshaller chooses any
	 * prefix itself.
	 */
	private String _nsPrefix;

	/**
	 * Set to false in the constructor, so this type is not reported as a global element or as an
	 * element with an anonymous type.
	 */
	private boolean _elementDefinition;

	private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private String _xmlName = "OrdinalPositionType2";

	/**
	 * Never assigned, so getIdentity returns null and the class has no identity field.
	 */
	private XMLFieldDescriptor _identity;

	public OrdinalPositionType2Descriptor() {
		_elementDefinition = false;
		// Makes the group filled by the addSequenceElement calls below a choice rather than an
		// ordered sequence.
		setCompositorAsChoice();

		// Both locals are reused for every field, and each field gets its own new instance.
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;

		//-- _memberOffset
		XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class,
				"memberOffset", "memberOffset", org.exolab.castor.xml.NodeType.Attribute);

		// The object passed in must be an OrdinalPositionType2, otherwise the cast throws
		// ClassCastException.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public Object getValue(final Object object) throws java.lang.IllegalStateException {
				return ((OrdinalPositionType2) object).getMemberOffset();
			}

			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public void setValue(final Object object, final Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
				// Any exception from the setter, including a bad cast of the value, is rethrown as
				// IllegalStateException that keeps only the original exception's toString text.
				try {
					((OrdinalPositionType2) object).setMemberOffset((java.math.BigDecimal) value);
				} catch (Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}
			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public Object newInstance(final Object parent) {
				// Supplies zero as the starting value when the unmarshaller needs a new instance
				// of this attribute.
				return new java.math.BigDecimal(0);
			}
		};
		// BigDecimal cannot be changed in place, so a parsed value is stored by calling setValue
		// rather than by mutating the current instance.
		desc.setImmutable(true);
		desc.setSchemaType("decimal");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		//-- validation code for: _memberOffset
		fieldValidator = new FieldValidator();
		// No bounds or digit limits are set on this validator, so it only checks the value's type.
		org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
		fieldValidator.setValidator(typeValidator);
		desc.setValidator(fieldValidator);

		//-- _reportExpression
		desc = new XMLFieldDescriptorImpl(ReportExpression.class, "reportExpression",
				"reportExpression", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public Object getValue(final Object object) throws java.lang.IllegalStateException {
				return ((OrdinalPositionType2) object).getReportExpression();
			}

			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public void setValue(final Object object, final Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
				try {
					((OrdinalPositionType2) object).setReportExpression((ReportExpression) value);
				} catch (Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public Object newInstance(final Object parent) {
				return new ReportExpression();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ReportExpression");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// setRequired and setMinOccurs(1) below both mark this element as mandatory on its own.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Adds the element to the choice group set up by setCompositorAsChoice. The attribute
		// above is never added to this group.
		addSequenceElement(desc);

		//-- validation code for: _reportExpression
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		//-- _v2_ordinalIndex
		desc = new XMLFieldDescriptorImpl(V2_ordinalIndex.class, "v2_ordinalIndex",
				"v2_ordinalIndex", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public Object getValue(final Object object) throws java.lang.IllegalStateException {
				return ((OrdinalPositionType2) object).getV2_ordinalIndex();
			}

			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public void setValue(final Object object, final Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
				try {
					((OrdinalPositionType2) object).setV2_ordinalIndex((V2_ordinalIndex) value);
				} catch (Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public Object newInstance(final Object parent) {
				return new V2_ordinalIndex();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_ordinalIndex");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		//-- validation code for: _v2_ordinalIndex
		fieldValidator = new FieldValidator();
		// Each of the three elements gets its own minimum of one.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		//-- _v2_percentAlongAxis
		desc = new XMLFieldDescriptorImpl(V2_percentAlongAxis.class, "v2_percentAlongAxis",
				"v2_percentAlongAxis", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public Object getValue(final Object object) throws java.lang.IllegalStateException {
				return ((OrdinalPositionType2) object).getV2_percentAlongAxis();
			}

			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public void setValue(final Object object, final Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
				try {
					((OrdinalPositionType2) object).setV2_percentAlongAxis((V2_percentAlongAxis) value);
				} catch (Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			@Override
			@SuppressWarnings("checkstyle:DesignForExtension")
			public Object newInstance(final Object parent) {
				return new V2_percentAlongAxis();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_percentAlongAxis");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		//-- validation code for: _v2_percentAlongAxis
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	}

	@Override
	@SuppressWarnings("checkstyle:DesignForExtension")
	public AccessMode getAccessMode() {
		// A null access mode leaves the mode to Castor's default.
		return null;
	}

	@Override
	@SuppressWarnings("checkstyle:DesignForExtension")
	public FieldDescriptor getIdentity() {
		// Returns the unset field, so this is always null.
		return _identity;
	}

	@Override
	@SuppressWarnings("checkstyle:DesignForExtension")
	public Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.OrdinalPositionType2.class;
	}

	@Override
	@SuppressWarnings("checkstyle:DesignForExtension")
	public String getNameSpacePrefix() {
		return _nsPrefix;
	}

	@Override
	@SuppressWarnings("checkstyle:DesignForExtension")
	public String getNameSpaceURI() {
		return _nsURI;
	}

	@Override
	@SuppressWarnings("checkstyle:DesignForExtension")
	public TypeValidator getValidator() {
		// The descriptor validates instances itself, because XMLClassDescriptorImpl implements
		// TypeValidator and checks each registered field's validator.
		return this;
	}

	@Override
	@SuppressWarnings("checkstyle:DesignForExtension")
	public String getXMLName() {
		// Returns the name that identifies this type in XML, which differs from the element names
		// used for its fields.
		return _xmlName;
	}

	@Override
	@SuppressWarnings("checkstyle:DesignForExtension")
	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
