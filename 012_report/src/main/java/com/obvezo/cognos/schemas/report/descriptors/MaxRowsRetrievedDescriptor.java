package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class com.obvezo.cognos.schemas.report.descriptors.MaxRowsRetrievedDescriptor
 */
public class MaxRowsRetrievedDescriptor extends com.obvezo.cognos.schemas.report.descriptors.PositiveUnboundedIntegerTypeDescriptor {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public MaxRowsRetrievedDescriptor() {
        // Descriptor for maxRowsRetrieved, built on PositiveUnboundedIntegerTypeDescriptor.
        super();
        // Extends the base type without flattening; fields are looked up through the parent
        // descriptor.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.PositiveUnboundedIntegerTypeDescriptor());
        // Set after super() because these shadowing fields are null until now.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "maxRowsRetrieved";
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
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, falling back to the one of the
     * extended descriptor when none is set.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Falls back to the base type's identity, since this class never sets its own.
        return (_identity == null) ? super.getIdentity() : _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.MaxRowsRetrieved.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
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
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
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
