package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SetDefinition;

/**
 * Castor class descriptor mapping SetDefinition to the setDefinition element.
 */
public class SetDefinitionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{
   
    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "setDefinition";
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public SetDefinitionDescriptor() {
        super();
        // The XML name is an element definition, so isElementDefinition reports true.
        _elementDefinition = true;

        // Initialize element and attribute descriptors
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.TypeValidator typeValidator;

        //-- _setDefinitionType
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SetDefinitionType.class, "setDefinitionType", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                return ((SetDefinition) object).getSetDefinitionType();
            }

            // Setter failures are wrapped in IllegalStateException with only the message text
            // kept.
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    ((SetDefinition) object).setSetDefinitionType( (com.obvezo.cognos.schemas.report.SetDefinitionType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( Object parent ) {
                // Convenience instance
                return new com.obvezo.cognos.schemas.report.SetDefinitionType();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.SetDefinitionType");
        desc.setHandler(handler);
        // Container mode makes Castor inline the SetDefinitionType content directly inside
        // setDefinition instead of wrapping it in its own element.
        desc.setContainer(true);
        // A fresh SetDefinitionTypeDescriptor is built for each SetDefinitionDescriptor; the
        // container field needs it to resolve the inlined children.
        desc.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.SetDefinitionTypeDescriptor());
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Required with a minimum of one occurrence, so an empty setDefinition fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        // Validation code for: _setDefinitionType
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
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
        return null;
    }

    /**
     * Returns the identity field, null if there is no identity.
     * 
     * @return the identity field, null if there is no identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Never assigned, so there is no identity field and this is always null.
        return _identity;
    }

    /**
     * Returns the Java class being described.
     * 
     * @return the Java class being described.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.SetDefinition.class;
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
        // The descriptor validates itself through the field validators set in the constructor.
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
