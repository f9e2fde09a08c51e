package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class com.obvezo.cognos.schemas.report.descriptors.PageBodyDescriptor.
 */
@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public class PageBodyDescriptor
	extends GenericContainerSubElementTypeDescriptor
{

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _nsPrefix.
     */
    private String _nsPrefix;

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsURI.
     */
    private String _nsURI;

    /**
     * Field _xmlName.
     */
    private String _xmlName;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

      //----------------/
     //- Constructors -/
    //----------------/

    public PageBodyDescriptor() {
        // Reuses the field descriptors of GenericContainerSubElementTypeDescriptor, so pageBody
        // declares no fields of its own.
        super();
        // Links the parent descriptor without flattening, so the inherited fields stay with that
        // descriptor instead of being copied here.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.GenericContainerSubElementTypeDescriptor());
        // Set after super() so these values, not any the parent holds, are what this class returns
        // for pageBody.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "pageBody";
        _elementDefinition = true;
    }

      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * @return the access mode specified for this class.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

    /**
     * Method getIdentity.
     * @return the identity field, null if this class has no
     * identity.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // With no identity of its own, pageBody reports the identity of its parent descriptor.
        return (_identity == null) ? super.getIdentity() : _identity;
    }

    /**
     * Method getJavaClass.
     * @return the Java class represented by this descriptor.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    @Override
    public Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.PageBody.class;
    }

    /**
     * Method getNameSpacePrefix.
     * @return the namespace prefix to use when marshaling as XML.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    @Override
    public String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    @Override
    public String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Method getValidator.
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // Validation goes through this descriptor, which covers the field descriptors it gets from
        // the parent.
        return this;
    }

    /**
     * Method getXMLName.
     * @return the XML Name for the Class being described.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    @Override
    public String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    @Override
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
