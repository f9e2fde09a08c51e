/*
 * Describes to Castor how a StringValueList maps to the "stringValueList" element. It registers an
 * optional boolean selectedValues attribute and two child elements: styleValues, which is
 * required, then style, which is optional. The two elements are added to the sequence in that
 * order. Because selectedValues is mapped as a primitive boolean, its handler uses
 * hasSelectedValues and deleteSelectedValues to keep "not set" apart from false. The element
 * handlers create new child objects for unmarshalling to fill.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.StringValueList;

/**
 * Castor class descriptor for StringValueList.
 */
@SuppressWarnings("all")
public class StringValueListDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Never assigned in this class, so getNameSpacePrefix always returns null.
     */
    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "stringValueList";
    private boolean _elementDefinition;
    /**
     * Never assigned, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public StringValueListDescriptor() {
        _elementDefinition = true;
        java.lang.Class<?> declaringClass = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        final org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler xmlHandler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator2 = null;

        // The Java type is primitive boolean (Boolean.TYPE), which cannot hold null. That is why
        // the handler below checks and clears presence explicitly.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.Boolean.TYPE,
                "selectedValues",
                "selectedValues",
                org.exolab.castor.xml.NodeType.Attribute);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringValueList target = (StringValueList) object;
                // If the flag is unset, this returns null, so a missing attribute is not reported
                // as false. If it was set to false, the result is Boolean.FALSE instead of null.
                if (!target.hasSelectedValues()) {
                    return null;
                }
                // Boxes the primitive into the shared Boolean.TRUE or Boolean.FALSE constants.
                return (target.getSelectedValues())
                       ? java.lang.Boolean.TRUE
                       : java.lang.Boolean.FALSE;
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringValueList target = (StringValueList) object;
                    // a null value clears the optional primitive
                    if (value == null) {
                        target.deleteSelectedValues();
                        return;
                    }

                    // A value that is not a Boolean makes this cast throw ClassCastException,
                    // which the catch below rethrows as IllegalStateException.
                    target.setSelectedValues((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };

        // The raw handler is installed directly, with no conversion wrapper.
        org.exolab.castor.mapping.FieldHandler fieldHandler = xmlHandler;

        desc.setSchemaType("boolean");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.BooleanValidator typeValidator;
        // The BooleanValidator is the only check on this attribute; no minimum occurrence is set,
        // so the attribute is optional.
        typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator2.setValidator(typeValidator);
        desc.setValidator(fieldValidator2);

        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.StyleValues.class,
                "styleValues",
                "styleValues",
                org.exolab.castor.xml.NodeType.Element);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringValueList target = (StringValueList) object;
                return target.getStyleValues();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringValueList target = (StringValueList) object;
                    target.setStyleValues((com.obvezo.cognos.schemas.report.StyleValues) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                // Returns a fresh StyleValues so unmarshalling has an empty object to fill from
                // the child element before setValue stores it.
                return new com.obvezo.cognos.schemas.report.StyleValues();
            }
        };

        fieldHandler = xmlHandler;

        desc.setSchemaType("com.obvezo.cognos.schemas.report.StyleValues");
        desc.setHandler(fieldHandler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // setRequired(true), together with the minOccurs 1 set below, makes styleValues a
        // mandatory child.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // Registered in the sequence first, so styleValues is expected before style.
        addSequenceElement(desc);

        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        fieldValidator2.setMinOccurs(1);
        desc.setValidator(fieldValidator2);

        // style is optional: there is no setRequired call, and its validator sets no minimum
        // occurrence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.Style.class,
                "style",
                "style",
                org.exolab.castor.xml.NodeType.Element);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringValueList target = (StringValueList) object;
                return target.getStyle();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringValueList target = (StringValueList) object;
                    target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                // As with styleValues, this returns a new empty Style for unmarshalling to fill.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };

        fieldHandler = xmlHandler;

        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(fieldHandler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // This is the second and last sequence entry, placed after styleValues.
        addSequenceElement(desc);

        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator2);

    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.StringValueList.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor itself acts as the TypeValidator for StringValueList, through the validation
     * it inherits from XMLClassDescriptorImpl.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    /**
     * "stringValueList" is the element name this descriptor is matched by.
     */
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
