/*
 * Builds the Castor XML class descriptor that maps ChartTitleType to and from its schema type: one
 * required string attribute, refQuery, plus seven single-valued child elements. Each field gets an
 * XMLFieldDescriptorImpl, an anonymous XMLFieldHandler that casts the target to ChartTitleType and
 * calls its matching getter or setter, and a FieldValidator. The constructor fills everything
 * once, so the getters below only return fixed values. ChartTitleDescriptor in this package builds
 * its "chartTitle" element descriptor on top of this one through setExtendsWithoutFlatten.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ChartTitleType;

/**
 * Describes the named complex type rather than an element, so its XML name and element flag differ
 * from those of the element descriptors that extend it.
 */
@SuppressWarnings("all")
public class ChartTitleTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //-- Class Descriptor       -/
    //--------------------------/

    private java.lang.String _nsPrefix;
    /**
     * The same namespace URI is also written literally into each child element descriptor below,
     * so changing it here alone would leave the elements in the old namespace.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Name of the schema type itself; ChartTitleDescriptor reports "chartTitle" instead.
     */
    private java.lang.String _xmlName = "ChartTitleType";
    /**
     * False because this describes a named type, not a global element or an element with an
     * anonymous type.
     */
    private boolean _elementDefinition = false;

    /**
     * Nothing in this class assigns it, so it stays null and getIdentity reports no identity
     * field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public ChartTitleTypeDescriptor() {
        super();
        java.lang.String lookupName = null;
        java.lang.String methodName = null;
        // The locals desc, fieldValidator and handler are reused for every field in turn; each
        // object is registered before the variable is reassigned.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
    	org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.mapping.GeneralizedFieldHandler generalizedHandler = null;

        //-- _refQuery
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refQuery", "refQuery", org.exolab.castor.xml.NodeType.Attribute);
        // Marks the string value as immutable, so it is set as a whole value rather than changed
        // in place.
        desc.setImmutable(true);
        // The handler gives Castor typed access to ChartTitleType without reflection; each field
        // below follows the same pattern with its own getter and setter.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
             @Override()
             public java.lang.Object getValue( java.lang.Object object )
                     throws java.lang.IllegalStateException
             {
                     // The cast is not inside a try block, so a wrong target type escapes as
                     // ClassCastException, unlike in setValue.
                     ChartTitleType target = (ChartTitleType) object;
                     return target.getRefQuery();
             }

             @Override()
             public void setValue( java.lang.Object object, java.lang.Object value)
                     throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
             {
                    // Any failure, including a ClassCastException for a value that is not a
                    // String, is rethrown as IllegalStateException carrying only the original
                    // exception's toString text, not the exception itself.
                    try {
                         ChartTitleType target = (ChartTitleType) object;
                           target.setRefQuery( (java.lang.String) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
             }

             // For this string attribute the value comes from the attribute text, so there is no
             // child object to create and null is returned.
             @Override()
             public java.lang.Object newInstance( java.lang.Object parent ) {
                 return null;
             }

         };
        // The plain "string" schema type picks string conversion for the attribute text.
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Required together with setMinOccurs(1) below, so a ChartTitleType whose refQuery is
        // missing fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        // The attribute is registered as a field but not as a sequence element, because only the
        // child elements below take part in the ordered sequence.
        addFieldDescriptor(desc);

        //-- validation code for: _refQuery
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // At least one occurrence is required; the element fields below set no minimum of their
        // own.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // The type validator checks the string value; "preserve" keeps whitespace exactly as
            // written instead of replacing or collapsing it.
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            typeValidator.setWhiteSpace("preserve");
        }
        // Setting the validator after addFieldDescriptor still works because the registered
        // descriptor is this same object.
        desc.setValidator(fieldValidator);
        //-- _chartContents
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartContents.class, "chartContents", "chartContents", org.exolab.castor.xml.NodeType.Element);
        // Handler for the chartContents child element; it uses the same cast-and-delegate pattern
        // as the attribute handler.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
             @Override()
             public java.lang.Object getValue( java.lang.Object object )
                     throws java.lang.IllegalStateException
             {
                     ChartTitleType target = (ChartTitleType) object;
                     return target.getChartContents();
             }

             @Override()
             public void setValue( java.lang.Object object, java.lang.Object value)
                     throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
             {
                    try {
                         ChartTitleType target = (ChartTitleType) object;
                           target.setChartContents( (com.obvezo.cognos.schemas.report.ChartContents) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
             }

             @Override()
             public java.lang.Object newInstance( java.lang.Object parent ) {
                 // When reading XML, this gives the unmarshaller a new, empty ChartContents to
                 // fill from the child element's content.
                 return new com.obvezo.cognos.schemas.report.ChartContents();
             }

         };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartContents");
        desc.setHandler(handler);
        // Child elements are qualified with the report namespace; the refQuery attribute
        // descriptor sets none.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Single-valued, so the setter stores one ChartContents rather than adding to a
        // collection.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // The order of the addSequenceElement calls fixes the order the child elements are
        // expected in: chartContents, then style, conditionalStyles, conditionalStyleRefs,
        // XMLAttributes, propertyList and masterDetailLinks. Moving one of these blocks changes
        // that order.
        addSequenceElement(desc);

        //-- validation code for: _chartContents
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // This FieldValidator has no minimum occurrence and no type validator set, unlike the one
        // for refQuery.
        desc.setValidator(fieldValidator);
        //-- _style
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        // The style element uses the same handler pattern with Style as its value type.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
             @Override()
             public java.lang.Object getValue( java.lang.Object object )
                     throws java.lang.IllegalStateException
             {
                     ChartTitleType target = (ChartTitleType) object;
                     return target.getStyle();
             }

             @Override()
             public void setValue( java.lang.Object object, java.lang.Object value)
                     throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
             {
                    try {
                         ChartTitleType target = (ChartTitleType) object;
                           target.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
                    } catch (java.lang.Exception ex) {
                        // As with the other setters, only the toString text of the cause is kept
                        // in the IllegalStateException.
                        throw new IllegalStateException(ex.toString());
                    }
             }

             @Override()
             public java.lang.Object newInstance( java.lang.Object parent ) {
                 // The new, empty Style is the object the unmarshaller fills for a style child
                 // element.
                 return new com.obvezo.cognos.schemas.report.Style();
             }

         };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Second entry in the element sequence, right after chartContents.
        addSequenceElement(desc);

        //-- validation code for: _style
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _conditionalStyles
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", "conditionalStyles", org.exolab.castor.xml.NodeType.Element);
        // The handler for conditionalStyles casts values to ConditionalStyles; passing another
        // type ends in IllegalStateException from setValue.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
             @Override()
             public java.lang.Object getValue( java.lang.Object object )
                     throws java.lang.IllegalStateException
             {
                     ChartTitleType target = (ChartTitleType) object;
                     return target.getConditionalStyles();
             }

             @Override()
             public void setValue( java.lang.Object object, java.lang.Object value)
                     throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
             {
                    try {
                         ChartTitleType target = (ChartTitleType) object;
                           target.setConditionalStyles( (com.obvezo.cognos.schemas.report.ConditionalStyles) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
             }

             @Override()
             public java.lang.Object newInstance( java.lang.Object parent ) {
                 return new com.obvezo.cognos.schemas.report.ConditionalStyles();
             }

         };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Third sequence entry.
        addSequenceElement(desc);

        //-- validation code for: _conditionalStyles
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _conditionalStyleRefs
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        // Handles conditionalStyleRefs, which sits in the sequence after conditionalStyles.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
             @Override()
             public java.lang.Object getValue( java.lang.Object object )
                     throws java.lang.IllegalStateException
             {
                     ChartTitleType target = (ChartTitleType) object;
                     return target.getConditionalStyleRefs();
             }

             @Override()
             public void setValue( java.lang.Object object, java.lang.Object value)
                     throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
             {
                    try {
                         ChartTitleType target = (ChartTitleType) object;
                           target.setConditionalStyleRefs( (com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
             }

             @Override()
             public java.lang.Object newInstance( java.lang.Object parent ) {
                 return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
             }

         };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fourth sequence entry.
        addSequenceElement(desc);

        //-- validation code for: _conditionalStyleRefs
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _XMLAttributes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
             @Override()
             public java.lang.Object getValue( java.lang.Object object )
                     throws java.lang.IllegalStateException
             {
                     ChartTitleType target = (ChartTitleType) object;
                     return target.getXMLAttributes();
             }

             @Override()
             public void setValue( java.lang.Object object, java.lang.Object value)
                     throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
             {
                    try {
                         ChartTitleType target = (ChartTitleType) object;
                           target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
             }

             @Override()
             public java.lang.Object newInstance( java.lang.Object parent ) {
                 // A new, empty XMLAttributes object is created for the unmarshaller to fill when
                 // the element is read.
                 return new com.obvezo.cognos.schemas.report.XMLAttributes();
             }

         };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fifth sequence entry.
        addSequenceElement(desc);

        //-- validation code for: _XMLAttributes
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _propertyList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PropertyList.class, "propertyList", "propertyList", org.exolab.castor.xml.NodeType.Element);
        // The propertyList handler follows the same pattern, with PropertyList as its value type.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
             @Override()
             public java.lang.Object getValue( java.lang.Object object )
                     throws java.lang.IllegalStateException
             {
                     ChartTitleType target = (ChartTitleType) object;
                     return target.getPropertyList();
             }

             @Override()
             public void setValue( java.lang.Object object, java.lang.Object value)
                     throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
             {
                    try {
                         ChartTitleType target = (ChartTitleType) object;
                           target.setPropertyList( (com.obvezo.cognos.schemas.report.PropertyList) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
             }

             @Override()
             public java.lang.Object newInstance( java.lang.Object parent ) {
                 return new com.obvezo.cognos.schemas.report.PropertyList();
             }

         };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.PropertyList");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sixth sequence entry.
        addSequenceElement(desc);

        //-- validation code for: _propertyList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _masterDetailLinks
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", org.exolab.castor.xml.NodeType.Element);
        // The handler for masterDetailLinks, the last child element of the type.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
             @Override()
             public java.lang.Object getValue( java.lang.Object object )
                     throws java.lang.IllegalStateException
             {
                     ChartTitleType target = (ChartTitleType) object;
                     return target.getMasterDetailLinks();
             }

             @Override()
             public void setValue( java.lang.Object object, java.lang.Object value)
                     throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
             {
                    try {
                         ChartTitleType target = (ChartTitleType) object;
                           target.setMasterDetailLinks( (com.obvezo.cognos.schemas.report.MasterDetailLinks) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
             }

             @Override()
             public java.lang.Object newInstance( java.lang.Object parent ) {
                 return new com.obvezo.cognos.schemas.report.MasterDetailLinks();
             }

         };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Last sequence entry, so masterDetailLinks is expected after all the other child
        // elements.
        addSequenceElement(desc);

        //-- validation code for: _masterDetailLinks
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // The final validator, like the other element validators, sets no occurrence limits, so
        // only refQuery is required.
        desc.setValidator(fieldValidator);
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
        // No access mode is given for this class.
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
        // Returns the field that is never assigned, so the result is null; the element descriptors
        // that extend this one fall back to this value when their own identity is null.
        return _identity;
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
        // The Java class this descriptor maps, tying the field handlers above to ChartTitleType.
        return com.obvezo.cognos.schemas.report.ChartTitleType.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpacePrefix(
    ) {
        // The prefix is never set, so this returns null and no fixed namespace prefix is given.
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
        // Returns the namespace set by the field initializer above.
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
        // The descriptor acts as its own TypeValidator, so validating a ChartTitleType runs
        // through the field validators registered in the constructor.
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
        // Returns "ChartTitleType", the type name, not an element name.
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
        // Always false for this class, since the field is initialized to false and never changed
        // here.
        return _elementDefinition;
    }

}
