/*
 * Describes to the Castor XML framework how a V2_fillEffect object maps to and from the
 * v2_fillEffect element in the report namespace. The constructor registers one string attribute,
 * defaultColor, and then six child elements grouped as a choice: solid color, linear gradient,
 * radial rect gradient, radial linear gradient, image and pattern. Each field gets an anonymous
 * handler that casts the target to V2_fillEffect and calls its matching getter or setter, plus a
 * validator. Castor then reads the registered descriptors and the getter overrides below to
 * marshal, unmarshal and validate instances, with this descriptor serving as its own type
 * validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_fillEffect;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Class V2_fillEffectDescriptor.
 */
public class V2_fillEffectDescriptor extends XMLClassDescriptorImpl {

    /**
     * Never assigned, so getNameSpacePrefix returns null and no particular prefix is requested for
     * this element.
     */
    private String _nsPrefix;
    
    /**
     * Used by getNameSpaceURI for the element itself; the same URI is also set separately on each
     * child element descriptor in the constructor.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    
    private String _xmlName = "v2_fillEffect";
    
    /**
     * Set to true in the constructor and returned unchanged by isElementDefinition.
     */
    private boolean _elementDefinition;
        
    /**
     * Never assigned here, so getIdentity always returns null and instances have no identity
     * field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

      /**
       * Builds the field list once per descriptor instance; the three locals are reused for each
       * field in turn, so every block must finish configuring its descriptor, including
       * setValidator, before the next block reassigns descriptor.
       */
      public V2_fillEffectDescriptor() {
        super();
        _elementDefinition = true;
        // Marks the element group as a choice, which is what sets the six child elements apart as
        // alternatives rather than a plain sequence; this call comes before any element is
        // registered.
        setCompositorAsChoice();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  descriptor   = null;
        org.exolab.castor.mapping.FieldHandler    fieldHandler = null;
        org.exolab.castor.xml.FieldValidator      fieldValidator = null;

        //-- initialize attribute descriptors
        
        //-- _defaultColor
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "defaultColor", "defaultColor", org.exolab.castor.xml.NodeType.Attribute);
        // The String value is treated as immutable, so it is replaced whole through
        // setDefaultColor rather than modified in place.
        descriptor.setImmutable(true);
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            // Returns whatever the object holds, including null when no defaultColor has been set.
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_fillEffect target = (V2_fillEffect) object;
                return target.getDefaultColor();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_fillEffect target = (V2_fillEffect) object;
                    target.setDefaultColor( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Any failure, such as a ClassCastException when value is not a String,
                    // becomes an IllegalStateException carrying only the original exception's
                    // text, with no cause attached.
                    throw new IllegalStateException(ex.toString());
                }
            }
            // An attribute value is plain text converted straight to a String, so there is no
            // child object to create and null is returned.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Unlike the element fields, this descriptor gets no namespace URI, so the attribute is
        // described without one.
        descriptor.setSchemaType("string");
        descriptor.setHandler(fieldHandler);
        descriptor.setMultivalued(false);
        // Registered as a field but not added with addSequenceElement, since attributes take no
        // part in element ordering.
        addFieldDescriptor(descriptor);
        
        //-- validation code for: _defaultColor
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
          org.exolab.castor.xml.validators.StringValidator typeValidator;
          typeValidator = new org.exolab.castor.xml.validators.StringValidator();
          fieldValidator.setValidator(typeValidator);
          // Whitespace in the color string is kept exactly as written instead of being collapsed
          // or trimmed.
          typeValidator.setWhiteSpace("preserve");
        }
        descriptor.setValidator(fieldValidator);
        //-- initialize element descriptors
        
        //-- _v2_solidColor
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_solidColor.class, "v2_solidColor", "v2_solidColor", org.exolab.castor.xml.NodeType.Element);
        // Handler for the first alternative; it follows the same cast, delegate and wrap pattern
        // as the defaultColor handler.
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_fillEffect target = (V2_fillEffect) object;
                return target.getV2_solidColor();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_fillEffect target = (V2_fillEffect) object;
                    target.setV2_solidColor( (com.obvezo.cognos.schemas.report.V2_solidColor) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Gives the unmarshaller a fresh empty V2_solidColor to fill from the child element's
            // content.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_solidColor();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.V2_solidColor");
        descriptor.setHandler(fieldHandler);
        // Binds the child element to the same report namespace URI as the parent element.
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Each of the six alternatives is flagged required and given minOccurs 1 in the same way.
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        // The order of these addSequenceElement calls fixes the order in which the six elements
        // are recorded: solid color, linear gradient, radial rect gradient, radial linear
        // gradient, image, pattern.
        addSequenceElement(descriptor);
        
        //-- validation code for: _v2_solidColor
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A minimum of one occurrence, with no type validator attached, since the value is a
        // generated object rather than a simple type.
        fieldValidator.setMinOccurs(1);
        descriptor.setValidator(fieldValidator);
        //-- _v2_linearGradient
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_linearGradient.class, "v2_linearGradient", "v2_linearGradient", org.exolab.castor.xml.NodeType.Element);
        // Same pattern for the linear gradient alternative, delegating to getV2_linearGradient and
        // setV2_linearGradient.
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_fillEffect target = (V2_fillEffect) object;
                return target.getV2_linearGradient();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_fillEffect target = (V2_fillEffect) object;
                    target.setV2_linearGradient( (com.obvezo.cognos.schemas.report.V2_linearGradient) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies a fresh empty instance for Castor to populate from the child element.
                return new com.obvezo.cognos.schemas.report.V2_linearGradient();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.V2_linearGradient");
        descriptor.setHandler(fieldHandler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
        //-- validation code for: _v2_linearGradient
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        descriptor.setValidator(fieldValidator);
        //-- _v2_radialRectGradient
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_radialRectGradient.class, "v2_radialRectGradient", "v2_radialRectGradient", org.exolab.castor.xml.NodeType.Element);
        // Same pattern for the radial rect gradient alternative.
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_fillEffect target = (V2_fillEffect) object;
                return target.getV2_radialRectGradient();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_fillEffect target = (V2_fillEffect) object;
                    target.setV2_radialRectGradient( (com.obvezo.cognos.schemas.report.V2_radialRectGradient) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_radialRectGradient();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.V2_radialRectGradient");
        descriptor.setHandler(fieldHandler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
        //-- validation code for: _v2_radialRectGradient
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        descriptor.setValidator(fieldValidator);
        //-- _v2_radialLinearGradient
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_radialLinearGradient.class, "v2_radialLinearGradient", "v2_radialLinearGradient", org.exolab.castor.xml.NodeType.Element);
        // Same pattern for the radial linear gradient alternative.
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_fillEffect target = (V2_fillEffect) object;
                return target.getV2_radialLinearGradient();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_fillEffect target = (V2_fillEffect) object;
                    target.setV2_radialLinearGradient( (com.obvezo.cognos.schemas.report.V2_radialLinearGradient) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_radialLinearGradient();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.V2_radialLinearGradient");
        descriptor.setHandler(fieldHandler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
        //-- validation code for: _v2_radialLinearGradient
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        descriptor.setValidator(fieldValidator);
        //-- _v2_image
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_image.class, "v2_image", "v2_image", org.exolab.castor.xml.NodeType.Element);
        // Same pattern for the image alternative.
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_fillEffect target = (V2_fillEffect) object;
                return target.getV2_image();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_fillEffect target = (V2_fillEffect) object;
                    target.setV2_image( (com.obvezo.cognos.schemas.report.V2_image) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_image();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.V2_image");
        descriptor.setHandler(fieldHandler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
        //-- validation code for: _v2_image
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        descriptor.setValidator(fieldValidator);
        //-- _v2_pattern
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_pattern.class, "v2_pattern", "v2_pattern", org.exolab.castor.xml.NodeType.Element);
        // Same pattern for the pattern alternative, the last one registered in the choice group.
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_fillEffect target = (V2_fillEffect) object;
                return target.getV2_pattern();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_fillEffect target = (V2_fillEffect) object;
                    target.setV2_pattern( (com.obvezo.cognos.schemas.report.V2_pattern) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_pattern();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.V2_pattern");
        descriptor.setHandler(fieldHandler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
        //-- validation code for: _v2_pattern
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        // This is the last setValidator call; after it, the descriptor locals go out of scope and
        // only the registered descriptors remain.
        descriptor.setValidator(fieldValidator);
    } //-- V2_fillEffectDescriptor()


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
        // Returns null, so no access mode is specified for this class.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Always null here, because _identity is never assigned.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
    public java.lang.Class getJavaClass(
    ) {
        // Ties this descriptor to V2_fillEffect; every handler above casts its target object to
        // this same class.
        return com.obvezo.cognos.schemas.report.V2_fillEffect.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
    public java.lang.String getNameSpacePrefix(
    ) {
        // Always null here, because _nsPrefix is never assigned.
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
    public java.lang.String getNameSpaceURI(
    ) {
        // Returns the fixed report namespace URI set in the field initializer.
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself acts as the type validator, so validation works from the field
        // descriptors and FieldValidators registered in the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
    public java.lang.String getXMLName(
    ) {
        // Returns v2_fillEffect, the element name used for this class.
        return _xmlName;
    } //-- java.lang.String getXMLName() 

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
        // Always true, because the constructor sets _elementDefinition before registering any
        // fields.
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
