package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SetCustomGroupsItem;

/**
 * Castor class descriptor that maps SetCustomGroupsItem to the setCustomGroups element in the
 * report namespace; the marshaller and unmarshaller read field layout from it rather than from
 * reflection.
 */
public class SetCustomGroupsItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{
   
    private java.lang.String _nsPrefix;
    /**
     * Must match the namespace given to each field descriptor below, or child elements will not be
     * matched when unmarshalling.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "setCustomGroups";
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public SetCustomGroupsItemDescriptor() {
        super();
        // Marks the XML name as an element rather than a type, so isElementDefinition reports true
        // for every instance.
        _elementDefinition = true;

        // Initialize element and attribute descriptors
        setCompositorAsSequence();
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        // Declared but never assigned; no type validator is set on the field here.
        org.exolab.castor.xml.TypeValidator typeValidator;

        //-- _customMembersGroup
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.CustomMembersGroup.class, "customMembersGroup", "customMembersGroup", org.exolab.castor.xml.NodeType.Element);
        // The handler casts its target to SetCustomGroupsItem, so passing any other object raises
        // ClassCastException in getValue.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                return ((SetCustomGroupsItem) object).getCustomMembersGroup();
            }

            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // Any failure in the setter, including a ClassCastException on a value of the
                // wrong type, is rethrown as IllegalStateException carrying only the message text,
                // so the original stack trace is lost.
                try {
                    ((SetCustomGroupsItem) object).setCustomMembersGroup( (com.obvezo.cognos.schemas.report.CustomMembersGroup) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Called by the unmarshaller to create the child object before its content is filled
            // in.
            @Override
            public Object newInstance( Object parent ) {
                // Convenience instance
                return new com.obvezo.cognos.schemas.report.CustomMembersGroup();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.CustomMembersGroup");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Required plus a minimum of one occurrence below means validation fails when
        // customMembersGroup is absent.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        // Validation code for: _customMembersGroup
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
        // A null access mode leaves the choice to Castor's default.
        return null;
    }

    /**
     * Returns the identity field, null if there is no identity.
     * 
     * @return the identity field, null if there is no identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Never assigned, so this always returns null: the class has no identity field.
        return _identity;
    }

    /**
     * Returns the Java class being described.
     * 
     * @return the Java class being described.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.SetCustomGroupsItem.class;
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
        // The descriptor acts as its own type validator, using the field validators registered in
        // the constructor.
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
