package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_firstPoint;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Class V2_firstPointDescriptor.
 */
public class V2_firstPointDescriptor extends XMLClassDescriptorImpl {

    /**
     * Never assigned, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;
    
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    
    private String _xmlName = "v2_firstPoint";
    
    private boolean _elementDefinition;
        
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

      /**
       * Declares a single child element and no attributes.
       */
      public V2_firstPointDescriptor() {
        super();
        _elementDefinition = true;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  descriptor   = null;
        org.exolab.castor.mapping.FieldHandler    fieldHandler = null;
        org.exolab.castor.xml.FieldValidator      fieldValidator = null;

        //-- initialize element descriptors
        
        //-- _v2_pointPaletteEntry
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_pointPaletteEntry.class, "v2_pointPaletteEntry", "v2_pointPaletteEntry", org.exolab.castor.xml.NodeType.Element);
        // getValue serves marshaling; setValue and newInstance serve unmarshaling.
        fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_firstPoint target = (V2_firstPoint) object;
                return target.getV2_pointPaletteEntry();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                // Any failure, including a value of the wrong type, is rethrown as an
                // IllegalStateException that keeps only the message text.
                try {
                    V2_firstPoint target = (V2_firstPoint) object;
                    target.setV2_pointPaletteEntry( (com.obvezo.cognos.schemas.report.V2_pointPaletteEntry) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty entry that Castor fills from the nested XML before passing it
                // to setValue.
                return new com.obvezo.cognos.schemas.report.V2_pointPaletteEntry();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.V2_pointPaletteEntry");
        descriptor.setHandler(fieldHandler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Neither required nor given minOccurs, so v2_firstPoint may be empty. In that case
        // getValue returns null and nothing is written.
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
        //-- validation code for: _v2_pointPaletteEntry
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        descriptor.setValidator(fieldValidator);
    } //-- V2_firstPointDescriptor()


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
        // Never assigned, so this class has no identity field.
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
        return com.obvezo.cognos.schemas.report.V2_firstPoint.class;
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
        // The descriptor acts as its own type validator, using the field validator registered
        // above.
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
