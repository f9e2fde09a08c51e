package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_exponentialRegression;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Class V2_exponentialRegressionDescriptor.
 */
public class V2_exponentialRegressionDescriptor extends XMLClassDescriptorImpl {

    /**
     * Never assigned, so getNameSpacePrefix returns null and no fixed prefix is imposed on this
     * element.
     */
    private String _nsPrefix;
    
    /**
     * The child element descriptors below carry the same URI, so this element and its children are
     * read and written in one namespace.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    
    private String _xmlName = "v2_exponentialRegression";
    
    private boolean _elementDefinition;
        
    /**
     * Never assigned, so this class has no identity field and getIdentity always returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

      /**
       * Registers the children as a sequence. The order of the addSequenceElement calls is the
       * order in which the elements are expected in XML.
       */
      public V2_exponentialRegressionDescriptor() {
        super();
        _elementDefinition = true;
        
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  descriptor   = null;
        org.exolab.castor.mapping.FieldHandler    fieldHandler = null;
        org.exolab.castor.xml.FieldValidator      fieldValidator = null;

        //-- initialize element descriptors
        
        //-- _v2_equationNote
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_equationNote.class, "v2_equationNote", "v2_equationNote", org.exolab.castor.xml.NodeType.Element);
        // getValue serves marshaling; setValue and newInstance serve unmarshaling.
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_exponentialRegression target = (V2_exponentialRegression) object;
                return target.getV2_equationNote();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                // Any failure, including a ClassCastException from a value of the wrong type, is
                // rethrown as an IllegalStateException that keeps only the message text, not the
                // cause.
                try {
                    V2_exponentialRegression target = (V2_exponentialRegression) object;
                    target.setV2_equationNote( (com.obvezo.cognos.schemas.report.V2_equationNote) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Creates the empty child object that Castor fills from the nested XML before handing
            // it to setValue.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_equationNote();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.V2_equationNote");
        descriptor.setHandler(fieldHandler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // No required flag and no minOccurs are set, so v2_equationNote may be absent. Its
        // validator carries no type check.
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
        //-- validation code for: _v2_equationNote
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        descriptor.setValidator(fieldValidator);
        //-- _XMLAttributes
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_exponentialRegression target = (V2_exponentialRegression) object;
                return target.getXMLAttributes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_exponentialRegression target = (V2_exponentialRegression) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        descriptor.setHandler(fieldHandler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
        //-- validation code for: _XMLAttributes
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        descriptor.setValidator(fieldValidator);
    } //-- V2_exponentialRegressionDescriptor()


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
        return com.obvezo.cognos.schemas.report.V2_exponentialRegression.class;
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
        // The descriptor acts as its own type validator, checking instances through the field
        // validators registered in the constructor.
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
