package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class DataItemLabelDescriptor.
 * 
 */
public class DataItemLabelDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI;

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public DataItemLabelDescriptor() {
        // Maps DataItemLabel to the dataItemLabel element in the report schema namespace, with a
        // single required refDataItem attribute.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dataItemLabel";
        _elementDefinition = true;

        // This local is never read; no attribute mapping is used by this descriptor.
        Object _attributeMappingFields = null;
        
          //-- initialize attribute descriptors
        
        //-- _refDataItem
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _refDataItemField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem", org.exolab.castor.xml.NodeType.Attribute);
        // Marked immutable, so Castor stores the attribute through the handler's setValue and
        // never asks the handler to create an instance.
        _refDataItemField.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler _refDataItemHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemLabel target = (com.obvezo.cognos.schemas.report.DataItemLabel) object;
                return target.getRefDataItem();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemLabel target = (com.obvezo.cognos.schemas.report.DataItemLabel) object;
                    target.setRefDataItem( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Any failure in the cast or the setter, including a value that is not a
                    // String, is rethrown as IllegalStateException carrying only the message text
                    // of the cause.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns null because a String attribute is never built as a child object.
                return null;
            }
        };
        _refDataItemField.setSchemaType("string");
        _refDataItemField.setHandler(_refDataItemHandler);
        // Required together with minOccurs 1 below, so validation rejects a dataItemLabel that has
        // no refDataItem.
        _refDataItemField.setRequired(true);
        _refDataItemField.setMultivalued(false);
        addFieldDescriptor(_refDataItemField);
        
        
        //-- validation code for: _refDataItemField
        org.exolab.castor.xml.FieldValidator _refDataItemValidator = new org.exolab.castor.xml.FieldValidator();
        _refDataItemValidator.setMinOccurs(1);
        org.exolab.castor.xml.validators.StringValidator _refDataItemStringValidator = new org.exolab.castor.xml.validators.StringValidator();
        _refDataItemValidator.setValidator(_refDataItemStringValidator);
        // "preserve" keeps the attribute's whitespace as read, so leading and trailing spaces stay
        // part of the reference.
        _refDataItemStringValidator.setWhiteSpace("preserve");
        _refDataItemField.setValidator(_refDataItemValidator);

    } //-- com.obvezo.cognos.schemas.report.descriptors.DataItemLabelDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Overrides the Java Classs getAccessMode method to return
     * the correct AccessMode based on this ClassDescriptor.
     * 
     * @return the AccessMode to be used when accessing fields
     * of the Java class described by this ClassDescriptor.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null leaves the access mode unspecified for this descriptor.
        return null;
    }

    /**
     * Overrides the Java Classs getIdentity method to return
     * the correct identity based on this ClassDescriptor.
     * 
     * @return the FieldDescriptor of the identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Never assigned in this class, so this always returns null and the class has no identity
        // field.
        return _identity;
    }

    /**
     * Overrides the Java Classs getJavaClass method to return
     * the correct Java class. 
     * 
     * @return Class corresponding to this ClassDescriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.DataItemLabel.class;
    }

    /**
     * Overrides the Java Classs getNameSpacePrefix method to
     * return the correct namespace prefix to use during
     * marshaling/unmarshaling. 
     * 
     * @return namespace prefix to use or null if no prefix is
     * specified.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // Never assigned in this class, so no prefix is forced and the namespace URI alone decides
        // the element's qualification.
        return _nsPrefix;
    }

    /**
     * Overrides the Java Classs getNameSpaceURI method to return
     * the namespace to use during mashaling/unmarshaling. 
     * 
     * @return The namespace URI to use or null if no URI is
     * specified.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Overrides the Java Classs getValidator method to return the
     * correct TypeValidator associated with this class
     * descriptor. 
     * 
     * @return The TypeValidator to use or null of no specific one
     * exists
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor acts as its own TypeValidator, so validation runs through the field
        // validators registered in the constructor.
        return this;
    }

    /**
     * Overrides the Java Classs getXMLName method to return the
     * XML element name to use during mashaling/unmarshaling.
     * 
     * @return The XML element name to use
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Overrides the Java Classs is ElementDefinition method to
     * return the correct element definition value. 
     * 
     * @return True if the class corresponds to a document type
     * element definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
