/*
 * Describes to the Castor XML framework how V2_scatterDataLabels objects map to XML. The
 * constructor registers six enumerated attributes (labelCollisionMode, leaderLines,
 * categoryValues, seriesValues, measureValues, displayDataLocation) and one XMLAttributes child
 * element. Each one gets a field descriptor and an anonymous handler that casts the target and
 * calls its matching getter or setter. The enum attribute handlers are wrapped in
 * EnumFieldHandler, so attribute text is converted to and from the enum type. The remaining
 * methods hand Castor fixed metadata: the Java class, the XML name, the namespace, and this
 * descriptor as its own validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_scatterDataLabels;

/**
 * Class V2_scatterDataLabelsDescriptor.
 */
@SuppressWarnings("all")
public class V2_scatterDataLabelsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Namespace URI returned by getNameSpaceURI; the XMLAttributes child element is given the same
     * URI explicitly in the constructor.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Element name Castor matches when unmarshalling and writes when marshalling this class.
     */
    private java.lang.String _xmlName = "v2_scatterDataLabels";

    /**
     * Reported by isElementDefinition; true means the class maps to an element of its own rather
     * than a named complex type.
     */
    private boolean _elementDefinition = true;

    /**
     * Never assigned in this class, so it stays null and getIdentity reports that there is no
     * identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public V2_scatterDataLabelsDescriptor() {
        // Sets up an empty descriptor from the base class; the field descriptors below are then
        // added to it one at a time.
        super();
        org.exolab.castor.xml.XMLFieldDescriptor temp = null;
        // Reassigned to a fresh FieldValidator for each field; no type validator is attached to
        // any of them here, so no pattern or value constraints are configured for these fields.
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.TypeValidator typeValidator = null;


        //-- labelCollisionMode
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsLabelCollisionModeType.class, "labelCollisionMode", "labelCollisionMode", org.exolab.castor.xml.NodeType.Attribute);
        // Declared as the general FieldHandler type rather than XMLFieldHandler so that the same
        // variable can later hold the EnumFieldHandler wrapper.
        org.exolab.castor.mapping.FieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                // A ClassCastException here, when the object is not a V2_scatterDataLabels,
                // propagates directly, because getValue has no try block.
                final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                return target.getLabelCollisionMode();
            }

            @Override
			public void setValue(
                    final java.lang.Object object,
                    final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                // Any failure in the cast or the setter, including a value of the wrong enum type,
                // is rethrown as IllegalStateException carrying only the original exception's
                // toString text.
                try {
                    final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                    // A null value returns early and leaves the current property untouched, so an
                    // absent attribute never clears a value that is already set.
                    if (value == null) {
                        return;
                    }
                    target.setLabelCollisionMode((com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsLabelCollisionModeType) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
			public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                // Returns null because the value is an enum constant produced from attribute text,
                // not a new object that Castor must create and fill.
                return null;
            }
        };
        // Wraps the raw handler so Castor converts between the attribute string and a
        // V2_scatterDataLabelsLabelCollisionModeType; the wrapped handler only ever sees converted
        // enum values.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsLabelCollisionModeType.class, handler);
        // Marks the field immutable after the handler is built; the same pattern repeats for every
        // enum attribute below.
        desc.setImmutable(true);
        // Schema type name recorded for the enum attribute; it names the generated enum type, not
        // a built-in XML Schema type.
        desc.setSchemaType("V2_scatterDataLabelsLabelCollisionModeType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // Registers the descriptor; desc is reassigned for the next field afterwards, so handler
        // and multiplicity must be set before that point.
        addFieldDescriptor(desc);

        //-- validation code for: labelCollisionMode
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Setting the validator after addFieldDescriptor still takes effect, because the
        // registered descriptor is the same object that desc still references.
        desc.setValidator(fieldValidator);
        //-- leaderLines
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsLeaderLinesType.class, "leaderLines", "leaderLines", org.exolab.castor.xml.NodeType.Attribute);
        // The same get, set and wrap pattern as labelCollisionMode, applied to leaderLines with
        // its own enum type.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                return target.getLeaderLines();
            }

            @Override
			public void setValue(
                    final java.lang.Object object,
                    final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                    if (value == null) {
                        return;
                    }
                    target.setLeaderLines((com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsLeaderLinesType) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
			public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return null;
            }
        };
        // Converts leaderLines attribute text to V2_scatterDataLabelsLeaderLinesType values before
        // the inner setter runs.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsLeaderLinesType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("V2_scatterDataLabelsLeaderLinesType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: leaderLines
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- categoryValues
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsCategoryValuesType.class, "categoryValues", "categoryValues", org.exolab.castor.xml.NodeType.Attribute);
        // categoryValues follows the same pattern; its setter also ignores null.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                return target.getCategoryValues();
            }

            @Override
			public void setValue(
                    final java.lang.Object object,
                    final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                    if (value == null) {
                        return;
                    }
                    target.setCategoryValues((com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsCategoryValuesType) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
			public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return null;
            }
        };
        // Enum wrapper for categoryValues, bound to V2_scatterDataLabelsCategoryValuesType.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsCategoryValuesType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("V2_scatterDataLabelsCategoryValuesType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: categoryValues
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- seriesValues
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsSeriesValuesType.class, "seriesValues", "seriesValues", org.exolab.castor.xml.NodeType.Attribute);
        // seriesValues handler; the cast in setValue fails with IllegalStateException if Castor
        // passes anything other than V2_scatterDataLabelsSeriesValuesType.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                return target.getSeriesValues();
            }

            @Override
			public void setValue(
                    final java.lang.Object object,
                    final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                    if (value == null) {
                        return;
                    }
                    target.setSeriesValues((com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsSeriesValuesType) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
			public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return null;
            }
        };
        // Enum wrapper for seriesValues, bound to V2_scatterDataLabelsSeriesValuesType.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsSeriesValuesType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("V2_scatterDataLabelsSeriesValuesType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: seriesValues
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- measureValues
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsMeasureValuesType.class, "measureValues", "measureValues", org.exolab.castor.xml.NodeType.Attribute);
        // measureValues handler, with the same null skip in setValue.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                return target.getMeasureValues();
            }

            @Override
			public void setValue(
                    final java.lang.Object object,
                    final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                    if (value == null) {
                        return;
                    }
                    target.setMeasureValues((com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsMeasureValuesType) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
			public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return null;
            }
        };
        // Enum wrapper for measureValues, bound to V2_scatterDataLabelsMeasureValuesType.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_scatterDataLabelsMeasureValuesType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("V2_scatterDataLabelsMeasureValuesType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: measureValues
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- displayDataLocation
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType.class, "displayDataLocation", "displayDataLocation", org.exolab.castor.xml.NodeType.Attribute);
        // displayDataLocation uses an enum type named after displayDataLocation rather than after
        // scatterDataLabels, so its values come from a separately defined type.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                return target.getDisplayDataLocation();
            }

            @Override
			public void setValue(
                    final java.lang.Object object,
                    final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                    if (value == null) {
                        return;
                    }
                    target.setDisplayDataLocation((com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
			public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return null;
            }
        };
        // Enum wrapper for displayDataLocation, bound to
        // V2_displayDataLocationDisplayDataLocationType.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("V2_displayDataLocationDisplayDataLocationType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: displayDataLocation
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- XMLAttributes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        // Unlike the attributes, XMLAttributes is a child element, and its handler is not wrapped
        // in an EnumFieldHandler.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                return target.getXMLAttributes();
            }

            @Override
			public void setValue(
                    final java.lang.Object object,
                    final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final V2_scatterDataLabels target = (V2_scatterDataLabels) object;
                    // Unlike the attribute setters, this one has no null check, so a null value is
                    // passed straight to setXMLAttributes.
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
			public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                // Gives Castor an empty XMLAttributes to fill while it unmarshals the child
                // element's content.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        // The schema type here is the fully qualified Java class name, because the child is a
        // complex object rather than an enum.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        // Only this element gets an explicit namespace; the attribute descriptors above leave
        // theirs unset.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Added to the sequence list as the only element field, so element order checks cover just
        // this child; attributes are not ordered.
        addSequenceElement(desc);

        //-- validation code for: XMLAttributes
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // An empty FieldValidator, as for the attributes, with no type validator attached.
        desc.setValidator(fieldValidator);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Returns null, so this descriptor specifies no access mode.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Always null, because _identity is never assigned.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
	public java.lang.Class getJavaClass(
    ) {
        // Fixed binding to V2_scatterDataLabels; every handler above casts to this same class.
        return com.obvezo.cognos.schemas.report.V2_scatterDataLabels.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned, so this returns null and the descriptor supplies no prefix
        // of its own.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
	public java.lang.String getNameSpaceURI(
    ) {
        // Returns the namespace held in _nsURI, which is never reassigned after initialisation.
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
	public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor acts as its own validator, so the field validators registered in the
        // constructor are reached through it.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
	public java.lang.String getXMLName(
    ) {
        // Returns the element name held in _xmlName.
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    @Override
	public boolean isElementDefinition(
    ) {
        // Always true, because _elementDefinition is never reassigned after initialisation.
        return _elementDefinition;
    }

}
