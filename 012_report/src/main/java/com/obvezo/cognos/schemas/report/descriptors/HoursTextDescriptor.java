package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class HoursTextDescriptor.
 */
public class HoursTextDescriptor extends com.obvezo.cognos.schemas.report.descriptors.LocalizedTextTypeDescriptor {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI;

    private java.lang.String xmlName;

    private boolean elementDefinition;

    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public HoursTextDescriptor() {
        super();
        // Inherits the LocalizedTextTypeDescriptor fields unflattened. This descriptor adds only
        // the "hoursText" element name and the namespace.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.LocalizedTextTypeDescriptor());
        nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        xmlName = "hoursText";
        elementDefinition = true;
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method isElementDefinition.
     * 
     * @return the value of the elementDefinition field
     */
    public boolean isElementDefinition(
    ) {
        return this.elementDefinition;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return this.nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return this.nsURI;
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
        return this.xmlName;
    }

    /**
     * Method getIdentity.
     * 
     * @return the field descriptor used to as the identity field,
     * null if the class has no identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Falls back to the base descriptor's identity because none is set here. The result can
        // still be null.
        if (this.identity == null) {
            return super.getIdentity();
        }
        return this.identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class being described by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.HoursText.class;
    }

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

}
