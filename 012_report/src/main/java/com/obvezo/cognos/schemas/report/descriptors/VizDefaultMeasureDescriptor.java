package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizDefaultMeasure;

/**
 * Class VizDefaultMeasureDescriptor.
 */
@SuppressWarnings("all")
public class VizDefaultMeasureDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public VizDefaultMeasureDescriptor() {
        // The prefix and identity are left null, so getNameSpacePrefix and getIdentity return
        // null.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "vizDefaultMeasure";
        _elementDefinition = true;

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  temp = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        org.exolab.castor.xml.XMLFieldHandler              handler = null;
        org.exolab.castor.xml.FieldValidator               fav = null;
        //-- initialize attribute descriptors

        //-- _refDataItem
        temp = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem", org.exolab.castor.xml.NodeType.Attribute);
        // Marked immutable because a String value is replaced through setValue, never modified in
        // place.
        temp.setImmutable(true);
        // Reads and writes the refDataItem attribute; the object passed in must be a
        // VizDefaultMeasure, or the cast fails.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                VizDefaultMeasure target = (VizDefaultMeasure) object;
                return target.getRefDataItem();
            }
            // Any failure, including a non-String value, is rethrown as IllegalStateException with
            // only the cause's text.
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    VizDefaultMeasure target = (VizDefaultMeasure) object;
                    target.setRefDataItem( (java.lang.String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns null because an attribute value is a String built from the text, not an
            // object Castor fills in.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        temp.setSchemaType("string");
        temp.setHandler(handler);
        // The attribute must be present: setRequired and minOccurs 1 below both enforce this at
        // validation.
        temp.setRequired(true);
        temp.setMultivalued(false);
        // No namespace URI is set on this attribute descriptor, unlike the element field in
        // VizDataSetsDescriptor.
        addFieldDescriptor(temp);
        
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
              fieldValidator.setMinOccurs(1);
            }
            { //-- local scope
                org.exolab.castor.xml.validators.StringValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                fieldValidator.setValidator(typeValidator);
                // With "preserve", spaces, tabs and newlines in the attribute value are kept
                // exactly as written.
                typeValidator.setWhiteSpace("preserve");
            }
            temp.setValidator(fieldValidator);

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
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.VizDefaultMeasure.class;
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
