/*
 * Describes to the Castor XML framework how a chart text style maps to and from its XML element.
 * The constructor registers two optional child fields, a style and a set of XML attributes, in
 * that order. Each has an anonymous handler that the framework calls to read the child from the
 * object when writing XML, to store a parsed child when reading XML, and to create an empty child
 * for the parser to fill. No child here carries a minimum occurrence, so an element with neither
 * child passes validation. The overridden getters supply the element name, namespace and mapped
 * class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_chartTextStyle;

/**
 * Class V2_chartTextStyleDescriptor.
 */
public class V2_chartTextStyleDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
     * Constructor V2_chartTextStyleDescriptor.
     *  
     */
    public V2_chartTextStyleDescriptor() {
        // The superclass constructor runs first so that the descriptor lists exist before the two
        // fields are appended.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_chartTextStyle";
        _elementDefinition = true;

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;

        org.exolab.castor.xml.XMLFieldHandler      handler         =     null;
        org.exolab.castor.xml.FieldValidator       fieldValidator  =     null;
        {
            // -- _style
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.Style.class, "style",
                    "style", org.exolab.castor.xml.NodeType.Element);
            // Both methods cast the object to V2_chartTextStyle, so the handler only works with
            // objects of that class.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextStyle target = (V2_chartTextStyle) object;
                    return target.getStyle();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    // A failing cast or setter is rethrown as an IllegalStateException whose
                    // message holds only the original exception's text.
                    try {
                        V2_chartTextStyle target = (V2_chartTextStyle) object;
                        target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                // Creates the empty Style that the parser fills before calling setValue; the
                // parent argument is not used.
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.Style();
                }
            };
            // The child type is named by its fully qualified class name, which the framework uses
            // to find that type's own descriptor.
            desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            // Single-valued, so a second style element replaces the first through setStyle rather
            // than being collected.
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Registered before the XML attributes field, so the order of the two blocks sets the
            // order in which the children are expected and written.
            addSequenceElement(desc);

            // -- validation code for: _style
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // A validator with no minimum leaves the style child optional.
            desc.setValidator(fieldValidator);
        }

        {
            // -- _XMLAttributes
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes",
                    "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
            // Same handler pattern as the style block, applied to the XML attributes child.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextStyle target = (V2_chartTextStyle) object;
                    return target.getXMLAttributes();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextStyle target = (V2_chartTextStyle) object;
                        // Stores the parsed attributes object on the style holder; a wrong value
                        // type surfaces as an IllegalStateException.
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
            // A validator with no minimum leaves this child optional too, so both children may be
            // absent.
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
        // Returns _nsPrefix, which nothing in this class assigns, so no prefix is supplied.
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
        // The descriptor acts as its own type validator over the two field validators.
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
        // Returns _identity, which this class never assigns, so there is no identity field.
        return _identity;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getJavaClass()
     */
    public java.lang.Class getJavaClass() {
        // The class the framework instantiates when it meets the v2_chartTextStyle element.
        return com.obvezo.cognos.schemas.report.V2_chartTextStyle.class;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getAccessMode()
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returning null gives the framework no access mode for this class.
        return null;
    }

}
