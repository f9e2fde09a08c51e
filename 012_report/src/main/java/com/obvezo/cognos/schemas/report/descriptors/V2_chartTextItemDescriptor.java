/*
 * Describes to the Castor XML framework how one chart text item object maps to and from its XML
 * element. The constructor builds one field descriptor per child element, in this order: style,
 * conditional style refs, conditional render, data source, conditional data sources and XML
 * attributes. Each descriptor carries an anonymous handler that reads a child from the item when
 * writing XML, stores a parsed child into the item when reading XML, and creates an empty child
 * for the parser to fill. Only the data source child is marked required. The overridden getters
 * report the element name, namespace and mapped class that the framework uses to match elements to
 * this class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_chartTextItem;

/**
 * Class V2_chartTextItemDescriptor.
 */
public class V2_chartTextItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI;

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName;

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Constructor V2_chartTextItemDescriptor.
     *  
     */
    public V2_chartTextItemDescriptor() {
        // The superclass constructor runs first so that the descriptor lists exist before the
        // blocks below append field descriptors to them.
        super();
        // Every child descriptor below is given this same namespace, so the item element and all
        // its children are expected in one namespace.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_chartTextItem";
        // Returned by isElementDefinition and tells the framework that this class maps to a
        // top-level element of its own rather than only to a type.
        _elementDefinition = true;

        // These three locals are reassigned in each block below; a descriptor is registered before
        // the next block overwrites the local, so reuse across blocks is harmless as long as each
        // block finishes its own registration.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;

        org.exolab.castor.xml.XMLFieldHandler      handler         =     null;
        org.exolab.castor.xml.FieldValidator       fieldValidator  =     null;
        {
            // -- _style
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.Style.class, "style",
                    "style", org.exolab.castor.xml.NodeType.Element);
            // The framework calls getValue when writing XML and setValue when reading it, so both
            // casts assume the object passed in is a V2_chartTextItem; any other type fails with a
            // ClassCastException.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextItem target = (V2_chartTextItem) object;
                    return target.getStyle();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    // Any exception from the cast or the setter is rethrown as an
                    // IllegalStateException whose message is only the text of the original
                    // exception, so its stack trace is not kept as a cause.
                    try {
                        V2_chartTextItem target = (V2_chartTextItem) object;
                        target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                // Called while reading XML to create an empty Style, which the parser fills from
                // the element's content before passing it to setValue; the parent argument is not
                // used.
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.Style();
                }
            };
            // Registers the child under its fully qualified class name, which the framework uses
            // to find the descriptor for the child type.
            desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            // addFieldDescriptor makes the field known for lookup by element name, and
            // addSequenceElement records its position; because each block calls it in turn, the
            // order of these blocks sets the expected child order, so moving a block changes the
            // element order.
            addFieldDescriptor(desc);
            addSequenceElement(desc);

            // -- validation code for: _style
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // A validator with no minimum set leaves this child optional, so a missing style
            // element passes validation.
            desc.setValidator(fieldValidator);
        }

        {
            // -- _conditionalStyleRefs
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs",
                    "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
            // Same pattern as the style block, for the conditional style references child; it is
            // the second child in order and is optional.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextItem target = (V2_chartTextItem) object;
                    return target.getConditionalStyleRefs();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextItem target = (V2_chartTextItem) object;
                        target.setConditionalStyleRefs((com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            addSequenceElement(desc);

            // -- validation code for: _conditionalStyleRefs
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
        }

        {
            // -- _conditionalRender
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender",
                    "conditionalRender", org.exolab.castor.xml.NodeType.Element);
            // Same pattern, for the conditional render child, third in order and optional.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextItem target = (V2_chartTextItem) object;
                    return target.getConditionalRender();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextItem target = (V2_chartTextItem) object;
                        target.setConditionalRender((com.obvezo.cognos.schemas.report.ConditionalRender) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.ConditionalRender();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            addSequenceElement(desc);

            // -- validation code for: _conditionalRender
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
        }

        {
            // -- _dataSource
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.DataSource.class, "dataSource",
                    "dataSource", org.exolab.castor.xml.NodeType.Element);
            // Same pattern, for the data source child, fourth in order; unlike its siblings it is
            // required.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextItem target = (V2_chartTextItem) object;
                    return target.getDataSource();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextItem target = (V2_chartTextItem) object;
                        target.setDataSource((com.obvezo.cognos.schemas.report.DataSource) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataSource();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataSource");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            // Marks the field as required, which together with the minimum of one below makes this
            // the only child that must be present.
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            addSequenceElement(desc);

            // -- validation code for: _dataSource
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // With a minimum of one, an item that has a style and XML attributes but no dataSource
            // child fails validation, while an item with just a dataSource child passes.
            fieldValidator.setMinOccurs(1);
            desc.setValidator(fieldValidator);
        }

        {
            // -- _conditionalDataSources
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.ConditionalDataSources.class, "conditionalDataSources",
                    "conditionalDataSources", org.exolab.castor.xml.NodeType.Element);
            // Same pattern, for the conditional data sources child, fifth in order and optional.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextItem target = (V2_chartTextItem) object;
                    return target.getConditionalDataSources();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextItem target = (V2_chartTextItem) object;
                        target.setConditionalDataSources((com.obvezo.cognos.schemas.report.ConditionalDataSources) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.ConditionalDataSources();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalDataSources");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            addSequenceElement(desc);

            // -- validation code for: _conditionalDataSources
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
        }

        {
            // -- _XMLAttributes
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes",
                    "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
            // Same pattern, for the XML attributes child, sixth and last in order and optional.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextItem target = (V2_chartTextItem) object;
                    return target.getXMLAttributes();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextItem target = (V2_chartTextItem) object;
                        target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.XMLAttributes();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            addSequenceElement(desc);

            // -- validation code for: _XMLAttributes
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            desc.setValidator(fieldValidator);
        }
    }

    /**
     * Method isElementDefinition.
     */
    public boolean isElementDefinition(
    ) {
        // Returns the flag set to true in the constructor.
        return _elementDefinition;
    }

    /**
     * Method getNameSpacePrefix.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // Returns _nsPrefix, which nothing in this class assigns, so no prefix is given and the
        // framework chooses how to qualify the namespace.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Method getValidator.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself serves as the type validator, so validating an item runs the field
        // validators attached in the constructor.
        return this;
    }

    /**
     * Method getXMLName.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Returns _identity, which this class never assigns, so the item has no identity field.
        return _identity;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getJavaClass()
     */
    public java.lang.Class getJavaClass() {
        // Tells the framework which class to instantiate and cast to when it meets the element
        // named in _xmlName.
        return com.obvezo.cognos.schemas.report.V2_chartTextItem.class;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getAccessMode()
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returning null gives the framework no access mode for this class.
        return null;
    }

}
