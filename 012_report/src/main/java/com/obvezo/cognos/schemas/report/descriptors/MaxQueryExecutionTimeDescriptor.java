package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class com.obvezo.cognos.schemas.report.descriptors.MaxQueryExecutionTimeDescriptor
 */
public class MaxQueryExecutionTimeDescriptor extends com.obvezo.cognos.schemas.report.descriptors.PositiveUnboundedIntegerTypeDescriptor {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public MaxQueryExecutionTimeDescriptor() {
        // Descriptor for maxQueryExecutionTime; its content rules come from
        // PositiveUnboundedIntegerTypeDescriptor.
        super();
        // Links the base type as an extension without copying its fields into this descriptor, so
        // its fields are found through the parent.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.PositiveUnboundedIntegerTypeDescriptor());
        // Namespace and name are set here, after super(), because these fields shadow the parent's
        // and start out null.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "maxQueryExecutionTime";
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
        // Uses the base type's identity when this class declares none; _identity is never assigned
        // here.
        return (_identity == null) ? super.getIdentity() : _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.MaxQueryExecutionTime.class;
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
