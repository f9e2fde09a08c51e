package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SetFilterAnd;

/**
 * Castor class descriptor mapping SetFilterAnd to the setFilterAnd element, which holds a list of
 * SetFilterCondition entries.
 */
public class SetFilterAndDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{
   
    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "setFilterAnd";
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public SetFilterAndDescriptor() {
        super();
        // The XML name is an element definition.
        _elementDefinition = true;

        // Initialize element and attribute descriptors
        setCompositorAsSequence();
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.TypeValidator typeValidator;

        //-- _setFilterConditionList
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SetFilterCondition.class, "setFilterConditionList", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                // Returns the whole collection, which Castor iterates when marshalling.
                return ((SetFilterAnd) object).getSetFilterCondition();
            }

            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // setValue appends a single condition and does not replace the list; the
                // unmarshaller calls it once per item.
                try {
                    ((SetFilterAnd) object).addSetFilterCondition( (com.obvezo.cognos.schemas.report.SetFilterCondition) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public void resetValue( Object object ) 
                throws IllegalStateException, IllegalArgumentException
            {
                // resetValue clears every condition; it is needed because setValue only adds.
                try {
                    ((SetFilterAnd) object).removeAllSetFilterCondition();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( Object parent ) {
                // Convenience instance
                return new com.obvezo.cognos.schemas.report.SetFilterCondition();
            }
        };
        // The schema type "list" together with the component type tells Castor the field is a
        // collection of SetFilterCondition.
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.SetFilterCondition");
        desc.setHandler(handler);
        desc.setContainer(true);
        desc.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.SetFilterConditionDescriptor());
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        // Multivalued, so each occurrence goes through setValue as a separate item.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        // Validation code for: _setFilterConditionList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // At least two conditions are required; with zero or one, validation fails.
            fieldValidator.setMinOccurs(2);
        }
        desc.setValidator(fieldValidator);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the access mode specified for this class.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null leaves the access mode to Castor's default.
        return null;
    }

    /**
     * Returns the identity field, null if there is no identity.
     * 
     * @return the identity field, null if there is no identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Never assigned, so there is no identity field.
        return _identity;
    }

    /**
     * Returns the Java class being described.
     * 
     * @return the Java class being described.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.SetFilterAnd.class;
    }

    /**
     * Returns the namespace prefix to use when marshaling as XML.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Returns the namespace URI used when marshaling and 
     * unmarshaling as XML.
     * 
     * @return the namespace URI used when marshaling and 
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Returns the TypeValidator for the class descriptor.
     * 
     * @return the TypeValidator for the class descriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor is its own type validator, which enforces the two-condition minimum.
        return this;
    }

    /**
     * Returns the XML Name for the Class being described.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Indicates if the XML Name for the class being described
     * defines an XML Element.
     * 
     * @return true if the XML Name defines an XML Element, false
     * otherwise.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
