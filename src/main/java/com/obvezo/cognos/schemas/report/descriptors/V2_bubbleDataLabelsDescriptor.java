/*
 * Describes to the Castor XML framework how a V2_bubbleDataLabels object maps to the
 * v2_bubbleDataLabels element. The constructor registers six enum-typed attributes and one
 * optional XMLAttributes child element. Each attribute gets an anonymous XMLFieldHandler that
 * reads and writes the matching bean property. That handler is then wrapped in an
 * EnumFieldHandler, so the attribute text and the enumeration class convert into each other. The
 * getters at the end only return fixed values set when the descriptor is built.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_bubbleDataLabels;

/**
 * Class V2_bubbleDataLabelsDescriptor.
 */
@SuppressWarnings("all")
public class V2_bubbleDataLabelsDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String _nsPrefix;

	/**
	 * Returned by getNameSpaceURI. The attributes registered below get no namespace of their own;
	 * only the XMLAttributes element is given this URI explicitly.
	 */
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private java.lang.String _xmlName = "v2_bubbleDataLabels";

	/**
	 * True is reported by isElementDefinition, so the class is treated as a global element with
	 * its own name rather than as a bare type.
	 */
	private boolean _elementDefinition = true;

	/**
	 * Nothing in this class assigns this field, so getIdentity always returns null.
	 */
	@SuppressWarnings("rawtypes")
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public V2_bubbleDataLabelsDescriptor() {
		// The base constructor must run first, because addFieldDescriptor and addSequenceElement
		// below add to collections it sets up.
		super();
		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.mapping.FieldHandler fieldHandler = null;
		// Reassigned for each attribute; it holds the enum wrapper that is actually registered on
		// the descriptor.
		org.exolab.castor.mapping.FieldHandler enumFieldHandler = null;

		// -- _labelCollisionMode
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsLabelCollisionModeType.class,
				"labelCollisionMode", "labelCollisionMode",
				org.exolab.castor.xml.NodeType.Attribute);
		// This handler and each one like it below casts the object to V2_bubbleDataLabels, so any
		// other type passed in fails at the cast.
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
				return target.getLabelCollisionMode();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
					// When the attribute is absent the value is null, and returning here leaves
					// whatever the target already holds.
					if (value == null) {
						return;
					}
					target.setLabelCollisionMode((com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsLabelCollisionModeType) value);
				} catch (Exception ex) {
					// Every failure, including a bad cast, is rethrown as IllegalStateException
					// carrying only the cause's toString text.
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				// Returns null because no object is built for an attribute; its value comes from
				// the converted attribute text.
				return null;
			}
		};
		// The plain handler is passed in as the delegate. The enum handler converts the string
		// value to V2_bubbleDataLabelsLabelCollisionModeType and then calls the plain handler's
		// setValue with the result.
		enumFieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsLabelCollisionModeType.class,
				fieldHandler);
		// Immutable means the value is replaced as a whole on each set rather than changed in
		// place.
		desc.setImmutable(true);
		desc.setSchemaType("V2_bubbleDataLabelsLabelCollisionModeType");
		// The wrapper is registered, not the plain handler, so text conversion happens before
		// setLabelCollisionMode is reached.
		desc.setHandler(enumFieldHandler);
		desc.setMultivalued(false);
		// Attributes are added only as field descriptors and not with addSequenceElement, because
		// attributes have no element order.
		addFieldDescriptor(desc);

		// Validation code for: _labelCollisionMode
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// A validator with no minimum occurrence leaves the attribute optional, unlike the
		// v2_bubbleZero and v2_bubbleMinMax elements, which V2_bubbleSizingDescriptor sets to
		// setMinOccurs(1).
		desc.setValidator(fieldValidator);
		// -- _leaderLines
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsLeaderLinesType.class,
				"leaderLines", "leaderLines", org.exolab.castor.xml.NodeType.Attribute);
		// Same shape as the labelCollisionMode handler, bound to getLeaderLines and
		// setLeaderLines.
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
				return target.getLeaderLines();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
					// A null value skips the setter, so an absent leaderLines attribute keeps the
					// target's current value.
					if (value == null) {
						return;
					}
					target.setLeaderLines((com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsLeaderLinesType) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				return null;
			}
		};
		// The wrapper converts leaderLines text to V2_bubbleDataLabelsLeaderLinesType before it is
		// stored.
		enumFieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsLeaderLinesType.class,
				fieldHandler);
		desc.setImmutable(true);
		desc.setSchemaType("V2_bubbleDataLabelsLeaderLinesType");
		desc.setHandler(enumFieldHandler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// Validation code for: _leaderLines
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// No occurrence limits are set, so leaderLines is optional.
		desc.setValidator(fieldValidator);
		// -- _categoryValues
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsCategoryValuesType.class,
				"categoryValues", "categoryValues",
				org.exolab.castor.xml.NodeType.Attribute);
		// Bound to getCategoryValues and setCategoryValues; the value type is
		// V2_bubbleDataLabelsCategoryValuesType.
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
				return target.getCategoryValues();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
					// A null value skips the setter, so an absent categoryValues attribute changes
					// nothing.
					if (value == null) {
						return;
					}
					target.setCategoryValues((com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsCategoryValuesType) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				return null;
			}
		};
		enumFieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsCategoryValuesType.class,
				fieldHandler);
		// As with the other enum attributes, the value is replaced rather than changed in place.
		desc.setImmutable(true);
		desc.setSchemaType("V2_bubbleDataLabelsCategoryValuesType");
		desc.setHandler(enumFieldHandler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// Validation code for: _categoryValues
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// No occurrence limits are set, so categoryValues is optional.
		desc.setValidator(fieldValidator);
		// -- _seriesValues
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsSeriesValuesType.class,
				"seriesValues", "seriesValues",
				org.exolab.castor.xml.NodeType.Attribute);
		// Bound to getSeriesValues and setSeriesValues; conversion to
		// V2_bubbleDataLabelsSeriesValuesType happens in the wrapper created below.
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
				return target.getSeriesValues();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
					// A null value skips the setter, so an absent seriesValues attribute keeps the
					// prior value.
					if (value == null) {
						return;
					}
					target.setSeriesValues((com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsSeriesValuesType) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				return null;
			}
		};
		enumFieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsSeriesValuesType.class,
				fieldHandler);
		desc.setImmutable(true);
		desc.setSchemaType("V2_bubbleDataLabelsSeriesValuesType");
		desc.setHandler(enumFieldHandler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// Validation code for: _seriesValues
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// No occurrence limits are set, so seriesValues is optional.
		desc.setValidator(fieldValidator);
		// -- _bubbleMeasureValues
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsBubbleMeasureValuesType.class,
				"bubbleMeasureValues", "bubbleMeasureValues",
				org.exolab.castor.xml.NodeType.Attribute);
		// Bound to getBubbleMeasureValues and setBubbleMeasureValues through
		// V2_bubbleDataLabelsBubbleMeasureValuesType.
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
				return target.getBubbleMeasureValues();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
					// A null value skips the setter, so an absent bubbleMeasureValues attribute
					// leaves the target alone.
					if (value == null) {
						return;
					}
					target.setBubbleMeasureValues((com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsBubbleMeasureValuesType) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				return null;
			}
		};
		enumFieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsBubbleMeasureValuesType.class,
				fieldHandler);
		desc.setImmutable(true);
		desc.setSchemaType("V2_bubbleDataLabelsBubbleMeasureValuesType");
		desc.setHandler(enumFieldHandler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// Validation code for: _bubbleMeasureValues
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// No occurrence limits are set, so bubbleMeasureValues is optional.
		desc.setValidator(fieldValidator);
		// -- _displayDataLocation
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType.class,
				"displayDataLocation", "displayDataLocation",
				org.exolab.castor.xml.NodeType.Attribute);
		// This attribute's value type is V2_displayDataLocationDisplayDataLocationType, not a
		// V2_bubbleDataLabels-specific type, and its schema type name below follows that name.
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
				return target.getDisplayDataLocation();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
					// A null value skips the setter, so an absent displayDataLocation attribute
					// keeps the prior value.
					if (value == null) {
						return;
					}
					target.setDisplayDataLocation((com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				return null;
			}
		};
		enumFieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType.class,
				fieldHandler);
		desc.setImmutable(true);
		desc.setSchemaType("V2_displayDataLocationDisplayDataLocationType");
		desc.setHandler(enumFieldHandler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// Validation code for: _displayDataLocation
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// No occurrence limits are set, so displayDataLocation is optional.
		desc.setValidator(fieldValidator);
		// -- _XMLAttributes
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes",
				"XMLAttributes", org.exolab.castor.xml.NodeType.Element);
		// This is the only child element here. Its handler works on whole XMLAttributes objects
		// with no enum conversion.
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
				return target.getXMLAttributes();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleDataLabels target = (V2_bubbleDataLabels) object;
					// There is no null check here, unlike the attribute handlers, so a null value
					// is passed to setXMLAttributes as it is.
					target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				// The unmarshaller uses this fresh instance to fill in the nested element's
				// content before setValue stores it.
				return new com.obvezo.cognos.schemas.report.XMLAttributes();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
		desc.setHandler(fieldHandler);
		// Only this field is given the namespace URI, so the child element is matched within the
		// report schema namespace.
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// This is the only field added to the element sequence. Attributes are never added to it.
		addSequenceElement(desc);

		// Validation code for: _XMLAttributes
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// No setMinOccurs call is made, so XMLAttributes may be left out.
		desc.setValidator(fieldValidator);
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// A null access mode means the descriptor sets no access mode of its own.
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	@SuppressWarnings("rawtypes")
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// This is always null here, because _identity is never set, so this class has no identity
		// field.
		return _identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public java.lang.Class getJavaClass() {
		// This class is what Castor creates when it reads a v2_bubbleDataLabels element.
		return com.obvezo.cognos.schemas.report.V2_bubbleDataLabels.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix() {
		// _nsPrefix is never assigned, so this returns null and the prefix is left to the
		// marshaller.
		return _nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	@SuppressWarnings("rawtypes")
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor acts as its own TypeValidator, checking an instance against the field
		// validators registered in the constructor.
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	public java.lang.String getXMLName() {
		// Returns "v2_bubbleDataLabels", the name used for both reading and writing the element.
		return _xmlName;
	}

	/**
	 * Method isElementDefinition.
	 * 
	 * @return true if XML schema definition of this Class is that of a global
	 *         element or element with anonymous type definition.
	 */
	public boolean isElementDefinition() {
		// Always true, taken from the field initializer.
		return _elementDefinition;
	}

}
