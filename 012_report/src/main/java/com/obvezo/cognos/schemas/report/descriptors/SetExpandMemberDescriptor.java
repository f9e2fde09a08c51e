package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SetExpandMember;

/**
 * Castor class descriptor mapping SetExpandMember to the setExpandMember element, with a baseSet
 * child followed by a single dmMember child.
 */
public class SetExpandMemberDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{
   
    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "setExpandMember";
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public SetExpandMemberDescriptor() {
        super();
        // The XML name is an element definition.
        _elementDefinition = true;

        // Initialize element and attribute descriptors
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.TypeValidator typeValidator;

        //-- _baseSet
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.BaseSet.class, "baseSet", "baseSet", org.exolab.castor.xml.NodeType.Element);
        // Handler for baseSet; the cast requires the target to be a SetExpandMember.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                return ((SetExpandMember) object).getBaseSet();
            }

            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // Setter failures are rethrown as IllegalStateException with only the message
                // text.
                try {
                    ((SetExpandMember) object).setBaseSet( (com.obvezo.cognos.schemas.report.BaseSet) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( Object parent ) {
                // Convenience instance
                return new com.obvezo.cognos.schemas.report.BaseSet();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.BaseSet");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // baseSet is required, with at least one occurrence.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Added first, so baseSet comes before dmMember in the sequence.
        addSequenceElement(desc);

        // Validation code for: _baseSet
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        //-- _dmMember
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMember.class, "dmMember", "dmMember", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                return ((SetExpandMember) object).getDmMember();
            }

            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // Wrong value types fail here as a wrapped IllegalStateException.
                try {
                    ((SetExpandMember) object).setDmMember( (com.obvezo.cognos.schemas.report.DmMember) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( Object parent ) {
                // Convenience instance
                return new com.obvezo.cognos.schemas.report.DmMember();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DmMember");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // dmMember is required as well; a missing member fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        // Validation code for: _dmMember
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
        // Never assigned, so this always returns null.
        return _identity;
    }

    /**
     * Returns the Java class being described.
     * 
     * @return the Java class being described.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.SetExpandMember.class;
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
        // The descriptor is its own type validator.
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
