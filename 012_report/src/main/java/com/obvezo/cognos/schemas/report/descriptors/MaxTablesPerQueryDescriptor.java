package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class MaxTablesPerQueryDescriptor.
 */
@SuppressWarnings("unused")
public class MaxTablesPerQueryDescriptor extends com.obvezo.cognos.schemas.report.descriptors.PositiveUnboundedIntegerTypeDescriptor {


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

    public MaxTablesPerQueryDescriptor() {
        // The parent constructor must run before the fields below are set, since the getters here
        // shadow its values with these fields.
        super();
        // Links the inherited integer type descriptor without flattening, so its fields and
        // validation stay with that descriptor instead of being copied into this one.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.PositiveUnboundedIntegerTypeDescriptor());
        // Marshaling and unmarshaling match the element only within this namespace; changing it
        // breaks reading of existing documents.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        // Element name as written in XML; it must match the schema exactly, including case.
        _xmlName = "maxTablesPerQuery";
        // Marks this as a global element, so it can be the root of a document on its own.
        _elementDefinition = true;
    } //-- com.obvezo.cognos.schemas.report.descriptors.MaxTablesPerQueryDescriptor()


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
        // Null means no access mode is specified for this class.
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
        // Falls back to the parent's identity because _identity is never assigned here, so this
        // always delegates.
        return _identity == null ? super.getIdentity() : _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.MaxTablesPerQuery.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpacePrefix(
    ) {
        // Never assigned, so this returns null and the marshaller picks the prefix.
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
        // The descriptor validates instances itself, using the field validators it holds.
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
