package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Descriptor for the v2_endNumericPosition element. It declares no fields of its own, so
 * everything it describes comes from the NumericPositionType2Descriptor constructor run by
 * super().
 */
public class V2_endNumericPositionDescriptor extends NumericPositionType2Descriptor {

    /** Field descriptor for accessing the identity for this class */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /** Namespace prefix used when marshalling, if any. */
    private java.lang.String _nsPrefix;

    /** Namespace URI of the described element. */
    private java.lang.String _nsURI;

    /** XML name of the described element. */
    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    /**
     * Creates an instance of this class descriptor.
     */
    public V2_endNumericPositionDescriptor() {
        super();
        // Records a separate NumericPositionType2Descriptor instance as the extended type without
        // merging its field list, so inherited fields are registered only once, through super().
        this.setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.NumericPositionType2Descriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_endNumericPosition";
        _elementDefinition = true;
    }

    /**
     * Returns the access mode specified for this class.
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // null means this class declares no access mode of its own.
        return null;
    }

    /**
     * Returns the defined identity field, or the parent descriptor's if none defined
     * @return the defined identity field, or the parent descriptor's if none defined
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // _identity is private and never assigned here, so this always returns the parent
        // descriptor's identity.
        if (_identity == null) return super.getIdentity();
        return _identity;
    }

    /**
     * Returns the Java class being described by this descriptor.
     * @return the Java class being described by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_endNumericPosition.class;
    }

    /**
     * Any existing namespace prefix will be returned;
     * otherwise returns null.
     * @return the namespace prefix to use
     * when marshalling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Returns the namespace URI used when marshalling
     * and unmarshalling as XML.
     * @return the namespace URI used when marshalling
     * and unmarshalling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Returns the type validator for this class, which is this descriptor itself.
     * @return this descriptor
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    }

    /**
     * Returns the XML Name for the Class being described.
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Returns true if the described class is an XML element definition.
     * @return true if the described class is an XML element definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
