/*
 * Maps a HighMarker to and from a "highMarker" element in the report namespace, made up only of
 * attributes, since no child element is registered. The constructor adds three attribute fields,
 * each with an anonymous handler that calls the matching HighMarker getter or setter and its own
 * FieldValidator. dataPointColor is a string whose whitespace is preserved, and dataPointSize is a
 * decimal checked against an inclusive range of 0 to 10000. dataPointShape is an enum reached
 * through an EnumFieldHandler, which converts between attribute text and
 * DataPointShapeDataPointShapeType.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.HighMarker;

/**
 * Class HighMarkerDescriptor.
 */
public class HighMarkerDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * Namespace returned by getNameSpaceURI, assigned again with the same value in the
     * constructor.
     */
    private java.lang.String nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Element name returned by getXMLName, assigned again with the same value in the constructor.
     */
    private java.lang.String xmlName = "highMarker";

    /**
     * Set to true in the constructor, so this descriptor is reported as an element definition.
     */
    private boolean elementDefinition;

    /**
     * Never assigned in this class, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public HighMarkerDescriptor() {
        super();
        elementDefinition = true;
        xmlName = "highMarker";
        nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        nsPrefix = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        // Typed as XMLFieldDescriptorImpl rather than as the interface, because setImmutable,
        // setSchemaType and setHandler are called on it below.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc2           = null;
        org.exolab.castor.mapping.FieldDescriptor assiocatedDesc = null;
        

        //-- _dataPointColor
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "dataPointColor", "dataPointColor", org.exolab.castor.xml.NodeType.Attribute);
        // Flags the String value as immutable, so it is supplied whole through setValue, and
        // newInstance returns null for it.
        desc.setImmutable(true);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                HighMarker target = (HighMarker) object;
                // Returns the color exactly as stored, including null when the attribute was never
                // set.
                return target.getDataPointColor();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    HighMarker target = (HighMarker) object;
                    // A value that is not a String throws ClassCastException, which the catch
                    // rethrows as an IllegalStateException built from ex.toString().
                    target.setDataPointColor( (java.lang.String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Returns no instance to pre-create, since the string is set only through
                // setValue.
                return null;
            }
        } );
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _dataPointColor
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // "preserve" keeps the attribute text as written, so spaces inside a color value are
            // not collapsed or trimmed before the value is checked.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //-- _dataPointSize
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "dataPointSize", "dataPointSize", org.exolab.castor.xml.NodeType.Attribute);
        // Maps the dataPointSize attribute to the BigDecimal property of HighMarker.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                HighMarker target = (HighMarker) object;
                return target.getDataPointSize();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    HighMarker target = (HighMarker) object;
                    // Stores the parsed BigDecimal, and a non-BigDecimal value is wrapped as an
                    // IllegalStateException like the other fields.
                    target.setDataPointSize( (java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Provides a BigDecimal of 0 when Castor asks for a new instance of this field.
                return new java.math.BigDecimal(0);
            }
        } );
        desc.setImmutable(true);
        desc.setSchemaType("decimal");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _dataPointSize
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.DecimalValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
            // Both bounds are inclusive: "0" and "10000" pass, while "-1" and "10000.5" fail
            // validation.
            typeValidator.setMinInclusive(new java.math.BigDecimal("0"));
            typeValidator.setMaxInclusive(new java.math.BigDecimal("10000"));
        }
        desc.setValidator(fieldValidator);
        //-- _dataPointShape
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType.class, "dataPointShape", "dataPointShape", org.exolab.castor.xml.NodeType.Attribute);
        // Handler for the enum attribute, which is never registered on its own but wrapped by the
        // EnumFieldHandler below.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                HighMarker target = (HighMarker) object;
                return target.getDataPointShape();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    HighMarker target = (HighMarker) object;
                    // ignore null values
                    if (value == null) return;
                    
                    // A null value has already returned before this call, so null never reaches
                    // setDataPointShape and the current shape stays unchanged.
                    target.setDataPointShape( (com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Returns no instance, since enum values come from the EnumFieldHandler conversion
                // rather than being constructed here.
                return null;
            }
        } );
        // Converts between the attribute text and DataPointShapeDataPointShapeType, then passes
        // the typed value to the inner handler.
        org.exolab.castor.xml.handlers.EnumFieldHandler enumhandler = 
            new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("DataPointShapeDataPointShapeType");
        // The enum wrapper is the handler Castor calls, and the plain handler is reached only
        // through it.
        desc.setHandler(enumhandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _dataPointShape
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No type validator is attached, so shape values get no check beyond the enum conversion.
        desc.setValidator(fieldValidator);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method isElementDefinition.
     * 
     * @return the value of the elementDefinition field
     */
    public boolean isElementDefinition(
    ) {
        return this.elementDefinition;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return this.nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return this.nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor is its own TypeValidator, so validation runs the inherited logic over the
        // three attribute validators.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return this.xmlName;
    }

    /**
     * Method getIdentity.
     * 
     * @return the field descriptor used to as the identity field,
     * null if the class has no identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Always null, because identity is never assigned.
        return this.identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class being described by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Castor creates and fills HighMarker objects through this descriptor.
        return com.obvezo.cognos.schemas.report.HighMarker.class;
    }

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // No access mode is specified for this class.
        return null;
    }

}
