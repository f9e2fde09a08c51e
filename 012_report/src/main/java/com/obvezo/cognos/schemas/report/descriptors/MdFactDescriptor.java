package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.MdFact;

/**
 * Class MdFactDescriptor.
 */
@SuppressWarnings("unused")
public class MdFactDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI;

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    @SuppressWarnings("rawtypes")
	public MdFactDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "mdFact";
        _elementDefinition = true;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl   attrDesc = null;
        org.exolab.castor.xml.XMLFieldHandler               attrHand = null;
        org.exolab.castor.xml.FieldValidator                attrVald = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl   elemDesc = null;
        org.exolab.castor.xml.XMLFieldHandler               elemHand = null;
        org.exolab.castor.xml.FieldValidator                elemVald = null;

    
      //-- initialize attribute descriptors
        //-- _name
        attrDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // The name is set as a whole String, so newInstance returns null.
        attrDesc.setImmutable(true);
        attrHand = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                MdFact target = (MdFact) object;
                return target.getName();
            }
            @Override()
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // Any failure, including a cast of the wrong type, becomes IllegalStateException
                // carrying only the message text.
                try {
                    MdFact target = (MdFact) object;
                    target.setName( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override()
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        attrDesc.setSchemaType("string");
        attrDesc.setHandler(attrHand);
        // An mdFact without a name attribute fails validation.
        attrDesc.setRequired(true);
        attrDesc.setMultivalued(false);
        addFieldDescriptor(attrDesc);
        
        //-- validation code for: _name
        attrVald = new org.exolab.castor.xml.FieldValidator();
        // A minimum of 1 backs the required flag during validation.
        attrVald.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            attrVald.setValidator(typeValidator);
            // Keeps whitespace in the fact name exactly as written.
            typeValidator.setWhiteSpace("preserve");
        }
        // Only the name attribute is described, so child elements of mdFact are not mapped by this
        // descriptor.
        attrDesc.setValidator(attrVald);

    } //-- com.obvezo.cognos.schemas.report.descriptors.MdFactDescriptor()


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
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override()
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Never assigned, so there is no identity.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.MdFact.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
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
    @Override()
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
    @Override()
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor validates through its own field validators.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override()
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
    @Override()
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
