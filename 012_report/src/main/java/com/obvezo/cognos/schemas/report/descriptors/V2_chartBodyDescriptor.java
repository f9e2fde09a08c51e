/*
 * Tells the Castor XML framework how a V2_chartBody object maps to the v2_chartBody element, so
 * marshalling and unmarshalling can read and write it. The constructor builds one field descriptor
 * per child element: style, conditionalStyleRefs and XMLAttributes. Each descriptor pairs an
 * anonymous handler, which calls the matching getter or setter, with the element's name, type and
 * namespace. Each is registered in sequence order and given a FieldValidator. The overridden
 * getters then hand Castor the class, name and namespace fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_chartBody;

/**
 * Class V2_chartBodyDescriptor.
 */
@SuppressWarnings("all")
public class V2_chartBodyDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;
    /**
     * Set once in the constructor to the same URI given to each child element descriptor below, so
     * v2_chartBody and its three children share one namespace.
     */
    private java.lang.String _nsURI;
    private java.lang.String _xmlName;
    /**
     * Set to true in the constructor and returned by isElementDefinition, which by its javadoc
     * means a global element or an element with an anonymous type.
     */
    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public V2_chartBodyDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_chartBody";
        _elementDefinition = true;
        // Handler for the style child: getValue reads getStyle, setValue casts the unmarshalled
        // object to Style, and newInstance gives Castor an empty Style to fill while it reads the
        // element's content.
        org.exolab.castor.mapping.FieldHandler handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartBody target = (V2_chartBody) object;
                return target.getStyle();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartBody target = (V2_chartBody) object;
                    target.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    // Any failure in the cast or the setter, such as a ClassCastException when
                    // value is not a Style, is rethrown as IllegalStateException carrying only the
                    // original exception's text.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.Style();
            }
        } );
        // Field name and XML name are both "style" and the node type is Element, so the value is
        // written as a child element rather than an attribute.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // The call order here (style, then conditionalStyleRefs, then XMLAttributes) is the child
        // order this descriptor records; moving a block changes that order.
        addSequenceElement(desc);

        //-- validation code for: _style
        org.exolab.castor.xml.FieldValidator style_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        // The validator must be attached now, because desc is reassigned to the next field's
        // descriptor shortly after; this FieldValidator sets no minimum and the field is not
        // marked required, so style may be absent.
        desc.setValidator(style_FieldValidator);
        // Reusing the handler variable works only because the previous handler is already stored
        // on its descriptor through setHandler; the new handler does the same get, set and create
        // work for ConditionalStyleRefs.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartBody target = (V2_chartBody) object;
                return target.getConditionalStyleRefs();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartBody target = (V2_chartBody) object;
                    target.setConditionalStyleRefs( (com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        } );
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        //-- validation code for: _conditionalStyleRefs
        org.exolab.castor.xml.FieldValidator conditionalStyleRefs_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(conditionalStyleRefs_FieldValidator);
        // Same pattern for the XMLAttributes child element; setValue has no null check, so a null
        // value reaches setXMLAttributes unchanged.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_chartBody target = (V2_chartBody) object;
                return target.getXMLAttributes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_chartBody target = (V2_chartBody) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        } );
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        //-- validation code for: _XMLAttributes
        org.exolab.castor.xml.FieldValidator XMLAttributes_FieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(XMLAttributes_FieldValidator);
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
        // Returning null leaves the access mode unspecified for this class.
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
        // _identity is never assigned in this class, so this returns null and V2_chartBody has no
        // identity field.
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
        return com.obvezo.cognos.schemas.report.V2_chartBody.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpacePrefix(
    ) {
        // The constructor sets no prefix, so this returns null.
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
        // The descriptor acts as its own TypeValidator, so validating a V2_chartBody goes through
        // the inherited checks over the field descriptors and the FieldValidators attached in the
        // constructor.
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
