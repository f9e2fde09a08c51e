package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class V2_chartFooterDescriptor.
 */
@SuppressWarnings("all")
public class V2_chartFooterDescriptor extends com.obvezo.cognos.schemas.report.descriptors.ChartText2Descriptor {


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

    public V2_chartFooterDescriptor() {
        super();
        // The base type fields are kept in a separate ChartText2Descriptor and not flattened into
        // this one. Lookups for fields not declared here go to that descriptor.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.ChartText2Descriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        // Only the element name and namespace differ from the base descriptor. All fields come
        // from ChartText2Descriptor.
        _xmlName = "v2_chartFooter";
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
        // This class never sets _identity, so the identity always comes from the base descriptor.
        return _identity == null ? super.getIdentity() : _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_chartFooter.class;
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
