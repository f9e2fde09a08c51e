package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_firstBackgroundColor;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Class V2_firstBackgroundColorDescriptor.
 */
public class V2_firstBackgroundColorDescriptor extends XMLClassDescriptorImpl {

    /**
     * Never assigned, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;
    
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    
    private String _xmlName = "v2_firstBackgroundColor";
    
    private boolean _elementDefinition;
        
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

      /**
       * Declares two optional attributes and no child elements.
       */
      public V2_firstBackgroundColorDescriptor() {
        super();
        _elementDefinition = true;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  descriptor   = null;
        org.exolab.castor.mapping.FieldHandler    fieldHandler = null;
        org.exolab.castor.xml.FieldValidator      fieldValidator = null;

        //-- initialize attribute descriptors
        
        //-- _color
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "color", "color", org.exolab.castor.xml.NodeType.Attribute);
        // A String cannot be changed in place, so Castor replaces the value through setValue.
        descriptor.setImmutable(true);
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_firstBackgroundColor target = (V2_firstBackgroundColor) object;
                return target.getColor();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_firstBackgroundColor target = (V2_firstBackgroundColor) object;
                    target.setColor( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        descriptor.setSchemaType("string");
        descriptor.setHandler(fieldHandler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        
        //-- validation code for: _color
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
          org.exolab.castor.xml.validators.StringValidator typeValidator;
          typeValidator = new org.exolab.castor.xml.validators.StringValidator();
          fieldValidator.setValidator(typeValidator);
          // The color text is kept exactly as written, with no whitespace normalization.
          typeValidator.setWhiteSpace("preserve");
        }
        descriptor.setValidator(fieldValidator);
        //-- _transparency
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "transparency", "transparency", org.exolab.castor.xml.NodeType.Attribute);
        // transparency is a primitive long, so whether it is set is tracked separately through
        // hasTransparency and deleteTransparency.
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_firstBackgroundColor target = (V2_firstBackgroundColor) object;
                // When unset, returns null so the attribute is left out when marshaling instead of
                // being written as 0.
                if(!target.hasTransparency()) { return null; }
                return new java.lang.Long(target.getTransparency());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_firstBackgroundColor target = (V2_firstBackgroundColor) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // A null value clears the has-flag rather than storing 0, so an absent
                        // attribute stays distinguishable from 0.
                        target.deleteTransparency();
                        return;
                    }
                    // Expects a Long. An Integer or a String here fails the cast and is rethrown
                    // as IllegalStateException.
                    target.setTransparency( ((java.lang.Long)value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // unsignedInt reaches 4294967295, beyond int's maximum of 2147483647, which is why the
        // Java type is long.
        descriptor.setSchemaType("unsignedInt");
        descriptor.setHandler(fieldHandler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        
        //-- validation code for: _transparency
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
          org.exolab.castor.xml.validators.LongValidator typeValidator;
          typeValidator = new org.exolab.castor.xml.validators.LongValidator();
          fieldValidator.setValidator(typeValidator);
          // Inclusive range 0 to 100: values 0 and 100 pass, while -1 or 101 fail validation, even
          // though unsignedInt alone would allow 101.
          typeValidator.setMinInclusive(0L);
          typeValidator.setMaxInclusive(100L);
        }
        descriptor.setValidator(fieldValidator);
    } //-- V2_firstBackgroundColorDescriptor()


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
        // No access mode is specified for this class.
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
        // Never assigned, so this class reports no identity field.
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
        return com.obvezo.cognos.schemas.report.V2_firstBackgroundColor.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
    public java.lang.String getNameSpacePrefix(
    ) {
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
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
