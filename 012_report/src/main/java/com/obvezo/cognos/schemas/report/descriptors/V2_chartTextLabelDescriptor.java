/*
 * Describes to the Castor XML framework how a chart text label maps to and from its XML element.
 * The constructor sets a choice grouping, so the two registered child fields, an automatic label
 * and a specified label, are treated as alternatives. Each child has an anonymous handler that
 * reads the child from the label when writing XML, stores a parsed child when reading XML, and
 * creates an empty child for the parser to fill. Both child descriptors are marked required with a
 * minimum of one occurrence. The overridden getters supply the element name, namespace and mapped
 * class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_chartTextLabel;

/**
 * Class V2_chartTextLabelDescriptor.
 */
public class V2_chartTextLabelDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
     * Constructor V2_chartTextLabelDescriptor.
     *  
     */
    public V2_chartTextLabelDescriptor() {
        // The superclass constructor runs first so that the descriptor lists exist before the
        // compositor is set and the two fields are added.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_chartTextLabel";
        _elementDefinition = true;

        // -- set grouping compositor
        setCompositorAsChoice();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;

        org.exolab.castor.xml.XMLFieldHandler      handler         =     null;
        org.exolab.castor.xml.FieldValidator       fieldValidator  =     null;
        {
            // -- _v2_automaticLabel
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.V2_automaticLabel.class, "v2_automaticLabel",
                    "v2_automaticLabel", org.exolab.castor.xml.NodeType.Element);
            // Cast and getter assume the object passed in is a V2_chartTextLabel; writing XML uses
            // getValue to fetch the automatic label child.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextLabel target = (V2_chartTextLabel) object;
                    return target.getV2_automaticLabel();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextLabel target = (V2_chartTextLabel) object;
                        // Stores the parsed automatic label; any failure, including a wrong value
                        // type, is rethrown as an IllegalStateException carrying only the original
                        // exception's text.
                        target.setV2_automaticLabel((com.obvezo.cognos.schemas.report.V2_automaticLabel) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.V2_automaticLabel();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_automaticLabel");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            // Marked required, and the validator below sets a minimum of one occurrence.
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            addSequenceElement(desc);

            // -- validation code for: _v2_automaticLabel
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            fieldValidator.setMinOccurs(1);
            desc.setValidator(fieldValidator);
        }

        {
            // -- _v2_specifiedLabel
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.V2_specifiedLabel.class, "v2_specifiedLabel",
                    "v2_specifiedLabel", org.exolab.castor.xml.NodeType.Element);
            // Same handler pattern as the automatic label, applied to the specified label child.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextLabel target = (V2_chartTextLabel) object;
                    return target.getV2_specifiedLabel();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextLabel target = (V2_chartTextLabel) object;
                        // Stores the parsed specified label through its own setter, so reading
                        // either alternative leaves the other field untouched.
                        target.setV2_specifiedLabel((com.obvezo.cognos.schemas.report.V2_specifiedLabel) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.V2_specifiedLabel();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_specifiedLabel");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            // This second alternative is also marked required with a minimum of one, matching the
            // first.
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            addSequenceElement(desc);

            // -- validation code for: _v2_specifiedLabel
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            fieldValidator.setMinOccurs(1);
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
        // Both child descriptors are registered with this same namespace.
        return _nsURI;
    }

    /**
     * Method getValidator.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor serves as its own type validator, running the two field validators set in
        // the constructor.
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
        return _identity;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getJavaClass()
     */
    public java.lang.Class getJavaClass() {
        // The class the framework instantiates when it meets the v2_chartTextLabel element.
        return com.obvezo.cognos.schemas.report.V2_chartTextLabel.class;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getAccessMode()
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returning null gives the framework no access mode for this class.
        return null;
    }

}
