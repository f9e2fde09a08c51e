/*
 * Maps a V2_chartTextContents object to the v2_chartTextContents element for Castor XML binding,
 * with content declared as a choice between two child elements, v2_automaticText and
 * v2_chartTextItems. The constructor switches the compositor to choice and then registers one
 * field descriptor per alternative. Each alternative gets an anonymous handler that calls the
 * matching getter and setter, and a FieldValidator with a minimum of one occurrence. The
 * overridden getters report the class, XML name and namespace fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_chartTextContents;

/**
 * Class V2_chartTextContentsDescriptor.
 */
@SuppressWarnings("all")
public class V2_chartTextContentsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;
    /**
     * Set once in the constructor; both child element descriptors use the same namespace URI.
     */
    private java.lang.String _nsURI;
    private java.lang.String _xmlName;
    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public V2_chartTextContentsDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_chartTextContents";
        _elementDefinition = true;
        // Declares the child elements added below as alternatives of a choice rather than members
        // of a sequence; it is called before either field is registered.
        setCompositorAsChoice();
        // Handler for the v2_automaticText alternative: getValue reads the property, setValue
        // casts to V2_automaticText, and newInstance supplies an empty object for Castor to fill
        // from the element.
        org.exolab.castor.mapping.FieldHandler handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartTextContents target = (V2_chartTextContents) object;
                return target.getV2_automaticText();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartTextContents target = (V2_chartTextContents) object;
                    target.setV2_automaticText( (com.obvezo.cognos.schemas.report.V2_automaticText) value);
                } catch (java.lang.Exception ex) {
                    // A failed cast or setter call is rethrown as IllegalStateException carrying
                    // only the original exception's text.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.V2_automaticText();
            }
        } );
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_automaticText.class, "v2_automaticText", "v2_automaticText", org.exolab.castor.xml.NodeType.Element);
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_automaticText");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Marked required, and its validator below gets minOccurs 1; the second alternative
        // receives the same two settings, so neither branch is declared optional on its own.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Registered through the same sequence call as sequence content, giving the recorded order
        // v2_automaticText then v2_chartTextItems.
        addSequenceElement(desc);

        //-- validation code for: _v2_automaticText
        org.exolab.castor.xml.FieldValidator v2_automaticText_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Minimum of one occurrence, matching setRequired(true); the field is single-valued
        // through setMultivalued(false).
        v2_automaticText_FieldValidator.setMinOccurs(1);
        // Attached before desc is reassigned to the second alternative's descriptor.
        desc.setValidator(v2_automaticText_FieldValidator);
        // Handler for the v2_chartTextItems alternative; reusing the variable works because the
        // first handler is already stored on its descriptor.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartTextContents target = (V2_chartTextContents) object;
                return target.getV2_chartTextItems();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartTextContents target = (V2_chartTextContents) object;
                    target.setV2_chartTextItems( (com.obvezo.cognos.schemas.report.V2_chartTextItems) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Supplies an empty V2_chartTextItems for Castor to populate while reading that
                // element.
                return new com.obvezo.cognos.schemas.report.V2_chartTextItems();
            }
        } );
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_chartTextItems.class, "v2_chartTextItems", "v2_chartTextItems", org.exolab.castor.xml.NodeType.Element);
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartTextItems");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        //-- validation code for: _v2_chartTextItems
        org.exolab.castor.xml.FieldValidator v2_chartTextItems_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        v2_chartTextItems_FieldValidator.setMinOccurs(1);
        desc.setValidator(v2_chartTextItems_FieldValidator);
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
        // Null leaves the access mode unspecified.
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
        // _identity is never assigned in this class, so this returns null and there is no identity
        // field.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_chartTextContents.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpacePrefix(
    ) {
        // No prefix is set in the constructor, so this returns null.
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
        // The descriptor is its own TypeValidator, so the choice setting and the FieldValidators
        // added in the constructor drive validation of V2_chartTextContents.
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
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
