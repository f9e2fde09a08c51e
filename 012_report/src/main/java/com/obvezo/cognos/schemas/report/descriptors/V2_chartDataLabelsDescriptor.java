/*
 * Maps a V2_chartDataLabels object to the v2_chartDataLabels element for Castor XML marshalling
 * and unmarshalling. Four enumerated properties (labelCollisionMode, leaderLines, labelValueType
 * and displayDataLocation) are bound as XML attributes. Each uses an anonymous getter/setter
 * handler wrapped in an EnumFieldHandler that converts between attribute text and the enumeration
 * type. One XMLAttributes child is bound as an element, and only that element joins the sequence,
 * since attributes carry no order. Every field gets a FieldValidator, and the overridden getters
 * return the class, name and namespace fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_chartDataLabels;

/**
 * Class V2_chartDataLabelsDescriptor.
 */
@SuppressWarnings("all")
public class V2_chartDataLabelsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;
    /**
     * The element's namespace; it is also given to the XMLAttributes child descriptor, but none of
     * the four attribute descriptors receives a namespace URI.
     */
    private java.lang.String _nsURI;
    private java.lang.String _xmlName;
    /**
     * Returned by isElementDefinition; true here, which by that method's javadoc means a global
     * element or one with an anonymous type.
     */
    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public V2_chartDataLabelsDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_chartDataLabels";
        _elementDefinition = true;
        // Inner handler for labelCollisionMode; it deals only in enumeration objects, because the
        // EnumFieldHandler built from it below turns the attribute text into the enumeration value
        // before this setValue runs.
        org.exolab.castor.mapping.FieldHandler handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartDataLabels target = (V2_chartDataLabels) object;
                return target.getLabelCollisionMode();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartDataLabels target = (V2_chartDataLabels) object;
                    // A null value returns before the setter is called, so the property keeps
                    // whatever value the object already holds.
                    if (value == null) return;
                    target.setLabelCollisionMode( (com.obvezo.cognos.schemas.report.types.V2_chartDataLabelsLabelCollisionModeType) value);
                } catch (java.lang.Exception ex) {
                    // Failures, such as a cast to the wrong enumeration type, surface as
                    // IllegalStateException with only the original exception's text.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Returns null because an enumeration value is not created empty and filled in; it
                // is produced by converting the attribute text.
                return null;
            }
        } );
        // Wraps the plain handler, and it is this wrapper that setHandler installs, so Castor's
        // reads and writes pass through the enumeration conversion.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_chartDataLabelsLabelCollisionModeType.class, handler);
        // NodeType.Attribute makes labelCollisionMode an attribute of v2_chartDataLabels, which is
        // why no addSequenceElement call follows.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_chartDataLabelsLabelCollisionModeType.class, "labelCollisionMode", "labelCollisionMode", org.exolab.castor.xml.NodeType.Attribute);
        // Marked immutable, so the enumeration value is replaced as a whole through setValue
        // rather than changed in place.
        desc.setImmutable(true);
        // The schema type is the bare enumeration type name, unlike the XMLAttributes element,
        // whose schema type is a fully qualified class name.
        desc.setSchemaType("V2_chartDataLabelsLabelCollisionModeType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _labelCollisionMode
        org.exolab.castor.xml.FieldValidator labelCollisionMode_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Attached before desc is reassigned to the next attribute; this FieldValidator sets no
        // minimum and the field is not marked required, so the attribute may be omitted.
        desc.setValidator(labelCollisionMode_FieldValidator);
        // Same handler pattern for leaderLines: null values are skipped in setValue, and
        // newInstance returns null because the wrapper below supplies the enumeration value.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartDataLabels target = (V2_chartDataLabels) object;
                return target.getLeaderLines();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartDataLabels target = (V2_chartDataLabels) object;
                    if (value == null) return;
                    target.setLeaderLines( (com.obvezo.cognos.schemas.report.types.V2_chartDataLabelsLeaderLinesType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return null;
            }
        } );
        // Wrapping has to happen before setHandler, since the descriptor keeps whichever handler
        // object it receives.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_chartDataLabelsLeaderLinesType.class, handler);
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_chartDataLabelsLeaderLinesType.class, "leaderLines", "leaderLines", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        desc.setSchemaType("V2_chartDataLabelsLeaderLinesType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _leaderLines
        org.exolab.castor.xml.FieldValidator leaderLines_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(leaderLines_FieldValidator);
        // Same pattern for labelValueType, with its own enumeration type.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartDataLabels target = (V2_chartDataLabels) object;
                return target.getLabelValueType();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartDataLabels target = (V2_chartDataLabels) object;
                    if (value == null) return;
                    target.setLabelValueType( (com.obvezo.cognos.schemas.report.types.V2_chartDataLabelsLabelValueTypeType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return null;
            }
        } );
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_chartDataLabelsLabelValueTypeType.class, handler);
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_chartDataLabelsLabelValueTypeType.class, "labelValueType", "labelValueType", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        desc.setSchemaType("V2_chartDataLabelsLabelValueTypeType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _labelValueType
        org.exolab.castor.xml.FieldValidator labelValueType_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(labelValueType_FieldValidator);
        // Same pattern for displayDataLocation, but its enumeration type is
        // V2_displayDataLocationDisplayDataLocationType rather than one prefixed with
        // V2_chartDataLabels, so its allowed values come from that type.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartDataLabels target = (V2_chartDataLabels) object;
                return target.getDisplayDataLocation();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartDataLabels target = (V2_chartDataLabels) object;
                    if (value == null) return;
                    target.setDisplayDataLocation( (com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return null;
            }
        } );
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType.class, handler);
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType.class, "displayDataLocation", "displayDataLocation", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        desc.setSchemaType("V2_displayDataLocationDisplayDataLocationType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _displayDataLocation
        org.exolab.castor.xml.FieldValidator displayDataLocation_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(displayDataLocation_FieldValidator);
        // XMLAttributes is bound as a child element, not an attribute: setValue has no null check,
        // and newInstance returns an empty XMLAttributes for Castor to populate while reading the
        // element.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartDataLabels target = (V2_chartDataLabels) object;
                return target.getXMLAttributes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartDataLabels target = (V2_chartDataLabels) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        } );
        // Element node type, with the same namespace URI as v2_chartDataLabels set just below.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // The only sequence element in this descriptor, since the other four fields are
        // attributes.
        addSequenceElement(desc);

        //-- validation code for: _XMLAttributes
        org.exolab.castor.xml.FieldValidator XMLAttributes_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(XMLAttributes_FieldValidator);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override()
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null leaves the access mode unspecified.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override()
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // _identity is never assigned here, so this returns null and the class has no identity
        // field.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_chartDataLabels.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpacePrefix(
    ) {
        // No prefix is set in the constructor, so this returns null.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override()
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor is its own TypeValidator, so validation uses the inherited checks over
        // the registered fields and their FieldValidators.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override()
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
