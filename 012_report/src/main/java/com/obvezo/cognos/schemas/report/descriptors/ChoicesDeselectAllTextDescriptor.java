package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor descriptor for the global choicesDeselectAllText element; its content model comes
 * entirely from LocalizedTextTypeDescriptor.
 */
@SuppressWarnings("all")
public class ChoicesDeselectAllTextDescriptor extends com.obvezo.cognos.schemas.report.descriptors.LocalizedTextTypeDescriptor {


      //--------------------------/
     //-- Class Descriptor       -/
    //--------------------------/

    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI;
    private java.lang.String _xmlName;
    private boolean _elementDefinition;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public ChoicesDeselectAllTextDescriptor() {
        super();
        // Sets the localized text type as the parent without copying its fields, so field lookups
        // are handed to that descriptor.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.LocalizedTextTypeDescriptor());
        // Must stay equal to the namespace of the parent type so the element and its inherited
        // content serialize in one namespace.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "choicesDeselectAllText";
        // True because this is a global element, not a named type.
        _elementDefinition = true;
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
        // Null leaves the access mode to Castor's default.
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
        // _identity is never set here, so any identity comes from the superclass.
        return _identity == null ? super.getIdentity() : _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Class object element described by this
     * descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.ChoicesDeselectAllText.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpacePrefix(
    ) {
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
        // The descriptor is its own validator and checks the inherited field validators.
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
    @Override()
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
