package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor descriptor for the global chartTitle element; all of its fields come from
 * ChartTitleTypeDescriptor, this class only renames and retags them.
 */
@SuppressWarnings("all")
public class ChartTitleDescriptor extends com.obvezo.cognos.schemas.report.descriptors.ChartTitleTypeDescriptor {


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

    public ChartTitleDescriptor() {
        super();
        // Links the ChartTitleType descriptor as the parent without copying its fields, so field
        // lookups fall through to that descriptor.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.ChartTitleTypeDescriptor());
        // Must match the namespace used in ChartTitleTypeDescriptor, or the element and its
        // inherited children would resolve to different namespaces.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "chartTitle";
        // True because chartTitle is a global element; the parent type descriptor leaves this
        // false.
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
        // This class never assigns _identity, so the result always comes from the superclass.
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
        return com.obvezo.cognos.schemas.report.ChartTitle.class;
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
        // The descriptor acts as its own type validator, checking each registered field's
        // validator.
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
