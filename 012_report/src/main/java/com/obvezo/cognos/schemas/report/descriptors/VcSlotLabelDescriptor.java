package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class VcSlotLabelDescriptor.
 */
public class VcSlotLabelDescriptor extends LocalizedTextTypeDescriptor {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public VcSlotLabelDescriptor() {
        // Takes all field descriptors from the localized text type; this class adds none of its
        // own.
        super();
        // Extends without flattening, so the parent's fields stay with the parent descriptor
        // instead of being copied in here.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.LocalizedTextTypeDescriptor());
        // These override only the name and namespace; content comes entirely from the parent type.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "vcSlotLabel";
        _elementDefinition = true;
    } //-- com.obvezo.cognos.schemas.report.descriptors.VcSlotLabelDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, or the parent descriptor's
     * identity if none is set here.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // No identity is set here, so the parent's identity is always returned.
        if (_identity == null)
            return super.getIdentity();
        
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.VcSlotLabel.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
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
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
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
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
